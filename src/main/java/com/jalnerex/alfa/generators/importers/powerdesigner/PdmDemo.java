/*
 * Reads a fixed sample physical-data model file, parses it with PdmModelReader and hands the
 * parsed model to a PdmConverter tagged "demo".
 */
package com.jalnerex.alfa.generators.importers.powerdesigner;

import com.jalnerex.alfa.obfuscated.FileIo;

import java.io.File;

public final class PdmDemo {
    public void runDemo(String[] args) {
        // The relative path resolves against the process working directory, so the demo must run
        // from the repository root.
        File file = new File("generators/importers/powerdesigner/src/test/pd-models/Physical_data.pdm.xml");
        String fileContent = FileIo.MODULE$.read(file.toPath());
        PdmModelReader pmr = new PdmModelReader(fileContent);
        new PdmConverter(pmr.getModel(), "demo");
    }

    public static PdmDemo MODULE$;

    static {
        new PdmDemo();
    }

    private PdmDemo() {
        MODULE$ = this;
    }
}
