/*
 * Walks a declaration tree and records one column per reachable leaf or container through the
 * context's column writer. A mutable path stack of column path entries grows as fields, map keys
 * or values, and list or set elements are entered, and shrinks on the matching leave or right
 * after a child visit. Each addColumn call receives an immutable snapshot of that path, plus a
 * column kind, the inside-a-class flag and a description. Declaration references are resolved and
 * dispatched by kind, and traits expand into their included implementations.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.AlfaInternalException;

import scala.Enumeration$Value;
import scala.Function1;
import scala.collection.IterableLike;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.collection.TraversableLike;
import scala.collection.mutable.ListBuffer;
import scala.runtime.BoxedUnit;

public class AlfaNodeCollector extends BaseVisitor {

    /**
     * Path from the root to the node being visited; every push here has exactly one matching
     * popNode, so the path is balanced again after each subtree.
     */
    private final ListBuffer<ColumnDef> nodes = new ListBuffer<>();

    /**
     * True while any ClassDef is open, and passed to every column written.
     */
    private boolean inBlock = false;
    /**
     * Number of currently open ClassDef nodes; the flag above is cleared only when this returns to
     * zero.
     */
    private int blockDepth = 0;
    /**
     * Description handed to columns that take the current doc; starts empty.
     */
    private String doc = "";

    private ListBuffer<ColumnDef> getNodes() { return nodes; }

    private boolean isInBlock() { return inBlock; }
    private void setInBlock(boolean inBlock) { this.inBlock = inBlock; }

    private String getDoc() { return doc; }
    private void setDoc(String doc) { this.doc = doc; }

    @Override public Enumeration$Value visit(AnnotationNode node) { return LoopControlKind.MODULE$.breakKind(); }
    @Override public Enumeration$Value visit(TypeDef node) { return super.visit(node); }

    /**
     * Writes a tImplValue column for the trait at the current path, then visits each included
     * implementation with this same collector and path. Declared implementations are used as they
     * are; only when that list is empty are they looked up in the type registry with DefaultScope.
     */
    public Enumeration$Value writeImplementation(TraitDecl traitDecl) {
        getContext().getColumnWriter().addColumn( getNodes().toList(), ColumnTypeKind.MODULE$.tImplValue(), isInBlock(),
                "Implementation of " + traitDecl.getName().fullName());
        Seq seq = traitDecl.getImplementations().isEmpty()
                ? getContext().compilerContext.getTypeRegistry().findImplementations(traitDecl, DefaultScope.MODULE$)
                : traitDecl.getImplementations();
        // The column writer's implementation flag is on only while the implementations are being
        // visited, so columns written in that span carry it.
        getContext().getColumnWriter().setInImplementation(true);
        ((IterableLike) ((TraversableLike) seq.map((Function1<BaseNode, UserDefinedType>) (element) ->
                (UserDefinedType) element, Seq$.MODULE$.canBuildFrom()))
                .filter((Function1<UserDefinedType, Object>) (implementation) -> AlfaNodeCollector.isSelected(implementation)))
                .foreach((Function1<UserDefinedType, Object>) (implementation) -> {
            AlfaNodeCollector.visitWith(this, implementation);
            return BoxedUnit.UNIT;
        });
        getContext().getColumnWriter().setInImplementation(false);
        return LoopControlKind.MODULE$.breakKind();
    }

    @Override public Enumeration$Value visit(EnumDef node) { return super.visit(node); }


    /**
     * Writes a single column with the builtin type at the current path and does not defer to
     * BaseVisitor for this node.
     */
    @Override public Enumeration$Value visit(ValueList node) {
        getContext().getColumnWriter().addColumn( getNodes().toList(), BuiltinTypes.MODULE$.getBuiltinEighth(), isInBlock(), getDoc());
        return LoopControlKind.MODULE$.breakKind();
    }

    @Override public Enumeration$Value visit(Element2 node) { return LoopControlKind.MODULE$.breakKind(); }
    /**
     * Records a caseValue column labelled with the parent's full name before the normal traversal
     * continues.
     */
    @Override public Enumeration$Value visit(ServiceDef node) {
        getContext().getColumnWriter().addColumn( getNodes().toList(), ColumnTypeKind.MODULE$.caseValue(), isInBlock(),
                "Union case of " + node.getParentName().fullName());
        return super.visit(node); }
    @Override public Enumeration$Value visit(InterfaceDef node) { return super.visit(node); }

    /**
     * Paired with leave(ClassDef), which clears the flag again; a nested ClassDef leaves it set
     * until the outermost one ends.
     */
    @Override public Enumeration$Value visit(ClassDef node) { blockDepth++; setInBlock(true); return super.visit(node); }
    @Override public void leave(ClassDef node) { super.leave(node); if (--blockDepth == 0) setInBlock(false); }

    /**
     * The node is cast to FieldDef for its path entry; leave(Element) pops that entry.
     */
    @Override public Enumeration$Value visit(Element node) {
        getNodes().$plus$eq(new FieldColumnPathEntry((FieldDef) node));
        return super.visit(node);
    }

    @Override public Enumeration$Value visit(DoubleType node) {
        // The node itself, cast to ClassType, is given to the writer as the column's type.
        getContext().getColumnWriter().addColumn(getNodes().toList(), (ClassType) node, isInBlock(), getDoc());
        return super.visit(node);
    }

    /**
     * Key and value are visited under separate entries, each popped straight after its visit. For
     * a field f the path goes [f] to [f, key] and back to [f], then to [f, value] and back to [f].
     */
    @Override public Enumeration$Value visit(MapType node) {
        MapColumnType map = (MapColumnType) node;
        getNodes().$plus$eq(new MapKeyColumnPathEntry(map));
        map.getKeyType().accept(this);
        popNode();
        getNodes().$plus$eq(new MapValueColumnPathEntry(map));
        map.getValueType().accept(this);
        popNode();
        return LoopControlKind.MODULE$.breakKind();
    }

    @Override public Enumeration$Value visit(ListType node) {
        // The index column is written before any list entry is pushed, so its path ends at the
        // list's parent.
        getContext().getColumnWriter().addColumn(getNodes().toList(), ColumnTypeKind.MODULE$.idxValue(), isInBlock(), "");

        // Class-typed elements add no path entry of their own
        BoxedUnit unit;
        // No entry is pushed for class-typed elements; the entry this branch pushes is popped in
        // leave(ListType).
        if (!(node.getComponentType() instanceof ClassType)) {
            getNodes().$plus$eq(new ListColumnPathEntry((ListElementPath) node));
            unit = BoxedUnit.UNIT;
        } else {
            unit = BoxedUnit.UNIT;
        }

        return super.visit(node);
    }

    /**
     * Pops under the same component-type test as visit(ListType), so pushes and pops stay matched.
     */
    @Override public void leave(ListType node) {
        if (!(node.getComponentType() instanceof ClassType)) {
            popNode();
        }
        super.leave(node);
    }

    @Override public Enumeration$Value visit(SetType2 node) {
        // Same pattern as lists, but the column kind is idxAltValue and the pushed entry is a set
        // entry.
        getContext().getColumnWriter().addColumn(getNodes().toList(), ColumnTypeKind.MODULE$.idxAltValue(), isInBlock(), "");

        // Class-typed elements add no path entry of their own
        BoxedUnit unit;
        if (!(node.getComponentType() instanceof ClassType)) {
            getNodes().$plus$eq(new SetColumnPathEntry((SetColumnType) node));
            unit = BoxedUnit.UNIT;
        } else {
            unit = BoxedUnit.UNIT;
        }

        return super.visit(node);
    }

    /**
     * Mirrors the push condition in visit(SetType2).
     */
    @Override public void leave(SetType2 node) {
        if (!(node.getComponentType() instanceof ClassType)) {
            popNode();
        }
        super.leave(node);
    }

    /**
     * Only the inner type is visited, and no path entry is added for this wrapper.
     */
    @Override public Enumeration$Value visit(NodeVisitor node) {
        ((ClassDefinition)node).getInnerType().accept(this);
        return LoopControlKind.MODULE$.breakKind();
    }

    /**
     * Delegates to the underlying type without adding a path entry.
     */
    @Override public Enumeration$Value visit(UnionType node) {
        node.getUnderlyingType().accept(this);
        return LoopControlKind.MODULE$.breakKind();
    }

    /**
     * The referenced type goes through visitNode, so it is dispatched by its concrete kind rather
     * than by accept.
     */
    @Override public Enumeration$Value visit(EnumType2 node) {
        visitNode(node.getReferencedType());
        return LoopControlKind.MODULE$.breakKind();
    }

    // Dispatches to the visit method matching the concrete kind of the attribute
    public void visitNode(Attribute attribute)
    {
        // The checks run in this order, so an attribute that matches several types is handled by
        // the first match. For example, anything that is a ClassType is handled as a DoubleType.
        if ( attribute instanceof ClassType)
        {
            visit((DoubleType)(ClassType) attribute);
        }
        else if ( attribute instanceof SetColumnType)
        {
            visit((SetType2)(SetColumnType) attribute);
        }
        else if ( attribute instanceof ListElementPath)
        {
            visit((ListType)(ListElementPath) attribute);
        }
        else if ( attribute instanceof MapColumnType)
        {
            visit((MapType)(MapColumnType) attribute);
        }
        else if ( attribute instanceof OptionalType)
        {
            visit((EnumType)(OptionalType) attribute);
        }
        else if ( attribute instanceof Declaration2)
        {
            visit((ScalaNode)(Declaration2) attribute);
        }
        else
            throw new AlfaInternalException("Unhandled " + attribute);
    }

    @Override public Enumeration$Value visit(EnumType node) {
        Enumeration$Value enumTypeKind2 = ((OptionalType)node).getKind();
        Enumeration$Value enumTypeKindOptional = ValueKinds.MODULE$.getOptionalKind();

        // Null-safe equality. A setValue column is written only when the kind equals the optional
        // kind, and traversal continues for every kind.
        if (enumTypeKind2 == null ? enumTypeKindOptional == null : enumTypeKind2.equals(enumTypeKindOptional)) {
            getContext().getColumnWriter().addColumn(getNodes().toList(), ColumnTypeKind.MODULE$.setValue(), isInBlock(), "");
        }

        return super.visit(node);
    }

    /**
     * Writes a column with the builtin type, at the current path and with the current doc, for
     * every named type.
     */
    @Override public Enumeration$Value visit(NamedType node) {

        if (node.getValueKind().toString().endsWith("Name")) {
            getContext().getColumnWriter().addColumn( getNodes().toList(), BuiltinTypes.MODULE$.getBuiltinEighth(), isInBlock(), getDoc());
        } else {
            getContext().getColumnWriter().addColumn(getNodes().toList(), BuiltinTypes.MODULE$.getBuiltinEighth(), isInBlock(), getDoc());
        }

        return super.visit(node);
    }
    
    @Override public Enumeration$Value visit(ScalaNode node) {
        Declaration2 dec = (Declaration2) node;
        // The resolved type is read with get, so the declaration must already be resolved before
        // this visitor reaches it.
        Object resolved = dec.getResolvedType().get();
        if (resolved instanceof ParameterizedType2) {
            ((ParameterizedType2) resolved).accept(this);
            BoxedUnit unit = BoxedUnit.UNIT;
        } else if (resolved instanceof Binding) {
            ((Binding) resolved).accept(this);
            BoxedUnit unit = BoxedUnit.UNIT;
        } else if (resolved instanceof TraitDecl) {
            // Trait-only references produce no columns. Other trait references expand into their
            // implementations at this point in the path.
            if (!dec.isTraitOnly()) {
                this.writeImplementation((TraitDecl)resolved);
            } else {
                BoxedUnit unit = BoxedUnit.UNIT;
            }
        } else {
            if (resolved instanceof RecordDeclaration) {
                ((RecordDeclaration) resolved).accept(this);
            } else if (resolved instanceof EntityDeclaration) {
                ((EntityDeclaration) resolved).accept(this);
            } else {
                if (!(resolved instanceof TypeDefinition)) {
                    // Any resolved kind not listed above stops the walk with an internal error
                    // that names the value.
                    throw new AlfaInternalException("Unhandled " + resolved);
                }

                ((TypeDefinition) resolved).accept(this);
            }

            BoxedUnit unit = BoxedUnit.UNIT;
        }

        return super.visit(node);
    }

    /**
     * Removes the field entry pushed by visit(Element) before the base class finishes the node.
     */
    @Override public void leave(Element node) {
        this.popNode();
        super.leave(node);
    }

    /**
     * Drops the last path entry; calling it on an empty path throws.
     */
    private void popNode() { getNodes().remove(getNodes().size()-1); }

    public CollectorContext getContext() { return context; }

    /**
     * Only declarations reporting isIncluded are expanded by writeImplementation.
     */
    public static final boolean isSelected(UserDefinedType declaration) { return declaration.isIncluded(); }
    public static final void visitWith(AlfaNodeCollector collector, UserDefinedType declaration) { declaration.accept(collector); }
    public AlfaNodeCollector(CollectorContext context){ this.context = context; }
    public final CollectorContext context;
}
