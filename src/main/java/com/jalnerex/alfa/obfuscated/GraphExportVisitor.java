/*
 * Walks a parsed schema and records two graphs held by the export context: a type graph of
 * declarations, types, fields, entries and transforms joined by kind-tagged edges, and a namespace
 * graph that links namespaces to the types they hold and to each other. Two parallel stacks carry
 * the traversal state: the vertex stack gives the source of the next edge and the value stack
 * gives its kind, and linkVertices reads both tops. enterNode and exitNode bracket each
 * declaration, while visitTypeDefinition does most of the work, dispatching back into this visitor
 * for includes, keys, implementations, fields and symbols so that visitMemberRef can turn each
 * reached reference into an edge. After a type's members are linked, its field edges that land on
 * synthetic types are followed through to non-synthetic types.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.Stack;

import scala.Enumeration;
import scala.Tuple2;
import scala.collection.Iterable$;
import scala.collection.IterableLike;
import scala.collection.JavaConverters$;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.collection.SetLike;
import scala.collection.TraversableLike;
import scala.collection.mutable.Set;
import scala.collection.mutable.Set$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

/**
 * Each visit method returns a VisitResult value, either proceed or skip, and adds vertices and
 * edges to the context's graphs as a side effect.
 */
public class GraphExportVisitor extends SchemaVisitor {
    /**
     * Edge-kind stack. Its top is the kind linkVertices gives the next edge. Each push is matched
     * by a pop in the same method, except enterNode's push, which exitNode pops.
     */
    private final Stack<Enumeration.Value> valueStack = new Stack<>();
    /**
     * Source-vertex stack. Its top is the from end of edges made by linkVertices. It must not be
     * empty when visitTypeDefinition links its type or visitMemberRef runs, because peek on an
     * empty java.util.Stack throws EmptyStackException.
     */
    private final Stack<GraphVertex> vertexStack = new Stack<>();
    /**
     * Vertex of the declaration most recently entered by enterNode. The alias, list and map visits
     * push it so that their nested type links to it. It stays null until the first enterNode.
     */
    private GraphVertex currentVertex = null;
    /**
     * Shared export state read throughout: both graphs, the export scope, the reverse-includes
     * flag, and the session with its logger and transform registry.
     */
    public final ExportContext context;

    private Stack<Enumeration.Value> getValueStack() {
        return this.valueStack;
    }

    private Stack<GraphVertex> getVertexStack() {
        return this.vertexStack;
    }

    private GraphVertex getCurrentVertex() {
        return this.currentVertex;
    }

    private void setCurrentVertex(GraphVertex newCurrent) {
        this.currentVertex = newCurrent;
    }

    @Override
    public void exitNode(NamedEntity node) {
        // Undoes enterNode's two pushes. Both stacks must pop in step, or later edges would take
        // the wrong source or kind. currentVertex is not restored, so it still points at the last
        // entered declaration.
        this.getVertexStack().pop();
        this.getValueStack().pop();
    }

    @Override
    public Enumeration.Value enterNode(NamedEntity node) {
        // The cast throws ClassCastException for any other kind of NamedEntity, so only type
        // declarations may reach this method.
        TypeDeclaration decl = (TypeDeclaration) node;
        GraphVertex vertex = new GraphVertex(decl, NodeComparatorFactory.MODULE$.defaultComparator());
        this.getContext().typeGraph().addVertex(vertex);
        this.getVertexStack().push(vertex);
        // Pushing contains means types linked directly under this declaration, through
        // linkVertices, get a contains edge from its vertex.
        this.getValueStack().push(EdgeKind.MODULE$.contains());
        this.setCurrentVertex(vertex);
        // A namespace vertex is added only when the namespace name is non-empty. With an empty
        // name the namespace graph is left unchanged for this declaration.
        Object o = (decl.namespace().name().length() > 0)
                ? this.getContext().namespaceGraph().addVertex(new GraphVertex(
                        NameUtil.MODULE$.toNamespace(decl.namespace().name()),
                        NodeComparatorFactory.MODULE$.defaultComparator()))
                : BoxedUnit.UNIT;
        return VisitResult.MODULE$.proceed();
    }

