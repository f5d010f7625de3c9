/*
 * Resolves a dotted name in an expression to a data type and, where it can, to the field it ends
 * on. generate splits the path text into segments and takes the first matching source, in this
 * order: a resolution set in advance, an enum constant, a variable in scope, the qualifier's
 * result, a type name inside a call argument, or an annotation field. Failing all of these, it
 * reports an unknown identifier. resolvePath walks the remaining segments through record fields,
 * tuple elements, list elements and optional wrappers. Each type it visits goes into a buffer that
 * generate pairs with the segments. The state that generate fills in is read afterwards by
 * resultType, symbol, toString and segmentTypes, so before generate runs these give only their
 * fallback results.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.ast.nodes.expr.builtins.BuiltinKey

import scala.collection.immutable.ListMap
import scala.collection.mutable.ListBuffer

/**
 * The lenient flag makes generate only report the path as incomplete, with suggestions. The
 * operator flag lets the walk pass through optional types and wraps a plain result in an optional.
 */
class NameReference(scope: Scope, owner: Option[DataType], val path: Identifier, val qualifier: Option[FunctionSymbol], override val operator: Boolean, val lenient: Boolean = false) extends LeafExpression(path.location(), owner) with Printable with DeclarationLiteral {
   /**
    * The last field definition the walk matched. resolvePath overwrites it at each matched
    * segment, so it ends on the field of the final segment. The enum and annotation branches also
    * set it.
    */
   private var resolvedSymbol: Option[FieldDefinition] = None

   /**
    * An enum constant prints as the enum's qualified name plus the escaped constant. symbol() is
    * defined here because generate sets resolvedSymbol from the same constant, which
    * resolveEnumConstant has already checked exists.
    */
   override def toString(): String = {
      if (resolvedOwner().isDefined) {
         val node: TypeBase = resolvedOwner().get._1.asInstanceOf[TypeBase]
         node.qualifiedName() + "." + Keywords.escape(symbol().get.name.text)
      }
      else (if (qualifier.isDefined) qualifier.get.toString + "." else "") + Keywords.escape(path.toString)
   }

   /**
    * The enum declaration and constant name. Only generate's enum branch sets this.
    */
   private var resolvedOwnerPair: Option[(EnumUdt, String)] = None

   def hasResolvedOwner(): Boolean = resolvedOwnerPair.isDefined

   /**
    * Set only when the whole path names a type inside a call argument.
    */
   private var chained: Boolean = false

   def isChained(): Boolean = chained

   override def resolvedOwner(): Option[(EnumUdt, String)] = resolvedOwnerPair

   /**
    * Public so a caller can preset it. When it is set before generate, the lookups are skipped and
    * the value becomes the first buffer entry.
    */
   var resolvedNode: Option[DataType] = None

   /**
    * Segment and type pairs from the last generate. zip stops at the shorter side, so segments
    * with no recorded type are left out.
    */
   private var candidates: Seq[(String, DataType)] = Nil

   /**
    * Copied from the third element of the variable lookup. It is changed only in the variable
    * branch.
    */
   private var reportErrors: Boolean = true

   private var resolving: Boolean = false

   /**
    * Builds a record type from the whole path, attaches it and stores it as the resolution. A
    * later generate then takes its first branch.
    */
   def resolveAsUdt(ctx: CompilerContext, node: AstNode): UdtDataType = {
      val udt: UdtDataType = new UdtDataType(path.location(), scope, path)
      udt.attach(ctx, node)
      resolvedNode = Some(udt)
      return udt
   }

   def resolution(): Option[DataType] = resolvedNode

   override def segmentTypes(): Seq[(String, DataType)] = candidates

   def shouldReportErrors(): Boolean = reportErrors

   def isSilentResolution(): Boolean = isResolving() && !shouldReportErrors()

   def isResolving(): Boolean = resolving

   override def resultType(): DataType = {
      // Falls back to the owner type, and then to an error type that wraps this reference.
      if (resolvedNode.isDefined) resolvedNode.get else if (owner.isDefined) owner.get else new ErrorableDataType(Right(this))
   }

