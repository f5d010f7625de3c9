/*
 * Represents an annotation written in source. checkNode resolves the target name to an annotation
 * definition and records the nearest enclosing named definition; generate then checks that the
 * annotation is allowed where it is placed and fills in its value. checkNode must run before
 * generate, because generate does nothing unless checkNode has stored a body that is an
 * annotation. The value comes from an explicit object expression or, when only an expression list
 * was given, from evaluating that list against the definition's field types.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.{AlfaInternalException, CompilerContext => Context}
import com.jalnerex.alfa.compiler.parser.AlfaParser.{ExpressionListContext => Kind}

object Annotation {

  // True for a field that still needs a value: it has no default and its type is not optional.
  def isPublicMember(tuple: (String, FieldDefinition)): Boolean = {
    val dataType = tuple._2.dataType
    if (tuple._2.hasDefault) false
    else {
      dataType match {
        case enclosing: EnclosingDataType =>
          val value = enclosing.enclosingKind
          val optional = OptionalKind.Optional
          if (value == optional) {
            false
          } else {
            true
          }
        case _ => true
      }
    }
  }
}

class Annotation(override val sourceRange: SourceRange, metadata: Metadata, target: Identifier, kind: Option[Kind], expression: Option[ObjectExpression]) extends AstNode with Acceptor with Member with KeywordConstants {
  /**
   * Starts as the constructor expression and may be replaced in generate by an evaluated
   * expression. It is the label returned by getLabelOption and the only child that accept visits.
   */
  private var value: Option[ObjectExpression] = expression
  /**
   * Annotation definition found in checkNode; None means the target name did not resolve to an
   * annotation type.
   */
  private var body: Option[TypeBase] = None
  /**
   * Nearest enclosing NameIndex, set at the end of checkNode; findBody returns it only when it is
   * also a TypeBase.
   */
  private var parent: Option[NameIndex] = None
  def getTarget5 = target
  override def getLabelOption = value
  def setValue(newValue: Option[ObjectExpression]) { this.value = newValue }
  def getBody = this.body
  def setBody(newBody: Option[TypeBase]) { this.body = newBody }
  private def getParentOption = this.parent
  private def setParent(newParent: Option[NameIndex]) { this.parent = newParent }
  
  /**
   * Ignores its arguments and builds a new instance from the constructor values, so a value, body
   * or parent set on this instance is not carried over.
   */
  def resolve(ctx: Context, references: Option[Seq[SymbolReference]], types: Map[String, DataType]) = new Annotation(sourceRange, metadata, getTarget5, kind, expression)

  def findBody = {
    getParentOption match {
      case Some(x: TypeBase) => Some(x)
      case _ => None
    }
  }
  
  def createContext: UdtDataType = {
    new UdtDataType(name = getTarget5)
  }

  def resolveSource: UdtDataType = {
    // Without a resolved body, the name is built from the target.
    if (getBody.isDefined) getBody.get.getDefaultValue
    else createContext
  }
  
  override def getKind(): ModelKinds.Value = ModelKinds.AnnotationNode
  override def children: Seq[AstNode] = getLabelOption.toSeq ++ getBody.toSeq

  /**
   * Starts from this annotation itself, so the first TypeBase, method signature or UDT tested is
   * this node's own enclosing node.
   */
  private def locateRoot: KindedNode = locateNode(this)

  // Walks up the enclosing nodes until a body, metadata, binding or field context is reached.
  private def locateNode(node: AstNode): KindedNode = {
    node match {
      case _: AnnotatedUdtVersionedName =>
        return node
      case _ =>
        // Order matters: an enclosing TypeBase is returned before the node itself is tested as
        // Metadata or FieldDefinition.
        if (node.enclosing.isInstanceOf[TypeBase]) return node .enclosing .asInstanceOf[TypeBase]
        else if (node.enclosing.isInstanceOf[MethodSignatureNode]) return node.enclosing
        else if (node.isInstanceOf[Metadata]) return node
        else if (node.isInstanceOf[FieldDefinition]) return node
        else if (node.enclosing.isInstanceOf[UdtDataType]) return node.enclosing
        else if (node.enclosing.isInstanceOf[AstNode]) return locateNode(node.enclosing.asInstanceOf[AstNode])
        else throw new AlfaInternalException("Unhandled node type " + node)
    }
  }
  
  override def checkNode(ctx: Context) {
    super.checkNode(ctx)
    val typeCtx = new UdtDataType(getTarget5.sourceRange, metadata, getTarget5)
    // Filtering on isAnnotation means a type that matches but is not an annotation leaves the body
    // empty, and it is then reported as unknown, like a missing name.
    setBody(ctx.registry().lookupType(Some(this), typeCtx, false, false).filter(_.isAnnotation()))
    // The suggestions are the registered annotation names closest to the target's full name.
    if (getBody.isEmpty) ctx.reportWithSuggestions(getTarget5, UnknownAnnotation.MODULE$, TextFormatter.closestMatches[String](ctx.registry().similarTypes(typeCtx, Some(ModelKinds.Annotation)), getTarget5.fullName).toList, getTarget5.fullName)
    if (getBody.isDefined) getBody.get.asInstanceOf[AstNode] bindContext(ctx, this)
    // Throws if the enclosing chain reaches null or a node that is neither an AstNode nor a
    // NameIndex.
    setParent(Some(locateAnnotatedDefn(enclosing)))
  }

  override def generate(ctx: Context) {
    super.generate(ctx)
    
    if (getBody.isDefined) {
      val typeCtx = getBody.get.getDefaultValue
      val annotationDef = getBody.get.asInstanceOf[AnnotationDef]
      val root: KindedNode = locateRoot
      // A TypeBase root contributes its declarationKind; any other root contributes its node kind.
      val kindName = (root match { case t: TypeBase => t.declarationKind(); case n => n.getKind() }).toString
      val fieldKind = ModelKinds.FieldNode.toString()
      
      // Field, method and namespace kind names are translated to their AnnotationTargets names so
      // allowsTarget can look them up. Any other kind name is passed through unchanged.
      val mapped = if (kindName == fieldKind) {
        AnnotationTargets.Field.toString()
      } else {
        val methodKind = ModelKinds.MethodNode.toString()
        if (kindName == methodKind) {
          AnnotationTargets.Method.toString()
        } else {
          val namespaceKind = ModelKinds.NamespaceNode.toString()
          if (kindName == namespaceKind) {
            AnnotationTargets.Namespace.toString()
          } else {
            kindName
          }
        }
      }
        
      val targetName = mapped
    
      // fromName gives None for a kind name with no AnnotationTargets entry, so exists is false
      // and the annotation is reported as not permitted, along with the definition's allowed
      // targets.
      if (!AnnotationTargets.fromName(targetName).exists(annotationDef.hasValue)) ctx.addError(sourceRange, AnnotationNotPermittedError.MODULE$, Seq(annotationDef.name.toString(), targetName, annotationDef.getValues().mkString("", ", ", "")): _*);

      // Map of required field names, used here only to list them in the mandatory-field error.
      val members = if (annotationDef.fields.size > 0) annotationDef.fields.filter(Annotation.isPublicMember) else Map[String, FieldDefinition]()
      
      // An explicit expression takes priority over an expression list. With neither, an error is
      // raised only if required fields exist; otherwise the value stays None. For example, a bare
      // annotation whose definition has field a with a default and required field b reports b.
      if (expression.isDefined) {
        setValue(expression)
      } else if (members.size > 0 && kind.isEmpty && expression.isEmpty) {
        ctx.addError(sourceRange, MandatoryFieldsNotSpecified.MODULE$, Seq(members.map(x => x._1).mkString(", ")): _*);
      } else if (kind.isDefined) {
        // The expression list is evaluated by a Resolver built from the definition's field types
        // and this annotation, and the resulting object expression becomes the value.
        typeCtx.bindContext(ctx, this)
        val fieldTypes = KeyAccessorSuffix.fieldTypes(ctx, typeCtx)
        val resolver = new Resolver(ctx, metadata, fieldTypes, typeCtx,  this)
        val evaluated = resolver.evaluate(sourceRange, kind.get, resolver.scope)
        setValue(Some(evaluated))
      }
      
      if (getLabelOption.isDefined) {
        // Whichever value is now set, explicit or evaluated, is attached to this annotation.
        getLabelOption.get.asInstanceOf[AstNode].attach(ctx, this)
      }
    }

  }

  /**
   * Climbs the enclosing links until it reaches a NameIndex. Because that case is tested first, a
   * NameIndex that is also an AstNode is returned as it is.
   */
  private def locateAnnotatedDefn(node: KindedNode): NameIndex = {
    node match {
      case null => throw new AlfaInternalException("Failed to locateAnnotatedDefn1")
      case defn: NameIndex => 
        defn
      case expr: AstNode => 
        return locateAnnotatedDefn(expr.enclosing)
      case _ => throw new AlfaInternalException("Failed to locateAnnotatedDefn2")
    }
  }

  override def toString(): String = {
    val s = if (getLabelOption.isDefined) 
      getLabelOption.get.toString
    else if (expression.isDefined) 
      expression.get.toString 
    else 
      ""
    
    return "@" + getTarget5 + s
  }

  override def accept(visitor: Visitor) {
  	// The value is visited only when visit returns Continue, but leave is called in every case.
  	val value = visitor.visit(this)
  	val proceed = VisitKind.Continue
  	if (value == proceed) {
      if (getLabelOption.isDefined) getLabelOption.get.accept(visitor)
    }
    visitor.leave(this)
  }

  override def getSymbolReference() = resolveSource

}
