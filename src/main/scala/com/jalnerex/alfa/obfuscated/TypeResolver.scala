package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

/**
 * Builds the data type a type declaration writes, in the namespace it is written in: a scalar with
 * its arguments, a collection or enclosing type, a map, either or pair, a tuple, union, enum,
 * function or meta type, or the name of a user-defined type with its type arguments. Names are only
 * built here; they resolve to their declarations in the second pass.
 */
class TypeResolver(context: CompilerContext, scope: Metadata) extends ParseTreeConverter[DataType](context) {

  /**
   * The docs and annotations of a referenced type written without any.
   */
  def defaultBody: Option[AnnotationsAndDocs] = None

  def resolve(ctx: TypeDeclContext): DataType = visitTypeDecl(ctx)

  /**
   * A type inside < >: written T?, an optional< T >, as for a field.
   */
  def resolve(ctx: OptionalTypeContext): DataType = {
    val t = resolve(ctx.typeDecl())
    if (ctx.optionalMarker != null) EnclosingDataType(rangeOf(ctx), OptionalKind.Optional, t) else t
  }

  /**
   * A type named after extends or includes (or as an entity's key): the name with its type
   * arguments. The docs and annotations written before it are not kept on the data type.
   */
  def resolveAnnotation(target: TargetContext, body: Option[AnnotationsAndDocs]): UdtDataType =
    UdtDataType(rangeOf(target), scope, nameFromRule(target.idName()), parseNumber(target.number()), typeArgsOf(target.typeArgs()))

  override def visitTypeDecl(ctx: TypeDeclContext): DataType =
    if (ctx.scalarType() != null) scalarType(ctx.scalarType())
    else if (ctx.collectionType() != null) collectionType(ctx.collectionType())
    else if (ctx.pairType() != null) pairType(ctx.pairType())
    else if (ctx.tupleType() != null) {
      val t = ctx.tupleType()
      val elements = asScalaSeq(t.namedType())
      val names = if (elements.forall(_.name != null)) elements.map(e => identifierOf(e.name)) else Nil
      TupleType(elements.map(e => resolve(e.optionalType())), names, rangeOf(t))
    }
    else if (ctx.unionType() != null) {
      val u = ctx.unionType()
      // union< a : A, b : B > names its members (tagged); union< A | B > does not (discriminated, as
      // an untagged union declaration is extensible: UnionDataType.toString, UnionDecl)
      if (u.namedType().isEmpty)
        UnionDataType(rangeOf(u), asScalaSeq(u.typeDecl()).map(t => (None, Some(resolve(t)))), true)
      else
        UnionDataType(rangeOf(u), asScalaSeq(u.namedType()).map(t => (optionalIdentifier(t.name), Some(resolve(t.optionalType())))), false)
    }
    else if (ctx.enumType() != null) {
      val e = ctx.enumType()
      EnumDataType(rangeOf(e), identifiers(e.nonKeywordNameToken()).map(n =>
        FieldDefinition(n.sourceRange, name = n, dataType = ScalarDataType(n.sourceRange, ScalarKinds.string, Nil, None, None, false))))
    }
    else if (ctx.funcType() != null) {
      val f = ctx.funcType()
      val args = if (f.typeList() == null) Nil else asScalaSeq(f.typeList().typeDecl()).map(resolve)
      new FuncType(rangeOf(f), args, resolve(f.result))
    }
    else if (ctx.metaType() != null) {
      val m = ctx.metaType()
      val text = m.getText.drop(1)
      val kind = UserKind.values.find(_.toString.equalsIgnoreCase(text))
      if (kind.isEmpty)
        context.addError(rangeOf(m), UnknownType.MODULE$, m.getText)
      MetaDataType(rangeOf(m), kind.getOrElse(UserKind.Udt))
    }
    else {
      val u = ctx.udtType()
      UdtDataType(rangeOf(u), scope, nameFromRule(u.idName()), parseNumber(u.number()), typeArgsOf(u.typeArgs()))
    }

  private def typeArgsOf(args: TypeArgsContext): Option[Seq[DataType]] =
    if (args == null) None else Some(asScalaSeq(args.optionalType()).map(resolve))

  /**
   * int( min, max ), string( min, max, "pattern" ), date( min, max, "format" ), decimal( precision,
   * scale ) ...: the first two arguments bound the value (a length for string and binary, * for no
   * bound), a third (or a lone string) is the pattern or format; decimal takes its precision and scale.
   */
  private def scalarType(ctx: ScalarTypeContext): DataType = {
    val range = rangeOf(ctx)
    val kind = ScalarKinds.parseName(ctx.kind.getText)
    val args = asScalaSeq(ctx.args)
    val lone = args.size == 1 && isString(args.head)
    val bounds = if (args.size >= 2) args.take(2) else Nil
    val pattern =
      if (lone) Some(literalOf(args.head.start))
      else if (args.size == 3 && isString(args(2))) Some(literalOf(args(2).start))
      else None
    if (args.size > 3 || (args.size == 1 && !lone) || (args.size == 3 && pattern.isEmpty))
      context.addError(range, InvalidScalarArgs.MODULE$, ctx.getText)

    if (kind == ScalarKinds.decimal)
      ScalarDataType(range, kind, args.filterNot(isString).filterNot(isStar).map(a => NumericNode(ScalarKinds.int, a.getText.toInt)(rangeOf(a))), pattern, None, false)
    else
      ScalarDataType(range, kind, Nil, pattern, if (bounds.isEmpty) None else boundsOf(kind, bounds(0), bounds(1)), false)
  }

