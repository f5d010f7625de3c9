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

  def getIdentifier(): Identifier = decl.name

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
 * A field where it is declared (an enum's constant is one too), or a name in an expression: a field
 * it reads, an enum's constant, or a local variable or parameter. owner is the declaration in which
 * the node stands.
 */
class FieldNode(range: SourceRange, name: Identifier, fieldType: => DataType, field: Option[FieldDefinition],
                enumConstant: Option[(TypeBase, String)], owner: TypeBase) extends Node {
  def getLocation(): SourceRange = range

  def getFieldType(): DataType = fieldType

  def getEnumConstant(): Option[(SchemaRefNode, String)] = enumConstant.map { case (e, c) => (new SchemaRefNode(e), c) }

  def getFieldDefinition(): Option[FieldDefinition] = field

  /**
   * A name that reads no field and no enum constant names a local variable or a parameter.
   */
  def isLocal(): Boolean = field.isEmpty && enumConstant.isEmpty

  def getLocalDeclaration(): Identifier = name

  /**
   * The declaration the field's type names, if it names one.
   */
  def getDeclaration(): Option[DeclInfo] = field.map(_.dataType) match {
    case Some(u: UdtDataType) => Some(new MemberNode(u))
    case _ => None
  }

  /**
   * Whether the field is not one of the owner's own, but comes from a type it extends or includes (or,
   * for a name in a library, from the type of the value read).
   */
  def isInherited(): Boolean = field.exists(f => owner != null && !owner.localFields.contains(f.name.fullName))

  def getDeclaringType(): Option[ComplexType] = field.flatMap(f => Option(f.enclosingDeclaration)).map(new ComplexType(_))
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
