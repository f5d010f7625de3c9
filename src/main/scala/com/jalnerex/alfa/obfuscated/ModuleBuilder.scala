package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

import scala.collection.JavaConverters._

class ModuleBuilder(compiler: CompilerContext, context: Scope, entries : Seq[ImportDef]) extends ParseTreeConverter[AnyRef](compiler) {

  /**
   * Each call constructs and registers a new ExtensionInstance, so building the same context twice registers
   * two modules.
   */
  def buildModule(ctx: ModuleDeclContext): ExtensionInstance = {
    val module = new ExtensionInstance(
      compiler,
      rangeOf(ctx),
      context,
      buildBody(compiler, context, ctx.body(), null),
      identifierOf(ctx.name),
      identifierOf(ctx.instanceName),
      {
        // entries missing a name or a value are dropped
        val buffer = ctx.moduleEntry().asScala.map(
          entry => if (entry.name != null && entry.value != null) (identifierOf(entry.name), entry.value) else (null, null)
        ).filter(_._1 != null)
        buffer
      },
      entries
    )

    // Registration happens before the module is returned, so visitModuleDecl also registers it.
    compiler.registry.register(module)
    module
  }

  override def visitModuleDecl(ctx: ModuleDeclContext): AnyRef = {

    buildModule(ctx)
  }
}