   //
   // Walks the remaining path segments through the given type, recording each visited type in the buffer
   // unless skipCurrent is set.
   //
   private def resolvePath(ctx: CompilerContext, segments: Array[String], node: DataType, buffer: ListBuffer[DataType], skipCurrent: Boolean): Option[DataType] = {
      // A type is recorded before recursing, so the buffer order follows the segment order.
      // Callers pass skipCurrent as true when the type must not get a segment of its own, as with
      // list elements or the qualifier's result.
      if (!skipCurrent) buffer += node
      val result: Option[DataType] = if (segments.size == 0) {
         Some(node)
      }
      else if (node.isInstanceOf[UdtDataType] && node.asInstanceOf[UdtDataType].hasErrors()) {
         None
      }
      else if (node.isInstanceOf[UdtDataType]) {
         val s: String = segments.head
         val model: TypeBase = node.asInstanceOf[UdtDataType].declaration
         val property: Option[FieldDefinition] = model.allFields().get(s)
         if (property.isDefined) {
            resolvedSymbol = property
            // The field's type is resolved now if its declaration's second pass has not yet run; read
            // through type arguments (b.Item of a Box< int >), a type parameter stands for its argument.
            val bound = model.typeParams.getOrElse(Nil).map(_.name.fullName).zip(node.typeArguments()).toMap
            val fieldType = { property.get.dataType.enterNode(ctx); property.get.dataType.resolved() }
            // The substituted type is attached under the current node before the walk continues
            // with the rest of the segments.
            resolvePath(ctx, segments.drop(1), if (bound.isEmpty) fieldType else { val t = fieldType.resolve(ctx, bound).asInstanceOf[DataType]; t.attach(ctx, node); t }, buffer, skipIntermediate())
         }
         else {
            // On an unknown field, every field name of the type is offered, with the closest
            // matches in the message.
            val list: List[String] = model.allFields().keys.toList
            val seq: Seq[String] = TextFormatter.closestMatches[String](list, s)
            ctx.reportWithSuggestions(this, UnknownField.MODULE$, list, s, " Did you mean " + seq.mkString(", "))
            None
         }
      }
      else if (node.isInstanceOf[EnclosingDataType]) {
         // Passing through an optional is allowed only with the operator flag or when this name is
         // the target of an assignment. Otherwise the error names the remaining path.
         if (!(operator || isAssignmentTarget())) {
            ctx.addError(this, QualifiedExpressionWithoutOptionalChainingError.MODULE$, segments.mkString("."), node.toString)
            None
         }
         else {
            val delegate: DataType = node.asInstanceOf[EnclosingDataType].componentType()
            // The recursive call records the component at this index. Removing that entry keeps
            // the segment paired with the optional itself. For example [Opt<User>] becomes
            // [Opt<User>, User, ...], then [Opt<User>, ...].
            val length: Int = buffer.length
            val option: Option[DataType] = resolvePath(ctx, segments, delegate, buffer, skipCurrent)
            if (!skipCurrent) buffer.remove(length)
            option
         }
      }
      else if (node.isInstanceOf[TupleType]) {
         val s: String = segments.head
         val seq: Seq[FieldDefinition] = node.asInstanceOf[TupleType].elements
         // Tuple elements are matched by name, and the first match wins.
         val binding: Option[FieldDefinition] = seq.find((element: FieldDefinition) => element.name.text == s)
         if (binding.isDefined) {
            resolvedSymbol = binding
            resolvePath(ctx, segments.drop(1), binding.get.dataType, buffer, skipIntermediate())
         }
         else {
            val list: List[String] = seq.map((element: FieldDefinition) => element.name.text).toList
            val seq2: Seq[String] = TextFormatter.closestMatches[String](list, s)
            ctx.reportWithSuggestions(this, UnknownField.MODULE$, list, s, " in Tuple. Did you mean " + seq2.mkString(", "))
            None
         }
      }
      else if (node.isList) {
         // The element type is walked with skipCurrent true so it takes no segment, and the result
         // is wrapped back into a list. For example, users.name over List<User> gives
         // List<String>. A result that is already a list is not wrapped again.
         val option: Option[DataType] = resolvePath(ctx, segments, node.asInstanceOf[ListDataType].getElement, buffer, true)
         if (option.isDefined && !option.get.isList) {
            val delegate: DataType = option.get.asInstanceOf[DataType]
            Some(ListDataType(delegate)())
         }
         else {
            option
         }
      }
      else if (this.parentNode match {
            case function: FunctionSymbol => {
               val s: String = function.operator
               val s1: String = BuiltinKey.unwrappingFunction()
               if (s == null) {
                  s1 == null
               }
               else s.equals(s1)
            }
            case _ => false
         }) {
         // Only enclosing types can be unwrapped here. Any other type ends the walk with an error.
         if (!(node.isInstanceOf[EnclosingDataType] || node.isInstanceOf[EnclosingType])) {
            ctx.addError(this, ExpressionDoesNotResolveToTypeEntry.MODULE$, path.text, segments.mkString("."), node)
            None
         }
         else {
            resolvePath(ctx, segments, node.asInstanceOf[EnclosingType].componentType(), buffer, true)
         }
      }
      else {
         ctx.addError(this, ExpressionDoesNotResolveToTypeEntry.MODULE$, path.text, segments.mkString("."), node)
         None
      }

      // With the operator flag set, a plain result is wrapped into an enclosing type
      if (!result.isEmpty && !result.get.isInstanceOf[EnclosingDataType] && operator) {
         val delegate: DataType = result.get.asInstanceOf[DataType]
         Some(EnclosingDataType(delegate.sourceRange, OptionalKind.Optional, delegate))
      }
      else {
         result
      }
   }

