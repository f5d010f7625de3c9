/*
 * Abstract ANTLR visitor base whose helpers turn parse-tree contexts and tokens into compiler
 * nodes: identifiers, numbers, annotations, field lists, statement blocks and whole declarations
 * such as entities, linkages and rules. Problems are reported to the CompilerContext given at
 * construction (or one passed in) and are not thrown, so building carries on past bad input. Most
 * list helpers go through nonErroneousNodes, which drops sub-rules the parser marked with an
 * exception. Statements are visited at once, but lone expressions are wrapped in
 * DeferredExpression with their scope and expected type. Every node gets its SourceRange from one
 * of the rangeOf overloads.
 */
package com.jalnerex.alfa.obfuscated

import java.util

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaBaseVisitor
import com.jalnerex.alfa.compiler.parser.AlfaParser._
import org.antlr.v4.runtime.tree.{ParseTree, TerminalNode}
import org.antlr.v4.runtime.{ParserRuleContext, Token}

import scala.collection.JavaConverters._

abstract class ParseTreeConverter[T](reporter: CompilerContext) extends AlfaBaseVisitor[T] {

  /**
   * Depth-first search over rule children only; terminal nodes count as clean. The context's own
   * exception is not checked, and a null context or one with no children gives false.
   */
  def hasChildErrors(context: ParserRuleContext): Boolean = {

    if (context != null && context.children != null)
      context.children.asScala.find {
        case child: ParserRuleContext =>
          // find stops at the first errored child, so deeper subtrees after it are never walked.
          if (child.exception != null)
            true
          else
            hasChildErrors(child)
        case _ => false
      }.isDefined
    else
      false
  }

  // When none of the name alternatives matched, a keyword was used as a name
  private def keywordOrTerminalName(bc: IdNameContext): Identifier = {
    val bb = bc.nonKeywordName()
    val node = bc.ID()
    val node1 = bc.QUOTED_ID()

    // None of the three name alternatives matched. The error covers the whole rule's range, and an
    // identifier is still made from its text so building can continue.
    if (bb == null && node == null && node1 == null) {

      val jm = rangeOf(bc.asInstanceOf[ParserRuleContext])
      val x = jm.text()

      // Text over two characters gets a backtick-escape hint; for "type" the message ends ".
      // Rename to `type` to escape using `", while for "id" it ends " 'id'".
      val xtra = if (x.length() > 2)
        ". Rename to " + "`" + x + "`" + " to escape using `"
      else
        s" '${x}'"

      reporter.addError(new CompileError(jm, ParserError.MODULE$, None, List.empty, "Keyword in use on or before this token" + xtra))

      NameFactory.create(jm, x)
    }
    else if (bb != null)
      // Precedence is nonKeywordName, then QUOTED_ID, then ID. Both terminal branches use the
      // token's toString with no unquoting.
      NameFactory.create(rangeOf(bb), bb.getText)
    else if (node1 != null)
      NameFactory.create(rangeOf(node1.getSymbol), node1.toString)
    else
      NameFactory.create(rangeOf(node.getSymbol), node.toString)
  }

  /**
   * The name text comes from the token's SourceRange, not from the context's getText.
   */
  private def identifierOfToken(bb: NonKeywordNameTokenContext): Identifier = {
    val jm = rangeOf(bb.token)
    NameFactory.create(jm, jm.text())
  }

  def identifierOf(bb: NonKeywordNameTokenContext): Identifier = identifierOfToken(bb)

  /**
   * Raw token text is used as is; literalOf is the unquoting variant.
   */
  def identifierOf(token: Token): Identifier = NameFactory.create(rangeOf(token), token.getText)

  def optionalIdentifier(bb: NonKeywordNameTokenContext): Option[Identifier] =
    if (bb == null)
      None
    else
      Some(identifierOf(bb))

  /**
   * A null token gives None; otherwise the name is unquoted through literalOf.
   */
  def optionalNameOfToken(bb: Token): Option[Identifier] = if (bb == null)
    None
  else
    Some(literalOf(bb))

  /**
   * A null context gives None with no error reported.
   */
  def parseNumber(dy: NumberContext): Option[IntNode] = if (dy == null)
    None
  else
    try {
      // parseInt rejects non-digits and values beyond Int range (e.g. 3000000000). The catch
      // reports "Failed to parse number" and returns None instead of throwing.
      val d = Integer.parseInt(dy.value.getText)
      Some(new IntNode(ScalarKinds.int, Some(d))(rangeOf(dy)))
    } catch {
      case _: Exception =>
        reporter.addError(new CompileError(rangeOf(dy), ParserError.MODULE$, None, List.empty, "Failed to parse number"))
        None
    }