    @Override
    public Enumeration.Value visitTypeDefinition(TypeDefinition node) {
        // Under the LocalOnly scope, types from the repository are left out. The null-tolerant
        // comparison matches a null scope only against a null constant.
        final ExportScope c = this.getContext().exportScope;
        final ExportScope localonly = ExportScope.localonly;
        if ((c == null ? localonly == null : c.equals(localonly)) && node.isFromRepository()) {
            this.getContext().session.logger()
                    .log(new StringBuilder(46).append("ExportScope: LocalOnly. Excluding (repo) type ")
                            .append(node.qualifiedName())
                            .toString());
            // Skip is returned before any vertex is added, so an excluded type appears in neither
            // graph.
            return VisitResult.MODULE$.skip();
        } else {
            // Builtin types add nothing to either graph and fall through to the final skip.
            if (node.isBuiltin()) {
                final Object o = BoxedUnit.UNIT;
            } else {
                // Every non-builtin definition must be a ServiceDef, or the cast throws
                // ClassCastException. The same entity backs complexVertex, pkgVertex's contained
                // type and childVertex further down.
                ServiceDef complexDef = (ServiceDef) node;
                GraphVertex complexVertex = new GraphVertex(complexDef,
                        NodeComparatorFactory.MODULE$.defaultComparator());
                this.getContext().typeGraph().addVertex(complexVertex);
                GraphVertex pkgVertex = new GraphVertex(complexDef.location().namespace(),
                        NodeComparatorFactory.MODULE$.defaultComparator());
                this.getContext().namespaceGraph().addVertex(pkgVertex);
                this.getContext().namespaceGraph().addVertex(complexVertex);
                // The factory builds a default edge, and withEndpoints rebuilds it with the
                // contains kind while keeping the factory's label. This create-then-rebuild
                // pattern is used for every edge in the class.
                GraphEdge pkgEdge = (GraphEdge) this.getContext().namespaceGraph().getEdgeFactory()
                        .createEdge(pkgVertex, complexVertex);
                this.getContext().namespaceGraph().addEdge(
                        pkgVertex, complexVertex,
                        pkgEdge.withEndpoints(pkgVertex, complexVertex, EdgeKind.MODULE$.contains(),
                                pkgEdge.label()));
                // This first link uses whatever the caller left on top of the stacks. Under
                // enterNode it is a contains edge from the declaration vertex. Under visitAlias,
                // visitListDeclaration or visitMapDeclaration it is a contains edge from
                // currentVertex.
                this.linkVertices(this.getVertexStack().peek(), complexVertex);
                // Pushed so that member references visited below link from this type. It is popped
                // only after every member group has been visited, just before the synthetic pass.
                this.getVertexStack().push(complexVertex);
                // Each dependency becomes a typeAnnotation edge from this type to the dependency's
                // declaration. declaration().get() throws NoSuchElementException if the
                // declaration is empty, and the dependency must be an ElementDefinition.
                node.dependencies().map(new AbstractFunction1<Dependency, Boolean>() {
                    private static final long serialVersionUID = 0L;

                    public final Boolean apply(Dependency dep) {
                        GraphVertex depVertex = new GraphVertex(
                                (NamedElement) ((ElementDefinition) dep).declaration().get(),
                                NodeComparatorFactory.MODULE$.defaultComparator());
                        GraphExportVisitor.this.getContext().typeGraph().addVertex(depVertex);
                        GraphEdge edge = (GraphEdge) GraphExportVisitor.this.getContext().typeGraph()
                                .getEdgeFactory().createEdge(complexVertex, depVertex);
                        return GraphExportVisitor.this.getContext().typeGraph().addEdge(complexVertex, depVertex,
                                edge.withEndpoints(complexVertex, depVertex, EdgeKind.MODULE$.typeAnnotation(),
                                        edge.label()));
                    }
                }, Seq$.MODULE$.canBuildFrom());
                ((TraversableLike) complexDef.fields().values()
                        .filter(new AbstractFunction1<FieldDefinition, Object>() {
                            private static final long serialVersionUID = 0L;

                            public final Object apply(FieldDefinition m) {
                                // Only fields whose name is in localFieldNames are kept. For
                                // example, if fields holds a and b but localFieldNames holds only
                                // a, just a's dependencies get edges here.
                                return node.localFieldNames().contains(m.name());
                            }
                        })).map(new AbstractFunction1<FieldDefinition, Seq>() {
                            private static final long serialVersionUID = 0L;

                            public final Seq apply(FieldDefinition m) {
                                // Each dependency of a kept field adds a fieldAnnotation edge from
                                // a vertex for the field itself to the dependency's declaration.
                                // Both vertices are added first, so the edge has both endpoints
                                // present.
                                return (Seq) m.dependencies().map(new AbstractFunction1<ElementDefinition, Boolean>() {
                                    private static final long serialVersionUID = 0L;

                                    public final Boolean apply(ElementDefinition st) {
                                        GraphVertex declVertex = new GraphVertex((NamedElement) st.declaration().get(),
                                                NodeComparatorFactory.MODULE$.defaultComparator());
                                        GraphVertex fieldVertex = new GraphVertex(m,
                                                NodeComparatorFactory.MODULE$.defaultComparator());
                                        GraphExportVisitor.this.getContext().typeGraph().addVertex(fieldVertex);
                                        GraphExportVisitor.this.getContext().typeGraph().addVertex(declVertex);
                                        GraphEdge edge = (GraphEdge) GraphExportVisitor.this.getContext().typeGraph()
                                                .getEdgeFactory().createEdge(fieldVertex, declVertex);
                                        return GraphExportVisitor.this.getContext().typeGraph().addEdge(fieldVertex,
                                                declVertex, edge.withEndpoints(fieldVertex, declVertex,
                                                        EdgeKind.MODULE$.fieldAnnotation(), edge.label()));
                                    }
                                }, Seq$.MODULE$.canBuildFrom());
                            }
                        }, Iterable$.MODULE$.canBuildFrom());
                // Includes are visited with includes on top. Each MemberRef's accept reaches
                // visitMemberRef, which links complexVertex to the included type. addEdgeOfKind
                // may reverse that edge when reverseIncludes is set.
                this.getValueStack().push(EdgeKind.MODULE$.includes());
                complexDef.includes()
                        .foreach(new AbstractFunction1<MemberRef, BoxedUnit>() {
                            private static final long serialVersionUID = 0L;

                            public final BoxedUnit apply(MemberRef item) {
                                item.accept(GraphExportVisitor.this);
                                return BoxedUnit.UNIT;
                            }
                        });
                this.getValueStack().pop();
                // keyType is pushed even for unkeyed types and popped after the branch, so the
                // stack depth is the same either way.
                this.getValueStack().push(EdgeKind.MODULE$.keyType());
                // A keyed definition must also be a ContainerType, or the cast throws.
                if (complexDef.isKeyed()) {
                    ((ContainerType) complexDef)
                            .keys()
                            .foreach(new AbstractFunction1<MemberNode, BoxedUnit>() {
                                private static final long serialVersionUID = 0L;

                                public final BoxedUnit apply(MemberNode member) {
                                    member.accept(GraphExportVisitor.this);
                                    return BoxedUnit.UNIT;
                                }
                            });
                }
                this.getValueStack().pop();
                // Implementations go through the same path as includes, with the implementation
                // kind. That kind is never reversed, but it does add namespace edges.
                this.getValueStack().push(EdgeKind.MODULE$.implementation());
                complexDef.implementations()
                        .map(new AbstractFunction1<MemberRef, BoxedUnit>() {
                            private static final long serialVersionUID = 0L;

                            public final BoxedUnit apply(MemberRef item) {
                                item.accept(GraphExportVisitor.this);
                                return BoxedUnit.UNIT;
                            }
                        });
                this.getValueStack().pop();
                // Edges made while the fields are visited get the fieldType kind from
                // complexVertex. The synthetic pass below later relies on exactly these fieldType
                // edges.
                this.getValueStack().push(EdgeKind.MODULE$.fieldType());
                complexDef.fields()
                        .values()
                        .foreach(new AbstractFunction1<FieldDefinition, BoxedUnit>() {
                            private static final long serialVersionUID = 0L;

                            public final BoxedUnit apply(FieldDefinition member) {
                                member.accept(GraphExportVisitor.this);
                                return BoxedUnit.UNIT;
                            }
                        });
                this.getValueStack().pop();
                // UDT models have their attributes and entries visited under fieldType. On top of
                // that, each entry gets entryAnnotation edges from its own vertex to each of its
                // dependencies.
                if (complexDef instanceof UdtModel) {
                    final UdtModel um = (UdtModel) complexDef;
                    this.getValueStack().push(EdgeKind.MODULE$.fieldType());
                    um
                            .attributes()
                            .values()
                            .foreach(new AbstractFunction1<Attribute, BoxedUnit>() {
                                private static final long serialVersionUID = 0L;

                                public final BoxedUnit apply(Attribute attr) {
                                    attr.accept(GraphExportVisitor.this);
                                    return BoxedUnit.UNIT;
                                }
                            });
                    um
                            .entries()
                            .foreach(new AbstractFunction1<Tuple2, Object>() {
                                private static final long serialVersionUID = 0L;

                                // An entry value must be a UdtEntry, a Supertype and a UdtMember
                                // at once, because it is cast to all three.
                                public final Object apply(Tuple2 item) {
                                    ((UdtEntry) item._2()).accept(GraphExportVisitor.this);

                                    return (Seq) ((Supertype) item._2())
                                            .dependencies()
                                            .map(new AbstractFunction1<Dependency, Boolean>() {
                                                private static final long serialVersionUID = 0L;

                                                public final Boolean apply(Dependency dep) {
                                                    GraphVertex depVertex = new GraphVertex(
                                                            (NamedElement) ((ElementDefinition) dep).declaration().get(),
                                                            NodeComparatorFactory.MODULE$.defaultComparator());
                                                    GraphVertex entryVertex = new GraphVertex((UdtMember) item._2(),
                                                            NodeComparatorFactory.MODULE$.defaultComparator());
                                                    GraphExportVisitor.this.getContext().typeGraph()
                                                            .addVertex(entryVertex);
                                                    GraphExportVisitor.this.getContext().typeGraph()
                                                            .addVertex(depVertex);
                                                    GraphEdge edge = (GraphEdge) GraphExportVisitor.this.getContext()
                                                            .typeGraph().getEdgeFactory()
                                                            .createEdge(entryVertex, depVertex);
                                                    return GraphExportVisitor.this.getContext().typeGraph().addEdge(
                                                            entryVertex, depVertex,
                                                            edge.withEndpoints(entryVertex, depVertex,
                                                                    EdgeKind.MODULE$.entryAnnotation(), edge.label()));
                                                }
                                            }, Seq$.MODULE$.canBuildFrom());
                                }
                            });
                    this.getValueStack().pop();
                } else {
                }
                // Library entries have their symbols visited under fieldType, so references they
                // reach link from complexVertex as field types.
                if (complexDef instanceof LibraryEntry) {
                    LibraryEntry lib = (LibraryEntry) complexDef;
                    this.getValueStack().push(EdgeKind.MODULE$.fieldType());
                    lib
                            .symbols()
                            .foreach(new AbstractFunction1<Symbol, BoxedUnit>() {
                                private static final long serialVersionUID = 0L;

                                public final BoxedUnit apply(Symbol sym) {
                                    sym.accept(GraphExportVisitor.this);
                                    return BoxedUnit.UNIT;
                                }
                            });
                    this.getValueStack().pop();
                } else {
                }
                // An inheriting type visits its symbols the same way, then links to its parent.
                // parentType is not one of addEdgeOfKind's four structural kinds, so this edge
                // adds nothing to the namespace graph.
                if (complexDef instanceof InheritingType) {
                    InheritingType inh = (InheritingType) complexDef;
                    this.getValueStack().push(EdgeKind.MODULE$.fieldType());
                    inh
                            .symbols()
                            .foreach(new AbstractFunction1<Symbol, BoxedUnit>() {
                                private static final long serialVersionUID = 0L;

                                public final BoxedUnit apply(Symbol sym) {
                                    sym.accept(GraphExportVisitor.this);
                                    return BoxedUnit.UNIT;
                                }
                            });
                    this.getValueStack().pop();
                    // With no parent defined, no parentType edge is made.
                    if (inh.parent().isDefined()) {
                        this.getValueStack().push(EdgeKind.MODULE$.parentType());
                        this.linkVertices(
                                complexVertex,
                                new GraphVertex((NamedElement) inh.parent().get(),
                                        NodeComparatorFactory.MODULE$.defaultComparator()));
                        this.getValueStack().pop();
                        final Object o2 = BoxedUnit.UNIT;
                    } else {
                        final Object o2 = BoxedUnit.UNIT;
                    }
                } else {
                }
                // Abstract optional members add nothing here. Otherwise typeRef must be defined
                // and must resolve to a ServiceType, or get() or the cast throws.
                if (complexDef instanceof OptionalMember) {
                    OptionalMember omem = (OptionalMember) complexDef;
                    if (omem.isAbstract()) {
                        final Object o3 = BoxedUnit.UNIT;
                    } else {
                        ServiceType st = (ServiceType) ((MemberNode) omem.typeRef().get()).resolved().get();
                        GraphVertex stVertex = new GraphVertex(st, NodeComparatorFactory.MODULE$.defaultComparator());
                        this.getContext().typeGraph().addVertex(stVertex);
                        // Linked with serviceType from complexVertex. serviceType is not a
                        // structural kind, so only the type graph changes.
                        this.getValueStack().push(EdgeKind.MODULE$.serviceType());
                        this.linkVertices(complexVertex, stVertex);
                        this.getValueStack().pop();
                        // Only the first include of the service type is linked, with
                        // serviceInclude. With no includes, this step is skipped.
                        if (st.includes().size() > 0) {
                            TypeDefinition def = ((MemberRef) st.includes().head()).referencedType();
                            GraphVertex tdefVertex = new GraphVertex(def,
                                    NodeComparatorFactory.MODULE$.defaultComparator());
                            this.getContext().typeGraph().addVertex(tdefVertex);
                            this.getValueStack().push(EdgeKind.MODULE$.serviceInclude());
                            this.linkVertices(complexVertex, tdefVertex);
                            this.getValueStack().pop();
                            final Object o3 = BoxedUnit.UNIT;
                        } else {
                            final Object o3 = BoxedUnit.UNIT;
                        }
                    }
                } else {
                }
                // Each transform registered for this definition gets a transform edge. This edge
                // runs from the transform's vertex to complexVertex, the opposite direction from
                // the other edges made in this method.
                if (complexDef instanceof ServiceDef) {
                    this.getContext()
                            .session
                            .transformRegistry()
                            .transformsFor(complexDef)
                            .foreach(new AbstractFunction1<TransformSpec, Boolean>() {
                                private static final long serialVersionUID = 0L;

                                public final Boolean apply(TransformSpec tdef) {
                                    GraphVertex transformVertex = new GraphVertex(tdef,
                                            NodeComparatorFactory.MODULE$.defaultComparator());
                                    GraphExportVisitor.this.getContext().typeGraph().addVertex(transformVertex);
                                    return GraphExportVisitor.this.addEdgeOfKind(transformVertex, complexVertex,
                                            EdgeKind.MODULE$.transform());
                                }
                            });
                } else {
                }
                // Pops complexVertex. The pop must come after every member group, so that all
                // member links above use this type as their source.
                this.getVertexStack().pop();
                // Built around the same entity as complexVertex, so that containsVertex can ask
                // whether the type reached the type graph.
                GraphVertex childVertex = new GraphVertex((ServiceDef) node,
                        NodeComparatorFactory.MODULE$.defaultComparator());
                if (this.getContext().typeGraph().containsVertex(childVertex)) {
                    // Only non-synthetic types pull edges through synthetic ones. The chain keeps
                    // this type's outgoing fieldType edges whose target is a synthetic ServiceDef,
                    // then hands each target to propagateToDependents. For example, if A has a
                    // fieldType edge to synthetic S, and S has one to non-synthetic B, which is in
                    // the graph, then A gains a fieldType edge to B.
                    if (node.isSynthetic()) {
                    } else {
                        // Field types that are synthetic are followed through to the real types they use
                        ((IterableLike) ((TraversableLike) ((SetLike) ((Set) ((TraversableLike) JavaConverters$.MODULE$
                                .asScalaSetConverter(this.getContext().typeGraph().outgoingEdgesOf(childVertex))
                                .asScala())
                                        .filter(new AbstractFunction1<GraphEdge, Object>() {
                                            private static final long serialVersionUID = 0L;

                                            public final Object apply(GraphEdge ge) {
                                                Enumeration.Value edgeKind = ge.kind();
                                                Enumeration.Value fieldKind = EdgeKind.MODULE$.fieldType();
                                                // Null-aware equality: the edge kind matches when
                                                // both values are null or when they are equal.
                                                if (edgeKind == null) {
                                                    if (fieldKind == null) {
                                                        return true;
                                                    }
                                                } else if (edgeKind.equals(fieldKind)) {
                                                    return true;
                                                }

                                                return false;
                                            }
                                        }))
                                                .filter(new AbstractFunction1<GraphEdge, Object>() {
                                                    private static final long serialVersionUID = 0L;

                                                    public final Object apply(GraphEdge ge) {
                                                        // Targets that are not ServiceDef are dropped here,
                                                        // before the cast in the next step.
                                                        return ge.target() instanceof ServiceDef;
                                                    }
                                                }))
                                                        .map(new AbstractFunction1<GraphEdge, ServiceDef>() {
                                                            private static final long serialVersionUID = 0L;

                                                            public final ServiceDef apply(GraphEdge ge) {
                                                                return (ServiceDef) ge.target();
                                                            }
                                                        }, Set$.MODULE$.canBuildFrom()))
                                                                .filter(new AbstractFunction1<ServiceDef, Object>() {
                                                                    private static final long serialVersionUID = 0L;

                                                                    public final Object apply(ServiceDef superType) {
                                                                        // Only synthetic targets go on to propagation.
                                                                        // Non-synthetic field types are already direct
                                                                        // edges.
                                                                        return superType.isSynthetic();
                                                                    }
                                                                }))
                                                                        .foreach(
                                                                                new AbstractFunction1<ServiceDef, BoxedUnit>() {
                                                                                    private static final long serialVersionUID = 0L;

                                                                                    public final BoxedUnit apply(
                                                                                            ServiceDef superDef) {
                                                                                        // Each synthetic field type is resolved to the
                                                                                        // non-synthetic types it leads to, and the resulting
                                                                                        // edges start at childVertex.
                                                                                        GraphExportVisitor.this
                                                                                                .propagateToDependents(
                                                                                                        childVertex,
                                                                                                        new GraphVertex(
                                                                                                                superDef,
                                                                                                                NodeComparatorFactory.MODULE$
                                                                                                                        .defaultComparator()));
                                                                                        return BoxedUnit.UNIT;
                                                                                    }
                                                                                });
                    }
                } else {
                    BoxedUnit unit = BoxedUnit.UNIT;
                }
            }

            // Returns skip for every visited type, whether it was builtin or fully processed,
            // because its members were already dispatched by hand above.
            return VisitResult.MODULE$.skip();
        }
    }