   /**
    * This always returns false, so field and tuple steps record every intermediate type.
    */
   private def skipIntermediate(): Boolean = false

   // The call this reference is an argument of, where a name may stand for a type.
   private def typeContext(): Option[FunctionSymbol] = parentNode match {
      case function: FunctionSymbol => Some(function)
      case _ => None
   }

   // The annotation whose value holds this reference, if any.
   private def annotationContext(): Option[Annotation] = {
      // Walks the enclosing chain outward. The result is None when no annotation encloses this
      // reference.
      var node: AstNode = enclosing
      while (node != null && !node.isInstanceOf[Annotation]) node = node.enclosing
      Option(node).map(_.asInstanceOf[Annotation])
   }

   private def isAssignmentTarget(): Boolean = {
      val parent = parentNode
      if (parent.isInstanceOf[AssignmentDeclarationStatement]) {
         val assignment: AssignmentDeclarationStatement = parent.asInstanceOf[AssignmentDeclarationStatement]
         val target: NameReference = assignment.variable
         // True only when this reference is the assigned variable of its parent statement.
         target == this
      }
      else false
   }

   private def resolveFromVariable(ctx: CompilerContext, segments: Array[String], node: DataType, buffer: ListBuffer[DataType]): Option[DataType] = {
      // The variable's declared type is entered and resolved first. A single-segment path returns
      // it directly and records it once.
      node.enterNode(ctx)
      val unwrapped: DataType = node.resolved()
      if (segments.length == 1) {
         buffer += unwrapped
         return Some(unwrapped)
      }
      // skipCurrent is false here, so the variable's type is recorded at index 0 and paired with
      // the variable name.
      val option: Option[DataType] = resolvePath(ctx, segments.drop(1), unwrapped, buffer, skipIntermediate())
      if (option.isDefined) return option
      if (owner.isDefined && option.isDefined && !owner.get.isAssignableFrom(option.get)) {
         ctx.addError(new CompileError(location(), UnexpectedExpressionType.MODULE$, None, List.empty, owner.get, option.get))
      }
      // The walk failed; resolvePath has already reported why.
      None
   }

   /**
    * Does nothing when the annotation has no body. With a string-typed owner, the name must be a
    * field of the body and becomes the symbol. Any other owner type is reported as unresolved,
    * with similar type names as suggestions.
    */
   def resolveAnnotationField(ctx: CompilerContext, annotation: Annotation, delegate: DataType): Unit = {
      if (annotation.getBody.isDefined) {
         if (delegate.isScalar &&
           delegate.asInstanceOf[ScalarDataType].kind == ScalarKinds.string) {
            val option = annotation.getBody.get.fields().get(path.text)
            if (option.isEmpty) {
               val list = annotation.getBody.get.fields().keySet.toList.sorted
               val seq: Seq[String] = TextFormatter.closestMatches[String](list, path.text)
               ctx.reportWithSuggestions(this, InternalErrorMsg.MODULE$, list,
                 "Unknown field name '" + path.text + "' for type " + annotation.getBody.get.name.fullName + ". Did you mean " + seq.mkString(", ") + "?")
               return
            }
            resolvedSymbol = option
            return
         }
         val list = ctx.registry().similarTypes(UdtDataType(scope = scope, name = path), None).toList
         ctx.reportWithSuggestions(this, InternalErrorMsg.MODULE$, list, "Could not resolve " + path.text + " on type " + annotation.getTarget5)
      }
   }

