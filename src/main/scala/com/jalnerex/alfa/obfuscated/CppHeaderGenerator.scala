/*
 * Generates one C++ header per model type: a value class derived from AlfaObject with field
 * constants, getters, `to_json` and a `validate()` hook, plus a Builder subclass with setters, a
 * mandatory-field check in `build()` and simdjson-based `from_json`. `writeClass` builds every
 * text fragment first from the helper methods, then writes the whole header in one `writer.write`
 * between `openFile` and `closeFile`. `jsonValueExpression` recurses over the field's data type
 * and gives each nesting level its own variable `i<depth>`, so nested lambdas never shadow each
 * other. Field order from `getFields` is shared by the ID constants, the constructor parameters
 * and the `build()` call, which must all agree.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

import com.fasterxml.jackson.core.io.JsonStringEncoder
import com.jalnerex.alfa.compiler.AlfaInternalException
import com.jalnerex.alfa.runtime.Alfa
import jalnerex.alfa.runtime.model.IDataType

/**
 * `writer` supplies the context, output directory and the open/write/close calls for the header;
 * `typeRegistry` converts compiler data types to runtime `IDataType` values for `typeDescriptors`.
 */
class CppHeaderGenerator(
                                     private val writer: GeneratedFileWriter,
                                     path: Path,
                                     private val typeRegistry: ModelCatalog)
  extends CodeGenerator(writer.context, path) {
  private val jsonEncoder = new JsonStringEncoder()

  private def getJsonEncoder = jsonEncoder

  def writeClass(node: TypeBase): Unit = {

    // The file must be open before the single `writer.write` below and is closed right after it.
    writer.openFile(headerPath(node.qualifiedName()), writer.outputDirectory)

    val sClassName_m: String = className(node)

    // The C++ scope form of the name, e.g. "a.b.Person" becomes "a::b::Person", used where the
    // class is named from outside its namespace.
    val fullClassName_m = node.qualifiedName().replaceAllLiterally(".", "::")

    val fieldDeclarationsTxt_m = fieldDeclarations(node)

    // With getters=true and setters=false, `builderMethods` emits only getters; setters go into
    // the Builder further down.
    val builderMethodsTxt_m = builderMethods(node,true,false)
    // Each field's position in `getFields` becomes its FIELD_ID, which indexes the Builder's
    // bitset. The appended margin line leaves a trailing blank line after the constants.
    val fieldConstants_m = (node.getFields.zipWithIndex.map(x => fieldConstants(x._1._1,x._2)).mkString("\n") + "\n         |").stripMargin
    val validators_m = validatorMethods(node)
    // Member names in `getFields` order, passed positionally by `build()`, so this order must
    // match the constructor's parameter order on the next lines.
    val constructorFields_m = node.getFields.map(t => memberName(t._1)).mkString(", ")
    // The constructor build() calls with every field.
    val constructor_m = if (node.getFields.isEmpty) "" else
      // Skipped when there are no fields, because the zero-argument constructor is already emitted
      // and a second one would clash. Parameters take the raw field names and initialise the
      // members named by `memberName`.
      s"        ${sClassName_m}(" + node.getFields.map(t => s"${cppType(t._2.dataType, nestedTypes)} ${t._1}").mkString(", ") + ") : " +
        node.getFields.map(t => s"${memberName(t._1)}(${t._1})").mkString(", ") + " { validate(); }"

    // The generated statements become the body of the class's `validate()`, which the field
    // constructor calls.
    val validationCalls_m = validationCalls(node)

    val getJsonFieldWriters_m : String = node.getFields.map(t => {

      val key_m = memberName(t._1)

      // Type names are computed but not used in the generated call
      val typeNames_m = t._2.dataType match {
        case encType : EnclosingDataType if encType.isOptional => {
          cppType(encType.resolvedElement, true)
        }
        case mapType : MapDataType => {
          val keyType_m = cppType(mapType.keyType, true)
          val valueType_m = cppType(mapType.valueType, true)
          keyType_m + ", " + valueType_m
        }
        case listType : ListDataType => {
          s"${cppType(listType.elementType, true)}"
        }
        case setType : SetDataType => {
          s"${cppType(setType.elementType, true)}"
        }
        case other => {
          cppType(other, false)
        }
      }

      // An optional field is written only when its member tests true, so an empty optional
      // produces no JSON key.
      if ( t._2.dataType.isOptional ) {
        s"""
             |                if ( $key_m )
             |                    jw.visit($key_m, FIELD_NAME_${t._1});""".stripMargin
      }
      else {
        s"""
             |                jw.visit($key_m, FIELD_NAME_${t._1});""".stripMargin
      }

    }).mkString("")

    // One map entry per field: the JSON key maps to a lambda that parses the value at depth 0
    // (parameter `i0`, result `result0`) and passes it to the Builder setter. For an int field
    // "age" the body is `auto result0 = i0.get_int64().value();` followed by the setter call.
    val jsonMutators_m = node.getFields.keys.iterator.map(key => {
      // The key comes from the same map, so `.get` always finds it.
      val field = node.getFields.get(key).get

      val resultLine_m = indent(
        "            ",
        s"""auto result0 = ${jsonValueExpression(0, field.dataType)};""")

      s"""
         |
         """.stripMargin

      s"""        { "$key", std::function<void(simdjson::ondemand::value&, ${sClassName_m}Builder*)>( [](simdjson::ondemand::value& i0, ${sClassName_m}Builder* b) {
         |$resultLine_m
         |            b->set${upperFirst(key)}(result0);
         |        } ) }""".stripMargin

    }).mkString(",\n")

    // Include guard name, e.g. "a.b.Person" gives "ALFA_TYPE_A_B_PERSON".
    val defName = "ALFA_TYPE_" + node.qualifiedName().replace('.', '_').toUpperCase()

    // The emitted order matters in C++: the class comes first, then its `operator<<`, then the
    // Builder that derives from it, and last the out-of-class definition of the Builder's static
    // `json_mutators`. In `build()`, optional fields are marked as assigned first, so only a
    // missing mandatory field can leave a bit clear. With three fields, one optional and one
    // mandatory set, count is 2 against size 3, and it throws. `from_json` skips any key that has
    // no mutator.
    writer.write(
      s"""
         |#ifndef ${defName}
         |#define ${defName}
         |
         |${includes(node)}
         |
         |namespace ${namespaceOf(node.qualifiedName())}
         |{
         |    class ${sClassName_m} : public jalnerex::alfa::AlfaObject {
         |        public:
         |            static inline std::string const TYPE_NAME = "${node.qualifiedName()}";
         |$fieldConstants_m
         |        ${sClassName_m}() { }
         |$constructor_m
         |
         |$validators_m
         |$builderMethodsTxt_m
         |            friend std::ostream& operator <<(std::ostream& os, const ${fullClassName_m}& p);
         |
         |            void to_json(std::ostream& os) {
         |                auto jw = jalnerex::alfa::JsonWriter( os );
         |                os << "{";
         |$getJsonFieldWriters_m
         |                os << "}";
         |            }
         |
         |        protected:
         |$fieldDeclarationsTxt_m
         |
         |            void validate() {
         |$validationCalls_m
         |            }
         |    };
         |
         |    inline std::ostream& operator <<(std::ostream& os, const ${fullClassName_m}& p){
         |        return os;
         |    }
         |
         |    class ${sClassName_m}Builder : $sClassName_m {
         |        private:
         |            std::bitset<${node.getFields.size}> assigned_fields;
         |            static std::unordered_map<std::string_view, std::function<void(simdjson::ondemand::value&, ${sClassName_m}Builder*)> > json_mutators;
         |
         |        public:
         |            $sClassName_m build() {
         |${
        node.getFields
          .filter(isOptionalField)
          .map(t => s"                assigned_fields[ FIELD_ID${memberName(t._1)} ] = 1;")
          .mkString("\n")
      }
         |
         |                if ( assigned_fields.count() != assigned_fields.size() )
         |                    throw std::runtime_error( "A mandatory field has not been set " + assigned_fields.to_string() );
         |
         |                return $sClassName_m(${constructorFields_m});
         |            }
         |${builderMethods(node, false, true)}
         |
         |
         |            static $sClassName_m from_json( simdjson::ondemand::object jo ) {
         |                auto b = ${sClassName_m}Builder();
         |                for (auto fld : jo) {
         |                    std::string_view k = fld.unescaped_key();
         |                    simdjson::ondemand::value v = fld.value();
         |
         |                    auto found = json_mutators.find(k);
         |                    if ( found != json_mutators.end() ) {
         |                        std::function<void(simdjson::ondemand::value&, ${sClassName_m}Builder*)> fn = found->second;
         |                        fn(v, &b);
         |                    }
         |                }
         |
         |                return b.build();
         |            }
         |    };
         |
         |    inline std::unordered_map<std::string_view, std::function<void(simdjson::ondemand::value&, ${sClassName_m}Builder*)> > ${fullClassName_m}Builder::json_mutators = {
         |$jsonMutators_m
         |    };
         |}
         |
         |#endif
         |""".stripMargin
    )

    writer.closeFile
  }

  /**
   * Emits one protected member declaration per field, typed by `cppType` and named by
   * `memberName`.
   */
  def fieldDeclarations(schema : TypeBase): String = {

    val sEncClass = className(schema)

    schema
      .getFields
      .map(t =>
      {

        val getterSig = getterSignature(t._2)

        val setterSig = setterSignature(t._2, sEncClass)
        s"""            ${cppType(t._2.dataType, nestedTypes)} ${memberName(t._1)}; """.stripMargin
      }
      )
      .mkString("\n")
  }

  /**
   * The flags suppress each other's code: `setters` true drops the getter and `getters` true drops
   * the setter. So (true,false) yields only getters and (false,true) only setters. Setters set a
   * bit in `assigned_fields`, which only the Builder declares, and return `this` for chaining.
   */
  def builderMethods(schema : TypeBase, getters: Boolean, setters:Boolean): String = {

    val sEncClass = className(schema)

    schema
      .getFields
      .map(t =>
      {
        val getterSig = getterSignature(t._2)

        val setterSig = setterSignature(t._2, sEncClass)

        val getterCode = if ( setters ) "" else
        s"""            $getterSig {
             |                return ${memberName(t._1)};
             |            }
           """.stripMargin

        val setterCode = if ( getters ) "" else
        s"""
             |            $setterSig {
             |                ${memberName(t._1)} = v;
             |                assigned_fields[ FIELD_ID${memberName(t._1)} ] = 1;
             |                return this;
             |            }""".stripMargin

        s"${getterCode} ${setterCode}"
      }
      )
      .mkString("\n")
  }

  /**
   * For each field, converts its compiler data type to a runtime `IDataType`, serialises it with
   * the runtime JSON codec and emits "fullName : json", with entries joined by commas.
   */
  def typeDescriptors(schema : TypeBase): String = {

    schema
      .getFields
      .values
      .map(field =>
      {
        val dataType : jalnerex.alfa.runtime.model.IDataType = typeRegistry.toDataType(field.dataType)

        val s = Alfa.jsonCodec.toJsonString(dataType)
        s"""       ${field.name.fullName} : $s""".stripMargin
      }
      )
      .mkString(",\n")
  }

  /**
   * Emits only the getter signature of each field, one per line.
   */
  def builderFields(schema : TypeBase): String = {

    val sEncClass = className(schema)

    schema
      .getFields
      .map(t =>
      {
        val getterSig = getterSignature(t._2)

        val setterSig = setterSignature(t._2, sEncClass)

        s"""    ${getterSig}
           """.stripMargin
      }
      )
      .mkString("\n")
  }

  /**
   * Map keys reach the generated lambda as `std::string_view`, because JSON object keys are text,
   * so numeric kinds are parsed with `std::stoi`/`stol`/`stod`, which throw at run time on
   * non-numeric text. A scalar kind not listed fails the match with a `MatchError`, and a
   * non-scalar key raises `AlfaInternalException`.
   */
  def scalarKeyExpression(i: Int, resolvable : DataType) : String =
    resolvable match {
      case sta : ScalarDataType => {
        sta.kind match {
          case ScalarKinds.int => s"std::stoi( std::string( i$i ) )"
          case ScalarKinds.long => s"std::stol( std::string( i$i ) )"
          case ScalarKinds.double => s"std::stod( std::string( i$i ) )"
          case ScalarKinds.string => s"std::string( i$i )"
          case ScalarKinds.date => s"jalnerex::alfa::JsonUtil::instance().convertDate(i$i) "
        }
      }
      case _ => {
        throw new AlfaInternalException("Only scalar keys supported " + resolvable)
      }
    }

  /**
   * `i` is the nesting depth: the expression reads `i<i>`, and each nested lambda takes `i<i+1>`.
   * For a list of ints at depth 0 this gives a `convertList` call on `i0` whose lambda takes `i1`
   * and returns `i1.get_int64().value()`.
   */
  def jsonValueExpression(i: Int, resolvable : DataType) : String = {
    val rhs = resolvable match {
      case sta : ScalarDataType => {
        sta.kind match {
          // short and byte are read through `get_int64` too, like int and long.
          case ScalarKinds.int
               | ScalarKinds.long | ScalarKinds.short | ScalarKinds.byte
          => s"i$i.get_int64().value()"

          case ScalarKinds.boolean => s"i$i.get_bool().value()"

          case ScalarKinds.double => s"i$i.get_double().value()"

          // The kinds cppType keeps as text are read as text.
          case ScalarKinds.string
               | ScalarKinds.uuid | ScalarKinds.decimal | ScalarKinds.datetimetz | ScalarKinds.duration
               | ScalarKinds.period | ScalarKinds.char | ScalarKinds.pattern
          => s"std::string( i$i.get_string().value() )"

          case ScalarKinds.date => s"jalnerex::alfa::JsonUtil::instance().convertDate(i$i) "
          case ScalarKinds.datetime => s"jalnerex::alfa::JsonUtil::instance().convertDatetime(i$i) "
          case ScalarKinds.time => s"jalnerex::alfa::JsonUtil::instance().convertTime(i$i) "
        }
      }
      case listType : ListDataType => {
        val elemType_m = cppType(listType.elementType, nestedTypes)

        s"""jalnerex::alfa::JsonUtil::instance().convertList< ${elemType_m} >( i$i,
           |[] (simdjson::ondemand::value& i${i + 1}) -> ${elemType_m} {
           |    return ${jsonValueExpression(i + 1, listType.elementType)};
           |} )""".stripMargin
      }
      case mapType : MapDataType => {
        val keyType_m = cppType(mapType.keyType, nestedTypes)
        val valueType_m = cppType(mapType.valueType, nestedTypes)

        s"""jalnerex::alfa::JsonUtil::instance().convertMap< $keyType_m, $valueType_m >( i$i,
           |[] (std::string_view i${i + 1}) -> $keyType_m {
           |    return ${scalarKeyExpression(i + 1, mapType.keyType)};
           |},
           |[] (simdjson::ondemand::value& i${i + 1}) -> $valueType_m {
           |    return ${jsonValueExpression(i + 1, mapType.valueType)};
           |} )""".stripMargin
      }

      case setType : SetDataType => {
        val elemType_m = cppType(setType.elementType, nestedTypes)

        s"""jalnerex::alfa::JsonUtil::instance().convertSet< $elemType_m >( i$i,
           |[] (simdjson::ondemand::value& i${i + 1}) -> $elemType_m {
           |    return ${jsonValueExpression(i + 1, setType.elementType)};
           |} )""".stripMargin
      }

      case udt : UdtDataType  => {
        if ( udt.declaration.isEnum() ) {
          // An enum declaration is read from a JSON string through its `toEnum`; any other
          // declared type is parsed from a JSON object by a fresh Builder's `from_json`.
          s"""${cppQualifiedName(udt.declaration.qualifiedName())}::toEnum( std::string( i$i.get_string().value() ) )""".stripMargin
        }
        else {
          s"""(${cppQualifiedName(udt.declaration.qualifiedName())}Builder()).from_json( i$i.get_object() );
             """.stripMargin
        }
      }

      // an inline enum or union is read as the declaration the compiler makes for it
      case e: EnumDataType => jsonValueExpression(i, e.requireDefinition.getDefaultValue)
      case u: UnionDataType => jsonValueExpression(i, u.resolveType.getDefaultValue)

      // An either is an object holding its "Left" or its "Right" value.
      case either : EitherDataType => {
        val left_m = cppType(either.leftType(), nestedTypes)
        val right_m = cppType(either.rightType(), nestedTypes)

        s"""jalnerex::alfa::JsonUtil::instance().convertEither< $left_m, $right_m >( i$i,
           |[] (simdjson::ondemand::value& i${i + 1}) -> $left_m {
           |    return ${jsonValueExpression(i + 1, either.leftType())};
           |},
           |[] (simdjson::ondemand::value& i${i + 1}) -> $right_m {
           |    return ${jsonValueExpression(i + 1, either.rightType())};
           |} )""".stripMargin
      }

      case encType : EnclosingDataType => {

        encType.enclosingKind() match {
          // This text is a lambda called in place, so it can continue the caller's
          // "auto result$i = " or "return " line. It re-reads the same JSON value as i${i+1},
          // parses the inner type and wraps it with make_optional.
          case OptionalKind.Optional => {
            s"""[&]() -> std::optional< ${cppType(encType.resolvedElement, nestedTypes)} > {
               |auto i${i + 1} = i$i;
               |auto result${i + 1} = ${jsonValueExpression(i + 1, encType.resolvedElement)};
               |return std::make_optional(result${i + 1});
               |}()""".stripMargin
          }

          case _ => {
            s"..."
          }

        }
      }
    }

    // Scalar and other plain values are returned as they are; enclosing or optional results are
    // indented by `i` spaces, so deeper levels sit further right in the generated code.
    if ( !resolvable.isInstanceOf[EnclosingDataType] && !resolvable.isOptional ) {
      rhs
    }
    else {
      indent(" " * (i), rhs)
    }

  }

  /**
   * Takes the (name, definition) pairs produced by iterating `getFields`, as `build()` does when
   * marking optional fields.
   */
  private def isOptionalField(tuple: (String, FieldDefinition)) = {
    tuple._2.dataType.isOptional
  }

  /**
   * `FIELD_ID` values run 0 to n-1 in field order, matching the `std::bitset<n>` the Builder
   * checks in `build()`.
   */
  private def fieldConstants(s: String, i : Int) = {
    s"""            static inline std::string const FIELD_NAME${memberName(s)} = "${s}";
         |            static inline int const FIELD_ID${memberName(s)} = ${i}; """.stripMargin
  }

}
