/*
 * Models a union declaration. Every constructor argument is handed to TypeBase, and the extensible
 * flag chooses between untagged and tagged for the declaration kind, the value mode and the
 * printed form. The union's items are the data types of its fields. Validation runs the base
 * checks first, then reports repeated item types in untagged unions, then reports fields whose
 * types could not be inferred. The companion forwards each getter to the matching value of
 * StructSpec.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class UnionDecl(
                            context : Option[CompilerContext] ,
                            name : SourceRange ,
                            modifiers : Metadata,
                            kind: AnnotationsAndDocs,
                            members: Seq[Component] ,
                            pattern: Identifier,
                            documentation : Option[IntNode],
                            parents : Option[Seq[TypeParameterDecl]],
                            namedMembers : Option[Map[String,DataType]],
                            keyProperty : Option[UdtDataType],
                            properties : Seq[UdtDataType],
                            events : Seq[FieldDeclaration],
                            operations : Seq[Assertion],
                            extensible : Boolean,
                            constraints : Seq[ImportDef])

  extends TypeBase( context, name, modifiers, kind,
                    members, pattern, documentation, parents,
                    namedMembers, keyProperty, properties, events,
                    Seq.empty[AlfaMember], operations, Seq.empty[LinkageNode], constraints)
    with UnionModel with UnionUdt
{

  override def getKind(): ModelKinds.Value = ModelKinds.Composite

  /**
   * extensible true gives UntaggedUnion and false gives Union; getVariant makes the same choice
   * between Untagged and Tagged.
   */
  override def declarationKind(): ModelKinds.Value = if ( extensible)  ModelKinds.UntaggedUnion else ModelKinds.Union

  override def children: Seq[AstNode] = super.children

  /**
   * Children are visited only when visit returns Continue, but leave is called in every case.
   */
  override def accept(v: Visitor): Unit = {
    val value = v.visit(this)
    if (value == VisitKind.Continue)
      visitChildren(v)
    v.leave(this)
  }

  override def validate(ctx : CompilerContext) : Unit =
  {
    super.validate(ctx)
    val validateEquiDeclaration = (reporter : CompilerContext, uniqueDefs : collection.mutable.ListBuffer[DataType]) =>
    {
      val validateUniqueness = (candidate : DataType) => {
        // Two types count as duplicates only when each is the same as the other, checked in both
        // directions.
        val isMutualMatch = (s : DataType) => s.isSameAs(candidate) && candidate.isSameAs(s)

        // Each candidate is checked against the types seen so far and then added to them. For
        // items A | B | A, the third item is reported once and names the first A as the conflict.
        val conflicts = uniqueDefs.filter( isMutualMatch )
        if ( conflicts.size > 0 ) {
          reporter.addError(candidate, DuplicateUnionTypeEntry.MODULE$, candidate.toString, conflicts.head.toString)
        }
        uniqueDefs += candidate
      }

      // The duplicate check runs only for untagged (extensible) unions.
      if ( extensible) {
        for ( dataType <- getFields.values.map( field => field.dataType) ) {
          validateUniqueness(dataType)
        }
      }
    }

    // Reports each field whose type could not be inferred (it resolves to an errored data type).
    val reportUnbound = () =>
    {
      getFields.foreach( binding =>
      {
        // Only fields whose resolved type is an ErrorableDataType are reported.
        Seq(binding._2.dataType.resolveSelf).collect { case n: ErrorableDataType => n }.foreach( (node : ErrorableDataType) =>
        {
          val value = node.asInstanceOf[DataType].enclosingField(true)

          // Without an enclosing field, the error carries an empty name and points at the union
          // itself.
          val at = if ( value.isDefined) {
            value.get._2.name
          } else  ""

          val sourceRange : SourceRange = if ( value.isDefined) {
            value.get._2.sourceRange
          } else  this.sourceRange

          ctx.addError( new CompileError(sourceRange, UnableToInferArgType.MODULE$, None, List.empty, at))

        })
      })
    }

    validateEquiDeclaration(ctx, collection.mutable.ListBuffer[DataType]())

    reportUnbound()
  }

  override def resolve(ctx: CompilerContext, parents: Option[Seq[TypeParameterDecl]], namedMembers: Map[String, DataType]): TypeBase = ???

  override def getVariant : ValueMode.Value = if ( extensible) ValueMode.Untagged else ValueMode.Tagged

  override def getItems: Seq[DataType] = getFields.values.map( field => field.dataType).toSeq

  override def toString: String =
    // Untagged unions print annotations, then any labelled entries between /# and #/, then
    // lowercase member keywords and "union Name" with its type parameters. The items follow,
    // joined by " | ", for example "    int | string". Tagged unions use the base printing.
    if ( extensible) {
      val sb = new StringBuilder
      sb ++= annotations.mkString("", "\n", "")
      if (labelled.size > 0) {
        sb ++= labelled.map(entry => "  " + entry.toString).mkString("\n/#\n ", "\n", "\n #/")
      }

      var prefix = members.map(member => member.keyword.toString.toLowerCase).mkString("", " ", " ")
      // With no members the prefix is a single space, so it is dropped and the header starts with
      // "union".
      if (prefix.trim().isBlank)
        prefix = ""

      sb ++= "\n" + prefix + "union " + pattern.fullName + TextFormatter.format(typeParams)
      sb ++= " {\n"
      sb ++= ("    " + getItems.map(node => node.toString).mkString(" | "))

      sb ++= "\n}"
      sb.toString()
    } else {
      super.toString
    }
}

object UnionDecl  {
  def getConstraints: Seq[ImportDef] = StructSpec.constraints

  def isSealed: Boolean = StructSpec.extensible

  def getOperations: Seq[Assertion] = StructSpec.operations

  def getEvents2: Seq[FieldDeclaration] = StructSpec.events

  def getProperties3: Seq[UdtDataType] = StructSpec.properties

  def getKeyProperty: Option[UdtDataType] = StructSpec.keyProperty

  def getNamedMembers: Option[Map[String, DataType]] = StructSpec.namedMembers

  def getParents: Option[Seq[TypeParameterDecl]] = StructSpec.parents

  def getDocumentation: Option[IntNode] = StructSpec.documentation

  def getMembers5: Seq[Component] = StructSpec.members

  def getKind7: AnnotationsAndDocs = StructSpec.kind

  def getModifiers: Metadata = StructSpec.modifiers

  def getName3: SourceRange = StructSpec.name

  def getReporter: Option[CompilerContext] = StructSpec.context
}
