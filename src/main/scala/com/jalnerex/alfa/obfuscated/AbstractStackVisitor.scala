/*
 * Routes the ten Udt node kinds overridden below into two abstract TypeBase hooks while keeping
 * StackVisitor's stack in step. Each visit first pushes through super and then returns the hook's
 * result in place of the Continue that StackVisitor produced. Each leave pops through super and
 * then calls the hook. So during visit(TypeBase) the node is on top of the stack, while during
 * leave(TypeBase) it is already gone and peek2 shows its parent. ExtensionUdt is pushed and popped
 * as usual but reaches neither hook.
 */
package com.jalnerex.alfa.obfuscated

/**
 * Adds one TypeBase hook pair for the listed node types on top of the stack bookkeeping
 * inherited from StackVisitor.
 */
abstract class AbstractStackVisitor extends StackVisitor {
  /**
   * Its result is what every overridden visit below returns, so this hook alone decides the
   * VisitKind for these nodes.
   */
  def visit(node : TypeBase) : VisitKind.Value
  /**
   * Runs after the pop, so calling peek2 here while leaving the outermost open node finds an empty
   * java.util.Stack and throws EmptyStackException.
   */
  def leave(node : TypeBase) : Unit

  override def visit(node: AnnotationUdt): VisitKind.Value = {
    // The push must come before the hook so the hook can see this node through peek2 or snapshot.
    super.visit(node)
    // The cast picks the TypeBase overload. Without it this call would resolve to this same
    // method and recurse without end. It throws ClassCastException if the node is not a
    // TypeBase.
    visit(node.asInstanceOf[TypeBase])
  }

  override def visit(node: RecordUdt): VisitKind.Value = {
    super.visit(node)
    visit(node.asInstanceOf[TypeBase])
  }

  override def visit(node: TraitUdt): VisitKind.Value = {
    super.visit(node)
    visit(node.asInstanceOf[TypeBase])
  }

  override def visit(node: EnumUdt): VisitKind.Value = {
    super.visit(node)
    visit(node.asInstanceOf[TypeBase])
  }

  override def visit(node: UnionUdt): VisitKind.Value = {
    super.visit(node)
    visit(node.asInstanceOf[TypeBase])
  }

  override def visit(node: EntityUdt): VisitKind.Value = {
    super.visit(node)
    visit(node.asInstanceOf[TypeBase])
  }

  override def visit(node: KeyUdt): VisitKind.Value = {
    super.visit(node)
    visit(node.asInstanceOf[TypeBase])
  }

  override def visit(node: ServiceUdt): VisitKind.Value = {
    super.visit(node)
    visit(node.asInstanceOf[TypeBase])
  }

  override def visit(node: LibraryUdt): VisitKind.Value = {
    super.visit(node)
    visit(node.asInstanceOf[TypeBase])
  }

  override def visit(node: TestcaseUdt): VisitKind.Value = {
    super.visit(node)
    visit(node.asInstanceOf[TypeBase])
  }

  override def leave(node: AnnotationUdt): Unit = {
    // Popping before the hook mirrors visit's push-then-hook order, so the hook never sees the
    // node it is leaving on the stack.
    super.leave(node)
    leave(node.asInstanceOf[TypeBase])
  }

  override def leave(node: RecordUdt): Unit = {
    super.leave(node)
    leave(node.asInstanceOf[TypeBase])
  }

  override def leave(node: ExtensionUdt): Unit = {
    super.leave(node)
  }

  override def leave(node: TraitUdt): Unit = {
    super.leave(node)
    leave(node.asInstanceOf[TypeBase])
  }

  override def leave(node: EnumUdt): Unit = {
    super.leave(node)
    leave(node.asInstanceOf[TypeBase])
  }

  override def leave(node: UnionUdt): Unit = {
    super.leave(node)
    leave(node.asInstanceOf[TypeBase])
  }

  override def leave(node: EntityUdt): Unit = {
    super.leave(node)
    leave(node.asInstanceOf[TypeBase])
  }

  override def leave(node: KeyUdt): Unit = {
    super.leave(node)
    leave(node.asInstanceOf[TypeBase])
  }

  override def leave(node: ServiceUdt): Unit = {
    super.leave(node)
    leave(node.asInstanceOf[TypeBase])
  }

  override def leave(node: LibraryUdt): Unit = {
    super.leave(node)
    leave(node.asInstanceOf[TypeBase])
  }

  override def leave(node: TestcaseUdt): Unit = {
    super.leave(node)
    leave(node.asInstanceOf[TypeBase])
  }
}