    @Override
    public Enumeration.Value visitTypeReference(TypeReference node) {
        // Adds nothing to either graph and returns proceed.
        TypeRefNode ref = (TypeRefNode) node;
        return VisitResult.MODULE$.proceed();
    }

    @Override
    public Enumeration.Value visitAlias(AliasNode node) {
        AliasDeclaration aliasDecl = (AliasDeclaration) node;
        // currentVertex and contains are pushed so that the aliased type gets a contains edge from
        // the last entered declaration. visitTypeDefinition balances its own pushes, so these two
        // pops restore both stacks.
        this.getVertexStack().push(this.getCurrentVertex());
        this.getValueStack().push(EdgeKind.MODULE$.contains());
        // The aliased type must be a TypeDefinition; it goes through the full type visit,
        // including the scope check.
        this.visitTypeDefinition((TypeDefinition) aliasDecl.aliasedType());
        this.getVertexStack().pop();
        this.getValueStack().pop();
        return VisitResult.MODULE$.proceed();
    }

    @Override
    public Enumeration.Value visitListDeclaration(ListDeclNode node) {
        ListDeclaration listDecl = (ListDeclaration) node;
        // Same bracketing as visitAlias, applied to the list's element type.
        this.getVertexStack().push(this.getCurrentVertex());
        this.getValueStack().push(EdgeKind.MODULE$.contains());
        this.visitTypeDefinition((TypeDefinition) listDecl.elementType());
        this.getVertexStack().pop();
        this.getValueStack().pop();
        return VisitResult.MODULE$.proceed();
    }

