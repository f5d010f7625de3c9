/*
 * Generates Python source for a validate method that checks a built object against schema
 * constraints. getJsonEncoder places the PythonWriter output for the model first, then one block
 * of checks per field from creatorFor, then assertion calls for the model's events.
 * generateNodeChecks recurses through optional, map, set and list types, emitting runtime
 * Validator calls for scalar ranges, patterns and collection sizes. Nested lambda variables are
 * named e0, e1 and so on by depth, so inner ones never shadow outer ones.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path
import java.time.{Duration, LocalDate, LocalDateTime, LocalTime}

class PythonValidatorGenerator(context: DocLogger, path: Path, input: SchemaView, model: ObjectModel)
  extends PythonGeneratorBase(context, path, input){

  def creatorFor(field : FieldDefinition) : String =  {
    // This name is the Python expression that every emitted check reads the field's value from.
    var pathNameX = qualifyName(field.name.fullName, Some(field))

    // Twelve spaces put top-level checks inside the generated validate body, whose def sits at
    // eight; nested element paths extend this PathCreator expression.
    generateNodeChecks(s"""jalnerex.alfa.runtime.PathCreator.PathCreator("${field.name}")""",
      field.dataType, pathNameX, "            ", 0, "")

  }

  def getModuleHelper() : String = {
    new PythonWriter(super.getContext, path, input, model ).generate
  }

  def assertCalls( target : ObjectModel ) : String = {
    // With no events nothing is emitted, so validate never queries the assert listener.
    if ( target.getEvents.size > 0 ) {
      // Each event's assert method is bracketed by enter and exit calls on the listener that name
      // that event.
      val calls =target.getEvents.values.map(x=> {
        s"""
           |            self.__builder_config__.get_assert_listener().enter_alfaobject_context(newObj, "${x.getName}")
           |            self.__assert${x.getName}( newObj )
           |            self.__builder_config__.get_assert_listener().exit_alfaobject_context(newObj, "${x.getName}")
           |""".stripMargin
      }).mkString("\n")
      // Failures from all events are gathered once and raised as one Exception, numbered from 1.
      s"""
         |            ${calls}
         |            failures = self.__builder_config__.get_assert_listener().get_assert_errors()
         |            if len(failures) > 0:
         |                msg = "Found " + str(len(failures) ) + " validation errors on ${qualifiedNameOf(target)}:\\n"
         |                for i, f in enumerate(failures):
         |                    msg = msg + str(i + 1) + ". " + str(f) + "\\n"
         |
         |                raise Exception( msg )
     """.stripMargin
    } else {
      ""
    }
  }

  def getJsonEncoder(): String = {
    // Fields with no constraints yield empty strings and are dropped, leaving no blank lines.
    val fields: String = model.getFields.values.map(x => creatorFor(x))
      .filter( x => {x.size > 0} )
      .mkString("\n")

    // The trailing return keeps the body valid Python when there are no field checks and no
    // events.
    s"""
       |${getModuleHelper()}
       |        def validate(self, newObj):
       |            if not self.__builder_config__.should_validate_onbuild:
       |                return
       |${fields}
       |${assertCalls(model)}
       |            return
     """.stripMargin
  }

  // Builds the Python validation statements for the value at pathName, recursing into
  // optional, map, set and list element types with fresh lambda variables.
  private def generateNodeChecks(arrName: String, n: DataType, pathName: String, indentin: String, idx: Int, not_used: String): String = {

    // An optional value is checked only when it is not None; an element with no checks emits no if
    // at all.
    val explicit = whenOptional(n)(x => {
      val child = generateNodeChecks(arrName, x.resolvedElement, pathName, indentin, idx, not_used)
      if (child.size > 0) {
        s"""${indentin}if ${pathName} is not None:
           |${indentin}    ${child}
         """.stripMargin
      } else
        ""
    })

    val range: Option[String] = whenScalar(n)(x => {
      // Strings and binaries compare their len against the bounds as a Length, and other kinds
      // compare the value itself. A pattern is checked only when there are no range bounds.
      if ( minOf(x).isDefined || maxOf(x).isDefined )
      {
          x.kind  match {
          case ScalarKinds.string =>
            s"""${indentin}jalnerex.alfa.runtime.Validator.Validator.validateScalarRange( lambda : ${arrName}.scalarElement( ${pathName} ), "Length",  len(${pathName}), ${valueLiteral(x.kind,minOf(x))}, ${valueLiteral(x.kind,maxOf(x))} )${not_used}"""
          case ScalarKinds.binary =>
            s"""${indentin}jalnerex.alfa.runtime.Validator.Validator.validateScalarRange( lambda : ${arrName}.scalarElement( ${pathName} ), "Length",  len(${pathName}), ${valueLiteral(x.kind,minOf(x))}, ${valueLiteral(x.kind,maxOf(x))} )${not_used}"""
          case _ =>
            s"""${indentin}jalnerex.alfa.runtime.Validator.Validator.validateScalarRange( lambda : ${arrName}.scalarElement( ${pathName} ), "Value", ${pathName}, ${valueLiteral(x.kind,minOf(x))}, ${valueLiteral(x.kind,maxOf(x))} )${not_used}"""
        }
      } else {
        val f = x.asInstanceOf[ScalarDataType]
        if ( f.pattern.isDefined )
          {
            val vv = f.pattern.get
            // One surrounding double quote is stripped from each end, and a Python raw string
            // keeps backslashes intact for the regex.
            s"""${indentin}jalnerex.alfa.runtime.Validator.Validator.validateWithPattern( lambda : ${arrName}.scalarElement(${pathName}), ${pathName}, r"${vv.text.stripPrefix("\"").stripSuffix("\"")}" )${not_used}"""
          }
        else
          ""
      }
    })

    val mapElem = (x: MapDataType) => {
      // Inner checks get no indent because they sit inside a lambda expression; the outer list()
      // forces Python 3's lazy map to run the checks.
      val n = generateNodeChecks(arrName + s".mapKeyElement( e${idx} )",
        x.keyType, "e" + idx, "", idx + 1, "")
      s"""${if (n.size > 0)
        s"""${indentin}list(map( lambda e${idx} : ${n}, ${pathName}.keys() ))\n"""
      else ""}"""
    }

    val mapValue = (x: MapDataType) => {
      val n = generateNodeChecks(arrName + s".mapEntryElement( e${idx} )",
        x.valueType, "e" + idx, "", idx + 1, "")
      s"""${
        if (n.size > 0)
          s"""${indentin}list(map( lambda e${idx} : ${n}, ${pathName}.values()))\n"""
        else
          ""
      }"""
    }

    val map = whenMap(n)(x => {

      mapElem(x) + mapValue(x) + collectionSizeCheck(arrName, pathName, x, indentin, not_used)
    })

    val set = whenSet(n)(x => {

      val n = generateNodeChecks(arrName + s".setEntryElement( e${idx} )",
        x.elementType, "e" + idx, "", idx + 1, "")
      s"""${if (n.size > 0)
        s"""${indentin}list(list(map( lambda e${idx} : ${n}, ${pathName} )))\n"""
      else ""}""" + collectionSizeCheck(arrName, pathName, x, indentin, not_used)
    })

    val list = whenList(n)(x => {

      // List elements are reached by index: eN ranges over range(len(path)), so a list field items
      // is checked as items[e0] at depth 0.
      val n = generateNodeChecks(arrName + s".listIdxElement( e${idx} )",
        x.elementType, pathName + "[e" + idx + "]", "", idx + 1, "")
      s"""${if (n.size > 0)
        s"""${indentin}list(map( lambda e${idx} : ${n}, list(range(len(${pathName})))))
           |""".stripMargin
      else ""}""" + collectionSizeCheck(arrName, pathName, x, indentin, not_used)
    })


    val c = map.getOrElse("") + explicit.getOrElse("") + set.getOrElse("") + range.getOrElse("") + list.getOrElse("")

    if (c.length > 0)
      c
    else
      ""

  }

  private def valueLiteral(kind: ScalarKinds.Value, a : Option[Any]) : String = {

    // A missing bound is emitted as Python None.
    if ( a.isEmpty )
      "None"
    else {
      val av = a.get
      av match {
        case x: LocalDate => {
          s"""datetime.date( ${x.getYear}, ${x.getMonthValue}, ${x.getDayOfMonth} )"""
        }
        case x: LocalTime => {
          // Python time takes microseconds, so 10:30:15.25 gives datetime.time( 10,30,15,250000 ).
          s"""datetime.time( ${x.getHour},${x.getMinute},${x.getSecond},${x.getNano / 1000} )"""
        }
        case x: LocalDateTime => {
          s"""datetime.datetime( ${x.getYear}, ${x.getMonthValue}, ${x.getDayOfMonth}, ${x.getHour},${x.getMinute},${x.getSecond} )"""
        }
        // Duration's toString is ISO-8601, e.g. PT1H30M, which isodate.parse_duration reads.
        case x : Duration => s"""isodate.parse_duration( "${av.toString}" )"""
        case _ => {
          kind  match {
            // Decimals are quoted so Python keeps their exact digits rather than a float.
            case ScalarKinds.decimal => s"""decimal.Decimal("${av.toString}")"""
            case _ => av.toString
          }
        }
      }
    }
  }

  private def collectionSizeCheck(arrName: String, pathName: String, n: AbstractCompilableNode, indentin: String, not_used: String): String = {
    // Bounds come from a Ranged entry in the node's optional info; without one, no check is
    // emitted.
    val size = n.getOptionalInfo.collect { case r: Ranged[_] => r }
    val (min, max) = (size.flatMap(_.lowerValue), size.flatMap(_.upperValue))
    val typeName = n match {
      case _: MapDataType => "map"
      case _: SetDataType => "set"
      case _ => "list"
    }
    if ( min.isDefined || max.isDefined ) {
      val mi = if (min.isEmpty) "None" else min.get.toString
      val ma = if (max.isEmpty) "None" else max.get.toString
      // For example, a lower bound of 1 and no upper bound gives validateCollectionSize( lambda :
      // arr, "list", path, 1, None ).
      s"""${indentin}jalnerex.alfa.runtime.Validator.Validator.validateCollectionSize( lambda : ${arrName}, "${typeName}", ${pathName}, ${mi}, ${ma} )${not_used}"""
    } else
      ""
  }

  // the kinds of data type the checks are made for
  private def whenOptional[T](n: DataType)(f: EnclosingDataType => T): Option[T] = n match {
    // f runs only when the node has the matching type, so other kinds yield None and add nothing;
    // an enclosing type counts only if it is optional.
    case e: EnclosingDataType if e.isOptional => Some(f(e))
    case _ => None
  }
  private def whenScalar[T](n: DataType)(f: ScalarDataType => T): Option[T] = n match {
    case s: ScalarDataType => Some(f(s))
    case _ => None
  }
  private def whenMap[T](n: DataType)(f: MapDataType => T): Option[T] = n match {
    case m: MapDataType => Some(f(m))
    case _ => None
  }
  private def whenSet[T](n: DataType)(f: SetDataType => T): Option[T] = n match {
    case m: SetDataType => Some(f(m))
    case _ => None
  }
  private def whenList[T](n: DataType)(f: ListDataType => T): Option[T] = n match {
    case m: ListDataType => Some(f(m))
    case _ => None
  }

  /** The bounds of a scalar's range, as int(0, 100) declares them. */
  private def minOf(x: ScalarDataType): Option[Any] = x.restriction.flatMap(_.lowerValue)
  private def maxOf(x: ScalarDataType): Option[Any] = x.restriction.flatMap(_.upperValue)
}
