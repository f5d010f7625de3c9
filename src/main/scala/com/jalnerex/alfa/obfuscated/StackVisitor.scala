/*
 * Tracks the path from the tree's root to the node being visited. Every visit override pushes its
 * node onto one private java.util.Stack and returns VisitKind.Continue, and the matching leave
 * override pops it, so during a walk the stack holds the open ancestors with the innermost on top.
 * Callers read that path through snapshot, which copies it outermost first, or through peek2,
 * which returns the innermost node. The type overloads from NodeMarker to DescriptorBase first
 * call the enterNode hook and only then push. The depth stays correct only if the walker calls
 * exactly one leave for each visit, in reverse order.
 */
package com.jalnerex.alfa.obfuscated

import java.util

import scala.collection.mutable

class StackVisitor extends Visitor {
  /**
   * Index 0 is the first node pushed and the top is the most recent; every read and write goes
   * through getStack.
   */
  private val stack = new util.Stack[AstNode]

  /**
   * Returns a new immutable List in stack order, outermost first. Example: after visit(Package),
   * visit(RecordUdt) and visit(NamedMember) with no leaves, the result is List(package, record,
   * member), and later pushes or pops do not change that list.
   */
  def snapshot: List[AstNode] = {
    val buffer = mutable.ListBuffer[AstNode]()

    // java.util.Stack extends Vector, so forEach walks from the bottom element up to the top,
    // which is the opposite of pop order.
    getStack.forEach { node =>
      buffer.append(node)
    }

    buffer.toList
  }

  /**
   * Returns the innermost open node without removing it; java.util.Stack.peek throws
   * EmptyStackException when nothing is open, for example before the first visit.
   */
  def peek2 = getStack.peek()

  /**
   * Removes whatever is on top, with no check that it is the node passed to leave, so an
   * out-of-order leave pops the wrong node.
   */
  private def pop2(): Unit = {
    // An unmatched leave on an empty stack returns quietly instead of throwing
    // EmptyStackException.
    if (!getStack.empty())
      getStack.pop()
  }

  private def getStack: util.Stack[AstNode] = stack

  /**
   * Every push returns the same VisitKind.Continue, so this class never varies the result by node.
   */
  private def push(node: AstNode) = {
    getStack.push(node)
    VisitKind.Continue
  }

  override def visit(node: Package) = push(node)

  /**
   * AbstractStackVisitor reaches these Udt overloads through super before it runs its TypeBase
   * hooks.
   */
  override def visit(node: AnnotationUdt) = push(node)

  override def visit(node: RecordUdt) = push(node)

  override def visit(node: TraitUdt) = push(node)

  override def visit(node: EnumUdt) = push(node)

  override def visit(node: UnionUdt) = push(node)

  override def visit(node: EntityUdt) = push(node)

  override def visit(node: KeyUdt) = push(node)

  override def visit(node: ServiceUdt) = push(node)

  override def visit(node: LibraryUdt) = push(node)

  override def visit(node: TestcaseUdt) = push(node)

  override def visit(node: NamedMember) = push(node)

  override def visit(node: EnumMember) = push(node)

  override def visit(node: KeywordConstants) = push(node)

  override def visit(node: UnitNode) = push(node)

  override def visit(node: TextNode) = push(node)

  override def visit(node: SchemaEntry) = push(node)

  override def visit(node: NamedExpr) = push(node)

  override def visit(node: AndExpr) = push(node)

  override def visit(node: SeqNode) = push(node)

  override def visit(node: Referencing) = push(node)

  override def visit(node: MethodDecl) = push(node)

  // Hook invoked before an expression node is pushed; does nothing by default
  def enterNode(node: DataType): Unit = {}

  /**
   * enterNode runs before the push, so an override of it that calls peek2 or snapshot sees the
   * parent path without this node. The same order holds for each type overload down to
   * DescriptorBase.
   */
  override def visit(node: NodeMarker) = {
    enterNode(node)
    push(node)
  }

  override def visit(node: ScalarTypeNode) = {
    enterNode(node)
    push(node)
  }

  override def visit(node: MapType) = {
    enterNode(node)
    push(node)
  }

  override def visit(node: ListType) = {
    enterNode(node)
    push(node)
  }

  override def visit(node: ObjectType) = {
    enterNode(node)
    push(node)
  }

  override def visit(node: SetType) = {
    enterNode(node)
    push(node)
  }

  override def visit(node: TupleLike) = {
    enterNode(node)
    push(node)
  }

  override def visit(node: UnionType) = {
    enterNode(node)
    push(node)
  }

  override def visit(node: EnumTypeNode) = {
    enterNode(node)
    push(node)
  }

  override def visit(node: EnclosingType) = {
    enterNode(node)
    push(node)
  }

  override def visit(node: DescriptorBase) = {
    enterNode(node)
    push(node)
  }