    @Override
    public Enumeration.Value visitMapDeclaration(MapDeclNode node) {
        MapDeclaration mapDecl = (MapDeclaration) node;
        // Same bracketing, applied to the map's value type. No key type is visited here.
        this.getVertexStack().push(this.getCurrentVertex());
        this.getValueStack().push(EdgeKind.MODULE$.contains());
        this.visitTypeDefinition((TypeDefinition) mapDecl.valueType());
        this.getVertexStack().pop();
        this.getValueStack().pop();
        return VisitResult.MODULE$.proceed();
    }

    @Override
    public Enumeration.Value visitMemberRef(MemberRef node) {
        MemberNode rich = (MemberNode) node;
        // resolved() must be defined and must hold a ServiceDef, or get() or the cast throws.
        ServiceDef memberDef = (ServiceDef) rich.resolved().get();
        final ExportScope c = this.getContext().exportScope;
        final ExportScope localonly = ExportScope.localonly;
        // Same LocalOnly repository exclusion as in visitTypeDefinition. Here it checks the
        // resolved member and logs its fullName.
        if ((c == null ? localonly == null : c.equals(localonly)) && memberDef.isFromRepository()) {
            this.getContext().session.logger()
                    .log(new StringBuilder(46).append("ExportScope: LocalOnly. Excluding (repo) type ")
                            .append(memberDef.fullName())
                            .toString());
            return VisitResult.MODULE$.skip();
        } else {
            GraphVertex memberVertex = new GraphVertex(memberDef, NodeComparatorFactory.MODULE$.defaultComparator());
            this.getContext().typeGraph().addVertex(memberVertex);

            // Both the source and the kind come from the stack tops. Inside the include loop, for
            // example, that means complexVertex with includes.
            this.linkVertices(this.getVertexStack().peek(), memberVertex);
            // Returns skip so the referenced type is linked but its definition is not walked from
            // this point.
            return VisitResult.MODULE$.skip();
        }
    }

