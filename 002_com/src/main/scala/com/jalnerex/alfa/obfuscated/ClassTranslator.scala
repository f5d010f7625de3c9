package com.jalnerex.alfa.obfuscated

import cats.syntax.either._
import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

import scala.collection.JavaConverters._

class ClassTranslator(compilerContext: CompilerContext,
                      context: Scope,
                      constraints: Seq[Constraint])
    extends ParseTreeConverter[AnyRef](compilerContext) {

  def translate(ctx: UnionDeclContext): CompositeType = {
    val srcLocation = location(ctx)
    val name = buildName(compilerContext, context, ctx.body, ctx.trailingDocs)
    val refTypes: Seq[RefType] = toRefTypes(ctx.visibility)
    val baseType = toRefType(ctx.name)
    val number: Option[BigInt] = toNumber(ctx.number)
    val identifier: Option[Identifier] = toIdentifier(compilerContext, ctx.slotList, context)
    val attributeTypes: Seq[AttributeType] = toAttributeTypes(compilerContext, ctx.annotationList, context)
    val rules: Seq[AdvisedRule1] =
    // Each rule is built against the same scope and constraint list as the enclosing type.
    toSeq(ctx.rules).map(rule => buildRule(rule, context, rule.trailingDocs, constraints))
    val typeResolver = new TypeResolver(compilerContext, context)

    // A parameter list, when present, defines the elements and the children are ignored. The same
    // condition is passed to CompositeType as a flag, so both must stay in step.
    val hostCompositeElements: Seq[AConstrainableElement] =
      if (ctx.paramList != null) {
        val resolved =
          toSeq(ctx.paramList.entries).map(entry => typeResolver.resolve(entry))
        ClassTranslator.toParamModels(resolved)
      } else {
        toElements(compilerContext, context, ctx.children)
      }

    val uid: Option[Long] = toUid(ctx.annotationClause, context)

    val res = CompositeType(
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
          constraints
        )

    // Every translated type goes through the registry. The caller gets what register returns, not
    // res directly.
    compilerContext.registry.register(res)
  }

  override def visitUnionDecl(ctx: UnionDeclContext): AnyRef = translate(ctx)

}