   override def children: Seq[AstNode] = if (owner.isDefined) owner.get :: Nil else Nil

   private def reportUnresolved(ctx: CompilerContext, segments: Array[String]): Unit = {
      // Appending an empty segment keeps head defined even when segments is empty.
      val padded = segments ++ Array("")
      val option = ctx.scopes().lookupVariable(padded.head)
      val name: Identifier = NameFactory.create(segments.mkString("."))
      val declaration: Option[TypeBase] = ctx.registry().lookupType(Some(this), UdtDataType(location(), scope, name), false, false)
      var list: List[String] = List.empty
      // Suggestions come from the fields of the record type that the variable path resolves to, or
      // else from the type named by the whole path. If neither applies, the list stays empty.
      if (option.isDefined && option.get._2.isInstanceOf[UdtDataType]) {
         var buffer = ListBuffer[DataType]()
         val option2: Option[DataType] = resolveFromVariable(ctx, segments, option.get._2, buffer)
         if (option2.isDefined && option2.get.isInstanceOf[UdtDataType]) {
            val udt: UdtDataType = option2.get.asInstanceOf[UdtDataType]
            udt.attach(ctx, this)
            list = udt.declaration.fields().keySet.toList
         }
      }
      else if (declaration.isDefined) {
         list = declaration.get.fields().keySet.toList
      }
      ctx.reportWithSuggestions(this, IncompletePath.MODULE$, list, path.text)
   }

   /**
    * Only a "?." after the first character switches splitting to "?." as well as ".". For example,
    * "a.b?.c" splits into a, b and c.
    */
   private def hasSafeNavigation(): Boolean = path.text.indexOf("?.") > 0

   override def generate(ctx: CompilerContext): Unit = {
      super.generate(ctx)

      //
      // The leading segment may name an enum constant, a variable, the result of the qualifier,
      // a user type or a field of an annotation.
      //
      var segments: Array[String] = path.text.split(if (hasSafeNavigation()) "\\??\\." else "\\.")
      if (lenient) {
         // In lenient mode, candidates is not updated.
         reportUnresolved(ctx, segments)
         return
      }
      // All three lookups run before a branch is chosen. A prefix that names an enum lacking the
      // last segment as a constant therefore reports an error even if a variable matches later.
      val variable = ctx.scopes().lookupVariable(segments.head)
      val enumConstant: Option[(EnumUdt, String)] = resolveEnumConstant(ctx, segments.dropRight(1).mkString("."), segments.last)
      val declaration: Option[TypeBase] = ctx.registry().lookupType(Some(this), UdtDataType(location(), scope, NameFactory.create(path.text)), false, false)
      var buffer: ListBuffer[DataType] = new ListBuffer[DataType]
      if (resolvedNode.isDefined) {
         buffer += resolvedNode.get
      }
      else if (enumConstant.isDefined) {
         resolvedOwnerPair = enumConstant
         val udt: UdtDataType = enumConstant.get._1.asInstanceOf[EnumDeclaration].toDataType().asInstanceOf[UdtDataType]
         udt.attach(ctx, this)
         resolvedNode = Some(udt)
         resolvedSymbol = enumConstant.get._1.asInstanceOf[EnumDeclaration].fields().get(enumConstant.get._2)
      }
      else if (variable.isDefined) {
         // resolving is set here only, so isSilentResolution can be true only for variable paths.
         reportErrors = variable.get._3
         resolving = true
         resolvedNode = resolveFromVariable(ctx, segments, variable.get._2, buffer)
      }
      else if (qualifier.isDefined) {
         // The qualifier is attached under this node's parent. Its result type is walked with
         // skipCurrent true, so the first segment pairs with its field's type and not with the
         // qualifier's type.
         qualifier.get.attach(ctx, parentNode)
         if (!qualifier.get.hasErrors()) {
            resolvedNode = resolvePath(ctx, segments, qualifier.get.resultType, buffer, true)
         }
      }
      else if (typeContext().isDefined && declaration.isDefined) {
         chained = true
         resolvedNode = Some(declaration.get.toDataType())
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
         val list = ctx.scopes().names()
         val s: String = TextFormatter.closestMatches(list, segments.head).mkString(", ")
         if (list.isEmpty) {
            ctx.reportWithSuggestions(this, UnknownIdentifier.MODULE$, list, segments.head, s)
         }
         else {
            ctx.reportWithSuggestions(this, UnknownIdentifierSuggestions.MODULE$, list, segments.head, s)
         }
      }

      // For example, "user.name" on a variable of type User gives [("user", User), ("name",
      // String)].
      candidates = segments.zip(buffer)
   }

