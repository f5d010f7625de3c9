package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.ast.nodes.expr.builtins.BuiltinKey

import scala.collection.immutable.ListMap
import scala.collection.mutable.ListBuffer

class NameReference(scope: Scope, owner: Option[DelegateDataType], val path: Identifier2, val qualifier: Option[FunctionSymbol], override val operator: Boolean, val lenient: Boolean) extends LeafExpression(path.sourceLocation(), owner) with Printable with DeclarationLiteral {
   private var resolvedSymbol: Option[PropertyModel] = None

   override def toString(): String = {
      if (resolvedOwner().isDefined) {
         val node: SchemaNode2 = resolvedOwner().get._1.asInstanceOf[ObjectModel].nameNode()
         node.fullName + "." + Keywords.escape(symbol().get.name())
      }
      else (if (qualifier.isDefined) qualifier.get.toString + "." else "") + Keywords.escape(path.toString)
   }

   private var resolvedOwnerPair: Option[(Printer, String)] = None

   def hasResolvedOwner(): Boolean = resolvedOwnerPair.isDefined

   private var chained: Boolean = false

   def isChained(): Boolean = chained

   override def resolvedOwner(): Option[(Printer, String)] = resolvedOwnerPair

   var resolvedNode: Option[ExprNode] = None

   private var candidates: Seq[(String, ExprNode)] = Nil

   private var reportErrors: Boolean = true

   private var resolving: Boolean = false

   def resolveAsUdt(ctx: CompilerContext, node: ExprSyntax): UdtDataType2 = {
      val udt: UdtDataType2 = new UdtDataType2(path.sourceLocation(), scope, path)
      udt.resolveWith(ctx, node)
      resolvedNode = Some(udt)
      return udt
   }

   def resolution(): Option[ExprNode] = resolvedNode

   override def segmentTypes(): Seq[(String, ExprNode)] = candidates

   def shouldReportErrors(): Boolean = reportErrors

   def isSilentResolution(): Boolean = isResolving() && !shouldReportErrors()

   def isResolving(): Boolean = resolving

   override def dataType(): ExprNode = {
      // Falls back to the owner, and finally to a reference to this expression when neither is
      // known.
      if (resolvedNode.isDefined) resolvedNode.get else if (owner.isDefined) owner.get else new TypeRef(Right(this))
   }

   //
   // Walks the remaining path segments through the given type, recording each visited type in the buffer
   // unless skipCurrent is set.
   //
   private def resolvePath(ctx: CompilerContext, segments: Array[String], node: ExprNode, buffer: ListBuffer[ExprNode], skipCurrent: Boolean): Option[ExprNode] = {
      if (!skipCurrent) buffer += node
      val result: Option[ExprNode] = if (segments.size == 0) {
         Some(node)
      }
      else if (node.isUdt() && node.asInstanceOf[UdtDataType2].hasErrors()) {
         None
      }
      else if (node.isUdt()) {
         val s: String = segments.head
         val model: ObjectModel = node.asInstanceOf[UdtDataType2].declaration()
         val property: Option[PropertyModel] = model.allFields().get(s)
         if (property.isDefined) {
            resolvedSymbol = property
            resolvePath(ctx, segments.drop(1), property.get.fieldType(), buffer, skipIntermediate())
         }
         else {
            val list: List[String] = model.allFields().keys.toList
            val seq: Seq[String] = Formatter2.closestMatches[String](list, s)
            ctx.reportWithSuggestions(this, UnknownField.MODULE$, list, s, " Did you mean " + seq.mkString(", "))
            None
         }
      }
      else if (node.isEnclosing()) {
         // Stepping through an optional is allowed only with the operator flag or when this
         // reference is the target of an assignment. Otherwise it is reported and resolution
         // stops.
         if (!(operator || isAssignmentTarget())) {
            ctx.addError(this, QualifiedExpressionWithoutOptionalChainingError.MODULE$, segments.mkString("."), node.toString)
            None
         }
         else {
            val delegate: DelegateDataType = node.asInstanceOf[EnclosingDataType].componentType()
            val length: Int = buffer.length
            val option: Option[ExprNode] = resolvePath(ctx, segments, delegate, buffer, skipCurrent)
            // The recursive call records the component type at index length, after this enclosing
            // type was already recorded. Removing it keeps one buffer entry per path segment, so
            // the zip in resolve stays aligned.
            buffer.remove(length)
            option
         }
      }
      else if (node.isTuple()) {
         val s: String = segments.head
         val seq: Seq[Binding] = node.asInstanceOf[TupleType].elements()
         val binding: Option[Binding] = seq.find((element: Binding) => element.name() == s)
         if (binding.isDefined) {
            resolvedSymbol = binding
            resolvePath(ctx, segments.drop(1), binding.get.bindingType(), buffer, skipIntermediate())
         }
         else {
            val list: List[String] = seq.map((element: Binding) => element.name()).toList
            val seq2: Seq[String] = Formatter2.closestMatches[String](list, s)
            ctx.reportWithSuggestions(this, UnknownField.MODULE$, list, s, " in Tuple. Did you mean " + seq2.mkString(", "))
            None
         }
      }
      else if (node.isList()) {
         // Passes true so the element type gets no entry; the list itself was already recorded for
         // this segment.
         val option: Option[ExprNode] = resolvePath(ctx, segments, node.asInstanceOf[ListDataType2].elementType(), buffer, true)
         if (option.isDefined && !option.get.isList()) {
            val delegate: DelegateDataType = option.get.asInstanceOf[DelegateDataType]
            // A field reached through a list becomes a list of that field's type. For example,
            // a.price where a is a list of a type with a decimal price yields a list of decimal. A
            // result that is already a list is returned as is, not nested.
            Some(ListDataType2(delegate)())
         }
         else {
            option
         }
      }
      else if (this.parentNode() match {
            case function: FunctionSymbol => {
               val s: String = function.functionName()
               val s1: String = BuiltinKey.unwrappingFunction()
               if (s == null) {
                  s1 == null
               }
               else s.equals(s1)
            }
            case _ => false
         }) {
         if (!(node.isEnclosing() || node.isWrapped())) {
            ctx.addError(this, ExpressionDoesNotResolveToTypeEntry.MODULE$, path.text(), segments.mkString("."), node)
            None
         }
         else {
            resolvePath(ctx, segments, node.asInstanceOf[EnclosingDataType].componentType(), buffer, true)
         }
      }
      else {
         ctx.addError(this, ExpressionDoesNotResolveToTypeEntry.MODULE$, path.text(), segments.mkString("."), node)
         None
      }

      // With the operator flag set, a plain result is wrapped into an enclosing type
      if (!result.isEmpty && !result.get.isEnclosing() && operator) {
         val delegate: DelegateDataType = result.get.asInstanceOf[DelegateDataType]
         Some(EnclosingTypes.wrap(dataType = delegate))
      }
      else {
         result
      }
   }

