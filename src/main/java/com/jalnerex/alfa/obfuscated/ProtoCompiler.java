/*
 * Compiles .proto files into Java sources by running the external protoc tool once per file, with
 * protoDir as the import path and tempDir as the Java output directory.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.Serializable;
import java.nio.file.Path;

import scala.Function1;
import scala.Predef$;
import scala.runtime.BoxedUnit;
import scala.sys.process.package$;

public final class ProtoCompiler {
    public static ProtoCompiler MODULE$;

    static {
        new ProtoCompiler();
    }

    public void compileProtos(final Path protoDir, final Path tempDir) {
        // Files are compiled one after another in the order FileSystemUtils.listFiles returns
        // them; an exception from one stops the rest.
        FileSystemUtils.listFiles(protoDir, "proto").foreach((Function1<Path, BoxedUnit> & Serializable & scala.Serializable)path -> {
        compileProto(protoDir, tempDir, path);
        return BoxedUnit.UNIT;
        });
    }

    public static final void compileProto(final Path protoDir, final Path tempDir, final Path p) {
        // Each path is passed as its own argument, so paths containing spaces stay intact.
        ProcessBuilder command = new ProcessBuilder("protoc", "--proto_path=" + protoDir.toString(), "--java_out=" + tempDir.toString(), p.toString());
        // The !! operator waits for protoc to finish, returns its standard output and throws if
        // the exit code is non-zero.
        String result = package$.MODULE$.builderToProcess(command).$bang$bang();
        Predef$.MODULE$.println((new StringBuilder(13)).append("Compiling ").append(p.getFileName()).append(" : ").append(result.trim()).toString());
    }

    private ProtoCompiler() {
        MODULE$ = this;
    }
}
