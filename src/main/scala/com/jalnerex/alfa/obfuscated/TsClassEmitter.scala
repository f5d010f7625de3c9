/*
 * Builds TypeScript source for an entity type and writes it through the GeneratedFileWriter in a
 * single write call. emitClass puts the class text together from member declarations, getter and
 * setter pairs, and a static descriptor. The descriptor's field table comes from fieldTypes, which
 * resolves each field's read type through the ModelCatalog and turns it into JSON.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.runtime.Alfa.jsonCodec
import jalnerex.alfa.runtime.model.IDataType

import java.nio.file.Path

class TsClassEmitter(context: GeneratedFileWriter, path: Path, typeResolver: ModelCatalog) extends AbstractTypeScriptGenerator(context.baseContext, path) {
   def emitClass(objectModel: EntityUdt) : Unit = {

      val extendsInterfaces : String = implementedInterfaces(objectModel)
      // AlfaObject always goes last, so the interfaces "A, B" give "A, B, AlfaObject", and no
      // interfaces give just "AlfaObject".
      val extendsStr = if ( extendsInterfaces.length > 0) extendsInterfaces + ", AlfaObject" else "AlfaObject"

      // The static __descriptor is built once for the class and shared by all its instances, and
      // descriptor() returns that shared object.
      context.write(("""
         |export class """  + typeName(objectModel) + """ implements """ + extendsStr + """ {
         |""" + memberDeclarations(objectModel) + """
         |
         |""" + accessorDecls(objectModel) + """
         |    toJSON() : object {
         |        return JsonCodec.toJsonObject(this)
         |    }
         |
         |    descriptor() : AlfaDescriptor {
         |        return """  + typeName(objectModel) + """.__descriptor
         |    }
         |
         |    static __descriptor = new AlfaDescriptor( """"  + objectModel.nameInfo.fullName + "\", \"" + objectModel.typeKind + """", {
         |""" + fieldTypes(objectModel) + """
         |    } )
         |}""").stripMargin)
   }

   def fieldTypes( objectModel : ObjectModel) = {
      objectModel.fields.values.map(f => {
         // Each field's read type is resolved in the catalog's default context, and its JSON text
         // becomes the field's value in the descriptor literal.
         val rt : IDataType = typeResolver.toDataType(f.readType, typeResolver.defaultContext)

         val rts = jsonCodec.toJsonString( rt )

         ("""       """ + f.name + " : " + rts).stripMargin
      }).mkString(",\n")
   }
   
   def fieldDecls( objectModel : ObjectModel) = {
      val eName = typeName(objectModel)

      objectModel.fields.map(p => {
         val getterDecl = getterSignature(p._2)
         val setterDecl = setterSignature(p._2, eName)

         ("""    """ + getterDecl + """
           """).stripMargin

      }).mkString("\n")
   }

   def accessorDecls( objectModel : ObjectModel ) : String = {
      val eName = typeName(objectModel)

      // Each getter returns the private backing name, and each setter assigns v and returns this,
      // so setter calls can be chained.
      objectModel.fields.map(p => {
         val getterDecl = getterSignature(p._2)
         val setterDecl = setterSignature(p._2, eName)

         ("""    """ + getterDecl + """ {
           |        return this.""" + toPrivateName(p._1) + """
           |    }
           |
           |    """ + setterDecl + """ {
           |        this.""" + toPrivateName(p._1) + """ = v
           |        return this
           |    }
           """).stripMargin

      }).mkString("\n")
   }
}
