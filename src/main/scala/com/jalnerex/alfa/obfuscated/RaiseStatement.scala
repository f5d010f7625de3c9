/*
 * Models a raise statement: a void-typed node carrying a message identifier whose text is the
 * raise type, a value expression and an optional category level. The level is mapped to a
 * RaiseCategory at construction, falling back to Default. validate adds an error for a raise type
 * other than error or warning, for a raise with no Assertion or LibraryDeclBase ancestor, for one
 * with no ExpressionStatement ancestor, and for an unknown level.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class RaiseStatement(range : SourceRange, category : ResolutionScope, message : Identifier, value : Expression, level : Option[Identifier]) extends Expression( Some( ScalarDataTypes.voidType ) ) with NamedExpr {

  def sourceRange: SourceRange = range
  def getKind: ModelKinds.Value = ModelKinds.Raise

  def getLevel = levelValue

  /**
   * A missing level and an unrecognised one both become Default here, and validate reports the
   * unrecognised case separately.
   */
  private val levelValue = if ( level.isDefined) {
    val c = level.get.text
    if ( RaiseCategory.isValid(c))
      RaiseCategory.fromName(c)
    else
      RaiseCategory.Default
  }
  else
    RaiseCategory.Default

  /**
   * The value is visited between visit and leave; the message is not visited.
   */
  def accept(visitor : Visitor) : Unit = {
    visitor.visit( this)
    value.accept( visitor )
    visitor.leave( this )
  }


  /**
   * With type error, no level and value v, this gives "raise error( v ) ".
   */
  override def toString: String = {
    "raise " + raiseType + "( " + level.map(_ + ", ").getOrElse("") + value + " ) "
  }

  override def validate(l: CompilerContext): Unit = {
    super.validate( l )

    if ( raiseType != "warning" && raiseType != "error" ) {
      l.addError(message.location(), ExpressionErrorEntry.MODULE$, "raise supports 'error' or 'warning'. Unknown type '" + raiseType + "'")
    }

    // Either ancestor kind is enough, so the error appears only when both searches fail.
    if ( !parent( this) && !parent2( this)) {
      l.addError(message.location(), ExpressionErrorEntry.MODULE$, "raise can only be used within an assert or library block")
    }

    if ( !parent3( this)) {
      l.addError(message.location(), ExpressionErrorEntry.MODULE$, "raise can only be used as a non-assignable, non-returnable statement ")
    }

    if ( level.isDefined && !RaiseCategory.isValid(level.get.text)) {
      l.addError(message.location(), ExpressionErrorEntry.MODULE$,
        "Unknown category. Expected one of: " + RaiseCategory.values.map((x: RaiseCategory.Value) => x.toString)
          .mkString(", ")
      )
    }
  }

  /**
   * Checks the node itself first, then climbs the enclosing links until one is null or is not an
   * AstNode.
   */
  private def parent( node : AstNode ) : Boolean = {
    if ( node.isInstanceOf[Assertion] )
      true
    else if ( node.enclosing != null && node.enclosing.isInstanceOf[AstNode])
      parent( node.enclosing.asInstanceOf[AstNode])
    else
      false
  }

  def parent2( node : AstNode ) : Boolean = {
    if ( node.isInstanceOf[LibraryDeclBase] )
      true
    else if ( node.enclosing != null && node.enclosing.isInstanceOf[AstNode])
      parent2( node.enclosing.asInstanceOf[AstNode])
    else
      false
  }

  private def parent3( node : AstNode ) : Boolean = {
    if ( node.isInstanceOf[ExpressionStatement] )
      true
    else if ( node.enclosing != null && node.enclosing.isInstanceOf[AstNode])
      parent3( node.enclosing.asInstanceOf[AstNode])
    else
      false
  }

  override def resultType(): DataType = ScalarDataTypes.voidType

  val operator : String = message.text; def raiseType : String = operator

  def getValue = value
  override def children = Seq(value)

  val body: Reference  = getValue
}
