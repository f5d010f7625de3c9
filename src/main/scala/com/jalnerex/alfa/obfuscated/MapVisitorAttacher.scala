package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * Walks the key type of a map and reports each part of it that cannot serve as a key: a value that may
 * be absent, deferred or streamed (optional, try, future, lazy, stream, table) or a function. (Meta
 * types may stand in a key: the prelude's Tags map is keyed by list< $annotation >.)
 */
class MapVisitorAttacher(map: MapDataType, ctx: CompilerContext) extends StackVisitor {

  override def enterNode(node: DataType): Unit = node match {
    case e: EnclosingDataType if e.isOptional || e.isTry || e.isFuture || e.isLazy || e.isStream || e.isTabular =>
      ctx.addError(e, NotPermittedAsMapKey.MODULE$, e.toString, "Keys of " + map + " need a value that is always present.")
    case f: FunctionType =>
      ctx.addError(f, NotPermittedAsMapKey.MODULE$, f.toString, "A function cannot be a key.")
    case _ =>
  }
}
