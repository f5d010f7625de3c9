/*
 * Singleton factory and extractor for SetColumnType. apply takes an element attribute, a type, an
 * optional range node and a declaration sequence. The standard values for the last three come from
 * the default* methods and their identical empty* twins. unapply exposes only the element
 * attribute.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.collection.Seq;
import scala.collection.immutable.Nil$;

public final  class SetDataTypeCompanion implements Serializable {
    public static SetDataTypeCompanion MODULE$;

    static {
        new SetDataTypeCompanion();
    }

    public Expression2 defaultType(Attribute attribute) {
        return Builtins.MODULE$.defaultExpression();
    }

    public Option<IntRangeNode> defaultOption(Attribute attribute) {
        return (Option) None$.MODULE$;
    }

    public Seq<Declaration> defaultArguments(Attribute attribute) {
        // Returns an empty immutable Scala list viewed as a Seq, so callers get a real empty
        // sequence rather than null.
        return (Seq) Nil$.MODULE$;
    }

    @Override
    public final String toString() {
        return "SetDataType";
    }

    public SetColumnType apply(Attribute attribute, Expression2 type, Option<IntRangeNode> option, Seq<Declaration> arguments) {
        return new SetColumnType(attribute, type, option, arguments);
    }

    public Expression2 emptyType(Attribute attribute) {
        return Builtins.MODULE$.defaultExpression();
    }

    public Option<IntRangeNode> emptyOption(Attribute attribute) {
        return (Option) None$.MODULE$;
    }

    public Seq<Declaration> emptyArguments(Attribute attribute) {
        return (Seq) Nil$.MODULE$;
    }

    public Option<Attribute> unapply(SetColumnType setColumnType) {
        // Null yields None. The type, option and arguments are not part of the extracted value.
        return setColumnType == null ? (Option) None$.MODULE$ : new Some(setColumnType.getElementAttribute());
    }

    /**
     * Swaps a deserialized copy for MODULE$ to keep one instance.
     */
    private Object readResolve() {
        return MODULE$;
    }

    private SetDataTypeCompanion() {
        MODULE$ = this;
    }
}
