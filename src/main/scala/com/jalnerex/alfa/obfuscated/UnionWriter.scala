/*
 * Renders the Java body for a union type by extending the record exporter. renderBody writes one
 * nested static case class for each selected field, then the builder text and the type-descriptor
 * text, each wrapped in a collapsible editor fold. Each case class holds one value and answers
 * true only for its own is-method. The interface defaults from generateDefaultAccessor throw on
 * get and return false on is, so only the matching case overrides them. generateBuilder chooses
 * between a copying build method for map, set and list fields and a plain one-argument build
 * method.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class UnionWriter(generatorContext: DocLogger, outputPath: Path, model: SchemaView, context: ModelCatalog, hasBaseOpenType: Boolean)
    extends

        RecordExporter(generatorContext, outputPath, model, context, hasBaseOpenType) {

    /**
     * getTypeName returns this runtime union type name in place of the record type name.
     */
    override val typeName = "com.jalnerex.alfa.runtime.Union"
    override def getTypeName: String = typeName

    override def renderBody(objModel: TypeBase): String = {

        // Both texts are rendered before the cases, but they are placed after the cases in the
        // returned string.
        val descriptor = getDescriptorWriter().renderBody(objModel)
        val builder = getInterfaceWriter().renderBody(objModel)

        val interfaceName: String = toTypeName(objModel)

        // only fields listed among the own or named fields become cases
        val selectedNames = objModel.getOwnFieldNames()
            .++(objModel.getNames)
        // getFields yields (name, definition) pairs, and cases keep that order. For example, with
        // fields a, b and c, own field a and named b, only Casea and Caseb are emitted.
        val cases : String = objModel.getFields().filter( t => selectedNames.contains(t._1) )
                .map( t => generateCase(objModel, interfaceName, t._2) ).mkString("")

        s"""
       |${cases}
       |
       |    //<editor-fold defaultstate="collapsed" desc="Builder class">
       |${builder}
       |    //</editor-fold>
       |
       |    //<editor-fold defaultstate="collapsed" desc="TypeDescriptor class">
       |${descriptor}
       |    //</editor-fold>
       |
      """.stripMargin
    }

    /**
     * Builds the interface default pair. For an int field count it emits getCount(), which throws
     * IllegalStateException naming count and the runtime class, and isCount(), which returns
     * false.
     */
    override def generateDefaultAccessor( typeName : String, field: FieldDefinition ): String = {
        val fieldName: String = field.name.text
        val fieldType = javaType( field.dataType )

        val ret1 =
            s"""
       |    public default ${fieldType} get${toUpperFirst(fieldName)}( ) {
       |      throw new IllegalStateException( "Accessing field ${fieldName} is not supported in " + getClass().getSimpleName() );
       |    }
       |
       |    public default boolean is${toUpperFirst(fieldName)}( ) { return false; }
      """.stripMargin

        ret1
    }

    private def generateCase(objModel: TypeBase, interfaceName: String, field: FieldDefinition): String = {
        // The case name uses the raw field name with no capitalisation, so field id gives Caseid,
        // while the accessors get toUpperFirst and become getId and isId.
        val caseName = "Case" + field.name
        val fieldType = javaType(field.dataType)
        val memberName: String = toFieldName(field.name.text)
        // Type parameters T and U render as "< T, U >". A None or empty list gives an empty
        // string, so the case class is not generic.
        val typeParams = if (objModel.typeParams.getOrElse(Nil).size > 0) {
            objModel.typeParams.get.map( t => t.toString).mkString("< ", ", ", " >")
        } else ""
        // Throws ClassCastException when objModel is not a UnionDecl; the tagged flag is fixed
        // into each generated case's isTagged().
        val tagged = objModel.asInstanceOf[UnionDecl].getVariant == ValueMode.Tagged

        val ret1 = {
            // The generated get(f) returns the value only when f equals the field name and throws
            // otherwise. The concrete writer's constructor code is spliced in after the value is
            // assigned.
            s"""
       |    //<editor-fold defaultstate="collapsed" desc="${caseName}">
       |    static final class ${caseName}${typeParams} implements ${interfaceName} {
       |        private ${fieldType} ${memberName};
       |
       |        private ${caseName}( com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig, ${fieldType} v ) {
       |            this.${memberName} = v;
       |            ${getConcreteWriter().constructorCode(field)}
       |        }
       |        public ${fieldType} get${toUpperFirst(field.name.text)}() { return this.${memberName}; }
       |        public boolean is${toUpperFirst(field.name.text)}() { return true; }
       |        public java.lang.String caseName() { return "${field.name}"; }
       |        public java.lang.Object caseValue() { return ${memberName}; }
       |
       |        public boolean isTagged() {
       |            return ${tagged};
       |        }
       |
       |        public java.lang.Object get( java.lang.String f ) {
       |            if ( f.equals("${field.name}") )
       |                return ${memberName};
       |            else
       |                throw new IllegalStateException("Cannot access ${field.name}");
       |        }
       |
       |        public void traverse( com.jalnerex.alfa.runtime.Visitor v ) { }
       |
       |        public int hashCode() { return com.jalnerex.alfa.runtime.utils.Utils.unionHashCode( this ); }
       |
       |        public java.lang.String toString() { return com.jalnerex.alfa.runtime.utils.Utils.unionToString( this ); }
       |
       |        public boolean equals(Object o) { return com.jalnerex.alfa.runtime.utils.Utils.unionEquals( this, o ); }
       |
       |        public com.jalnerex.alfa.runtime.TypeDescriptor descriptor() {
       |            return ${descriptorClassName(objModel)}.INSTANCE;
       |        }
       |    }
       |    //</editor-fold>
       |
     """.stripMargin
        }
        ret1
    }

    /**
     * The build method copies the argument into a fresh java.util collection of the given kind.
     * For a list field tags this gives buildtags(all), which creates an ArrayList, calls
     * addAll(all) and wraps the copy in Casetags.
     */
    private def generateBuilderMethod(kind: DataType, typeName: String, argType: String, suffix: String, method: String, collection: String) = {
        val res =
            s"""
       |        public ${typeName} build${suffix}( ${argType} all ) {
       |            ${argType} m = new java.util.${collection}<>();
       |            m.${method}( all );
       |            return new ${typeName}( m );
       |        }
         """.stripMargin
        res
    }

    private def generateBuilder(typeName: String, field: FieldDefinition) : String = {
        val name: String = field.name.text
        val fieldType = javaType(field.dataType)
        val caseName = "Case" + field.name

        // resolveSelf is matched rather than the declared type. collect turns a non-matching kind
        // into None, which adds an empty string in the concatenation below.
        val mapBuilder = Some(field.dataType.resolveSelf()).collect { case kind: MapDataType =>   generateBuilderMethod(kind, caseName, fieldType, name, "putAll", "HashMap") }

        val setBuilder = Some(field.dataType.resolveSelf()).collect { case kind: SetDataType =>   generateBuilderMethod(kind, caseName, fieldType, name, "addAll", "HashSet") }

        val listBuilder = Some(field.dataType.resolveSelf()).collect { case kind: ListDataType =>  generateBuilderMethod(kind, caseName, fieldType, name, "addAll", "ArrayList") }

        val builders = {
            (if (mapBuilder.isDefined) mapBuilder.get else "") +
            (if (setBuilder.isDefined) setBuilder.get else "") +
            (if (listBuilder.isDefined) listBuilder.get else "")
        }

        // collection types get copying builders, all others a plain one
        if (builders.length>0)
            builders
        else
            // Fallback for non-collection fields: the value is passed to the case constructor
            // without a copy.
            s"""        public ${caseName} build${name}( ${fieldType} v ) { return new ${caseName}( v ); }
      """.stripMargin
    }
}
