package com.jalnerex.alfa.generators.importers.powerdesigner;

import com.jalnerex.alfa.compiler.AlfaPrelude;
import com.jalnerex.alfa.compiler.CompilationUnit;
import com.jalnerex.alfa.compiler.AlfaCompiler;
import com.jalnerex.alfa.obfuscated.FileIo;
import com.jalnerex.alfa.obfuscated.Scope2;
import com.jalnerex.alfa.obfuscated.TypeDefinition;

import java.nio.file.Path;

import scala.None$;
import scala.Option;
import scala.collection.mutable.HashMap;

/**
 * Holds a compiler, scope and definition map, and converts PowerDesigner files into compilation
 * units using the "namespace" setting.
 */
public class PdmImporter {
    private final AlfaCompiler compiler;

    public AlfaCompiler getCompiler () {
        return this.compiler;
    }

    private final Scope2 scope;

    public Scope2 getScope () {
        return this.scope;
    }

    private final HashMap<String, TypeDefinition> definitions;

    public HashMap<String, TypeDefinition> getDefinitions () {
        return this.definitions;
    }

    public CompilationUnit importFile(Path path) {
        String fileContents = FileIo.MODULE$.read(path);
        PdmModelReader modelReader = new PdmModelReader(fileContents);
        // The namespace comes from settings and is applied to every converted type.
        PdmConverter converter =  new PdmConverter(modelReader.getModel(), this.getSettings().getSetting("namespace"));
        // The result is returned directly and is not added to the definitions map or the scope.
        CompilationUnit cu =  converter.convert();
        return cu;
    }

    public final PdmSettings settings;

    public PdmSettings getSettings () {
        return this.settings;
    }

    public PdmImporter(PdmSettings settings) {
        super();
        this.settings = settings;
        this.compiler = new AlfaCompiler();
        // Scope is created with no parent and the standard prelude; it depends on the compiler
        // assigned just before.
        this.scope = this.getCompiler().createScope((Option) None$.MODULE$, AlfaPrelude.MODULE$.getPrelude());
        // This unit is built and then discarded; only the scope it was given is retained.
        CompilationUnit compilationUnit = new CompilationUnit(this.getCompiler(), this.getScope());
        this.definitions = (HashMap<String, TypeDefinition>) new HashMap();
    }
}