  def optionalLiteral(st: Token): Option[Identifier] = if (st == null)
    None
  else
    Some(NameFactory.create(rangeOf(st), TextFormatter.unquote(st.getText)))

  def literalOf(st: Token): Identifier = NameFactory.create(rangeOf(st), TextFormatter.unquote(st.getText))

  def nameFromRule(bc: IdNameContext): Identifier = keywordOrTerminalName(bc)

  def terminalName(bb: TerminalNode): Identifier = NameFactory.create(rangeOf(bb), TextFormatter.unquote(bb.getText))

  /**
   * A missing list gives an empty Seq. Each call makes a fresh IdentifierVisitor bound to the
   * reporter.
   */
  def optionalAttributeList(ce: AttributeListContext): Seq[Identifier] = if (ce == null)
    Seq()
  else {
    val ge = new IdentifierVisitor()(reporter)

    nonErroneousNodes(ce.nonKeywordNameToken()).map(cd => ge.buildIdentifier(cd))
  }

  def identifiers(list: util.List[NonKeywordNameTokenContext]): Seq[Identifier] =

    nonErroneousNodes(list).map(bb => identifierOf(bb))

  /**
   * The modifiers written before a declaration's keyword (internal, fragment).
   */
  def modifiersOf(list: util.List[VisibilityContext]): Seq[Component] =
    // The visibility text is capitalized to match kind names, e.g. "internal" becomes "Internal".
    nonErroneousNodes(list).map(v => new Component(rangeOf(v), ComponentKind.withName(v.getText.capitalize)))

  /**
   * Returns None when there is no slot list at all, and Some(empty) when the list is present but
   * every entry errored. Callers can tell these two cases apart.
   */
  def optionalSlotList(l: CompilerContext, dq: SlotListContext, rc: Scope): Option[Seq[TypeParameterDecl]] =
    if (dq != null) {
      val go = new AttributeTranslator(l, rc)
      Some(nonErroneousNodes(dq.attributeDecl()).map(dp => go.translate(dp)))
    } else
      None

  /**
   * A null list gives Nil. Only each element's own exception is checked; errors deeper in an
   * element are not, as hasChildErrors would.
   */
  def nonErroneousNodes[N <: ParserRuleContext](list: util.List[N]): Seq[N] =
    (if (list == null) Nil else list.asScala).filter(context => context.exception == null)

  def asScalaSeq[N](list: util.List[N]): Seq[N] =
    if (list == null)
      Seq()
    else
      list.asScala

  def optionalTypeList(fq: TypeResolver, dm: TypeListContext): Option[Seq[DataType]] =
    if (dm == null) None else Some(nonErroneousNodes(dm.typeDecl()).map(at => fq.resolve(at)))

  /**
   * Field declarations come first, then field references, so order is by kind, not by source. For
   * [ref a, decl b, ref c] the result is [b, a, c]. Errored children are not filtered out here.
   */
  def memberList(l: CompilerContext, rc: Scope, list: util.List[ParseTree]): Seq[FieldDeclaration] = {

    val fz = new FieldBuilder(l, rc)

    asScalaSeq(list)
      .filter(tree => tree.isInstanceOf[FieldDeclContext])
      .map(_.asInstanceOf[FieldDeclContext])
      .map(ah => fz.buildField(ah)) ++
      asScalaSeq(list)
        .filter(tree => tree.isInstanceOf[FieldRefContext])
        .map(_.asInstanceOf[FieldRefContext])
        .map(ar => fz.buildFieldRef(ar))
  }

  /**
   * Only the scopes part of AnnotationsAndDocs is filled.
   */
  def buildTypeSpec(l: CompilerContext, z: ParserRuleContext): AnnotationsAndDocs = {
    val fs = new ScopeResolver(l)
    val i = fs.resolve(z)

    new AnnotationsAndDocs(scopes = i)
  }

  def buildBody(l: CompilerContext, rc: Scope, y: BodyContext, da: TrailingDocsContext): AnnotationsAndDocs = {
    val fn = new ChildItemVisitor(l, rc)

    val fs = new ScopeResolver(l)

    // With no body, the child list is empty and null is handed to the scope resolver as the type
    // spec. The annotation callers also pass null trailing docs.
    val i = if (y == null) Nil else fn.visitBody(y)
    val z = if (y == null) null else y.typeSpec()

    new AnnotationsAndDocs(i, fs.resolve(z), fs.resolve(da))
  }

