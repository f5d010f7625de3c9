/*
 * Models a function call: a callee name, an optional qualifier naming a library, service or
 * service-typed variable, and arguments that are all positional or all named. generate enters each
 * non-lambda argument and rejects a mix of named and unnamed arguments. It then resolves the
 * callee as a builtin, as a function of the enclosing library, or through resolveAgainst for the
 * qualifier. Once resolved it checks argument count, argument types, any expected type and the
 * order of named arguments. resultType then reads the target, the resolved return type or an error
 * type, and withArg builds piped (curried) copies whose first argument is the piped value.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.AlfaInternalException
import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.ast.nodes.expr.builtins.{BuiltinMethods => BuiltinFunctions}

/**
 * namedArgs pairs each argument with its optional name and its position; target, when given, takes
 * precedence over the resolved return type in resultType.
 */
class FunctionSymbol(
    scope: SourceRange,
    typeRegistry: Metadata,
    target: Option[DataType],
    qualifier: Option[Identifier],
    callee: Identifier,
    namedArgs: Seq[((Option[Identifier], Expression), Int)],
    expected: Option[DataType]
) extends Expression(target)
    with FunctionCall {

  /**
   * Set by generate for builtins or by resolveAgainst once a callee is found; stays None after any
   * resolution error, which skips the later checks and makes resultType fall back to an error
   * type.
   */
  private var resolved: Option[MethodSignatureNode] = None

  /**
   * The library, service or service view the callee was found in; accept walks its unit that has
   * the callee's name.
   */
  private var resolvedDef: Option[Module] = None

  /**
   * True only on copies made by withArg: the first argument is then the piped-in value, which
   * toString prints ahead of a '|'.
   */
  private var curried: Boolean = false

  /**
   * Set only when generate resolves the call to a builtin function; read by isBuiltin.
   */
  private var builtinUsed = false

  /**
   * When both this and hasUnnamed are true, generate reports a mix error and stops before any
   * resolution.
   */
  private val hasNamed: Boolean = namedArgs.exists(_._1._1.isDefined)

  private val hasUnnamed: Boolean = namedArgs.exists(_._1._1.isEmpty)

  override def sourceRange: SourceRange = scope

  def getTarget: Option[DataType] = target

  override def getKind: ModelKinds.Value = ModelKinds.FunctionCallExpr

  /**
   * Returns a new call and leaves this one unchanged. On a plain call the arg is prepended unnamed
   * and becomes the piped head, e.g. f(a) gives f(x, a). On a curried call the arg goes into the
   * head call instead, e.g. f(h(), a) gives f(h(y), a). A head that is not a call throws.
   */
  def withArg(arg: Expression): FunctionSymbol = if (curried) {
    if (!arguments.head.isInstanceOf[FunctionSymbol]) {
      throw new AlfaInternalException(s"Cannot insert arg into ${arguments.head.getClass}")
    }
    val inner = arguments.head
      .asInstanceOf[FunctionSymbol]
      .withArg(arg)
    val seq = inner +: arguments.tail
    // Names are carried over position by position so the rebuilt call keeps them, then re-indexed
    // by zipWithIndex.
    val named = namedArgs.map(_._1._1).zip(seq).map(x => (x._1, x._2))
    val result = new FunctionSymbol(sourceRange, typeRegistry, getTarget, qualifier, callee, named.zipWithIndex, expected)
    result.curried = true
    result
  } else {
    val seq: Seq[(Option[Identifier], Expression)] = (None, arg) +: namedArgs.map(_._1)
    val result = new FunctionSymbol(sourceRange, typeRegistry, getTarget, qualifier, callee, seq.zipWithIndex, expected)
    result.curried = true
    result
  }

  override def operator: String = callee.name

  def getCallee: Identifier = callee

  def getQualifier: Option[Identifier] = qualifier

  override def getLocation: Option[Module] = resolvedDef

  def getResolved: Option[MethodSignatureNode] = resolved

  /**
   * leave runs even when visit does not return Continue; only the resolved unit and the arguments
   * are skipped then.
   */
  override def accept(v: Visitor): Unit = {
    val kind = v.visit(this)
    if (kind == VisitKind.Continue) {
      resolvedDef match {
        case Some(s : TypeBase) => s.unitsByName.get(operator).foreach(_.accept(v))
        case _ =>
      }
      arguments.foreach(arg => arg.accept(v))
    }
    v.leave(this)
  }

  override def children: Seq[AstNode] =
    namedArgs.map(_._1._2)

  override def toString: String = {
    val s =
      if (qualifier.isDefined) qualifier.get.toString + "::"
      else ""

    // A curried call leaves its head out of the printed argument list because the head is printed
    // before the '|'.
    val seq = if (curried) {
      arguments.tail
    } else {
      arguments
    }

    // Multiline layout is used only for non-curried calls where isSimple holds; otherwise
    // arguments print on one line as '( a, b )'.
    val body = if (!curried && isSimple) {
      val argsText = seq
        .map(x => indent(x.toString, "    "))
        .mkString(",\n")
      s"${s}${callee}(\n${argsText}\n)"
    } else s"${s}${callee}${seq.mkString("( ", ", ", " )")}"

    val head: String =
      if (curried) s"${arguments.head.toString} |\n  "
      else ""

    s"${head}${body}"
  }

  // Decides whether toString prints the arguments one per line
  private lazy val isSimple: Boolean =
    // More than five arguments always go multiline; otherwise only if ResolvedFlagVisitor flags
    // some non-leaf argument, and leaf arguments are never visited.
    if (arguments.size > 5) true
    else {
      val checker = new ResolvedFlagVisitor
      arguments.foreach(arg => if (!arg.isInstanceOf[LeafExpression]) arg.accept(checker))
      checker.isFlagged
    }

  def isBuiltin: Boolean = builtinUsed

  /**
   * Names are dropped here, so the arity and type checks pair arguments with parameters by
   * position.
   */
  override def arguments: Seq[Expression] =
    namedArgs.map(_._1._2)

  // Lambda arguments take their type from the matching function-typed parameter
  private def bindLambdaTypes(function: MethodSignatureNode): Unit =
    function.params.values
      .zip(arguments)
      .foreach { tuple =>
        val paramType = tuple._1.dataType
        val arg = tuple._2
        if (paramType.isInstanceOf[FuncType] && arg.isInstanceOf[LambdaExpression])
          // Bound before the arguments generate (super.generate), so the lambda carries the
          // parameter's function type when it resolves.
          arg.asLambda.setLambdaType(paramType.asInstanceOf[FuncType])
      }

  /**
   * option must be Some, since every path calls get on it. The name is tried as a library, then as
   * a service, then as a scoped variable of service type, and the first match wins. On success
   * lambda types are bound, the arguments generated and resolved/resolvedDef set, in that order.
   * On failure one error is reported and resolved stays None.
   */
  private def resolveAgainst(ctx: CompilerContext, option: Option[Identifier]): Unit = {
    val reference = new UdtDataType(option.get.location, typeRegistry, option.get)
    val found = ctx.registry().lookupType(Some(this), reference, false, false)
    val library = found.filter(_.isLibrary())
    val service = found.filter(_.isService())
    val declared = ctx.scopes().lookup(option.get.name)

    if (library.isDefined) {
      val function = library.get.classesByName.get(callee.name)
      if (function.isEmpty) {
        val available = library.get.classesByName.keys.mkString(", ")
        // The error lists the library's function names so the user sees what exists.
        ctx.addError(callee.location, LibraryOrServiceMethodUnknown.MODULE$, callee.name, "library", option.get.name, available)
        return
      }
      bindLambdaTypes(function.get.asInstanceOf[MethodSignatureNode])
      super.generate(ctx)
      resolved = Some(function.get.asInstanceOf[MethodSignatureNode])
      resolvedDef = library
      return
    }

    if (service.isDefined) {
      val function = service.get.classesByName.get(callee.name)
      if (function.isEmpty) {
        val available = service.get.classesByName.map(x => x._2.toString).mkString(", ")
        ctx.addError(callee.location, LibraryOrServiceMethodUnknown.MODULE$, callee.name, "service", option.get.name, available)
        return
      }
      bindLambdaTypes(function.get.asInstanceOf[MethodSignatureNode])
      super.generate(ctx)
      resolved = Some(function.get.asInstanceOf[MethodSignatureNode])
      resolvedDef = service
      return
    }

    if (declared.isDefined) {
      if (declared.get._2.isInstanceOf[UdtDataType] && declared.get._2.asInstanceOf[UdtDataType].getPrimaryResolved().exists(_.isService())) {
        val serviceDef = declared.get._2.asInstanceOf[UdtDataType].declaration.asInstanceOf[ServiceDecl]
        val function = serviceDef.classesByName.get(callee.name).map(_.asInstanceOf[MethodSignatureNode])
        if (function.isEmpty) {
          val available = serviceDef.classesByName.map(x => x._2.toString).mkString(", ")
          ctx.addError(callee.location, LibraryOrServiceMethodUnknown.MODULE$, callee.name, "service", option.get.name, available)
          return
        }

        // Only this path checks the argument count itself; library and service matches are counted
        // later in generate.
        if (function.get.params.size == arguments.size) {
          bindLambdaTypes(function.get)
          super.generate(ctx)
          resolved = Some(function.get.asInstanceOf[MethodSignatureNode])
          // Resolves against a view of the service declaration tied to the variable's name rather
          // than the declaration alone.
          resolvedDef = Some(new ModelView(serviceDef, option.get))
          return
        }

        val signature = function.get.params.map(x => x._2.dataType.toString).mkString("(", ", ", ")")
        ctx.addError(
          sourceRange,
          ExpressionErrorEntry.MODULE$,
          s"Argument count mismatch. Expected ${function.get.params.size} ${signature}, got ${arguments.size}."
        )
        return
      }

      ctx.addError(callee.location, CannotInvokeMethodError.MODULE$, callee.name, callee, declared + " is not a 'service'")
      return
    }

    ctx.addError(option.get.location, UnknownLibrary.MODULE$, option.get.name)
  }

  override def generate(ctx: CompilerContext): Unit = {

    // This filter runs enterNode on every non-lambda argument as a side effect and keeps only
    // those that then have errors, so resolution below runs only when seq is empty. Lambdas are
    // held back until bindLambdaTypes gives them a type.
    val seq = arguments.filter(x => !x.isInstanceOf[LambdaExpression])
      .filter {
        arg =>
          arg.enterNode(ctx)
          arg.hasErrors
      }

    // Checked after the arguments are entered, so their own errors are still reported.
    if (hasNamed && hasUnnamed) {
      ctx.addError(
        callee.location,
        ExpressionErrorEntry.MODULE$,
        "Cannot mix named and un-named arguments. Either use all named or all un-named arguments."
      )
      return
    }

    if (target.isDefined)
      { target.get.attach(ctx, this) }

    if (seq.isEmpty) {

      // Unqualified calls are first looked up among the functions of the enclosing library, then
      // among the builtin functions; qualified calls are resolved against their qualifier
      val local = qualifier.isEmpty && enclosingDeclaration != null && enclosingDeclaration.isLibrary() && enclosingDeclaration.classesByName.contains(callee.name)

      val _builtin =
        // Qualified calls and the enclosing library's own functions never consult the builtin table.
        if (qualifier.isDefined || local) None
        else BuiltinFunctions.lookup(this, ctx)

      // builtin.handle supplies the signature; the arguments are generated and resolved is set
      // only when this node has no errors.
      if (qualifier.isEmpty && _builtin.isDefined) {
        // Resolved

        builtinUsed = true

        val builtin = _builtin.get

        if (!hasErrors) {
          super.generate(ctx)

          resolved = Some(builtin.handle.asInstanceOf[MethodSignatureNode])
          resolved.get.attach(ctx, this)
        }

      } else if (qualifier.isEmpty && _builtin.isEmpty && !local) {
        // Suggests builtins whose names are close to the callee, listing every signature of each
        // as a numbered line.
        val s = TextFormatter
          .closestMatches(BuiltinFunctions.names, callee.name)
          .map(x => BuiltinFunctions.signaturesOf(x))
          .flatten
          .zipWithIndex
          .map(x => s"${x._2 + 1}. ${x._1}")
          .mkString("\n")

        ctx.addError(
          this,
          ExpressionErrorEntry.MODULE$,
          s"Unknown builtin method '${callee.name}'. Did you mean ${s}?"
        )
      } else if (qualifier.isDefined) {
        // Case where A::foo() or A.B::foo()
        resolveAgainst(ctx, qualifier)
      } else if (
        local
      ) {

        // Unqualified function call naming a function of the enclosing definition
        val primitiveDef = enclosingDeclaration

        if (BuiltinFunctions.isBuiltinName(callee.name)) {
          ctx.addWarning(
            callee.location,
            ExpressionErrorEntry.MODULE$,
            "Unqualified function conflicts with a built-in function. Library function will take precedence."
          )
        }

        // The local function is reached by qualifying the call with the enclosing library's
        // qualified name, so resolveAgainst takes its library branch.
        resolveAgainst(ctx, Some(NameFactory.create(primitiveDef.qualifiedName())))

      } else if (!hasErrors && ctx.errors.size == 0 && arguments.filter(x => x.resultType.isUnresolved).size == 0) {

        val s = BuiltinFunctions
          .suggestionsFor(callee.name)
          .mkString(", ")

        ctx.addError(
          this,
          UnknownBuiltinMethod.MODULE$,
          callee.name,
          s
        )

      }

      if (!hasErrors && resolved.isDefined) {
        val spec = resolved.get
        // Applies to every resolution path, e.g. a function with 2 parameters called with 3
        // arguments reports MethodInvalidNoOfArgs with the expected count 2.
        if (spec.params.size != arguments.size) {
          ctx.addError(
            CompileError
              .forNode(this, MethodInvalidNoOfArgs.MODULE$, CompileError.defaultHint, List.empty, operator, spec.params.size)
          )
        } else {
          def checkArgType(tuple: (FieldDefinition, Expression)) = {
            val expectedType = tuple._1.dataType
            // The argument's own result type is used, so any kind of argument expression can reach
            // this check.
            val actualType = tuple._2.resultType.asInstanceOf[DataType]
            expectedType.attach(ctx, this)
            actualType.attach(ctx, this)

            // Only fully resolved types are compared for assignability.
            if (!expectedType.isUnresolved && !actualType.isUnresolved) {
              if (!expectedType.isAssignableFrom(actualType)) {
                ctx.addError(
                  CompileError
                    .forNode(this, FunctionArgsIsNotExpectedType.MODULE$, CompileError.defaultHint, List.empty,
                      tuple._1.name.text, callee.name, expectedType.toString, actualType.toString)
                )
              }
            }
          }

          spec
            .params
            .values
            .zip(arguments)
            .foreach(checkArgType)
        }

      }

      // An expected type is accepted only on builtin functions that are flags; any other call
      // carrying one gets an error, even when already resolved.
      if (expected.isDefined) {
        val builtin = BuiltinFunctions.lookup(this, ctx)
        if (builtin.isEmpty) {
          val s = BuiltinFunctions.suggestionsFor(callee.name).mkString(", ")
          ctx.addError(
            CompileError
              .forNode(this, UnknownBuiltinMethod.MODULE$, CompileError.defaultHint, List.empty, operator, s)
          )
        } else if (!builtin.get.isFlag) {
          ctx.addError(
            CompileError
              .forNode(this, TypeNotExpectedForFunction.MODULE$, CompileError.defaultHint, List.empty, operator, expected.get.toString)
          )
        }
      }

      if (resolved.isDefined && hasNamed) {

        // Named arguments must follow parameter order. Names are paired by position and the first
        // mismatch is reported, e.g. parameters (a, b) called as f(b = 1, a = 2) reports Expected
        // 'a' got 'b'. Since a mix returned earlier, every argument is named here, so get on each
        // name holds.
        val _argNamesMisMatch =
          resolved
            .get
            .params
            .keys
            .zip(namedArgs.map(_._1._1.get.name))
            .filter(x => x._1 != x._2)
            .headOption

        if (_argNamesMisMatch.isDefined) {
          ctx.addError(
            callee.location,
            ExpressionErrorEntry.MODULE$,
            s"Arg names mismatched. Expected '${_argNamesMisMatch.get._1}' got '${_argNamesMisMatch.get._2}'"
          )
        }
      }
    }

  }

  /**
   * target wins over the resolved return type; with neither, an ErrorableDataType wrapping this
   * call is returned.
   */
  override def resultType: DataType =
    if (target.isDefined) {
      target.get.resolved()
    } else if (resolved.isDefined) {
      resolved.get.returnType.resolved()
    } else {
      new ErrorableDataType(Right(this))
    }
}
