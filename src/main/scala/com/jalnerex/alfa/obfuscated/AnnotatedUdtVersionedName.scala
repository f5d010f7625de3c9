/*
 * Wraps a versioned UDT name together with its annotations and docs, answering most queries by
 * delegating to the udt while taking members and labels from version. checkNode must run before
 * resolution takes effect: it stores the udt's owner as the resolved type and binds the compiler
 * context to this node. After that, getOwner, children and hasErrors also take the resolved type
 * into account.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.Seq

case class AnnotatedUdtVersionedName( udt : UdtVersionedName,  version : AnnotationsAndDocs) extends AstNode with SymbolReference {
    val indentSize = 10
    override def rawMembers() = version.rawMembers
    override def labelled() = version.labelled
    override def accept(v: Visitor) = {
    }
    override def toString = {
        var sb : StringBuilder = new StringBuilder
        sb ++= version.rawMembers.mkString("", "\n", "")
        if (labelled().size > 0)
          // Each label gets two leading spaces, the list is wrapped between /# and #/ lines, then
          // every line of that block is indented eight spaces.
          sb ++= indent(labelled().map(x => "  " + x.toString()).mkString("\n/#\n  ", "\n  ", "\n #/\n"), "        ")
        sb ++= udt.getTag()
        sb.toString()
    }
    /**
     * Tag, code and source range are read from udt once, at construction.
     */
    private[this] val text: String = udt.getTag();
    private[this] val description: String = udt.getCode();
    private[this] val sourceInfo: SourceRange = udt.sourceRange;

    private[this] var resolved : Option[UdtDataType] = None

    def getResolved(): Option[UdtDataType] = resolved
    def setResolved(r : Option[UdtDataType]) = resolved = r

    override def getTag(): String =  text
    override def getCode(): String =  description
    override def getDefault(): Option[Any] =  udt.getDefault()
    override def getLevel(): Enumeration#Value =  udt.getLevel()
    override def getAttributes(): Map[Typed,Any] =  udt.getAttributes()
    override def getConstraints(): Map[Int,DataType] =  udt.getConstraints()
    // Once resolved, the resolved field takes the place of the udt's owner
    override def getOwner(): DescriptorBase =  if (resolved.isDefined) resolved.get else udt.getOwner()
    override def getLocation(): NamespaceBase =  udt.getPackage();
    override def children: Seq[AstNode] =  version.entries ++ (resolved.toList)

    override def hasErrors(): Boolean =  {
      return super.hasErrors() || (resolved.isDefined && resolved.get.hasErrors())
    }


    override def getKind(): ModelKinds.Value = ModelKinds.AnnotatedUdtVersionedName

    override def sourceRange(): SourceRange = {
      return this.sourceInfo
    }

    private[this] val key: String = udt.getUnit(); override def getUnit(): String = key

     override def checkNode(ctx:com.jalnerex.alfa.compiler.CompilerContext) = {
        super.checkNode(ctx)
        // Resolve the udt's owner as a field and bind it to this node
        setResolved(Some(udt.getOwner.asInstanceOf[UdtDataType]))
        resolved.get.bindContext(ctx, this)
    }

}
