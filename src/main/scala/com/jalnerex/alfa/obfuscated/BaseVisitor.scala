/*
 * Adapts the many typed visit callbacks of Visitor to one abstract hook, so a subclass implements
 * only visitNode and matches on the node's runtime type there, as ResolutionChecker and
 * ResolvedFlagVisitor do. The VisitKind that visitNode returns becomes the return value of the
 * typed visit that forwarded it, so the subclass alone decides how traversal proceeds for every
 * routed type. Package is answered here and never reaches the hook. A node type with no override
 * in this class is handled by Visitor's own definition and never reaches visitNode.
 */
package com.jalnerex.alfa.obfuscated

// Every typed visit is funnelled into visitNode(Any); the after-visit hooks overridden here do nothing.
private[obfuscated] abstract class BaseVisitor extends Visitor {

  /**
   * Receives each routed node widened to Any, so an implementation must pattern-match, for example
   * on AstNode, and keep a default case; a match without one throws MatchError for any node type
   * it does not list. The value returned is passed back unchanged, e.g. ResolvedFlagVisitor
   * returns Stop after its first flagged hit.
   */
  protected def visitNode(node: Any): VisitKind.Value

  /**
   * Package is the one visit here that skips visitNode and always answers Continue, so subclasses
   * never inspect packages: ResolutionChecker, for instance, never checks a Package's resolution
   * flags.
   */
  override def visit(node: Package): VisitKind.Value = VisitKind.Continue

  /**
   * The asInstanceOf[Any] is a widening cast that always succeeds at runtime and leaves the node
   * object itself unchanged. The types from AnnotationUdt down to FunctionType get a visit
   * override only, so their leave calls use Visitor's own definition.
   */
  override def visit(node: AnnotationUdt): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: ExtensionUdt): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: TransformUdt): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: NodeMarker): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: RecordUdt): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: TraitUdt): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: EnumUdt): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: UnionUdt): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: EntityUdt): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: KeyUdt): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: ServiceUdt): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: LibraryUdt): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: TestcaseUdt): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: NamedMember): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: EnumMember): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: KeywordConstants): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: UnitNode): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: SchemaEntry): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: NamedExpr): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: SeqNode): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: Referencing): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: MethodDecl): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: ScalarTypeNode): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: MapType): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: ListType): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: ObjectType): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: SetType): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: TupleLike): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: UnionType): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: EnumTypeNode): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: EnclosingType): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: DescriptorBase): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: FunctionType): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  /**
   * From BooleanNode down to ParenExpr most types get both overrides: visit forwards to visitNode
   * and leave does nothing, giving subclasses a pre-order hook only.
   */
  override def visit(node: BooleanNode): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  /**
   * With an empty leave, a subclass that needs to act after a BooleanNode's children must override
   * this method itself, because visitNode is not called on the way out.
   */
  override def leave(node: BooleanNode): Unit = {}

  override def visit(node: Labelled2): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: Labelled2): Unit = {}

  override def visit(node: CharNode): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: CharNode): Unit = {}

  override def visit(node: DeclarationLiteral): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: DeclarationLiteral): Unit = {}

  override def visit(node: NumberLiteral): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: NumberLiteral): Unit = {}

  override def visit(node: CaseExpr): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: CaseExpr): Unit = {}

  override def visit(node: CompositeNode): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: CompositeNode): Unit = {}

  override def visit(node: SequenceExpr): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: SequenceExpr): Unit = {}

  override def visit(node: PassThroughExpr): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: PassThroughExpr): Unit = {}

  override def visit(node: ArithmeticExpr): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: ArithmeticExpr): Unit = {}

  override def visit(node: RecordExpr): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: RecordExpr): Unit = {}

  override def visit(node: RangeExpr): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: RangeExpr): Unit = {}

  override def visit(node: Wrapper): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: Wrapper): Unit = {}

  override def visit(node: ExpressionSymbol): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: ExpressionSymbol): Unit = {}

  override def visit(node: Declaration): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: Declaration): Unit = {}

  override def visit(node: BinaryNode): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: BinaryNode): Unit = {}

  override def visit(node: IfExpr): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: IfExpr): Unit = {}

  override def visit(node: ComparisonExpr): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: ComparisonExpr): Unit = {}

  override def visit(node: ReferenceExpr): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: ReferenceExpr): Unit = {}

  override def visit(node: FunctionCall): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: FunctionCall): Unit = {}

  override def visit(node: TextNode): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: TextNode): Unit = {}

  override def visit(node: NamedNode2): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: NamedNode2): Unit = {}

  override def visit(node: PayloadNode): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: PayloadNode): Unit = {}

  override def visit(node: AndExpr): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: AndExpr): Unit = {}

  /**
   * RecordNode has a visit override but no leave override here, so leaving a RecordNode runs
   * whatever Visitor defines instead of a no-op from this class.
   */
  override def visit(node: RecordNode): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: ConcatExpr): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: ConcatExpr): Unit = {}

  override def visit(node: PostfixExpr): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: PostfixExpr): Unit = {}

  /**
   * ListNode is handled the same way as RecordNode: it is forwarded on visit, and its leave is
   * left to Visitor.
   */
  override def visit(node: ListNode): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: ParenExpr): VisitKind.Value = visitNode(node.asInstanceOf[Any])

  /**
   * ParenExpr is the last type forwarded; its leave, like the others overridden here, returns Unit
   * and so cannot influence traversal.
   */
  override def leave(node: ParenExpr): Unit = {}
}
