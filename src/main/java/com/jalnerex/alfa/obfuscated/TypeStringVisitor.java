/*
 * Visitor that renders a type as text by appending fragments, in order, to a shared output buffer.
 * Each visit method writes its own prefix and suffix, traverses only the parts it chooses, then
 * returns the break kind. Struct-like definitions print their fields sorted by name, and container
 * types wrap their contents in markers such as list<...>. Resolved type references print their
 * display name with a binding collected into the shared map. Compact mode leaves out optional and
 * defaulted attributes.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.Serializable;

import scala.Enumeration$Value;
import scala.Function1;
import scala.collection.immutable.List;
import scala.collection.mutable.HashMap;
import scala.collection.mutable.ListBuffer;
import scala.math.Ordering$String$;
import scala.runtime.BoxedUnit;

public final class TypeStringVisitor extends BaseVisitor {
    private final boolean compact;
    private final ListBuffer output;
    /**
     * collectBindings fills this map during reference visits, and the map is read back by full
     * name. It is shared across visits and with the caller.
     */
    private final HashMap bindings;

    @Override
    public Enumeration$Value visit(Element attr) {
        // In compact mode such an attribute emits nothing, not even its name.
        if (this.compact && (attr.dataType().isOptional() || attr.defaultValue().isDefined()))
            return LoopControlKind$.MODULE$.breakKind();
        else {
            String name = attr.name();
            // An attribute renders as name, colon, type, an optional =default, then a semicolon
            // and newline. For example, field id with no default and type text T gives "id:", then
            // T, then ";\n".
            this.output.$plus$eq(new StringBuilder(1).append(name).append(":").toString());
            attr.dataType().traverse(this);
            if (attr.defaultValue().isDefined()) {
                this.output.$plus$eq(new StringBuilder(1).append("=").append(attr.defaultValue().get().toString()).toString());
                BoxedUnit unit = BoxedUnit.UNIT;
            } else {
                BoxedUnit unit = BoxedUnit.UNIT;
            }

            this.output.$plus$eq(";\n");
            return LoopControlKind$.MODULE$.breakKind();
        }
    }

    // Visits the fields in name order.
    private Enumeration$Value visitFields(StructDef s) {
        // Sorting the keys makes the output independent of the fields map's iteration order:
        // fields b and a print as a, then b.
        List sortedNames = (List)((StructDef)s).fields().keys().toList().sorted(Ordering$String$.MODULE$);
        sortedNames.foreach((Serializable & scala.Serializable & Function1) k -> {
            $anonfun$visit$1(this, s, ((String)k));
            return BoxedUnit.UNIT;
        });
        return LoopControlKind$.MODULE$.breakKind();
    }

    @Override
    public Enumeration$Value visit(TypeDef s) {
        // Six definition kinds share this cast-and-delegate body. A value that is not a StructDef
        // fails with ClassCastException.
        StructDef struct = (StructDef)s;
        return this.visitFields((StructDef)struct);
    }

    @Override
    public Enumeration$Value visit(RecordDef s) {
        StructDef struct = (StructDef)s;
        return this.visitFields((StructDef)struct);
    }

    @Override
    public Enumeration$Value visit(ServiceDef s) {
        StructDef struct = (StructDef)s;
        return this.visitFields((StructDef)struct);
    }

    @Override
    public Enumeration$Value visit(ClassDef s) {
        StructDef struct = (StructDef)s;
        return this.visitFields((StructDef)struct);
    }

    @Override
    public Enumeration$Value visit(EnumDef s) {
        StructDef struct = (StructDef)s;
        return this.visitFields((StructDef)struct);
    }

    @Override
    public Enumeration$Value visit(ModuleDef s) {
        StructDef struct = (StructDef)s;
        return this.visitFields((StructDef)struct);
    }

    @Override
    public Enumeration$Value visit(ValueList s) {
        // Entry values are joined with commas and no brackets or spaces: values a, b, c give
        // a,b,c.
        String joined = s.entries().values().mkString(",");
        this.output.$plus$eq(joined);
        return LoopControlKind$.MODULE$.breakKind();
    }

    @Override
    public Enumeration$Value visit(DoubleType s) {
        DoubleType scalar = (DoubleType) s;
        // A scalar prints only its kind's string form, with no brackets.
        this.output.$plus$eq(scalar.scalarKind().toString());
        return LoopControlKind$.MODULE$.breakKind();
    }

    @Override
    public Enumeration$Value visit(EnumType2 type) {
        // Enum, tuple, list, set and union types print a keyword and angle brackets around
        // whatever their inner traversal writes.
        this.output.$plus$eq("enum<");
        type.enumFields().traverse(this);
        this.output.$plus$eq(">");
        return LoopControlKind$.MODULE$.breakKind();
    }

    @Override
    public Enumeration$Value visit(NodeVisitor type) {
        this.output.$plus$eq("tuple<");
        type.tupleFields().traverse(this);
        this.output.$plus$eq(">");
        return LoopControlKind$.MODULE$.breakKind();
    }

    @Override
    public Enumeration$Value visit(ListType type) {
        this.output.$plus$eq("list<");
        type.elementType().traverse(this);
        this.output.$plus$eq(">");
        return LoopControlKind$.MODULE$.breakKind();
    }

    @Override
    public Enumeration$Value visit(MapType type) {
        this.output.$plus$eq("map<");
        type.keyType().traverse(this);
        this.output.$plus$eq(",");
        type.keyType().traverse(this);
        this.output.$plus$eq(">");
        return LoopControlKind$.MODULE$.breakKind();
    }

    @Override
    public Enumeration$Value visit(SetType2 type) {
        this.output.$plus$eq("set<");
        type.elementType().traverse(this);
        this.output.$plus$eq(">");
        return LoopControlKind$.MODULE$.breakKind();
    }

    @Override
    public Enumeration$Value visit(UnionType type) {
        this.output.$plus$eq("union<");
        type.unionFields().traverse(this);
        this.output.$plus$eq(">");
        return LoopControlKind$.MODULE$.breakKind();
    }

    @Override
    public Enumeration$Value visit(EnumType type) {
        ListBuffer buffer = this.output;
        String kind = type.typeKind().toString();
        buffer.$plus$eq(new StringBuilder(1).append(kind).append("<").toString());
        // Each parameter is followed by a semicolon, the last one included: kind K with parameters
        // p and q gives K<p;q;>.
        type.parameters().foreach((Serializable & scala.Serializable & Function1) definition -> {
            $anonfun$visit$2(this, (Definition) definition);
            return BoxedUnit.UNIT;
        });
        this.output.$plus$eq(">");
        return LoopControlKind$.MODULE$.breakKind();
    }

    @Override
    public Enumeration$Value visit(ScalaNode targ) {
        // The resolved value is cast to Node2; any other result fails with ClassCastException.
        Node2 t = (Node2)targ.resolved();
        // The shared map must be filled first, because the next line reads from it.
        t.collectBindings(this.bindings, this.compact);
        // Output is displayName[binding]. Option.get throws NoSuchElementException if no binding
        // was stored under the full name.
        this.output.$plus$eq(new StringBuilder(2).append(t.signature().displayName()).append("[").append((Object) this.bindings.get(t.signature().fullName()).get()).append("]").toString());
        return LoopControlKind$.MODULE$.breakKind();
    }

    /**
     * The key was taken from this same fields map's key set, so the lookup is expected to find an
     * Element.
     */
    public static final void $anonfun$visit$1(TypeStringVisitor visitor, StructDef struct, String k) {
        ((Element)((StructDef)struct).fields().get(k).get()).traverse(visitor);
    }

    public static final void $anonfun$visit$2(TypeStringVisitor visitor, Definition definition) {
        definition.traverse(visitor);
        visitor.output.$plus$eq(";");
    }

    public TypeStringVisitor(Node2 owner, boolean compact, ListBuffer output, HashMap bindings) {
        this.compact = compact;
        this.output = output;
        this.bindings = bindings;
    }
}
