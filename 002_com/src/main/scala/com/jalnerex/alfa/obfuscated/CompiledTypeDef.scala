package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * The TypeBase slots filled with None and List.empty never come from the constructor; description
 * is kept here and drives isEnabled, hasNoTemplate and getDescription.
 */
class CompiledTypeDef(
                       location: Option[CompilerContext],
                       source: ExprSource,
                       context: Metadata,
                       scope: ElementSource,
                       members: Seq[Component],
                       pattern: PatternInfo,
                       sourceTypes: Option[Seq[SingleRefType]],
                       typeMap: Option[Map[String, DelegateDataType]],
                       parent: Option[Field2],
                       parents: Seq[Field2],
                       properties: Seq[Event],
                       description: Option[TemplateSignature],
                       constraints: Seq[Operation2],
                       linkages: Seq[LinkageNode],
                       isFinal: Boolean,
                       annotations : Seq[Constraint]
                     )
  extends TypeBase(location, source, context, scope, members, pattern, None,
    sourceTypes, typeMap, parent, parents, properties,List.empty, constraints,
    linkages, annotations
  )
    with Toggle
{
  def getBaseType = super.getPattern
  override def modelKind = ModelKinds.TypeDef
  override def getKind = ValueKinds.CompiledType
  override def isStatic: Boolean = isFinal
  /**
   * Enabled only when no description is given; hasNoTemplate tests the same condition, so the two
   * always agree.
   */
  override def isEnabled: Boolean = description.isEmpty
  def getDescription = if (description.isEmpty)
    None
  else
    Some(description.get.name)

  override def hasNoTemplate(): Boolean = description.isEmpty

  override def accept(visitor: Visitor): Unit = {
    // exit runs even when enter declines the children, so every enter is paired with an exit.
    if (visitor.visit(this) == Flags.Continue) {
      visitChildren(visitor)
    }
    visitor.leave(this)
  }

  /**
   * super.resolve runs first; each property reference then gets a listener that acts when its AST
   * node is transformed.
   */
  override def resolve(ctx: CompilerContext): Unit = {
    super.resolve(ctx)

    properties.filter(p => p.reference.isDefined).map(p => p.reference.get).foreach(ref => {
      def listener: scala.Function1[com.jalnerex.alfa.compiler.utils.TreeTransformEvent[BaseImpl], Boolean] = { (et) => {
        val src = et.node

        src match {
          case uf: UnresolvedField =>
            val ee = ScopedElementRef(this, uf);

            // A cyclic reference is reported as a semantic error and the listener returns false,
            // so the node is not transformed and undefined is not cleared.
            if (ee.isCyclic()) {
              l1Report(ctx, et)
              false
            }
            else {
              // The field is rebuilt from a clone of the event and resolved; the result replaces
              // the node and is bound to the reference.
              val tc = uf.newInstance(ctx, et.clone)
              val r = ctx.resolveType(tc)
              et.transformedTo(List(r))

              this.undefined = false
              ref binding_(r)

              true
            }

          // Nodes other than UnresolvedField are accepted unchanged.
          case _ => true
        }
      }
      }

      ref.astNode.transformListeners.add(listener)
    })
  }

  private def l1Report(ctx: CompilerContext, et: com.jalnerex.alfa.compiler.utils.TreeTransformEvent[BaseImpl]): Unit =
    ctx.errors.semantic(s"Cyclic reference detected", et.node)

  override def instantiate(ctx: CompilerContext, option: Option[Seq[SingleRefType]], map: Map[String, DelegateDataType]): TypeBase = {
    // Only a parameterised type may be instantiated, and only with a non-empty substitution map.
    check(super.getTypeParameters.isDefined && ! map.isEmpty)
    // Parent, parents and properties are re-resolved against the map, and linkages start empty;
    // description, constraints and isFinal carry over unchanged.
    new CompiledTypeDef(location, super.getSource, context, scope, members, super.getPattern, option, Some(map),
      resolveOptional(parent, ctx, map), parents.map(_.resolveWith(ctx, map)), properties.map(_.resolveTypes(ctx,map)),
      description, constraints,
      Seq.empty, isFinal, annotations
    )
  }
}
