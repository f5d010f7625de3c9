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
  override protected def visitNode(node: Package): Flags.Value = Flags.Continue

  /**
   * The cast to Any is what picks the abstract overload, because Scala resolves overloads by
   * static type. Without it, each method would call itself and overflow the stack. A node type
   * with no forwarding override here never reaches visitNode(Any).
   */
  override protected def visitNode(node: ResultVisitor): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: LookupIndex): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: Root): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: NodeMarker): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: Tag): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: Group): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: Marker2): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: ValueNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: Resolution): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: Toggle): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: Leaf): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: Concrete): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: Sealed): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: NamedMember): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: EnumMember): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: KeywordConstants): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: UnitNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: SchemaEntry): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: NamedExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: SeqNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: Referencing): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: ClassDecl2): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: PrimitiveType): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: MapType2): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: ListType): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: ObjectType): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: SetType): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: AliasType2): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: ModelRef): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: AliasType): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: EnclosedType): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: DescriptorBase): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: AnyType): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: BooleanNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  /**
   * Only node types from here on get an empty afterNode. The earlier types keep whatever Visitor
   * provides for the after-visit step.
   */
  override protected def afterNode(node: BooleanNode): Unit = {}

  override protected def visitNode(node: Labelled2): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: Labelled2): Unit = {}

  override protected def visitNode(node: CharNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: CharNode): Unit = {}

  override protected def visitNode(node: DeclarationLiteral): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: DeclarationLiteral): Unit = {}

  override protected def visitNode(node: NumberLiteral): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: NumberLiteral): Unit = {}

  override protected def visitNode(node: CaseExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: CaseExpr): Unit = {}

  override protected def visitNode(node: CompositeNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: CompositeNode): Unit = {}

  override protected def visitNode(node: SequenceExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: SequenceExpr): Unit = {}

  override protected def visitNode(node: PassThroughExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: PassThroughExpr): Unit = {}

  override protected def visitNode(node: ArithmeticExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: ArithmeticExpr): Unit = {}

  override protected def visitNode(node: RecordExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: RecordExpr): Unit = {}

  override protected def visitNode(node: RangeExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: RangeExpr): Unit = {}

  override protected def visitNode(node: Wrapper): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: Wrapper): Unit = {}

  override protected def visitNode(node: ExpressionSymbol): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: ExpressionSymbol): Unit = {}

  override protected def visitNode(node: Declaration): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: Declaration): Unit = {}

  override protected def visitNode(node: BinaryNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: BinaryNode): Unit = {}

  override protected def visitNode(node: IfExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: IfExpr): Unit = {}

  override protected def visitNode(node: ComparisonExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: ComparisonExpr): Unit = {}

  override protected def visitNode(node: ReferenceExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: ReferenceExpr): Unit = {}

  override protected def visitNode(node: FunctionCall): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: FunctionCall): Unit = {}

  override protected def visitNode(node: TextNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: TextNode): Unit = {}

  override protected def visitNode(node: NamedNode2): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: NamedNode2): Unit = {}

  override protected def visitNode(node: PayloadNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: PayloadNode): Unit = {}

  override protected def visitNode(node: AndExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: AndExpr): Unit = {}

  /**
   * RecordNode has no afterNode override here, unlike its neighbours, so Visitor's own after-visit
   * method applies to it.
   */
  override protected def visitNode(node: RecordNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: ConcatExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: ConcatExpr): Unit = {}

  override protected def visitNode(node: PostfixExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: PostfixExpr): Unit = {}

  /**
   * ListNode also keeps Visitor's after-visit method.
   */
  override protected def visitNode(node: ListNode): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def visitNode(node: ParenExpr): Flags.Value = visitNode(node.asInstanceOf[Any])

  override protected def afterNode(node: ParenExpr): Unit = {}
}