   private def skipIntermediate(): Boolean = false

   private def isAssignmentTarget(): Boolean = {
      val parent = parentNode()
      if (parent.isInstanceOf[AssignmentDeclarationStatement]) {
         val assignment: AssignmentDeclarationStatement = parent.asInstanceOf[AssignmentDeclarationStatement]
         val target: NameReference = assignment.target()
         target == this
      }
      else false
   }

   private def resolveFromVariable(ctx: CompilerContext, segments: Array[String], node: ExprNode, buffer: ListBuffer[ExprNode]): Option[ExprNode] = {
      val unwrapped: ExprNode = node.unwrap()
      // A bare variable resolves to its unwrapped type, recorded as the only entry.
      if (segments.length == 1) {
         buffer += unwrapped
         return Some(unwrapped)
      }
      val option: Option[ExprNode] = resolvePath(ctx, segments.drop(1), unwrapped, buffer, skipIntermediate())
      if (option.isDefined) return option
      if (owner.isDefined && option.isDefined && !owner.get.isAssignableFrom(option.get)) {
         ctx.addError(new CompileError(location(), UnexpectedExpressionType.MODULE$, None, List.empty, owner.get, option.get))
      }
      // Errors for a failed path were already reported inside resolvePath.
      None
   }

   def resolveAnnotationField(ctx: CompilerContext, annotation: Annotation2, delegate: DelegateDataType): Unit = {
      if (annotation.annotationType().isDefined) {
         // A field is looked up only when the annotation type resolves and the delegate is a
         // scalar of the annotation field kind. Any other case falls through to the
         // could-not-resolve report.
         if (ctx.resolver().lookupDeclaration(annotation.annotationType().get.asType()).isDefined && delegate.isScalar() &&
           delegate.asInstanceOf[ScalarDataType].scalarKind() == DefaultScope.annotationFieldKind()) {
            val option = ctx.resolver().lookupDeclaration(annotation.annotationType().get.asType()).get.fields().get(path.text())
            if (option.isEmpty) {
               val list = ctx.resolver().lookupDeclaration(annotation.annotationType().get.asType()).get.fields().keySet.toList.sorted
               val seq: Seq[String] = Formatter2.closestMatches[String](list, path.text())
               ctx.reportWithSuggestions(this, InternalErrorMsg.MODULE$, list,
                 "Unknown field name '" + path.text() + "' for type " + annotation.annotationType().get.declaredName().fullName + ". Did you mean " + seq.mkString(", ") + "?")
               return
            }
            resolvedSymbol = option
            return
         }
         val list = ctx.resolver().similarTypes(UdtDataType2(scope = scope, name = path), None)
         ctx.reportWithSuggestions(this, InternalErrorMsg.MODULE$, list, "Could not resolve " + path.text() + " on type " + annotation.annotationName())
      }
   }

