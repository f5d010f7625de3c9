package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.{AlfaInternalException, CompilerContext}

class LambdaExpression(ctx0: CompilerContext, origin: SourceRange, declaredType: Option[ResolvableType],
                        params: Seq[Identifier2], body: BlockNode2) extends ScopedNode(declaredType) with ReferenceExpr {

  if (declaredType.isDefined && !declaredType.get.isAnonymous)
    ctx0.addError(this, ExpressionErrorEntry.MODULE$, Seq(declaredType.toString + " is not a assignLambdaType"): _*)

  /**
   * The cast is unchecked under erasure, so a value that is not a FuncType only fails where it is
   * read as one.
   */
  private[this] var lambdaType: Option[FuncType] = declaredType.asInstanceOf[Option[FuncType]]

  def getDeclaredType(): Option[ResolvableType] = declaredType

  def getParams(): Seq[Identifier2] = params

  def getBody(): BlockNode2 = body

  /**
   * Throws if no lambda type has been declared or assigned yet.
   */
  def requireLambdaType(): FuncType = getLambdaType().get

  override def sourceRange: SourceRange = origin

  override def isValued: Boolean = true

  private val paramNames = params.map(_.name)
  private def getLambdaType(): Option[FuncType] = lambdaType

  private def setLambdaTypeOpt(t: Option[FuncType]) { lambdaType = t }

  def setLambdaType(t: FuncType) { setLambdaTypeOpt(Some(t)) }

  def setMembers(seq: Seq[ResolvableType]) {
    // A null body type makes resolve infer the return type from the last body statement.
    setLambdaType(new FuncType(SourceRange.empty, seq, null))
  }

  override def kind: Kind = ModelKinds.Lambda

  override def operator: Seq[String] = paramNames

  override def children: Seq[ArgValidator] = List(getBody())

  override def lambdaBody: BodyNode = getBody()

  override def accept(visitor: Visitor) {
    import VisitKind._
    if (visitor.visit(this) == Continue) {
      getBody.accept(visitor)
    }
    visitor.leave(this)
  }

  override def resultType: TypeRef = {
    if (getLambdaType().isDefined) getLambdaType().get else new ErrorableDataType(Right(this))
  }

  override def link(ctx: CompilerContext) {
    if (!hasErrors && getLambdaType().isDefined) {

      val lt = getLambdaType().get
      // zip stops at the shorter sequence, so extra params or types are dropped here; arity is
      // only checked in resolve.
      val pairs = params.zip(lt.paramTypes).map { t => new Tuple2(t._1, t._2) }

      // Each push must be followed by pop, or later nodes would see these parameters in scope.
      ctx.scopes().push(ctx, pairs)

      super.link(ctx)
      ctx.scopes().pop()
    }

    super.link(ctx);
  }

  override def resolve(ctx: CompilerContext) {

    if (!hasErrors) {

      // Callers must set the type through the declared type, setLambdaType or setMembers before
      // resolving.
      if (!getLambdaType().isDefined) throw new AlfaInternalException("Lambda type not defined or assigned")

      val lt = getLambdaType().get

      if (body.operator.isEmpty) {
        ctx.addError(this, ExpressionErrorEntry.MODULE$, Seq("Empty lambda body"): _*)
      }

      // On an arity mismatch the body is not validated with parameters in scope.
      if (!(params.length == lt.paramTypes.length)) {
        ctx.addError(new CompileError(sourceRange, InvalidLambdaArgs.MODULE$, None, List.empty, Seq(lt.paramTypes.length): _*))
      } else {

        {
          val pairs = params.zip(lt.paramTypes).map { t => new Tuple2(t._1, t._2) }
          ctx.scopes().push(ctx, pairs)
          ArgValidator.validate(this, ctx)
          ctx.scopes().pop()
        }

        if (lt.getBody() == null) {
          setLambdaTypeOpt(Some(new FuncType(sourceRange, getLambdaType().get.paramTypes, body.operator.last.asInstanceOf[TypedStatement].typeRef.get.asInstanceOf[ResolvableType])))
          getLambdaType().get.asInstanceOf[ArgValidator].attach(ctx, this)
        }
        else {
          // Passes when the expected return type accepts either the default type or the last
          // statement's type.
          if ( !(lt.getBody().accepts(BindingDefaults2.booleanType.asInstanceOf[ComparableType])
            || ( ! body.operator.isEmpty && lt.getBody().accepts(body.operator.last.asInstanceOf[TypedStatement].typeRef.get.asInstanceOf[ComparableType] )))) {
            ctx.addError(new CompileError(sourceRange, ResultTypeMismatchError.MODULE$, None, List.empty, Seq(body.operator.last.asInstanceOf[TypedStatement].typeRef.get.toString, lt.getBody.toString): _*))
          }
        }
      }
    }

    // Runs even when errors existed at entry, without the parameters in scope.
    ArgValidator.validate(this, ctx)
  }

  override def toString: String = {
    // For a single-statement body, (a, b) prints "( a, b ) => s", one param prints "a => s", none
    // prints " => s".
    val s = if (body.operator.size == 1) body.operator.head.toString else body.toString

    if (operator.size > 1) {
      operator.mkString("( ", ", ", " ) => ") + s
    }
    else {
      operator.mkString("", ", ", " => ") + s
    }
  }
}
