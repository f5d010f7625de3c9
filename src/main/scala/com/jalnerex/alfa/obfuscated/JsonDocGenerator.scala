/*
 * Exports the compiled model as formatted JSON files. It builds a model catalog from the compile
 * result, writes one file each for all namespaces, the complete hierarchy and all UDTs, then
 * writes one file per UDT. Every file is produced by the same createFile, write, close sequence.
 * The generator is not cacheable and declares no dependencies.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.AlfaInternalException
import com.jalnerex.alfa.runtime.Alfa
import com.jalnerex.alfa.runtime.codec.json.JsonCodecConfig
import jalnerex.alfa.runtime.model.{ModelBaseNode, UdtVersionedName}

import java.nio.file.Path

class JsonDocGenerator(config: ExportContext)
    extends CodeGenerator(config) {

    // Runs at construction, so the output directory is prepared before generate is ever called.
    FileSystemUtils.prepare(config.outputDir().getFileSystem(), config.outputDir().toString())

    override def isCacheable(): Boolean = {
        false
    }

    override def generate(): List[Path] = {
        val settings = ModelCatalogFactory.create(logger, config.compileResult(), ModelCatalogFactory.defaults())

        var allUdts = settings.getAllUdts()
        var allNamespaces = settings.getAllNamespaces()
        val completeHierarchy = settings.getCompleteHierarchy()

        {
            createFile("AllNamespaces.json", newWriter())
            write(Alfa.jsonCodec().toFormattedJson(allNamespaces))
            close()
        }

        {
            createFile("AllHierarchy.json", newWriter())
            write(Alfa.jsonCodec().toFormattedJson(completeHierarchy))
            close()
        }

        {
            createFile("AllUdts.json", newWriter())
            write(Alfa.jsonCodec().toFormattedJson(allUdts))
            close()
        }

        // A failed detail lookup for any UDT aborts the loop with AlfaInternalException.
        allUdts.getUdts().forEach((vn: jalnerex.alfa.runtime.model.UdtVersionedName) => {
            val res = settings.getUdtDetails(vn.getFullyQualifiedName);
            if (res.isFailure())
                throw new AlfaInternalException("Failed to get UDT " + vn.getFullyQualifiedName)
            val md = res.getResult().asInstanceOf[ModelBaseNode]

            // The name comes from the node's own name, so a type a.b.Person gives
            // UDT-a.b.Person.json.
            createFile("UDT-" + md.getName().getFullyQualifiedName + ".json", newWriter())
            // This local config shadows the constructor's config. Only the per-UDT files force
            // type information into the output; the three summary files use the default codec
            // settings.
            val config = JsonCodecConfig.builder().setWriteTypeMode(com.jalnerex.alfa.runtime.codec.json.JsonTypeWriteMode.AlwaysWriteType).build()
            write(Alfa.jsonCodec().toFormattedJson(config, md))
            close()

        })

        // Returns an empty list, so the written files are not reported to the caller.
        Nil
    }

    override def getDependencies(): Array[String] = {
        Array.empty[String]
    }

    override def getTaskName(): String = {
        return "alfa-doc-model"
    }
}