    /**
     * Adds an edge from the given source to the given target, with the edge kind on top of the
     * value stack. The value stack must not be empty.
     */
    private void linkVertices(GraphVertex from, GraphVertex to) {
        this.addEdgeOfKind(from, to, this.getValueStack().peek());
    }

    /**
     * Adds a typed edge to the type graph (include edges may be reversed by the context) and, for
     * structural kinds, records the namespace relationship in the namespace graph.
     */
    private boolean addEdgeOfKind(GraphVertex from, GraphVertex to, Enumeration.Value kind) {
        boolean v;
        // When reverseIncludes is set, an include edge is stored from the target to the source.
        // For example, if A includes B, the type graph gets B→A. Only the type-graph edge is
        // reversed.
        if (this.getContext().reverseIncludes && kind != null && kind.equals(EdgeKind.MODULE$.includes())) {
            GraphEdge edge = (GraphEdge) this.getContext().typeGraph().getEdgeFactory().createEdge(to, from);
            v = GraphUtil.MODULE$.addEdge(this.getContext().typeGraph(), to, from,
                    edge.withEndpoints(to, from, kind, edge.label()));
        } else {
            GraphEdge edge = (GraphEdge) this.getContext().typeGraph().getEdgeFactory().createEdge(from, to);
            v = GraphUtil.MODULE$.addEdge(this.getContext().typeGraph(), from, to,
                    edge.withEndpoints(from, to, kind, edge.label()));
        }

        // For fieldType, includes, implementation and keyType, both endpoints must wrap a
        // ServiceDef, or the casts throw. from and to are the original arguments here, even when
        // the type edge above was reversed.
        if (kind != null && (kind.equals(EdgeKind.MODULE$.fieldType())
                || kind.equals(EdgeKind.MODULE$.includes())
                || kind.equals(EdgeKind.MODULE$.implementation())
                || kind.equals(EdgeKind.MODULE$.keyType()))) {
            ServiceDef fromDef = (ServiceDef) from.entity();
            ServiceDef toDef = (ServiceDef) to.entity();
            GraphVertex package0 = new GraphVertex(toDef.location().namespace(),
                    NodeComparatorFactory.MODULE$.defaultComparator());
            GraphVertex package1 = new GraphVertex(fromDef.location().namespace(),
                    NodeComparatorFactory.MODULE$.defaultComparator());
            this.getContext().namespaceGraph().addVertex(package0);
            this.getContext().namespaceGraph().addVertex(to);
            // A namespaceLink from the source's namespace to the target's is added only when the
            // two namespaces differ. For example, A in x with a field of type B in y gives x→y,
            // while two types in x add no self-link.
            if (!package0.equals(package1)) {
                GraphEdge packageEdge = (GraphEdge) this.getContext().namespaceGraph().getEdgeFactory()
                        .createEdge(package1, package0);
                this.getContext()
                        .namespaceGraph()
                        .addEdge(
                                package1, package0, packageEdge
                                        .withEndpoints(package1, package0, EdgeKind.MODULE$.namespaceLink(),
                                                packageEdge.label()));
            } else {
                BoxedUnit unit = BoxedUnit.UNIT;
            }

            // The target is tied to its namespace with a contains edge. The source vertex is not
            // added to the namespace graph here.
            GraphEdge containsEdge = (GraphEdge) this.getContext().namespaceGraph().getEdgeFactory()
                    .createEdge(package0, to);
            this.getContext().namespaceGraph().addEdge(package0, to,
                    containsEdge.withEndpoints(package0, to, EdgeKind.MODULE$.contains(), containsEdge.label()));
        } else {
            BoxedUnit unit = BoxedUnit.UNIT;
        }

        // Returns only the result of the type-graph add; the namespace additions do not affect it.
        return v;
    }

