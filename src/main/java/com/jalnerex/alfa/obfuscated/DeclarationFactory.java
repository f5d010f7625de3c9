/*
 * Singleton factory for Declaration2 values that also holds a shared table of name aliases. The
 * create methods fill a Declaration2's seven constructor slots. Any slot the caller does not give
 * takes the default accessors: the built-in default scope as namespace, empty annotations, no
 * fault, no members, a false flag and no data type. createFromNode instead takes namespace, name
 * and fault from a node, links the node and initializes the result. extractDeclaration does the
 * reverse and returns the seven slots.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.HashMap;

import scala.None$;
import scala.Option;
import scala.Option$;
import scala.Serializable;
import scala.Some;
import scala.Tuple7;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.runtime.BoxesRunTime;

final public class DeclarationFactory implements Serializable {
    public static DeclarationFactory MODULE$;

    static {
        new DeclarationFactory();
    }

    /**
     * Maps an original identifier to its alias. It lives on the one shared instance, so every
     * caller sees the same table, and a later put for the same key replaces the earlier alias.
     */
    private final HashMap<String, String> aliases;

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

    public boolean isDefault() {
        return false;
    }

    public Option<DataType> noDataType() {
        return (Option) None$.MODULE$;
    }

    private HashMap<String, String> getAliases() {
        return this.aliases;
    }

    public void addAlias(String original, String alias) {
        this.getAliases().put(original, alias);
    }

    /**
     * Unknown ids come back unchanged: after only addAlias("a", "b"), resolveAlias("a") gives "b"
     * and resolveAlias("c") gives "c".
     */
    public String resolveAlias(String id) {
        return (String) this.getAliases().getOrDefault(id, id);
    }

    public Declaration2 createWithParams(String name, Seq<String> ids) {
        Declaration label = Identifiers.MODULE$.fromName(name);
        // Each id becomes a type parameter whose constraint holds the parameter defaults and the
        // id's identifier. The wrapped sequence fills the fifth slot, where createNamed puts no
        // members.
        Some typeParameters = new Some(ids.map((id) -> {
            Declaration tl = Identifiers.MODULE$.fromName(id);
            Expression2 expression = ParameterDefaults.MODULE$.defaultExpression();
            Option bound = ParameterDefaults.MODULE$.defaultOption();
            return new TypeParameterDataType(new Constraint(expression, tl, bound));
        }, Seq$.MODULE$.canBuildFrom()));
        Expression2 namespace = this.defaultNamespace();
        Annotations kind = this.defaultKind();
        Option qualifier = this.noQualifier();
        boolean defaultFlag = this.isDefault();
        Option dataType = this.noDataType();
        return new Declaration2(namespace, kind, label, qualifier, typeParameters, defaultFlag, dataType);
    }

    public Declaration2 createNamed(String name) {
        Declaration label = Identifiers.MODULE$.fromName(name);
        Expression2 namespace = this.defaultNamespace();
        Annotations kind = this.defaultKind();
        Option qualifier = this.noQualifier();
        Option members = this.noMembers();
        boolean defaultFlag = this.isDefault();
        Option dataType = this.noDataType();
        return new Declaration2(namespace, kind, label, qualifier, members, defaultFlag, dataType);
    }

    public Declaration2 createFromNode(Node2 node) {
        BuiltinScope scope = Builtins.MODULE$.defaultScope();
        // The node's context expression serves as the namespace and the node's fault as the
        // qualifier, while the identifier is created in the default builtin scope.
        Declaration2 dec = new Declaration2(node.context().expression(), AnnotationsCompanion.MODULE$.empty(), Identifiers.MODULE$.create(scope, node.identifier().name()), node.fault(), Option$.MODULE$.empty(), this.isDefault(), this.noDataType());
        // The node is attached first and initialize is called last, so the declaration is complete
        // before it is returned.
        dec.setNode(new Some(node));
        dec.initialize();
        return dec;
    }

    public Declaration2 createDeclaration(Expression2 expression, Annotations annotations, Declaration declaration, Option<Fault> fault, Option<Seq<Attribute>> attributes, boolean isDefault, Option<DataType> dataType) {
        return new Declaration2(expression, annotations, declaration, fault, attributes, isDefault, dataType);
    }

    /**
     * These Value accessors return the same results as the plain defaults above, one per
     * constructor slot in order.
     */
    public Expression2 defaultPackage() {
        return Builtins.MODULE$.defaultScope();
    }

    public Annotations defaultKindValue() {
        return AnnotationsCompanion.MODULE$.empty();
    }

    public Option<Fault> noQualifierValue() {
        return (Option) None$.MODULE$;
    }

    public Option<Seq<Attribute>> noMembersValue() {
        return (Option) None$.MODULE$;
    }

    public boolean isDefaultFlagValue() {
        return false;
    }

    public Option<DataType> noDataTypeValue() {
        return (Option) None$.MODULE$;
    }

    public Option<Tuple7<Expression2, Annotations, Declaration, Option<Fault>, Option<Seq<Attribute>>, Object, Option<DataType>>> extractDeclaration(Declaration2 declaration) {
        // Returns None for null; otherwise returns the seven slots in constructor order, with the
        // flag boxed because a tuple holds objects.
        return declaration == null ? (Option) None$.MODULE$ : new Some(new Tuple7(declaration.expression(), declaration.annotations(), declaration.declaration(), declaration.fault(), declaration.attributes(), BoxesRunTime.boxToBoolean(declaration.isDefault()), declaration.dataType()));
    }

    private Object readResolve() {
        return MODULE$;
    }

    private DeclarationFactory() {
        MODULE$ = this;
        this.aliases = new HashMap();
    }
}