   def pathSegments(): Seq[(String, DataType)] = candidates

   private def resolveEnumConstant(ctx: CompilerContext, typeName: String, member: String): Option[(EnumUdt, String)] = {
      // A single-segment path gives a blank type name and is never treated as an enum constant.
      if (typeName.isBlank()) {
         return None
      }

      val udt: UdtDataType = UdtDataType(location(), scope, NameFactory.create(typeName))
      val enterScope: Boolean = enclosingDeclaration != null
      // The lookup runs inside a registry scope that carries the enclosing declaration's imports.
      // The scope is closed again right after the lookup.
      if (enterScope) { ctx.registry().beginScope(); ctx.registry().addImports(ctx, enclosingDeclaration.constraints) }
      val option: Option[TypeBase] = ctx.registry().lookupType(None, udt, false, false)
      if (enterScope) ctx.registry().endScope()
      if (option.isDefined && option.get.isEnum()) {
         udt.attach(ctx, this)
         val enumDecl: EnumDeclaration = udt.declaration.asInstanceOf[EnumDeclaration]
         // A known enum without the member reports the error and returns None, so generate goes on
         // to the other sources.
         if (!enumDecl.fields().contains(member)) {
            val list = enumDecl.fields().keySet.toList.sorted
            val seq: Seq[String] = TextFormatter.closestMatches[String](list, member)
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

   private def resolveEnumLiteral(ctx: CompilerContext, node: DataType): Option[(EnumUdt, String)] = {
      var option: Option[EnumDeclaration] = None
      var option_s: Option[String] = None
      val udt: UdtDataType = node.asInstanceOf[UdtDataType]
      // A resolved type that is not an enum is reported, but the lookup still goes ahead.
      if (udt.getPrimaryResolved().isDefined && !(udt.getPrimaryResolved().get.declarationKind() == ModelKinds.Enum)) {
         ctx.addError(new CompileError(location(), UnexpectedExpressionType.MODULE$, None, List.empty, node.toString, "enum"))
      }
      // The enum is looked up by the path minus its last segment, and the constant is taken from
      // the last segment.
      val enumPath: Identifier = NameFactory.create(path.location(), TextFormatter.withoutLastSegment(path.text))
      val found = ctx.registry().lookupType(Some(this), new UdtDataType(name = enumPath), false, false)
      if (found.isDefined) {
         if (!found.get.isInstanceOf[EnumDeclaration]) {
            ctx.addError(new CompileError(location(), UnexpectedExpressionType.MODULE$, None, List.empty, node.toString, found.get.declarationKind().toString))
         }
         else {
            option = Some(found.get.asInstanceOf[EnumDeclaration])
            option_s = Some(path.text.split("\\.").last)
            val s: String = option_s.get
            if (!option.get.fields().contains(s)) {
               val list = option.get.fields().keySet.toList.sorted
               val seq: Seq[String] = TextFormatter.closestMatches[String](list, s)
               val suggestions: String = seq.mkString(", ")
               ctx.addError(new CompileError(location(), UnknownEnumConstant.MODULE$, None, list, option_s.get, suggestions))
            }
         }
      }
      // The pair is returned whenever an enum was found, even if the member was missing and an
      // error was reported.
      return (if (option.isDefined && option_s.isDefined) Some((option.get, option_s.get)) else None)
   }

   override def accept(visitor: Visitor): Unit = {
      // No children are visited between visit and leave.
      visitor.visit(this)
      visitor.leave(this)
   }

   override def symbol(): Option[FieldDefinition] = resolvedSymbol

   override def getMetadata: Diagnostic = new Diagnostic("identifier", path.text)
}
