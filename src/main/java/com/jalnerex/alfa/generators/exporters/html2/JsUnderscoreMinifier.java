/*
 * Loads the project's alfa.js, renames every declared function_ identifier to a run of
 * underscores, writes the result to a temporary file, runs google-closure-compiler on it and
 * prints the minified text. Names are gathered by regex in declaration order. Each one is then
 * replaced across the whole text by replaceWithUnderscores, which reassigns the content held in a
 * shared ObjectRef.
 */
package com.jalnerex.alfa.generators.exporters.html2;

import com.jalnerex.alfa.obfuscated.FileIo;

import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import scala.Function1;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.generic.TraversableForwarder;
import scala.collection.immutable.StringOps;
import scala.collection.mutable.ListBuffer;
import scala.collection.mutable.ListBuffer$;
import scala.runtime.BoxedUnit;
import scala.runtime.ObjectRef;

public final class JsUnderscoreMinifier {
    public void minifyAlfaJs(String[] args) {
        try {
            // Replace each function_xxx name with a run of underscores one longer than its index
            Path path = Paths.get(getClass().getResource("/").getPath() + "../../src/main/html/alfa.js");

            // The ObjectRef holder lets the lambda below reassign the content string, which a
            // captured local variable could not.
            ObjectRef content = ObjectRef.create(FileIo.MODULE$.read(path));

            Pattern pattern = Pattern.compile("function function_\\w+");
            Matcher matcher = pattern.matcher((String) content.elem);
            ListBuffer functionNames = new ListBuffer();

            while (matcher.find()) {
                // Dropping the "function " prefix keeps only the identifier, for example
                // function_init, so the later replacement also hits every call site of that name.
                functionNames.append(Predef$.MODULE$.wrapRefArray((Object[]) (new String[]{matcher.group().substring("function ".length())})));
            }

            ((TraversableForwarder) functionNames.zipWithIndex(ListBuffer$.MODULE$.canBuildFrom()))
                    .foreach((Function1 & Serializable & scala.Serializable) entry -> {
                        // zipWithIndex numbers the names from zero in the order they were found.
                        // For example, the third name (index 2) becomes "___".
                        replaceWithUnderscores(content, (Tuple2) entry);
                        return BoxedUnit.UNIT;
                    });
            Path tempFile = Files.createTempFile("alfa-underscored", ".js");
            FileIo.MODULE$.write(tempFile, (String) content.elem);
            // The output goes to the temp path plus ".min". exec returns without waiting for the
            // process, so the sleep below gives the compiler time to write that file before it is
            // read.
            Runtime.getRuntime().exec("google-closure-compiler --js " + tempFile + " --js_output_file " + tempFile + ".min");
            Thread.sleep(2000L);
            String minified = FileIo.MODULE$.read(Paths.get(tempFile.toString() + ".min"));
            Predef$.MODULE$.println(minified);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void replaceWithUnderscores(ObjectRef content, Tuple2 entry) {
        String name = (String) entry._1();
        int idx = entry._2$mcI$sp();
        // Repeats "_" 1 + idx times, so index 0 gives "_" and index 1 gives "__", and distinct
        // indices give distinct names.
        String replace = new StringOps(Predef$.MODULE$.augmentString("_")).$times(1 + idx);
        // The name serves as a regex, and all of its occurrences, declaration and calls, are
        // replaced. A name declared twice is replaced at its first index, and its later entry then
        // matches nothing.
        content.elem = ((String) content.elem).replaceAll(name, replace);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the single instance, which the constructor assigns when the static initializer runs.
     */
    public static JsUnderscoreMinifier MODULE$;

    static {
        new JsUnderscoreMinifier();
    }

    private JsUnderscoreMinifier() {
        MODULE$ = this;
    }
}
