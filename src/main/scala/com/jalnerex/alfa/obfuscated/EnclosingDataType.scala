/*
 * Wraps an element data type in a kind such as optional, stream, try or key, and compares wrappers
 * by kind and element. The element is kept in resolvedType, which resolveSelf replaces with the
 * element's own self-resolution. preValidate must run before resolveSelf for a key wrapper to
 * become the entity's key type, because preValidate records that key. resolve builds a new wrapper
 * of the same kind around the resolved element.
 */
package com.jalnerex.alfa.obfuscated
import com.jalnerex.alfa.compiler.CompilerContext
case class EnclosingDataType         (override val sourceRange: SourceRange = SourceRange.empty,
                                      override val kind: Enumeration#Value,
                                      element : DataType)     extends EnclosingType with DataType {
  /**
   * Starts as the constructor element and is overwritten by resolveSelf. Other members read it
   * through resolvedElement, while getElement still returns the original element.
   */
  private var resolvedType : DataType = element
  // Key type of the referenced entity, set while checking a key of an entity
  private var keyDeclaration : Option[KeyDecl] = None

  def resolvedElement : DataType = resolvedType

  def getElement : DataType = element

  def enclosingKind() : Enumeration#Value = kind

  override def isOptional : Boolean = kind == OptionalKind.Optional

  override def isTry : Boolean = kind == OptionalKind.Try

  override def isStream : Boolean = kind == OptionalKind.Stream

  override def isTabular : Boolean = kind == OptionalKind.Tabular

  override def isLazy : Boolean = kind == OptionalKind.Lazy

  override def isRef : Boolean = kind == OptionalKind.Ref

  override def isFuture : Boolean = kind == OptionalKind.Future

  override def isEncrypted : Boolean = kind == OptionalKind.Encrypted

  override def isCompressed : Boolean = kind == OptionalKind.Compressed

  override def resolve                   (ctx : CompilerContext, map : Map[String, DataType]) : DataType =
    new EnclosingDataType(sourceRange, kind, resolvedElement.resolve(ctx, map).asInstanceOf[DataType])

  override def failUnresolved            ()  = ModelKinds.parseName(kind.toString)

  /**
   * Optional prints as a suffix and other kinds as a lowercased prefix: kind Stream around element
   * X gives "stream< X >", and Optional around X gives "X ?".
   */
  override      def toString             () : String = {
    val s    = new StringBuilder()

    if(kind != OptionalKind.Optional)
      s.append(kind.toString.toLowerCase + "< ")

    s.append(resolvedElement.toString)

    if(kind != OptionalKind.Optional)
      s.append(" >")
    else
      s.append(" ?")

    s.toString()
  }

  override def preValidate               (ctx : CompilerContext): Unit = {
    super[DataType].preValidate(ctx)

    // Only an error-free element is checked. It must be a user-defined type that resolves to an
    // entity with a key; a keyless entity, or any other type, adds an error instead.
    if(kind == OptionalKind.Key && !resolvedElement.hasErrors) {
      resolvedElement match {
        case u: UdtDataType if(u.getPrimaryResolved().get.isInstanceOf[EntityDecl]) =>
          val entity = u.getPrimaryResolved().get.asInstanceOf[EntityDecl]
          if (entity.isKeyless)
            ctx.addError(resolvedElement.sourceRange, EntityIsSingletonEntry.MODULE$, entity.name.fullName)
          else
            // The entity's secondary type is expected to resolve to its KeyDecl.
            keyDeclaration = Some(entity.secondary.get.asInstanceOf[UdtDataType].getPrimaryResolved().get.asInstanceOf[KeyDecl])
        case _ =>
          ctx.addError(resolvedElement.sourceRange, InvalidKeyUsage.MODULE$, resolvedElement + " not an entity")
      }
    }

    // A stream directly inside another stream is reported as an invalid enclosed type.
    if(kind == OptionalKind.Stream) {
      if (resolvedElement.isStream) {
        ctx.addError(new CompileError(resolvedElement.sourceRange, InvalidEnclosedType.MODULE$, None, List.empty, "Stream", "stream"))
        return
      }
    }
  }
  override def isSameAs                (other : DataType)          = other match {
    case t: EnclosingDataType =>
      // Kind and element must both match, so optional X and stream X differ.
      kind.equals(t.kind) && resolvedElement.isSameAs(t.resolvedElement)
    case _ => false
  }

  // A value of the element's type may be given where the optional is expected.
  override def checkAssignableFrom     (other : DataType)          = isSameAs(other) || (isOptional && resolvedElement.isAssignableFrom(other))

  override def accept           (v : Visitor): Unit = {
    // The element is visited and leave is called only when visit answers Continue; any other
    // answer skips both.
    if(v.visit(this) == VisitKind.Continue) {
      resolvedElement.accept(v)
      v.leave(this)
    }
  }

  override      def resolveSelf    ()    : DataType = {
    resolvedType = resolvedElement.resolveSelf
    // A key wrapper resolves to the entity's key type instead of itself, but only after preValidate
    // has set keyDeclaration; before that it stays a key wrapper.
    if(kind == OptionalKind.Key && keyDeclaration.isDefined) {
      keyDeclaration.get.toDataType()
    } else
      this
  }

  override      def children      ()     = Seq(resolvedElement)

  override def underlyingType : DataType = resolvedElement
}
