/*
 * Singleton that supplies empty defaults for building a definition. It has the same set as the
 * declaration defaults, plus an optional Fault, an optional target, an optional Binding and an
 * extra boolean flag. Options default to None, lists to Nil, and booleans to false. The context is
 * the AnnotationFormatter$ model, and annotations are the empty set from AnnotationsCompanion. The
 * raw casts let the single None$ and Nil$ objects serve as any Option or Seq element type.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.collection.Seq;
import scala.collection.immutable.Map;
import scala.collection.immutable.Nil$;

public final class EmptyDefinitionDefaults {

    public Option<com.jalnerex.alfa.compiler.Compiler> defaultSource()
     {
        return (Option) None$.MODULE$;
    }
    /**
     * The same shared default expression that the other default holders use.
     */
    public Expression2 defaultValue()
     {
        return Builtins$.MODULE$.defaultExpression();
    }
    /**
     * An empty annotation set, so it can be read without a null check.
     */
    public Annotations defaultRange()
     {
        return AnnotationsCompanion.MODULE$.empty();
    }
    public DataType defaultContext()
     {
        return AnnotationFormatter$.MODULE$.getModel();
    }
    public Seq<Item2> defaultItems()
     {
        return (Seq) Nil$.MODULE$;
    }
    /**
     * None means the definition carries no Fault.
     */
    public Option<Fault> defaultFaultOption()
     {
        return (Option) None$.MODULE$;
    }
    /**
     * None means no constraint list was given, which is distinct from an empty one.
     */
    public Option<Seq<Constraint>> defaultConstraintList()
     {
        return (Option) None$.MODULE$;
    }
    public Option<Map<String,Attribute>> defaultMapOption()
     {
        return (Option) None$.MODULE$;
    }
    public Option<Declaration2> defaultDeclaration2Option()
     {
        return (Option) None$.MODULE$;
    }
    public Seq<Declaration2> defaultDeclaration2List()
     {
        return (Seq) Nil$.MODULE$;
    }
   
    public Seq<Extra> defaultExtraList()
     {
        return (Seq) Nil$.MODULE$;
    }
    
   
    /**
     * None means the definition has no target declaration.
     */
    public Option<Declaration2> defaultTarget()
     {
        return (Option) None$.MODULE$;
    }
    /**
     * None means no Binding is attached.
     */
    public Option<Binding> defaultBindingOption()
     {
        return (Option) None$.MODULE$;
    }
     
    /**
     * defaultEnabled and defaultFlag are separate booleans, and both start false.
     */
    public boolean defaultEnabled()
     {
        return false;
    }
    public Seq<Overload> defaultOverloadList()
     {
        return (Seq) Nil$.MODULE$;
    }
    public Seq<Alias> defaultAliasList()
     {
        return (Seq) Nil$.MODULE$;
    }
    
    public Seq<Entry> defaultEntryList()
     {
        return (Seq) Nil$.MODULE$;
    }
    public boolean defaultFlag()
     {
        return false;
    }
    
   

    // Singleton - pattern

    public static EmptyDefinitionDefaults MODULE$;

    private EmptyDefinitionDefaults() {
    }

    static {
    	MODULE$ = new EmptyDefinitionDefaults();
    }

    // END Singleton
   

}
