/*
 * Serializes a compiled model into Jackson JSON trees. exportSummary and exportFull both go
 * through buildRoot, and its flag decides whether field details appear. The root holds typedefs
 * taken from the registry and one entry per package from the index, where each package lists its
 * exported UDTs. Datatypes are written by the recursive writeDatatype and value expressions by the
 * recursive writeExpression, while namedUdtNodes yields standalone per-UDT trees. A single
 * ObjectMapper creates every node and also renders the text in toPrettyString.
 */
package com.jalnerex.alfa.compiler

import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.jalnerex.alfa.obfuscated._

@deprecated
class JsonSchemaWriter(
    context: CompilerContext,
    program: ModelFile,
    index: EntryLog
) {
  /**
   * Every tree this writer builds comes from this one mapper, but each call to createObjectNode
   * starts a fresh tree, so repeated exports share no nodes.
   */
  private val mapper = new ObjectMapper()

  private def getMapper(): ObjectMapper = mapper

  def exportSummary(): ObjectNode = {
    buildRoot(false)
  }

  def exportFull(): ObjectNode = {
    buildRoot(true)
  }

  /**
   * Keys keep insertion order: "fields" (only when withFields is true), then "typeDefs", then
   * "namespaces". The same flag also reaches every UDT, where it adds "allFields" and
   * "localFieldNames".
   */
  private def buildRoot(withFields: Boolean): ObjectNode = {
    val r = getMapper().createObjectNode()

    if (withFields) {
      val fields = r.putArray("fields")
      addFields(fields)
    }

    val typeDefs = r.putArray("typeDefs")
    addTypeDefs(typeDefs)

    val nss = r.putArray("namespaces")
    addNamespaces(nss, withFields)

    return r
  }

  /**
   * Each case writes into an "expression" object on node. Literals become text under "literal",
   * and compound expressions nest one child node per element through recursive calls. An unmatched
   * expression class throws AlfaInternalException naming that class.
   */
  private def writeExpression(node : ObjectNode, expr: AstNode): Unit = {
    val node1 = node.putObject("expression")

    expr match {
      // An expression written in the source is held deferred: its resolved expression is written.
      case deferred: DeferredExpression => writeExpression(node, deferred.underlyingExpression.get)
      case ss: StringLiteral2 => node1.put("literal", ss.getText.value)
      // The number is written through toString, so the JSON holds it as a string and not as a JSON
      // number; a value of 42 is written as "42".
      case ii: NumberLiteral2 => node1.put("literal", ii.text.value.toString())
      case bb: BooleanLiteral => node1.put("literal", bb.operator.toString())

      // New and fragment expressions both cast their operator to ObjectExpression and nest it
      // inside a wrapper object, so any other operator type throws ClassCastException.
      case newNode: NewNode => {
        val node2 = node1.putObject("newObject")
        writeExpression(node2, newNode.operator.asInstanceOf[ObjectExpression])
      }
      case fragment: FragmentExpr => {
        val node2 = node1.putObject("fragmentObject")
        writeExpression(node2, fragment.operator.asInstanceOf[ObjectExpression])
      }
      case obj: ObjectExpression => {
        val node2 = node1.putArray("object")
        obj.fields.foreach(f => writeFieldValue(node2.addObject(), f));
      }

      case mapExpr: MapExpression => {
        val node2 = node1.putArray("map")
        mapExpr.pairs.foreach(f => writeMapEntry(node2.addObject(), f));
      }
      case listExpr: ListExpression => {
        val node2 = node1.putArray("seq")
        // Each element gets its own array entry, and that entry holds its own "expression" object.
        listExpr.elements.foreach(f => addExpression(node2, f))
      }
      case setExpr: SetExpression => {
        val node2 = node1.putArray("set")
        setExpr.entries.foreach(f => addSetExpression(node2, f))
      }

      case t1: TupleExpression => {
        val node2 = node1.putArray("tuple")
        // Only the tuple's result node is written, as the single entry of the "tuple" array.
        writeExpression(node2.addObject(), t1.getResultNode)
      }

      case _ => throw new AlfaInternalException(s"Unhandled expression ${expr.getClass.getName}")
    }
  }

  // The typedefs of the whole compile, the included files' too, each with the types that use it.
  private def addTypeDefs(typeDefs: ArrayNode): Unit = {
    context.registry().typedefsWithUses().foreach(t => addAlias(t._1, t._2, typeDefs))
  }

  /**
   * The annotations and docs of all given holders are merged. If any annotation exists, only
   * "annotations" is written and the docs are dropped. Doc labels go under "docs" only when there
   * are no annotations. With neither, node is left unchanged.
   */
  private def writeAnnotationsAndDocs(
      seq: Seq[AnnotationsAndDocs],
      node: ObjectNode
  ): Unit = {
    val annotations = seq.flatMap(_.entries)
    val docs: Seq[DocEntry] = seq.flatMap(_.docs).toList

    if (annotations.size > 0) {
      val array = node.putArray("annotations")
      annotations.foreach(a => writeAnnotation(array, a))
    } else if (docs.size > 0) {
      val array = node.putArray("docs")

      docs.foreach(f => array.add(f.label))
    }
  }

  private def addNamespaces(
      nss: ArrayNode,
      withFields: Boolean
  ): Unit = {
    // pendingBatches is read with get, so an undefined value throws NoSuchElementException. Each
    // package becomes one entry of nss, in the order the packages are given.
    index.pendingBatches.get.foreach(addNamespace(nss, withFields, _));
  }

  private def addFields(fields: ArrayNode): Unit = {
    // These field groups fill the root "fields" array, which only exportFull requests.
    program.getTypes.foreach(addFieldGroup(fields, _))
  }

  private def addFieldGroup(
      fields: ArrayNode,
      fieldGroup: BlockResult
  ): Unit = {
    // Bindings from all groups go flat into the same array, with no marker showing which group
    // each came from.
    fieldGroup.getBindings.foreach(f => addField(f, fields))
  }

  private def addExpression(node: ArrayNode, expr: Expression) {
    writeExpression(node.addObject(), expr)
  }

  private def addSetExpression(node: ArrayNode, expr: Expression): Unit = {
    writeExpression(node.addObject(), expr)
  }

  /**
   * The name and the value share one object, giving {"field": name, "expression": {...}}.
   */
  private def writeFieldValue(node: ObjectNode, f: (Identifier, Expression)): Unit = {
    node.put("field", f._1.text)
    writeExpression(node, f._2)
  }

  /**
   * Key and value each get their own wrapper, so an entry reads {"key": {"expression": ...},
   * "value": {"expression": ...}}.
   */
  private def writeMapEntry(node: ObjectNode, f: (Expression, Expression)): Unit = {
    writeExpression(node.putObject("key"), f._1)
    writeExpression(node.putObject("value"), f._2)
  }

  private def writeAnnotation(
      annotations: ArrayNode,
      a: Annotation
  ): Unit = {
    // An annotation is written as {name, entries}. "entries" is present even when the label option
    // is empty, and is then an empty array.
    val node1 = annotations.addObject()
    node1.put("name", a.getTarget5.text)

    val entries = node1.putArray("entries")

    // The label must be an ObjectExpression, and each field value must be an Expression. The value
    // supplies both its result datatype and the expression written beside it.
    a.getLabelOption().foreach(
      _.asInstanceOf[ObjectExpression]
        .fields
        .foreach(f => {
          val node1 = entries.addObject()
          node1.put("name", f._1.text)
          writeDatatype(
            f._2.asInstanceOf[Expression].resultType,
            node1.putObject("datatype")
          )
          writeExpression(node1, f._2)
        })
    )
  }

  /**
   * Returns true only for TypeBase holders, which lets namedUdtNodes drop every other holder
   * before it casts.
   */
  private def isUdt(holder: ModelHolder): Boolean = {
    holder match {
      case t: TypeBase => true
      case _ => false
    }
  }

  private def addDatatype(datatype: DataType, node: ArrayNode): Unit = {
    writeDatatype(datatype, node.addObject())
  }

  /**
   * Writes a "type" tag and that kind's own members into node, recursing into element, key, value,
   * member and argument types. An unmatched datatype class throws AlfaInternalException.
   */
  private def writeDatatype(datatype: DataType, node: ObjectNode): Unit = {
    datatype match {
      case scalar: ScalarDataType => {
        node.put("type", "scalar")
        node.put("name", scalar.kind.toString())
      }

      case list: ListDataType => {
        node.put("type", "seq")
        writeDatatype(list.getElement, node.putObject("element"))
      }

      case map: MapDataType => {
        node.put("type", "map")
        // keyName and valueName appear only when the map declares them, while the resolved key and
        // value types are written in every case.
        if (map.getKeyRef.isDefined)
          node.put("keyName", map.getKeyRef.get.text)

        if (map.getValueRef.isDefined)
          node.put("valueName", map.getValueRef.get.text)

        writeDatatype(map.getResolvedKey, node.putObject("key"))
        writeDatatype(map.getResolvedValue, node.putObject("value"))
      }

      case set: SetDataType => {
        node.put("type", "set")
        writeDatatype(set.getElement, node.putObject("element"))
      }

      case enclosing: EnclosingDataType => {
        node.put("type", enclosing.kind.toString())
        writeDatatype(enclosing.resolvedElement, node.putObject("element"))
      }

      case tuple: TupleType => {
        node.put("type", "tuple")
        // "fieldnames" is added only for a named tuple; a tuple named (a, b) gets ["a","b"] beside
        // its two entries in "elements".
        if (tuple.names.size > 0) {
          val node2 = node.putArray("fieldnames")
          tuple.names.foreach(n => node2.add(n.text))
        }

        val node2 = node.putArray("elements")
        tuple.types.foreach(addDatatype(_, node2))
      }

      case union: UnionDataType => {
        node.put("type", "inplaceUnion")
        // Member names and member types are flattened into separate arrays, and "fieldnames" is
        // written only when at least one name exists.
        if (union.getMemberList.flatMap(_._1).size > 0) {
          val node2 = node.putArray("fieldnames")
          union.getMemberList.flatMap(_._1).foreach(n => node2.add(n.text))
        }

        val node2 = node.putArray("elements")
        union.getMemberList.flatMap(_._2).foreach(addDatatype(_, node2))
      }

      case enumType: EnumDataType => {
        node.put("type", "inplaceEnum")
        val node2 = node.putArray("elements")
        // Only the value names are written, as strings in getValues order.
        enumType.getValues.foreach(f => node2.add(f.name.text))
      }

      case udt: UdtDataType => {
        node.put("type", "userDefinedType")
        node.put("name", udt.fullName)
        // "typeArgs" appears only when the reference carries type arguments, and each argument is
        // written as a full datatype.
        if (udt.typeArgs.isDefined) {
          val node3 = node.putArray("typeArgs")
          udt.typeArgs.get.foreach(addTypeArg(node3, _))
        }
      }

      case param: TypeParameterDataType => {
        node.put("type", "paramType")
        node.put("name", param.source.getParamName.text)
      }

      case alias: ExprDelegateDataType => {
        if (alias.getResolved.isDefined == false) {
          node.put("type", "userDefinedType")
          node.put("name", alias.getResolved.get.asInstanceOf[UdtDataType].fullName)
        } else
          // A resolved alias is written as its target directly into the same node, so the alias
          // itself leaves no key of its own.
          writeDatatype(alias.getResolved.get, node)
      }

      case _ => {
        throw new AlfaInternalException(s"Unhandled ${datatype.getClass.getName}")
      }
    }
  }

  private def addTypeArg(node: ArrayNode, datatype: DataType): Unit = {
    writeDatatype(datatype, node.addObject())
  }

  /**
   * Each typedef becomes {name, typeParams?, target, udtUsages}. udtUsages lists the qualified
   * names of the types that use it and is present even when empty.
   */
  private def addAlias(typedef: TypeDefedDataType, users: Seq[TypeBase], node: ArrayNode): Unit = {
    val node1 = node.addObject()

    node1.put("name", typedef.name.text)

    if (typedef.typeParams.isDefined) {
      val node3 = node1.putArray("typeParams")
      typedef.typeParams.get.foreach(p => node3.add(p.getParamName.text))
    }
    writeDatatype(typedef.target, node1.putObject("target"))
    val usages = node1.putArray("udtUsages")
    users.foreach(u => usages.add(u.qualifiedName()))
  }

  private def addUdt(
      udt: TypeBase,
      node: ArrayNode,
      withFields: Boolean
  ): Unit = {
    writeUdt(udt, node.addObject(), withFields)
  }

  private def writeUdt(
      udt: TypeBase,
      node: ObjectNode,
      withFields: Boolean
  ): Unit = {
    node.put("type", udt.declarationKind().toString().toLowerCase())

    node.put("name", udt.name.text)

    // A declaration read from a dependency artifact stands in the artifact's (zip) file system.
    udt.sourceRange.path.filter(_.getFileSystem ne java.nio.file.FileSystems.getDefault).foreach(artifact => {
      // Both the zip file system's description and the entry path inside it are recorded, so a
      // reader can locate the declaration.
      node.put("artifact", artifact.getFileSystem.toString())
      node.put("artifactEntry", artifact.toString())
    })

    // "includes" is written only when non-empty. Each include is written as a datatype, which the
    // parameter type of writeDatatype requires DescriptorBase to be.
    if (udt.includes.size > 0) {
      val node3 = node.putArray("includes")
      udt.includes.foreach(addInclude(node3, _))
    }

    if (udt.typeParams.isDefined) {
      val node3 = node.putArray("typeParams")
      udt.typeParams.get.foreach(p => node3.add(p.getParamName.text))
    }

    writeDatatype(udt.toDataType(), node)

    // Only entities that are not keyless get a "key". The code assumes secondary is defined and is
    // a UdtDataType, so any other shape throws.
    if (udt.declarationKind() == ModelKinds.Entity && !udt
          .asInstanceOf[EntityDecl]
          .isKeyless) {
      node.put(
        "key",
        udt.asInstanceOf[EntityDecl].secondary.get.asInstanceOf[UdtDataType].fullName
      )
    }

    // "allFields" writes every field of the type in full, while "localFieldNames" lists only the
    // names from localFields.
    if (withFields) {
      val node3 = node.putArray("allFields")
      udt.allFields.values.foreach(addAllField(node3, _))

      val node4 = node.putArray("localFieldNames")
      udt.localFields.keys.foreach(node4.add(_))
    }
  }

  /**
   * Extension kinds are left out of the namespace listings, which use isExportedUdt, and out of
   * namedUdtNodes, which uses this method.
   */
  private def isExported(udt: TypeBase) = {
    !udt.isExtensionKind()
  }

  private def isExportedUdt(udt: TypeBase) = {
    !udt.isExtensionKind()
  }

  /**
   * Each exported UDT is written with fields included, keyed by nameRef.key. Holders that are not
   * TypeBase are dropped before the cast, so it cannot fail.
   */
  def namedUdtNodes: Seq[(String, ObjectNode)] = {
    index.recentEntries.get
      .filter(isUdt)
      .map(holder => {
        holder.asInstanceOf[TypeBase]
      })
      .filter(f => isExported(f))
      .map(udt => {
        // Each UDT gets its own root node with fields included, independent of any tree built by
        // buildRoot.
        val node = getMapper().createObjectNode()
        writeUdt(udt, node, true)
        (context.registry().qualifiedName(udt), node)
      })
  }

  /**
   * Renders any node with Jackson's default pretty printer, giving indented JSON text.
   */
  def toPrettyString(node: ObjectNode): String = {
    getMapper()
      .writerWithDefaultPrettyPrinter()
      .writeValueAsString(node)
  }

  private def addNamespace(nss: ArrayNode, withFields: Boolean, ns: Package): Unit = {
    val node = nss.addObject()
    node.put("namespace", ns.dottedName)

    // Namespace annotations and docs are looked up in the registry by dotted name, and are written
    // only when the registry knows that namespace.
    val x = context.registry().namespace(ns.dottedName).map(_.namespace)

    if (x.isDefined) {
      writeAnnotationsAndDocs(Seq(x.get), node)
    }

    val node3 = node.putArray("udts")
    // Unlike namedUdtNodes, entries are cast without filtering. A non-TypeBase entry throws
    // ClassCastException.
    index
      .entriesAfter(ns, LinkFilterImpl)
      .map(holder => {
        holder.asInstanceOf[TypeBase]
      })
      .filter(f => isExportedUdt(f))
      .foreach(addUdt(_, node3, withFields))
  }

  /**
   * A field becomes {name, datatype, expression?, annotations or docs}, and the expression appears
   * only when a default is defined.
   */
  private def addField(field: FieldDefinition, node: ArrayNode) = {
    val node1 = node.addObject()
    node1.put("name", field.name.text)
    writeDatatype(field.dataType, node1.putObject("datatype"))

    if (field.defaultExpression.isDefined)
      writeExpression(node1, field.defaultExpression.get)

    writeAnnotationsAndDocs(Seq(field.docs), node1)
  }

  private def addAllField(node: ArrayNode, field: FieldDefinition) = {
    addField(field, node)
  }

  private def addInclude(node: ArrayNode, include: DescriptorBase): Unit = {
    writeDatatype(include, node.addObject())
  }
}