   override def childNodes(): Seq[ExprSyntax] = if (owner.isDefined) owner.get :: Nil else Nil

   private def reportUnresolved(ctx: CompilerContext, segments: Array[String]): Unit = {
      // Appending an empty string guarantees head exists even for an empty array.
      val padded = segments ++ Array("")
      val option = ctx.resolver().lookupVariable(padded.head)
      val name: Identifier2 = TypeBuilder.fromPath(segments.mkString("."))
      val declaration: Option[ContainsAnnotations] = ctx.resolver().resolveType(None, UdtDataType2(location(), scope, name), false, ctx.resolver().currentScope())
      var list: List[String] = List.empty
      if (option.isDefined && option.get._2.isUdt()) {
         var buffer = ListBuffer[ExprNode]()
         val option2: Option[ExprNode] = resolveFromVariable(ctx, segments, option.get._2, buffer)
         if (option2.isDefined && option2.get.isInstanceOf[UdtDataType2]) {
            val udt: UdtDataType2 = option2.get.asInstanceOf[UdtDataType2]
            udt.resolveWith(ctx, this)
            list = udt.declaration().fields().keySet.toList
         }
      }
      else if (declaration.isDefined) {
         list = declaration.get.fields().keySet.toList
      }
      ctx.reportWithSuggestions(this, IncompletePath.MODULE$, list, path.text())
   }

   /**
    * Only a "?." after the first character switches splitting to "?.". For example, "a?.b" splits
    * into a and b.
    */
   private def hasSafeNavigation(): Boolean = path.text().indexOf("?.") > 0

   override def resolve(ctx: CompilerContext): Unit = {
      super.resolve(ctx)

      //
      // The leading segment may name an enum constant, a variable, the result of the qualifier,
      // a user type or a field of an annotation.
      //
      var segments: Array[String] = path.text().split(if (hasSafeNavigation()) "\\?\\." else "\\.")
      // Lenient references are never resolved; they only produce an unresolved report with field
      // suggestions.
      if (lenient) {
         reportUnresolved(ctx, segments)
         return
      }
      val variable = ctx.resolver().lookupVariable(segments.head)
      // Tries everything before the last segment as an enum type and the last segment as the
      // constant. A single segment gives a blank type name, which yields None.
      val enumConstant: Option[(Printer, String)] = resolveEnumConstant(ctx, segments.dropRight(1).mkString("."), segments.last)
      // All candidates are looked up before choosing. Precedence follows the branch order below:
      // an earlier resolveAsUdt, then enum constant, variable, qualifier, type, annotation.
      val declaration: Option[ContainsAnnotations] = ctx.resolver().resolveType(None, UdtDataType2(location(), scope, TypeBuilder.fromPath(path.text())), false, ctx.resolver().currentScope())
      var buffer: ListBuffer[ExprNode] = new ListBuffer[ExprNode]
      if (resolvedNode.isDefined) {
         buffer += resolvedNode.get
      }
      else if (enumConstant.isDefined) {
         resolvedOwnerPair = enumConstant
         val udt: UdtDataType2 = enumConstant.get._1.asInstanceOf[EnumDeclaration].asType()
         udt.resolveWith(ctx, this)
         resolvedNode = Some(udt)
         resolvedSymbol = enumConstant.get._1.asInstanceOf[EnumDeclaration].fields().asInstanceOf[ListMap[String, PropertyModel]].get(enumConstant.get._2)
      }
      else if (variable.isDefined) {
         // The variable entry decides whether errors are reported; isSilentResolution reads this
         // flag.
         reportErrors = variable.get._3
         resolving = true
         resolvedNode = resolveFromVariable(ctx, segments, variable.get._2, buffer)
      }
      else if (qualifier.isDefined) {
         qualifier.get.resolveIn(ctx, parentNode())
         // A qualifier with errors leaves resolvedNode empty without reporting again here.
         if (!qualifier.get.hasErrors()) {
            // The qualifier's own type is not recorded, so the first segment pairs with its
            // field's type.
            resolvedNode = resolvePath(ctx, segments, qualifier.get.dataType(), buffer, true)
         }
      }
      else if (typeContext().isDefined && declaration.isDefined) {
         chained = true
         resolvedNode = Some(declaration.get.asType())
      }
      else if (annotationContext().isDefined) {
         //
         // An annotation instance
         //
         resolvedNode = owner
         if (owner.isEmpty) {
            ctx.addError(this, InternalErrorMsg.MODULE$, "Unknown annotation type")
         }
         else if (!hasErrors()) {
            resolveAnnotationField(ctx, annotationContext().get, owner.get)
         }
      }
      else if (!hasErrors()) {
         val list = ctx.resolver().knownNames()
         val s: String = Formatter2.closestMatches(list, segments.head).mkString(", ")
         // The suggestion-free kind is used when no names are known.
         if (list.isEmpty) {
            ctx.reportWithSuggestions(this, UnknownIdentifier.MODULE$, list, segments.head, s)
         }
         else {
            ctx.reportWithSuggestions(this, UnknownIdentifierSuggestions.MODULE$, list, segments.head, s)
         }
      }

      // Pairs each segment with the type recorded for it by position. The zip stops at the shorter
      // side, so segments left after a failed step get no entry.
      candidates = segments.zip(buffer)
   }

