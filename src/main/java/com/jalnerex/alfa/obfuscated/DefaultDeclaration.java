/*
 * Singleton, reached through MODULE$, that gives defaults for the leading slots of a declaration:
 * the built-in default scope as namespace, empty annotations, and empty Options for the fault and
 * the attribute members.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.collection.Seq;

final public class DefaultDeclaration {
    public static DefaultDeclaration MODULE$;

    static {
        new DefaultDeclaration();
    }

    public Expression2 defaultNamespace() {
        return Builtins.MODULE$.defaultScope();
    }

    public Annotations defaultKind() {
        return AnnotationsCompanion.MODULE$.empty();
    }

    public Option<Fault> noQualifier() {
        return (Option) None$.MODULE$;
    }

    public Option<Seq<Attribute>> noMembers() {
        return (Option) None$.MODULE$;
    }

    private DefaultDeclaration() {
        MODULE$ = this;
    }
}
