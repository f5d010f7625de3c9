package com.jalnerex.alfa.obfuscated

import cats.syntax.either._
import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

import scala.collection.JavaConverters._

class ClassTranslator(compilerContext: CompilerContext,
                      context: Scope,
                      imports: Seq[ImportDef])
    extends ParseTreeConverter[AnyRef](compilerContext) {

  def translate(ctx: UnionDeclContext): UnionDecl = {
    val srcLocation = rangeOf(ctx)
    val name = buildBody(compilerContext, context, ctx.body, ctx.trailingDocs)
    val refTypes: Seq[Component] = modifiersOf(ctx.visibility)
    val baseType = nameFromRule(ctx.name)
    val number: Option[IntNode] = parseNumber(ctx.number)
    val identifier: Option[Seq[TypeParameterDecl]] = optionalSlotList(compilerContext, ctx.slotList, context)
    val attributeTypes: Seq[UdtDataType] = annotationList(compilerContext, ctx.annotationList, context)
    val rules: Seq[Assertion] =
    // Each rule is built against the same scope and constraint list as the enclosing type.
    nonErroneousNodes(ctx.rules).map(rule => buildRule(rule, context, rule.trailingDocs, imports))
    val typeResolver = new TypeResolver(compilerContext, context)

    // A parameter list, when present, defines the elements and the children are ignored. The same
    // condition is passed to UnionDecl as a flag, so both must stay in step.
    val hostCompositeElements: Seq[FieldDeclaration] =
      if (ctx.paramList != null) {
        val resolved =
          nonErroneousNodes(ctx.paramList.entries).map(entry => typeResolver.resolve(entry))
        ClassTranslator.toParamModels(resolved)
      } else {
        memberList(compilerContext, context, ctx.children)
      }

    val uid: Option[UdtDataType] = optionalAnnotation(ctx.annotationClause, context)

    val res = new UnionDecl(
          Some(compilerContext),
          srcLocation,
          context,
          name,
          refTypes,
          baseType,
          number,
          identifier,
          None,
          uid,
          attributeTypes,
          hostCompositeElements,
          rules,
          ctx.paramList != null,
          imports
        )

    // Every translated type goes through the registry. The caller gets what register returns, not
    // res directly.
    compilerContext.registry.register(res)
  }

  override def visitUnionDecl(ctx: UnionDeclContext): AnyRef = translate(ctx)

}

object ClassTranslator {

  /**
   * The members of an untagged union (union U = A | B): one field per type, named Case1, Case2 ...
   * in the order written.
   */
  def toParamModels(types: Seq[DataType]): Seq[FieldDeclaration] =
    types.zipWithIndex.map(t => new FieldDeclaration(FieldDefinition(t._1.sourceRange, name = NameFactory.create(t._1, "Case" + (t._2 + 1)), dataType = t._1)))
}