  def buildType(l: CompilerContext, at: TypeDeclContext, rc : Scope): DataType = {
    new TypeResolver(l, rc).resolve(at)
  }

  def optionalAnnotation(cl: AnnotationClauseContext, rc:Scope): Option[UdtDataType] = {

    // Unlike the other annotation helpers, this one always uses the reporter from construction.
    if (cl != null) {
      val an = cl.annotationEntry()
      val oenv = if (an.body() != null) Some(buildBody(reporter, rc, an.body(), null))  else None

      val fq = new TypeResolver(reporter, rc)
      Some(fq.resolveAnnotation(an.target(), oenv))
    } else None
  }

  def optionalAnnotations(l: CompilerContext, cn: AnnotationGroupContext, rc:Scope): Option[Seq[UdtDataType]] =
    // The group itself must be non-null, since keyword is read from it. The keyword's presence
    // decides between None and Some; the entries' TypeResolver is shared across them.
    if (cn.keyword != null) {
      var fq = new TypeResolver(l, rc)

      val seq = nonErroneousNodes(cn.annotationEntry()).map { an =>
        val oenv = if (an.body() != null) Some(buildBody(l, rc,  an.body(), null)) else None
        fq.resolveAnnotation(an.target(), oenv)
      }

      Some(seq)

    } else
      None

  def annotationList(l: CompilerContext, co: AnnotationListContext, rc:Scope): Seq[UdtDataType] =
    // A missing list gives an empty Seq, not None.
    if (co == null)
      Seq()
    else {

      var fq = new TypeResolver(l, rc)
      nonErroneousNodes(co.annotationEntry()).map { an =>
        val oenv = if (an.body() != null) Some(buildBody(l, rc, an.body(), null)) else None
        fq.resolveAnnotation(an.target(), oenv)
      }
    }

  def buildFunction(l: BlockContext, rc:Scope, option: Option[DataType]): BlockNode = {
    // The block context must be non-null because its range is taken first. The expected type is
    // handed both to the StatementVisitor and to the BlockNode.
    val jm = rangeOf(l)

    val i = if (l.statement() != null) {
      val gi = new StatementVisitor(reporter, rc, option)
      nonErroneousNodes(l.statement()).map(dg => gi.visitStatement(dg))
    } else {
      Seq()
    }

    new BlockNode(jm,  i, option)
  }

  def buildProperty(bk: PropertyContext, rc:Scope, option: Option[DataType]): BlockNode = {
    val jm = rangeOf(bk)

    val gi = new StatementVisitor(reporter, rc, option)

    // Statements win over a lone expression. The expression is only a bare deferred return when
    // the statement list is empty, and with neither the block is empty.
    if (bk.statement().size() > 0) {
      val i = nonErroneousNodes(bk.statement()).map(dg => gi.visitStatement(dg))
      new BlockNode(jm, i, option)
    } else {
      if (bk.expression == null)
        new BlockNode(jm, Seq(), option)
      else {
        val am = bk.expression
        val wl = new DeferredExpression(rangeOf(am), rc, am, option)
        val yn = new ReturnStatement(wl, true)(rangeOf(bk.expression))

        new BlockNode(jm,  Seq(yn), option)
      }

    }

  }

  /**
   * A lone expression as a block (a lambda's body): a single bare return of the expression, kept
   * unevaluated with the expected type.
   */
  def visitExpression(am: ExpressionContext, rc: Scope, option: Option[DataType]): BlockNode =
    new BlockNode(rangeOf(am), Seq(new ReturnStatement(new DeferredExpression(rangeOf(am), rc, am, option), true)(rangeOf(am))), option)

  def buildTypeDecl(ca: ElementContext, rc:Scope, seq: Seq[ImportDef]): AlfaMember = {
    val jm = rangeOf(ca)
    // The entity is built first so its asType can be the expected type of the block's statements.
    val qy = buildEntity(rc, ca.entity(), seq)
    val uo = buildFunction(ca.block(), rc, Some(qy.asType()))
    new AlfaMember(jm, qy, uo)
  }

