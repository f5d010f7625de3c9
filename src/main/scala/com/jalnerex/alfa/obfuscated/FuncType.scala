/*
 * Models a function type from parameter types and a body type that doubles as the result type;
 * accept visits the node, then the parameters, then the body only when visit returns Continue, and
 * calls leave either way.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class FuncType(loc: SourceRange, childNodes : Seq[DataType], bodyNode : DataType ) extends FunctionType with DataType {

  /**
   * Parameters come first and the body last, the same order accept uses.
   */
  def allNodes: Seq[AstNode] = children ++ List(getBody)

  def sourceRange: SourceRange = loc

  def children: Seq[DataType] = childNodes
  def getBody() : DataType = bodyNode

  override def resolveSelf : DataType = this

  /**
   * Parameters A and B with body C print as "func< ( A, B ), C >".
   */
  override def toString: String = "func< " + children.mkString("( ", ", ", " )") + ", " + getBody().toString + " >"

  override def accept(r: Visitor): Unit =
  {
    if ( r.visit(this) == VisitKind.Continue)
    {
      children.foreach(_.accept(r))
      getBody.accept(r)
    }
    r.leave(this)
  }

  /**
   * The same instance matches at once; otherwise parameters and bodies are compared with equals
   * rather than isSameAs.
   */
  override def isSameAs(that: DataType): Boolean =  that match {
    case other: FuncType ⇒ other match {
      case d if d == this ⇒ true
      case other: FuncType ⇒ {
        other.children.equals(this.children) &&
          other.getBody().equals(this.getBody())
      }
    }
    case _ ⇒ false
  }

  override def resolve(l: CompilerContext, m : Map[String, DataType]): Resolvable = ???

  def failUnresolved: ModelKinds.Value = ModelKinds.Lambda

  def baseType: DataType = this.resolveSelf

  def resultType: DataType = this.getBody()

}

object FuncType {

  def defaultContext: SourceRange = ???

}
