package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.parser.AlfaParser._

/**
 * Builds one entry of a typedefs block, in the compile and namespace of the block's translator: an
 * alias with its docs and type parameters for the data type it stands for, registered under the
 * alias. An alias of an external
 * (native) type stands for that type by its name, which is declared as an external typedef.
 */
class ItemTranslator(owner: ModuleTranslator) extends ParseTreeConverter[TypeDefedDataType](owner.compilerContext) {

  def translate(ctx: TypedefContext): TypeDefedDataType = {
    val docs = buildBody(owner.compilerContext, owner.context, ctx.body(), ctx.trailingDocs())
    val name = nameFromRule(ctx.name)
    val target =
      if (ctx.typeDecl() != null)
        buildType(owner.compilerContext, ctx.typeDecl(), owner.context)
      else {
        val external = identifierOf(ctx.externalName)
        owner.compilerContext.registry().register(new NativeTypeDecl(Some(owner.compilerContext), rangeOf(ctx), docs, external, name)).getDefaultValue
      }
    val typedef = TypeDefedDataType(docs, name, optionalSlotList(owner.compilerContext, ctx.slotList(), owner.context), target)
    owner.compilerContext.registry().registerTypedef(typedef)
    typedef
  }

  override def visitTypedef(ctx: TypedefContext): TypeDefedDataType = translate(ctx)
}