   def pathSegments(): Seq[(String, ExprNode)] = candidates

   private def resolveEnumConstant(ctx: CompilerContext, typeName: String, member: String): Option[(Printer, String)] = {
      if (typeName.isBlank()) {
         return None
      }

      val udt: UdtDataType2 = UdtDataType2(location(), scope, TypeBuilder.fromPath(typeName))
      // The lookup runs inside the enclosing declaration's scope; the pop must follow whenever the
      // push happened.
      val enterScope: Boolean = needsScope()
      if (enterScope) ctx.resolver().pushScope(ctx, enclosingDeclaration().scopeName())
      val option: Option[ContainsAnnotations] = ctx.resolver().resolveType(None, udt, false, ctx.resolver().currentScope())
      if (enterScope) ctx.resolver().popScope()
      if (option.isDefined && option.get.isEnum()) {
         udt.resolveWith(ctx, this)
         val enumDecl: EnumDeclaration = udt.declaration().asInstanceOf[EnumDeclaration]
         // An unknown constant is reported and None returned, so resolve goes on to try the other
         // kinds of name.
         if (!enumDecl.constants().contains(member)) {
            val list = enumDecl.constants().keySet.toList.sorted
            val seq: Seq[String] = Formatter2.closestMatches[String](list, member)
            val suggestions: String = seq.mkString(", ")
            ctx.addError(CompileError.forNode(this, UnknownEnumConstant.MODULE$, CompileError.defaultHint, list, member, suggestions))

            return None
         }
         Some((enumDecl, member))
      }
      else {
         None
      }
   }

   private def resolveEnumLiteral(ctx: CompilerContext, node: ExprNode): Option[(Printer, String)] = {
      var option: Option[EnumDeclaration] = None
      var option_s: Option[String] = None
      val udt: UdtDataType2 = node.asInstanceOf[UdtDataType2]
      // A non-enum declaration is reported but resolution still continues by path.
      if (udt.resolvedDeclaration().isDefined && !(udt.resolvedDeclaration().get.kind() == ModelKinds.Enum)) {
         ctx.addError(new CompileError(location(), UnexpectedExpressionType.MODULE$, None, List.empty, node.toString, "enum"))
      }
      val enumPath: Identifier2 = TypeBuilder.fromPathAt(path.sourceLocation(), Formatter2.withoutLastSegment(path.text()))
      val found = ctx.resolver().lookupFrom(Some(this), new UdtDataType2(name = enumPath))
      if (found.isDefined) {
         if (!found.get.isInstanceOf[EnumDeclaration]) {
            ctx.addError(new CompileError(location(), UnexpectedExpressionType.MODULE$, None, List.empty, node.toString, found.get.kind().toString))
         }
         else {
            option = Some(found.get.asInstanceOf[EnumDeclaration])
            // The constant name is the last dot-separated segment; the rest names the enum.
            option_s = Some(path.text().split("\\.").last)
            val s: String = option_s.get
            if (!option.get.constants().contains(s)) {
               val list = option.get.constants().keySet.toList.sorted
               val seq: Seq[String] = Formatter2.closestMatches[String](list, s)
               val suggestions: String = seq.mkString(", ")
               ctx.addError(new CompileError(location(), UnknownEnumConstant.MODULE$, None, list, option_s.get, suggestions))
            }
         }
      }
      return (if (option.isDefined && option_s.isDefined) Some((option.get, option_s.get)) else None)
   }

   override def accept(visitor: Visitor): Unit = {
      visitor.visit(this)
      visitor.leave(this)
   }

   override def symbol(): Option[PropertyModel] = resolvedSymbol

   override def describe(): Diagnostic = new Diagnostic("identifier", path.text())
}
