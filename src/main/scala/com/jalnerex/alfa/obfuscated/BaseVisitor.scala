package com.jalnerex.alfa.obfuscated

// Every typed visit is funnelled into visitNode(Any); the after-visit hooks overridden here do nothing.
private[obfuscated] abstract class BaseVisitor extends Visitor {

  /**
   * This is the single hook that subclasses implement. Whatever it returns is handed back
   * unchanged by every typed overload below, so a Stop here reaches the traversal.
   */
  protected def visitNode(node: Any): Flags.Value

  /**
   * Package nodes return Continue without reaching visitNode(Any), so subclasses never see them.
   */
  override def visit(node: Package): Flags.Value = Flags.Continue

  /**
   * The cast to Any is what picks the abstract overload, because Scala resolves overloads by
   * static type. Without it, each method would call itself and overflow the stack. A node type
   * with no forwarding override here never reaches visitNode(Any).
   */
  override def visit(node: AnnotationUdt): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: ExtensionUdt): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: TransformUdt): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: NodeMarker): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: RecordUdt): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: TraitUdt): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: EnumUdt): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: UnionUdt): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: EntityUdt): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: KeyUdt): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: ServiceUdt): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: LibraryUdt): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: TestcaseUdt): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: NamedMember): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: EnumMember): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: KeywordConstants): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: UnitNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: SchemaEntry): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: NamedExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: SeqNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: Referencing): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: MethodDecl): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: ScalarTypeNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: MapType): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: ListType): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: ObjectType): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: SetType): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: TupleLike): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: UnionType): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: EnumTypeNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: EnclosingType): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: DescriptorBase): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: FunctionType): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: BooleanNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  /**
   * Only node types from here on get an empty afterNode. The earlier types keep whatever Visitor
   * provides for the after-visit step.
   */
  override def leave(node: BooleanNode): Unit = {}

  override def visit(node: Labelled2): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: Labelled2): Unit = {}

  override def visit(node: CharNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: CharNode): Unit = {}

  override def visit(node: DeclarationLiteral): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: DeclarationLiteral): Unit = {}

  override def visit(node: NumberLiteral): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: NumberLiteral): Unit = {}

  override def visit(node: CaseExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: CaseExpr): Unit = {}

  override def visit(node: CompositeNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: CompositeNode): Unit = {}

  override def visit(node: SequenceExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: SequenceExpr): Unit = {}

  override def visit(node: PassThroughExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: PassThroughExpr): Unit = {}

  override def visit(node: ArithmeticExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: ArithmeticExpr): Unit = {}

  override def visit(node: RecordExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: RecordExpr): Unit = {}

  override def visit(node: RangeExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: RangeExpr): Unit = {}

  override def visit(node: Wrapper): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: Wrapper): Unit = {}

  override def visit(node: ExpressionSymbol): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: ExpressionSymbol): Unit = {}

  override def visit(node: Declaration): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: Declaration): Unit = {}

  override def visit(node: BinaryNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: BinaryNode): Unit = {}

  override def visit(node: IfExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: IfExpr): Unit = {}

  override def visit(node: ComparisonExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: ComparisonExpr): Unit = {}

  override def visit(node: ReferenceExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: ReferenceExpr): Unit = {}

  override def visit(node: FunctionCall): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: FunctionCall): Unit = {}

  override def visit(node: TextNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: TextNode): Unit = {}

  override def visit(node: NamedNode2): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: NamedNode2): Unit = {}

  override def visit(node: PayloadNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: PayloadNode): Unit = {}

  override def visit(node: AndExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: AndExpr): Unit = {}

  /**
   * RecordNode has no afterNode override here, unlike its neighbours, so Visitor's own after-visit
   * method applies to it.
   */
  override def visit(node: RecordNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: ConcatExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: ConcatExpr): Unit = {}

  override def visit(node: PostfixExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: PostfixExpr): Unit = {}

  /**
   * ListNode also keeps Visitor's after-visit method.
   */
  override def visit(node: ListNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def visit(node: ParenExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override def leave(node: ParenExpr): Unit = {}
}
