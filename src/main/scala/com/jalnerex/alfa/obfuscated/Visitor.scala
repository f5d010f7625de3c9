/*
 * Declares the double-dispatch contract for walking the node tree, with a visit that returns a
 * VisitKind.Value and a leave that closes it for each node type. Overloads are chosen at compile
 * time from the argument's static type, so an argument typed only as a broader node type matches
 * none of them. Every visit is abstract, and the leaves fall into two groups: ones with empty
 * defaults and ones that are abstract. StackVisitor implements every pair with a push and a pop.
 */
package com.jalnerex.alfa.obfuscated

trait Visitor {
  /**
   * Abstract like every visit in this trait; StackVisitor returns VisitKind.Continue from all of
   * them.
   */
  def visit(node: Package): VisitKind.Value
  /**
   * Leaves up to FunctionType default to doing nothing, so an implementer overrides only the ones it
   * tracks.
   */
  def leave(node: Package): Unit = {}
  def visit(node: AnnotationUdt): VisitKind.Value
  def leave(node: AnnotationUdt): Unit = {}
  def visit(node: RecordUdt): VisitKind.Value
  def leave(node: RecordUdt): Unit = {}
  def visit(node: ExtensionUdt): VisitKind.Value
  def leave(node: ExtensionUdt): Unit = {}
  def visit(node: TraitUdt): VisitKind.Value
  def leave(node: TraitUdt): Unit = {}
  def visit(node: EnumUdt): VisitKind.Value
  def leave(node: EnumUdt): Unit = {}
  def visit(node: UnionUdt): VisitKind.Value
  def leave(node: UnionUdt): Unit = {}
  def visit(node: EntityUdt): VisitKind.Value
  def leave(node: EntityUdt): Unit = {}
  def visit(node: TransformUdt): VisitKind.Value
  def leave(node: TransformUdt): Unit = {}
  def visit(node: KeyUdt): VisitKind.Value
  def leave(node: KeyUdt): Unit = {}
  def visit(node: ServiceUdt): VisitKind.Value
  def leave(node: ServiceUdt): Unit = {}
  def visit(node: LibraryUdt): VisitKind.Value
  def leave(node: LibraryUdt): Unit = {}
  def visit(node: TestcaseUdt): VisitKind.Value
  def leave(node: TestcaseUdt): Unit = {}
  def visit(node: NamedMember): VisitKind.Value
  def leave(node: NamedMember): Unit = {}
  def visit(node: EnumMember): VisitKind.Value
  def leave(node: EnumMember): Unit = {}
  def visit(node: KeywordConstants): VisitKind.Value
  def leave(node: KeywordConstants): Unit = {}
  def visit(node: UnitNode): VisitKind.Value
  def leave(node: UnitNode): Unit = {}
  def visit(node: SchemaEntry): VisitKind.Value
  def leave(node: SchemaEntry): Unit = {}
  def visit(node: NamedExpr): VisitKind.Value
  def leave(node: NamedExpr): Unit = {}
  def visit(node: SeqNode): VisitKind.Value
  def leave(node: SeqNode): Unit = {}
  def visit(node: Referencing): VisitKind.Value
  def leave(node: Referencing): Unit = {}
  def visit(node: MethodDecl): VisitKind.Value
  def leave(node: MethodDecl): Unit = {}
  def visit(node: ScalarTypeNode): VisitKind.Value
  def leave(node: ScalarTypeNode): Unit = {}
  def visit(node: MapType): VisitKind.Value
  def leave(node: MapType): Unit = {}
  def visit(node: ListType): VisitKind.Value
  def leave(node: ListType): Unit = {}
  def visit(node: ObjectType): VisitKind.Value
  def leave(node: ObjectType): Unit = {}
  def visit(node: SetType): VisitKind.Value
  def leave(node: SetType): Unit = {}
  def visit(node: TupleLike): VisitKind.Value
  def leave(node: TupleLike): Unit = {}
  def visit(node: UnionType): VisitKind.Value
  def leave(node: UnionType): Unit = {}
  def visit(node: EnumTypeNode): VisitKind.Value
  def leave(node: EnumTypeNode): Unit = {}
  def visit(node: RecordNode): VisitKind.Value
  def leave(node: RecordNode): Unit = {}
  def visit(node: EnclosingType): VisitKind.Value
  def leave(node: EnclosingType): Unit = {}
  def visit(node: NodeMarker): VisitKind.Value
  def leave(node: NodeMarker): Unit = {}
  def visit(node: ListNode): VisitKind.Value
  def leave(node: ListNode): Unit = {}
  def visit(node: DescriptorBase): VisitKind.Value
  def leave(node: DescriptorBase): Unit = {}
  def visit(node: FunctionType): VisitKind.Value
  def leave(node: FunctionType): Unit = {}
  /**
   * From here on leave has no body, so a concrete Visitor must implement both visit and leave for
   * each of these types, or the class stays abstract.
   */
  def visit(node: BooleanNode): VisitKind.Value
  def leave(node: BooleanNode): Unit
  def visit(node: Labelled2): VisitKind.Value
  def leave(node: Labelled2): Unit
  def visit(node: CharNode): VisitKind.Value
  def leave(node: CharNode): Unit
  /**
   * StackVisitor's visit for this type also visits and leaves the literal's owner markers through
   * other overloads of this trait.
   */
  def visit(node: DeclarationLiteral): VisitKind.Value
  def leave(node: DeclarationLiteral): Unit
  def visit(node: NumberLiteral): VisitKind.Value
  def leave(node: NumberLiteral): Unit
  def visit(node: CaseExpr): VisitKind.Value
  def leave(node: CaseExpr): Unit
  def visit(node: CompositeNode): VisitKind.Value
  def leave(node: CompositeNode): Unit
  def visit(node: SequenceExpr): VisitKind.Value
  def leave(node: SequenceExpr): Unit
  def visit(node: PassThroughExpr): VisitKind.Value
  def leave(node: PassThroughExpr): Unit
  def visit(node: ArithmeticExpr): VisitKind.Value
  def leave(node: ArithmeticExpr): Unit
  def visit(node: RecordExpr): VisitKind.Value
  def leave(node: RecordExpr): Unit
  def visit(node: RangeExpr): VisitKind.Value
  def leave(node: RangeExpr): Unit
  def visit(node: Wrapper): VisitKind.Value
  def leave(node: Wrapper): Unit
  def visit(node: ExpressionSymbol): VisitKind.Value
  def leave(node: ExpressionSymbol): Unit
  def visit(node: Declaration): VisitKind.Value
  def leave(node: Declaration): Unit
  /**
   * If a node class extends two listed traits and neither is more specific, a call with that
   * static type matches both overloads and fails to compile as ambiguous.
   */
  def visit(node: BinaryNode): VisitKind.Value
  def leave(node: BinaryNode): Unit
  def visit(node: IfExpr): VisitKind.Value
  def leave(node: IfExpr): Unit
  def visit(node: ParenExpr): VisitKind.Value
  def leave(node: ParenExpr): Unit
  def visit(node: ComparisonExpr): VisitKind.Value
  def leave(node: ComparisonExpr): Unit
  def visit(node: AndExpr): VisitKind.Value
  def leave(node: AndExpr): Unit
  def visit(node: ReferenceExpr): VisitKind.Value
  def leave(node: ReferenceExpr): Unit
  def visit(node: FunctionCall): VisitKind.Value
  def leave(node: FunctionCall): Unit
  def visit(node: TextNode): VisitKind.Value
  def leave(node: TextNode): Unit
  def visit(node: NamedNode2): VisitKind.Value
  def leave(node: NamedNode2): Unit
  def visit(node: PayloadNode): VisitKind.Value
  def leave(node: PayloadNode): Unit
  def visit(node: ConcatExpr): VisitKind.Value
  def leave(node: ConcatExpr): Unit
  /**
   * Adding a node type means adding a pair here and the matching push and pop in StackVisitor,
   * which overrides every pair in this trait.
   */
  def visit(node: PostfixExpr): VisitKind.Value
  def leave(node: PostfixExpr): Unit
}