    /**
     * Does nothing; type definitions need no work when they are left.
     */
    @Override
    public void leaveTypeDefinition(TypeDefinition node) {
    }

    /**
     * Follows fieldType edges from parent until it reaches a non-synthetic ServiceDef that is in
     * the type graph, then adds a fieldType edge from child to it. Every other vertex is looked
     * through, and the method recurses on each fieldType target. Those targets must be ServiceDef,
     * or the cast throws.
     */
    private void propagateToDependents(GraphVertex child, GraphVertex parent) {
        if (parent.entity() instanceof ServiceDef && !((ServiceDef) parent.entity()).isSynthetic()
                && this.getContext().typeGraph().containsVertex(parent)) {
            this.addEdgeOfKind(child, parent, EdgeKind.MODULE$.fieldType());
        } else {
            ((Set) ((TraversableLike) JavaConverters$.MODULE$
                    .asScalaSetConverter(this.getContext().typeGraph().outgoingEdgesOf(parent))
                    .asScala()).filter(new AbstractFunction1<GraphEdge, Object>() {
                        private static final long serialVersionUID = 0L;

                        public final Object apply(GraphEdge ge) {
                            Enumeration.Value edgeKind = ge.kind();
                            Enumeration.Value fieldKind = EdgeKind.MODULE$.fieldType();
                            if (edgeKind == null) {
                                if (fieldKind == null) {
                                    return true;
                                }
                            } else if (edgeKind.equals(fieldKind)) {
                                return true;
                            }

                            return false;
                        }
                    })).foreach(new AbstractFunction1<GraphEdge, BoxedUnit>() {
                        private static final long serialVersionUID = 0L;

                        public final BoxedUnit apply(GraphEdge ge) {
                            // The target of each matching edge becomes the next parent in the
                            // recursion, while child stays fixed.
                            Object entity = ge.target();
                            GraphVertex grandParentVertex = new GraphVertex((ServiceDef) entity,
                                    NodeComparatorFactory.MODULE$.defaultComparator());
                            GraphExportVisitor.this.propagateToDependents(child, grandParentVertex);
                            return BoxedUnit.UNIT;
                        }
                    });
        }
    }

    /**
     * Both stacks start empty and currentVertex starts null. The context is fixed for the life of
     * the visitor.
     */
    public GraphExportVisitor(ExportContext context) {
        this.context = context;
    }

    /**
     * Used by every method and inner function to reach the shared graphs and settings.
     */
    public ExportContext getContext() {
        return this.context;
    }
}
