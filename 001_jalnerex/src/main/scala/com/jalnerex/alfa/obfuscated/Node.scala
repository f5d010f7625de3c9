package com.jalnerex.alfa.obfuscated

/**
 * The compiled model as the editor services read it: the nodes that stand at a place of a document
 * (a declaration's name, a field, a type named by a field or a clause) and the doc comments.
 */
trait RangedNode {
  def getLocation(): SourceRange
}

trait Node extends RangedNode {
  def getNodeType(): String = getClass.getSimpleName
}

/**
 * A node that names a declaration.
 */
trait DeclInfo extends Node

/**
 * A declaration of a user-defined type.
 */
class ComplexType(val decl: TypeBase) extends Node {
  def getLocation(): SourceRange = decl.sourceRange

  def getIdentifier(): Identifier2 = decl.name

  def getQualifiedName(): String = decl.qualifiedName()

  def getDefinition(): TypeBase = decl

  /**
   * The keyword of the declaration, e.g. "record".
   */
  def getTypeKind(): String = decl.declarationKind().toString.toLowerCase

  def getDocs(): Seq[String] = decl.docs.map(_.label())

  override def toString: String = decl.qualifiedName()
}

/**
 * An enum declaration, as one of its constants names it.
 */
class SchemaRefNode(decl: TypeBase) extends ComplexType(decl) {
  def getAllFields(): Map[String, FieldDefinition] = decl.allFields()
}

/**
 * A type named in a declaration's extends or includes clause.
 */
class ElementDefinition(val ref: UdtDataType) extends Node {
  def getLocation(): SourceRange = ref.sourceRange

  def getResolvedType(): Option[ComplexType] = ref.getPrimaryResolved().map(new ComplexType(_))

  def getName(): String = ref.fullName
}

/**
 * A type named as the type of a field (or inside it, as a list's element).
 */
class MemberNode(ref: UdtDataType) extends ElementDefinition(ref) with DeclInfo {
  def getTargetType(): ComplexType = getResolvedType().orNull
}

/**
 * A field in the body of a declaration (an enum's constant is one too), at its name.
 */
class FieldNode(field: FieldDefinition, owner: TypeBase) extends Node {
  def getLocation(): SourceRange = field.name.sourceRange

  def getFieldType(): DelegateDataType = field.dataType

  def getEnumConstant(): Option[(SchemaRefNode, String)] =
    if (owner != null && owner.isEnum()) Some((new SchemaRefNode(owner), field.name.fullName)) else None

  def getFieldDefinition(): Option[FieldDefinition] = Some(field)

  /**
   * A field of a declaration is never a local variable.
   */
  def isLocal(): Boolean = false

  def getLocalDeclaration(): Identifier2 = field.name

  /**
   * The declaration the field's type names, if it names one.
   */
  def getDeclaration(): Option[DeclInfo] = field.dataType match {
    case u: UdtDataType => Some(new MemberNode(u))
    case _ => None
  }

  /**
   * Whether the field stands in its owner's body by another declaration's right (extends, includes).
   */
  def isInherited(): Boolean = owner != null && !owner.localFields.contains(field.name.fullName)

  def getDeclaringType(): Option[ComplexType] = Option(field.enclosingDeclaration).map(new ComplexType(_))
}

/**
 * A doc comment. Its range ends on the last line of the comment's text.
 */
class DocumentationNode(doc: NamedItem) extends RangedNode {
  def getText(): String = doc.label()

  def getLocation(): SourceRange = {
    val r = doc.sourceRange()
    r.copy(endLine = r.startLine + r.text().count(_ == '\n'))
  }
}