  def buildRecord(bq: LinkageContext,   rc:Scope, da:TrailingDocsContext): LinkageNode = {

    val jm = rangeOf(bq)
    val ew = buildBody(reporter,  rc,bq.body(), da)
    val rw = identifierOf(bq.name)

    // Built in the second pass, where the linkage has the fields (and an entity's $key) in scope.
    def hd(sq: SequenceContext) = if (sq == null) Nil else asScalaSeq(sq.expression()).map(e => new DeferredExpression(rangeOf(e), rc, e, None))

    val seq = hd(bq.inputs)

    val seq1 = hd(bq.outputs)

    // The linked type is only a named reference in this scope.
    val ug = new UdtDataType(scope = rc, name = nameFromRule(bq.typeRef))

    // The multiple and optional markers become booleans by token presence.
    new LinkageNode(jm, ew,    rw, bq.multipleMarker != null, bq.optionalMarker != null, seq, ug, seq1)
  }

  def buildRule(j: RulesContext,
                rc:Scope, da:TrailingDocsContext, seq: Seq[ImportDef]): Assertion = {
    val jm = rangeOf(j)
    val ew = buildBody(reporter,  rc, j.body(), da)
    val rw = identifierOf(j.name)

    val tu = ScalarDataTypes.voidType

    // Only the "assertAll" kind carries a target field identifier; every other kind gets None.
    val oi = if (j.kind.getText == "assertAll") {

      val oidt = identifierOf(j.targetField)

      Some(oidt)
    } else {

      None
    }

    // Rule blocks are built with void as their expected type.
    val uo = buildFunction(j.block(), rc, Some(tu))

    new Assertion(jm,  ew,    rw, uo, oi, seq)
  }

  def buildEntity(rc:Scope,   cc: EntityContext  , seq: Seq[ImportDef]): MethodSignatureNode = {
    val jm = rangeOf(cc)

    val ew = buildBody(reporter, rc,    cc.body(),   cc.trailingDocs())

    val rw = identifierOf(cc.name)

    // annotationGroup() is dereferenced by optionalAnnotations, so an entity context must supply
    // one.
    val oe = optionalAnnotations(reporter, cc.annotationGroup(), rc)

    val fz = new FieldBuilder(reporter, rc)

    val i = if (cc.scopeList() != null)
      nonErroneousNodes(cc.scopeList().scopeDecl()).map(az => fz.buildScope(az))
    else
      Seq()

    val os0 = new TypeResolver(reporter, rc).resolve(cc.baseType)
    // a result written `: T?` is an optional< T >, as for a field
    val os = if (cc.optionalMarker != null) EnclosingDataType(rangeOf(cc.baseType), OptionalKind.Optional, os0) else os0

    val seq2 = if(cc.implementsClause() != null) {
      val fq = new TypeResolver(reporter, rc)
      nonErroneousNodes(cc.implementsClause().typeList().typeDecl()).map(bd => fq.resolve(bd))
    } else Seq()

    new MethodSignatureNode(jm, ew,  rc,    rw, oe, None, i, os, seq2, seq)
  }

  def rangeOf(context: ParserRuleContext): SourceRange = {

    // The range runs from the rule's first token through its last.
    new SourceRange(context.start, context.stop)
  }

  def rangeOf(token: Token): SourceRange = new SourceRange(token)

  def rangeOf(node: TerminalNode): SourceRange = new SourceRange(node.getSymbol)

  def rangeOf(token: Token, token1: Token): SourceRange = new SourceRange(token, token1)

  def optionalAnnotationOf( bd: TargetContext, rc:Scope): Option[UdtDataType] = {

    if (bd == null)
      None
    else {
      val fq = new TypeResolver(reporter, rc)
      // Without a written body, the resolver's defaultBody is used.
      Some(fq.resolveAnnotation(bd, fq.defaultBody))
    }
  }

  def castContextOrError[U](l: CompilerContext, c: Class[U], context: ParserRuleContext): Option[U] = {
    // isAssignableFrom on the runtime class lets subclasses match. On mismatch, the error carries
    // the expected and actual simple class names, in that order, and None is returned.
    if (c.isAssignableFrom(context.getClass))
      Some(context.asInstanceOf[U])
    else {
      l.addError(new CompileError(rangeOf(context), UnexpectedExpressionType.MODULE$, None, List.empty, c.getSimpleName, context.getClass.getSimpleName))
      None
    }
  }

  def castNodeOrError[U](l: CompilerContext, c: Class[U], ux: Expression): Option[U] = {
    // Same check for expression nodes, reported at the node's own location.
    if (c.isAssignableFrom(ux.getClass))
      Some(ux.asInstanceOf[U])
    else {
      l.addError(new CompileError(ux.location(), UnexpectedExpressionType.MODULE$, None, List.empty, c.getSimpleName, ux.getClass.getSimpleName))
      None
    }
  }

}
