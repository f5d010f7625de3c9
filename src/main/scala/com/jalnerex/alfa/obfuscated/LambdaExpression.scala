/*
 * Models a lambda expression: parameter identifiers, a block body and a function type that is
 * either declared or set later through setLambdaType or setMembers. Checking and generation push a
 * scope that pairs each parameter with its function-type argument around the base call, then pop
 * it. When the function type has no result type, generate infers one from the type of the last
 * statement. Otherwise it checks that result against the body's statements.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.{AlfaInternalException, CompilerContext}

class LambdaExpression(ctx0: CompilerContext, origin: SourceRange, declaredType: Option[DataType],
                        params: Seq[Identifier], body: BlockNode) extends Expression(declaredType) with ReferenceExpr {

  if (declaredType.isDefined && !declaredType.get.isInstanceOf[FuncType])
    // The error is only recorded, and construction continues with the declared type still stored
    // as the lambda type.
    ctx0.addError(this, ExpressionErrorEntry.MODULE$, Seq(declaredType.toString + " is not a assignLambdaType"): _*)

  private[this] var lambdaType: Option[FuncType] = declaredType.asInstanceOf[Option[FuncType]]

  def getDeclaredType(): Option[DataType] = declaredType

  def getParams(): Seq[Identifier] = params

  def getBody(): BlockNode = body

  def requireLambdaType(): FuncType = getLambdaType().get

  override def sourceRange: SourceRange = origin

  override def isValid: Boolean = true

  private val paramNames = params.map(_.name)
  private def getLambdaType(): Option[FuncType] = lambdaType

  private def setLambdaTypeOpt(t: Option[FuncType]) { lambdaType = t }

  def setLambdaType(t: FuncType) { setLambdaTypeOpt(Some(t)) }

  def setMembers(seq: Seq[DataType]) {
    // The null result type makes generate infer the result from the last body statement.
    setLambdaType(new FuncType(SourceRange.empty, seq, null))
  }

  override def getKind: ModelKinds.Value = ModelKinds.Lambda

  /**
   * The parameter names, which toString uses to render the parameter list.
   */
  override val operator: Seq[String] = paramNames

  override def children: Seq[AstNode] = List(getBody())

  override val target: SeqNode = getBody()

  override def accept(visitor: Visitor) {
    import VisitKind._
    if (visitor.visit(this) == Continue) {
      getBody.accept(visitor)
    }
    visitor.leave(this)
  }

  override def resultType: DataType = {
    if (getLambdaType().isDefined) getLambdaType().get else new ErrorableDataType(Right(this))
  }

  override def checkNode(ctx: CompilerContext) {
    if (!hasErrors && getLambdaType().isDefined) {

      val lt = getLambdaType().get
      // zip stops at the shorter sequence, and this path has no count check, so extra parameters
      // or types go unbound.
      val pairs = params.zip(lt.children).map { t => new Tuple2(t._1, t._2) }

      ctx.scopes().push(ctx, pairs)

      super.checkNode(ctx)
      ctx.scopes().pop()
    }

    // This runs on every call, so after the scoped check above the base check runs a second time
    // outside the parameter scope.
    super.checkNode(ctx);
  }

  override def generate(ctx: CompilerContext) {

    if (!hasErrors) {

      // Only reached when there are no errors, so a missing type here means none was declared or
      // set before generation.
      if (!getLambdaType().isDefined) throw new AlfaInternalException("Lambda type not defined or assigned")

      val lt = getLambdaType().get

      if (body.statements.isEmpty) {
        ctx.addError(this, ExpressionErrorEntry.MODULE$, Seq("Empty lambda body"): _*)
      }

      if (!(params.length == lt.children.length)) {
        // The error carries the function type's argument count, e.g. 2 when the lambda names 3
        // parameters.
        ctx.addError(new CompileError(sourceRange, InvalidLambdaArgs.MODULE$, None, List.empty, Seq(lt.children.length): _*))
      } else {

        {
          val pairs = params.zip(lt.children).map { t => new Tuple2(t._1, t._2) }
          ctx.scopes().push(ctx, pairs)
          // Generation inside the parameter scope; the base generate runs again outside it at the
          // end of the method.
          super.generate(ctx)
          ctx.scopes().pop()
        }

        // Inference example: with parameter types (Int) and a last statement typed Int, the new
        // type has arguments (Int) and result Int.
        if (lt.getBody() == null) {
          if (!body.statements.isEmpty) {
            setLambdaTypeOpt(Some(new FuncType(sourceRange, getLambdaType().get.children, body.statements.last.asInstanceOf[Referencing].typeRef.get.asInstanceOf[DataType])))
            getLambdaType().get.attach(ctx, this)
          }
        }
        else {
          // Accepted when the declared result type can take a boolean, or when a non-empty body's
          // last statement type is assignable to it.
          if ( !(lt.getBody().isAssignableFrom(ScalarDataTypes.booleanType.asInstanceOf[DataType])
            || ( ! body.statements.isEmpty && lt.getBody().isAssignableFrom(body.statements.last.asInstanceOf[Referencing].typeRef.get.asInstanceOf[DataType] )))) {
            // The error arguments are the actual type (boolean for an empty body) followed by the
            // expected type.
            ctx.addError(new CompileError(sourceRange, ResultTypeMismatchError.MODULE$, None, List.empty, Seq(if (body.statements.isEmpty) ScalarDataTypes.booleanType.toString else body.statements.last.asInstanceOf[Referencing].typeRef.get.toString, lt.getBody.toString): _*))
          }
        }
      }
    }

    super.generate(ctx)
  }

  override def toString: String = {
    val s = if (body.statements.size == 1) body.statements.head.toString else body.toString

    // Two parameters render as "( a, b ) => …", while one renders as "a => …".
    if (operator.size > 1) {
      operator.mkString("( ", ", ", " ) => ") + s
    }
    else {
      operator.mkString("", ", ", " => ") + s
    }
  }
}
