package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * Holds either a name resolved later through the registry or a binding given directly; each public
 * constructor sets exactly one of them.
 */
class FieldDeclaration private(reference: Option[Identifier], resolvedValue: Option[FieldDefinition])
  extends AstNode with Resolvable with Printable {

  private val source = if (reference.isDefined) reference.get.sourceRange else resolvedValue.get.sourceRange
  private var resolved: Option[FieldDefinition] = None

  def this(reference: Identifier) = this(Some(reference), None)

  def this(resolved: FieldDefinition) = {
    this(None, Some(resolved))
    // A directly given binding counts as resolved at once, before resolveRefs runs.
    setResolved(resolvedValue)
  }

  def getResolved(): Option[FieldDefinition] = {
    return resolved
  }

  def setResolved(x: Option[FieldDefinition]) = {
    resolved = x
  }

  override def sourceRange: SourceRange = source

  override def getKind(): ModelKinds.Value = ModelKinds.FieldDeclaration

  override def generate(l1: CompilerContext) = {
    super.generate(l1)

    var x: Option[FieldDefinition] = None
    // If the registry has no such binding, it is reported and resolved is set back to None, replacing any earlier
    // value.
    if (reference.isDefined) {
      val rx = l1.registry().lookupBinding(reference.get)
      if (rx.isDefined) {
        x = Some(rx.get.bindTypes(l1, Map.empty))
      }
      else {
        val similar = TextFormatter.closestMatches[String](l1.registry().bindingNames(), reference.get.text).toList
        l1.reportWithSuggestions(reference.get, UnknownField.MODULE$, similar, reference.get.text, if (similar.isEmpty) "" else "Did you mean " + similar.mkString(", ") + "?")
      }
    } else {
      x = resolvedValue
    }

    setResolved(x)
    if (getResolved().isDefined) { getResolved().get.attach(l1, this) }
  }

  override def validate(l1: CompilerContext): Unit = {
    super.validate(l1)
    // Once checked, a field whose type names a typedef holds the type the typedef stands for, and so
    // does a list's or set's element, a map's key or value, an optional's element (nested too) that
    // names one; printed, it keeps the name.
    getResolved().foreach { r =>
      val t = standIn(r.dataType)
      if (t != r.dataType) {
        setResolved(Some(r.copy(dataType = t)))
        getResolved().get.attach(l1, this)
      }
    }
  }

  // The data type with each typedef named in it as written replaced by the type it stands for.
  private def standIn(t: DataType): DataType = t match {
    case u: UdtDataType if u.resolveSelf() ne u => standIn(u.resolveSelf())
    case l: ListDataType => l.copy(standIn(l.elementType))(l.getBounds, l.getOptionalInfo)
    case s: SetDataType => s.copy(standIn(s.elementType))(s.sourceRange, s.getOptionalInfo)
    case m: MapDataType => m.copy(standIn(m.keyType), standIn(m.valueType))(m.getBounds, m.getOptionalInfo, m.getKeyRef, m.getValueRef)
    case _: EitherDataType | _: PairType => t // two components, no single element
    case o: EnclosingDataType => val e = standIn(o.resolvedElement); if (e == o.resolvedElement) o else o.copy(element = e)
    case _ => t
  }

  override def children: Seq[AstNode] = if (getResolved().isDefined) {
    Seq(getResolved().get)
  } else {
    Seq.empty
  }

  override def toString: String = if (reference.isDefined) {
    reference.get.toString
  } else resolvedValue.get.toString

  /**
   * A reference is returned unchanged, while a direct binding is rebound with the given scope into
   * a new instance.
   */
  def resolve6(l: CompilerContext, scope: Map[String, DataType]): FieldDeclaration = if (reference.isDefined) this else
    new FieldDeclaration(None, Some(resolvedValue.get.bindTypes(l, scope)))

  def describe(): QualifiedDefinition = {
    val rw1 = if (reference.isDefined) reference.get else resolvedValue.get.name
    new QualifiedDefinition(this.getClass.getSimpleName, rw1.text, rw1.sourceRange)
  }

  override def accept(jy1: Visitor) = {
    if (getResolved().isDefined) getResolved().get.accept(jy1)
  }

  override def getMetadata(): Diagnostic = describe()

  override def resolve(l1: CompilerContext, scope: Map[String, DataType]): Resolvable =
    resolve6(l1, scope)
}
