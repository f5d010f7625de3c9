/*
 * Singleton factory for ClassDefinition values, with accessors for their defaults: the built-in
 * default scope as owner, empty name and type lists, and the model data type from the annotation
 * formatter. createFromMembers builds a definition from field definitions by splitting them into
 * three parallel sequences. createFromParts takes every part directly, and extractClass returns
 * the five parts again.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple5;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.collection.immutable.Nil$;

final public class TypeDefinitionFactory implements Serializable {
    public static TypeDefinitionFactory MODULE$;

    static {
        new TypeDefinitionFactory();
    }

    /**
     * Revision number held on the one shared instance; it starts at 0 and is changed only by
     * setRevision.
     */
    private int revision;

    public Expression2 defaultNamespace() {
        return Builtins.MODULE$.defaultScope();
    }

    public Seq<Declaration> emptyIdentifiers() {
        return (Seq) Nil$.MODULE$;
    }

    public Seq<DataType> emptyDataTypes() {
        return (Seq) Nil$.MODULE$;
    }

    public DataType defaultDataType() {
        return AnnotationFormatter.MODULE$.getModel();
    }

    public int getRevision() {
        return this.revision;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public ClassDefinition createFromMembers(Seq<FieldDef> members, DataType annot) {

        // Attributes, declarations and data types are each mapped from members in the same order,
        // so index i of each list belongs to the same member. For example, two members give three
        // lists of length two.
        return new ClassDefinition(Builtins.MODULE$.defaultScope(), (Seq) members.map((member) -> {
            return member.attribute();
        }, Seq$.MODULE$.canBuildFrom()), (Seq) members.map((member) -> {
            return member.declaration();
        }, Seq$.MODULE$.canBuildFrom()), (Seq) members.map((member) -> {
            return member.dataType();
        }, Seq$.MODULE$.canBuildFrom()), annot);
    }

    public Expression2 defaultOwner() {
        return Builtins.MODULE$.defaultScope();
    }

    /**
     * These accessors return the same values as the defaults above.
     */
    public Seq<Declaration> emptyNames() {
        return (Seq) Nil$.MODULE$;
    }

    public Seq<DataType> emptyTypeList() {
        return (Seq) Nil$.MODULE$;
    }

    public DataType defaultDataTypeOwner() {
        return AnnotationFormatter.MODULE$.getModel();
    }

    public ClassDefinition createFromParts(Expression2 expression, Seq<Attribute> attributes, Seq<Declaration> declarations, Seq<DataType> dataTypes, DataType dataClassAnnotation) {
        return new ClassDefinition(expression, attributes, declarations, dataTypes, dataClassAnnotation);
    }

    public Option<Tuple5<Expression2, Seq<Attribute>, Seq<Declaration>, Seq<DataType>, DataType>> extractClass(ClassDefinition definition) {
        return definition == null ? (Option) None$.MODULE$ : new Some(new Tuple5(definition.expression(), definition.attributes(), definition.declarations(), definition.dataTypes(), definition.dataType()));
    }

    private Object readResolve() {
        return MODULE$;
    }

    private TypeDefinitionFactory() {
        MODULE$ = this;
        this.revision = 0;
    }
}
