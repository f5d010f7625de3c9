/*
 * Models an if/else expression whose branches are built only when generate runs, from the parse
 * context when one is given or from the supplied default expressions otherwise. The then branch is
 * built first, and its result type may set the expected type for the else branch. After the base
 * generate step, the node's result type is copied from the then branch unless errors were
 * reported. The node is also marked by whether its chain of parents reaches an
 * ExpressionStatement. Visitors walk the condition, then the then branch, then the else branch.
 */
package com.jalnerex.alfa.obfuscated
import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser.IfElseContext


class IfExpression(origin: SourceRange, declaredTypeRef : Option[DataType], conditionNode : Expression, parts : Option[IfElseContext], scope1 : Scope, defaultElse : Option[Expression] = None,
                    elsePartInit : Option[Expression] = None
                   ) extends Expression(None) with IfExpr {
  /**
   * Set at the end of generate from isLeafChain, so it reads false before generate has run.
   */
  private var flagged = false

  override def sourceRange: SourceRange = origin

  def declaredType = declaredTypeRef
  def condition : Expression = conditionNode
  override def getKind: ModelKinds.Value =  ModelKinds.IfElse
  def isFlagged: Boolean = flagged
  def setFlagged(flag : Boolean): Unit = flagged = flag

  override def accept(visitor: Visitor): Unit = {
    import VisitKind._
    // Children are visited only when the visitor returns Continue, but leave is called in both
    // cases.
    if ( visitor.visit(this) == Continue ) {
      condition.accept(visitor)
      getThen.accept(visitor)
      if ( elseBranch.isDefined ) elseBranch.get.asInstanceOf[AstNode].accept(visitor)
    }
    visitor.leave(this)
  }

  /**
   * The then branch starts as defaultElse, and getThen calls get on it, so getThen, accept and
   * toString need either defaultElse or a finished generate.
   */
  private[this] var thenPart : Option[Expression] = defaultElse
  private[this] var elsePart : Option[Expression] = elsePartInit
  private def getThenPart : Option[Expression] = thenPart
  private def setThenPart( t : Option[Expression] ): Unit = thenPart = t
  private def getElsePart : Option[Expression] = elsePart
  private def setElsePart( e : Option[Expression] ): Unit = elsePart = e

  def getThen : Expression = getThenPart.get
  override def elseBranch : Option[Expression] = getElsePart

  override def children: Seq[AstNode] = {
    val elseChildren = if ( getElsePart.isDefined ) List(getElsePart.get) else Nil
    // Order is condition, then, else, declared type; each Option adds zero or one element.
    List(condition) ++ getThenPart ++ elseChildren ++ declaredType
  }

  /**
   * Stays this error placeholder until generate finishes with no errors.
   */
  private var resolvedType : DataType = new ErrorableDataType( Right(this))
  def getResolvedType: DataType = resolvedType
  def setResolvedType( t : DataType ): Unit = resolvedType = t

  override def resultType: DataType = getResolvedType

  override def thenBranch: Expression = getThen

  override def operator: Expression = condition

  // True when the parent chain reaches an ExpressionStatement through AstNode nodes only
  private def isLeafChain(node: AstNode): Boolean = {
    // Climbs the enclosing links recursively, returning false at a null parent or at a parent that
    // is not an AstNode.
    if ( node.isInstanceOf[ExpressionStatement] ) return true
    if ( node.enclosing == null ) return false
    if ( ! node.enclosing.isInstanceOf[AstNode] ) return false
    return isLeafChain(node.enclosing.asInstanceOf[AstNode])
  }

  override def generate(ctx: CompilerContext): Unit = {

    val resolveCtx = new StatementVisitor(ctx, scope1, None)

    // Without a parse context both branches get empty annotations, so assignMembers below receives
    // nothing labelled.
    val then_NS = if ( parts.isDefined ) resolveCtx.buildTypeSpec(ctx, parts.get.thenSource) else AnnotationsAndDocs.empty
    val else_NS = if ( parts.isDefined ) resolveCtx.buildTypeSpec(ctx, parts.get.elseSource) else AnnotationsAndDocs.empty

    val thenVisitor = new ExpressionVisitor(ctx, scope1, declaredType, AnnotationsAndDocs.empty, this)
    setThenPart(if (parts.isDefined) Some( thenVisitor.visit(parts.get.thenSyntax).asInstanceOf[Expression] ) else defaultElse )
    getThenPart.get.assignMembers(then_NS.labelled)
    getThenPart.get.attach(ctx, this)

    // With a declared type the else branch reuses the then visitor; otherwise a non-optional then
    // type, such as a scalar, becomes the else branch's expected type, and an optional one leaves
    // it open.
    val elseVisitor =
      if (declaredType.isDefined ) thenVisitor
      else if ( ! getThenPart.get.asInstanceOf[Expression].resultType.isOptional )
        new ExpressionVisitor(ctx, scope1, Some(getThenPart.get.asInstanceOf[Expression].resultType.asInstanceOf[DataType]), AnnotationsAndDocs.empty, this)
      else new ExpressionVisitor(ctx, scope1, None, AnnotationsAndDocs.empty, this)

    // Without else syntax, elsePart keeps elsePartInit.
    if ( parts.isDefined && parts.get.elseSyntax != null ) {
      setElsePart(Some( elseVisitor.visit(parts.get.elseSyntax).asInstanceOf[Expression]) )
      getElsePart.get.assignMembers(else_NS.labelled)
      getElsePart.get.attach(ctx, this)
    }

    // Runs after both branches are attached, so the base step sees the finished children.
    super.generate(ctx)

    if (!hasErrors) setResolvedType(getThen.resultType.asInstanceOf[DataType])
    setFlagged(isLeafChain(this))
  }

  override def toString: String = {
    if ( elseBranch.isDefined )
      "if ( " + condition.toString + " ) " + getThen.toString + " else " + elseBranch.get.toString
    else
      "if ( " + condition.toString + " ) " + getThen.toString
  }
}
