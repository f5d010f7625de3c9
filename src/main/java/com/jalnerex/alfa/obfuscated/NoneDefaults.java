/*
 * Singleton of default values. Every Option default here is None, every sequence default is the
 * empty list, and the flag is false. The model, root and environment come from the builtin empty
 * expression, the empty annotations and AnnotationFormatter's model.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.collection.Seq;
import scala.collection.immutable.Map;
import scala.collection.immutable.Nil$;

public final class NoneDefaults {
    public static final NoneDefaults MODULE$ = new NoneDefaults();

    public Option<com.jalnerex.alfa.compiler.Compiler> defaultCompiler() {
        return (Option)None$.MODULE$;
    }

    public Expression2 defaultModel() {
        return Builtins$.MODULE$.emptyExpression();
    }

    public Annotations defaultRoot() {
        return AnnotationsCompanion$.MODULE$.emptyAnnotations();
    }

    /**
     * Unlike the constant defaults here, this one is whatever AnnotationFormatter's getModel
     * returns at call time.
     */
    public DataType defaultEnv() {
        return AnnotationFormatter$.MODULE$.getModel();
    }

    public Seq<Item2> defaultItems() {
        return (Seq) Nil$.MODULE$;
    }

    public Option<Fault> defaultFault() {
        return (Option)None$.MODULE$;
    }

    public Option<Seq<Constraint>> defaultSlots() {
        return (Option)None$.MODULE$;
    }

    public Option<Map<String, Attribute>> defaultTable() {
        return (Option)None$.MODULE$;
    }

    public Option<Declaration2> defaultOwner() {
        return (Option)None$.MODULE$;
    }

    public Seq<Declaration2> defaultOwners() {
        return (Seq)Nil$.MODULE$;
    }

    public Seq<Extra> defaultExtras() {
        return (Seq)Nil$.MODULE$;
    }

    public Seq<Overload> defaultOverloads() {
        return (Seq)Nil$.MODULE$;
    }

    /**
     * The only primitive default; it is false.
     */
    public boolean defaultFlag() {
        return false;
    }

    public Seq<Entry> defaultEntries() {
        return (Seq)Nil$.MODULE$;
    }

    private NoneDefaults() {
    }
}