  private def isString(a: ScalarArgContext): Boolean = a.STRING() != null

  private def isStar(a: ScalarArgContext): Boolean = a.STAR() != null

  /**
   * The bounds of a scalar of the given kind; None for a kind that takes none.
   */
  private def boundsOf(kind: ScalarKinds.Value, lower: ScalarArgContext, upper: ScalarArgContext): Option[Ranged[_]] = {
    def number[T](a: ScalarArgContext, parse: String => T): Option[T] =
      if (isStar(a)) None
      else try Some(parse(a.getText.stripSuffix("L")))
      catch {
        case _: NumberFormatException =>
          context.addError(rangeOf(a), InvalidScalarArgs.MODULE$, a.getText)
          None
      }
    def text(a: ScalarArgContext): Identifier = if (isStar(a)) NameFactory.empty else literalOf(a.start)
    val ctx = Some(context)
    kind match {
      case ScalarKinds.int | ScalarKinds.string | ScalarKinds.binary =>
        Some(IntRangeNode(ctx, IntNode(ScalarKinds.int, number(lower, _.toInt))(rangeOf(lower)), IntNode(ScalarKinds.int, number(upper, _.toInt))(rangeOf(upper))))
      case ScalarKinds.short =>
        Some(ShortRangeNode(ctx, ShortNode(ModelKinds.ShortLiteral, number(lower, _.toInt))(rangeOf(lower)), ShortNode(ModelKinds.ShortLiteral, number(upper, _.toInt))(rangeOf(upper))))
      case ScalarKinds.long =>
        Some(LongRangeNode(ctx, LongNode(ModelKinds.LongLiteral, number(lower, _.toLong))(rangeOf(lower)), LongNode(ModelKinds.LongLiteral, number(upper, _.toLong))(rangeOf(upper))))
      case ScalarKinds.double =>
        Some(DoubleRangeNode(ctx, DoubleNode(ModelKinds.DoubleKind, number(lower, _.toDouble))(rangeOf(lower)), DoubleNode(ModelKinds.DoubleKind, number(upper, _.toDouble))(rangeOf(upper))))
      case ScalarKinds.date => Some(DateRangeNode(context, text(lower), text(upper)))
      case ScalarKinds.datetime => Some(DatetimeRangeNode(context, text(lower), text(upper)))
      case ScalarKinds.time => Some(TimeRangeNode(context, text(lower), text(upper)))
      case ScalarKinds.duration => Some(DurationRangeNode(context, text(lower), text(upper)))
      case ScalarKinds.period => Some(PeriodRangeNode(context, text(lower), text(upper)))
      case _ =>
        context.addError(rangeOf(lower), InvalidScalarArgs.MODULE$, kind.toString + " takes no bounds")
        None
    }
  }

  /**
   * list< T >( min, max ) and set< T >( min, max ) may bound their size; the other kinds enclose one
   * type.
   */
  private def collectionType(ctx: CollectionTypeContext): DataType = {
    val range = rangeOf(ctx)
    val element = resolve(ctx.elementType)
    val args = asScalaSeq(ctx.args)
    val size =
      if (args.isEmpty) None
      else if (args.size == 2 && (ctx.kind.getType == LIST || ctx.kind.getType == SET)) {
        def bound(a: ScalarArgContext) = IntNode(ScalarKinds.int, if (a.STAR() != null || a.INTEGER() == null) None else Some(a.getText.toInt))(rangeOf(a))
        Some(IntRangeNode(Some(context), bound(args(0)), bound(args(1))))
      } else {
        context.addError(range, IncorrectParametersToType.MODULE$, ctx.kind.getText, "Only list and set take a size ( min, max )")
        None
      }
    ctx.kind.getType match {
      case LIST => ListDataType(element)(range, size)
      case SET => SetDataType(element)(range, size)
      case OPTIONAL => EnclosingDataType(range, OptionalKind.Optional, element)
      case STREAM => EnclosingDataType(range, OptionalKind.Stream, element)
      case FUTURE => EnclosingDataType(range, OptionalKind.Future, element)
      case TRY => EnclosingDataType(range, OptionalKind.Try, element)
      case TABLE => EnclosingDataType(range, OptionalKind.Tabular, element)
      case KEY => EnclosingDataType(range, OptionalKind.Key, element)
      case ENCRYPTED => EnclosingDataType(range, OptionalKind.Encrypted, element)
      case _ => EnclosingDataType(range, OptionalKind.Compressed, element)
    }
  }

  private def pairType(ctx: PairTypeContext): DataType = {
    val range = rangeOf(ctx)
    val left = resolve(ctx.left.optionalType())
    val right = resolve(ctx.right.optionalType())
    ctx.kind.getType match {
      case MAP => MapDataType(left, right)(range, None, optionalIdentifier(ctx.left.name), optionalIdentifier(ctx.right.name))
      case EITHER => new EitherDataType(range, left, right)
      case _ => new PairType(range, left, right)
    }
  }
}