  /**
   * Literal and expression nodes push and pop with no hook call, and each visit here sits next to
   * the leave that pops it.
   */
  override def visit(node: BooleanNode) = push(node)
  override def leave(node: BooleanNode): Unit = pop2()
  override def visit(node: Labelled2) = push(node)
  override def leave(node: Labelled2): Unit = pop2()
  override def visit(node: NumberLiteral) = push(node)
  override def leave(node: NumberLiteral): Unit = pop2()
  override def visit(node: CaseExpr) = push(node)
  override def leave(node: CaseExpr): Unit = pop2()
  override def visit(node: CompositeNode) = push(node)
  override def leave(node: CompositeNode): Unit = pop2()
  override def visit(node: SequenceExpr) = push(node)
  override def leave(node: SequenceExpr): Unit = pop2()
  override def visit(node: ExpressionSymbol) = push(node)
  override def leave(node: ExpressionSymbol): Unit = pop2()
  override def visit(node: Declaration) = push(node)
  override def leave(node: Declaration): Unit = pop2()
  override def visit(node: RecordExpr) = push(node)
  override def leave(node: RecordExpr): Unit = pop2()
  override def visit(node: CharNode) = push(node)
  override def leave(node: CharNode): Unit = pop2()
  override def visit(node: Wrapper) = push(node)
  override def leave(node: Wrapper): Unit = pop2()
  /**
   * Pushes directly instead of calling push, so enterNode is not called for this type. It still
   * returns VisitKind.Continue.
   */
  override def visit(node: DeclarationLiteral): VisitKind.Value = {
    // Pushed first, so the literal lies beneath each owner marker while that marker is visited,
    // and any hook that the marker's visit runs sees this literal as the parent.
    getStack.push(node)

    // the qualifier's marker is visited and left straight away
    node.resolvedOwner().foreach{ case(marker, v) =>
      // The overload that runs is picked from the static type of marker, and the VisitKind it
      // returns is dropped, so a hook cannot stop this step.
      visit(marker)
      // In StackVisitor every leave overload pops, so each visit and leave pair leaves this
      // literal on top again before the next owner is handled.
      leave(marker)
    }

    // Returns Continue whether resolvedOwner yielded any pair or none.
    VisitKind.Continue
  }
  override def leave(node: DeclarationLiteral): Unit = pop2()
  override def visit(node: BinaryNode) = push(node)
  override def leave(node: BinaryNode): Unit = pop2()
  override def visit(node: IfExpr) = push(node)
  override def leave(node: IfExpr): Unit = pop2()
  override def leave(node: TextNode): Unit = pop2()
  override def visit(node: NamedNode2) = push(node)
  override def leave(node: NamedNode2): Unit = pop2()
  override def visit(node: PayloadNode) = push(node)
  override def leave(node: PayloadNode): Unit = pop2()
  override def visit(node: ReferenceExpr) = push(node)
  override def leave(node: ReferenceExpr): Unit = pop2()
  override def visit(node: FunctionCall) = push(node)
  override def leave(node: FunctionCall): Unit = pop2()
  override def visit(node: FunctionType) = push(node)
  override def leave(node: FunctionType): Unit = pop2()
  override def visit(node: PassThroughExpr) = push(node)
  override def leave(node: PassThroughExpr): Unit = pop2()
  override def visit(node: ArithmeticExpr) = push(node)
  override def leave(node: ArithmeticExpr): Unit = pop2()
  override def visit(node: RangeExpr) = push(node)
  override def leave(node: RangeExpr): Unit = pop2()
  override def visit(node: ComparisonExpr) = push(node)
  override def leave(node: ComparisonExpr): Unit = pop2()
  override def leave(node: AndExpr): Unit = pop2()
  override def visit(node: RecordNode) = push(node)
  override def visit(node: ConcatExpr) = push(node)
  override def leave(node: ConcatExpr): Unit = pop2()
  override def visit(node: PostfixExpr) = push(node)
  override def leave(node: PostfixExpr): Unit = pop2()
  override def visit(node: ListNode) = push(node)
  override def visit(node: ParenExpr) = push(node)
  override def leave(node: ParenExpr): Unit = pop2()
  override def visit(node: TransformUdt) = push(node)
  override def leave(node: TransformUdt): Unit = pop2()
  override def visit(node: ExtensionUdt) = push(node)
  override def leave(node: ExtensionUdt): Unit = pop2()

  override def hashCode(): Int = super.hashCode()
  /**
   * Each leave overload below pops the top node; which overload runs matters only to subclasses
   * that override one, as AbstractStackVisitor does for its TypeBase hooks.
   */
  override def leave(node: Package): Unit = pop2()
  override def leave(node: AnnotationUdt): Unit = pop2()
  override def leave(node: RecordUdt): Unit = pop2()
  override def leave(node: TraitUdt): Unit = pop2()
  override def leave(node: EnumUdt): Unit = pop2()
  override def leave(node: UnionUdt): Unit = pop2()
  override def leave(node: EntityUdt): Unit = pop2()
  override def leave(node: KeyUdt): Unit = pop2()
  override def leave(node: ServiceUdt): Unit = pop2()
  override def leave(node: LibraryUdt): Unit = pop2()
  override def leave(node: TestcaseUdt): Unit = pop2()
  override def leave(node: EnumMember): Unit = pop2()
  override def leave(node: KeywordConstants): Unit = pop2()
  override def leave(node: UnitNode): Unit = pop2()
  override def leave(node: SchemaEntry): Unit = pop2()
  override def leave(node: NamedExpr): Unit = pop2()
  override def leave(node: SeqNode): Unit = pop2()
  override def leave(node: Referencing): Unit = pop2()
  override def leave(node: MethodDecl): Unit = pop2()
  override def leave(node: NamedMember): Unit = pop2()
  override def leave(node: ScalarTypeNode): Unit = pop2()
  override def leave(node: MapType): Unit = pop2()
  override def leave(node: ListType): Unit = pop2()
  override def leave(node: ObjectType): Unit = pop2()
  override def leave(node: SetType): Unit = pop2()
  override def leave(node: TupleLike): Unit = pop2()
  override def leave(node: UnionType): Unit = pop2()
  override def leave(node: EnumTypeNode): Unit = pop2()
  override def leave(node: RecordNode): Unit = pop2()
  override def leave(node: ListNode): Unit = pop2()
  override def leave(node: NodeMarker): Unit = pop2()
  override def leave(node: EnclosingType): Unit = pop2()
  override def leave(node: DescriptorBase): Unit = pop2()
}
