package com.jalnerex.alfa.generators.importers.powerdesigner;

import com.jalnerex.alfa.compiler.AlfaPrelude;
import com.jalnerex.alfa.compiler.CompilationUnitArtifact;
import com.jalnerex.alfa.compiler.CompilerContext;
import com.jalnerex.alfa.compiler.AlfaCompiler;
import com.jalnerex.alfa.obfuscated.FileIo;
import com.jalnerex.alfa.obfuscated.Importer;
import com.jalnerex.alfa.obfuscated.ObjectModel;

import java.nio.file.Path;

import scala.None$;
import scala.Option;
import scala.collection.mutable.HashMap;

/**
 * Imports a model file into a CompilationUnitArtifact. It reads the file, parses it with
 * PdmModelReader, and passes the reader's registry together with the "namespace" setting to
 * PowerDesignerModelBuilder, whose generator produces the artifact. The constructor also prepares
 * a compiler, a scope built from the prelude with no parent, and an empty definitions map.
 */
public class PdmImporter {
    private final AlfaCompiler compiler;

    public AlfaCompiler getCompiler () {
        return this.compiler;
    }

    private final CompilerContext scope;

    public CompilerContext getScope () {
        return this.scope;
    }

    private final HashMap<String, ObjectModel> definitions;

    public HashMap<String, ObjectModel> getDefinitions () {
        return this.definitions;
    }

    /**
     * Each call rereads and reparses the file, so repeated imports of one path share no parsed
     * state.
     */
    public CompilationUnitArtifact importFile(Path path) {
        String fileContents = FileIo.MODULE$.read(path);
        PdmModelReader modelReader = new PdmModelReader(fileContents);
        // The namespace comes from the importer settings given at construction, so those settings
        // must supply a "namespace" entry.
        PowerDesignerModelBuilder converter =  new PowerDesignerModelBuilder(modelReader.registry(), this.getSettings().setting("namespace"));
        return converter.generator();
    }

    public final Importer settings;

    public Importer getSettings () {
        return this.settings;
    }

    public PdmImporter(Importer settings) {
        super();
        this.settings = settings;
        // The compiler is assigned before the scope because the scope is created through
        // getCompiler(), which would return null if the two lines were swapped.
        this.compiler = new AlfaCompiler();
        // None as the first argument gives a scope with no parent, seeded only with the prelude.
        this.scope = this.getCompiler().createScope((Option) None$.MODULE$, AlfaPrelude.MODULE$.getPrelude());
        this.definitions = (HashMap<String, ObjectModel>) new HashMap();
    }
}
