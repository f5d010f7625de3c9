/*
 * Holds, as one shared instance, two fixed source texts: a prelude that declares annotations and a
 * storage-mode enum, and a Scenario service for test types. The static initializer runs the
 * private constructor once when the class loads. That constructor builds both strings, which are
 * then only read through their getters. The prelude splices in annotation names from
 * AnnotationNames$ and the "$" type prefix, then strips the margin from every line. Callers can
 * also get a version suffix read from the jar that AlfaCompiler was loaded from, and a new
 * compiler instance.
 */
package com.jalnerex.alfa.compiler;

import com.jalnerex.alfa.obfuscated.AnnotationNames$;

import scala.Predef$;
import scala.collection.immutable.StringOps;
import scala.collection.mutable.ArrayOps;

/**
 * Final, with a private constructor, so the instance made at class load is the only one, and code
 * reaches it through MODULE$.
 */
public final class AlfaPrelude {
    /**
     * Set by the constructor itself, so it points at the instance as soon as static initialization
     * has run.
     */
    public static AlfaPrelude MODULE$;

    /**
     * Prepended to placeholder type names in the prelude, turning fieldName into $fieldName and
     * annotation into $annotation.
     */
    private final String udtPrefix;

    /**
     * Prelude source after margin stripping; it is fixed for the life of the process.
     */
    private final String prelude;

    /**
     * Scenario service source; its placeholder types ($entity, $service, $udt, $udtName) are
     * written literally rather than built from udtPrefix.
     */
    private final String scenarioService;

    static {
        // The result is not kept here because the constructor stores it in MODULE$, and class
        // initialization runs this block exactly once.
        new AlfaPrelude();
    }

    public String getPrelude() {
        return prelude;
    }

    public String getScenarioService() {
        return scenarioService;
    }

    // Version taken from the jar file name; a trailing SNAPSHOT keeps the preceding version part
    public String versionSuffix() {
        // URL string of the code source that holds AlfaCompiler; when classes come from a
        // directory rather than a jar it does not end in .jar, and the suffix is empty.
        String jar = AlfaCompiler.class.getProtectionDomain().getCodeSource().getLocation().toString();

        if (jar.endsWith(".jar")) {
            // Takes the last path segment, removes every ".jar" in it and splits the rest on
            // hyphens; for .../tool-core-A.jar this gives tool, core, A.
            String[] parts = ((String) new ArrayOps.ofRef(Predef$.MODULE$.refArrayOps((Object[]) jar.split("/"))).last())
                    .replace(".jar", "").split("-");

            // The last hyphen part is normally the version, which gives " vA" in that example.
            String v = (String) new ArrayOps.ofRef(Predef$.MODULE$.refArrayOps((Object[]) parts)).last();

            if ("SNAPSHOT".equals(v)) {
                // For tool-core-A-SNAPSHOT.jar the last part is SNAPSHOT, so the last two parts
                // are rejoined with a hyphen to give A-SNAPSHOT.
                v = new ArrayOps.ofRef(Predef$.MODULE$.refArrayOps((Object[]) new ArrayOps.ofRef(Predef$.MODULE$.refArrayOps((Object[]) parts))
                        .takeRight(2))).mkString("-");
            }

            // A space and a "v" go in front, so the snapshot example yields " vA-SNAPSHOT".
            return " v" + v;
        }
        else {
            // An empty string means no version text is added.
            return "";
        }
    }

    /**
     * Private, so only the static initializer creates an instance.
     */
    private AlfaPrelude() {
        // Published before any field is set, so MODULE$ refers to a partly built object while this
        // constructor runs.
        MODULE$ = this;

        // Must be assigned before the prelude is built, because getUdtPrefix reads this field; if
        // this line came later, the final field would still be null and the prelude would contain
        // nullfieldName instead of $fieldName.
        udtPrefix = "$";

        // On each line, stripMargin drops the leading blanks up to and including the first '|', so
        // the seven-space indents written here vanish. The opening newline stays, and the final
        // line of spaces has no bar, so it is kept as it is. Annotation names come from
        // AnnotationNames$ when this runs, so the text follows whatever names that module returns.
        prelude = new StringOps(Predef$.MODULE$.augmentString(
        ("\n       " +
                "|@" + AnnotationNames$.MODULE$.metaAnnotationName() + "\n" +
                "       " +
                "|annotation " + AnnotationNames$.MODULE$.generalAnnotationName() + " ( field, record, trait, entity, union, trait, key, method, library, service ) { }\n" +
                "       " +
                "|\n" +
                "       " +
                "|# types of db persistence\n" +
                "       " +
                "|enum alfa.db.StorageMode\n" +
                "       " +
                "|{\n" +
                "       " +
                "|    Relational ## only fully flattened\n" +
                "       " +
                "|    Composite  ## modern relations with struct columns, arrays etc\n" +
                "       " +
                "|    JSON       ## store as json\n" +
                "       " +
                "|    JSONB      ## json binary store\n" +
                "       " +
                "|}\n" +
                "       " +
                "|\n" +
                "       " +
                "|# Metadata for persisting entities\n" +
                "       " +
                "|annotation " + AnnotationNames$.MODULE$.persistenceAnnotationName() + "( entity, record, namespace ) {\n" +
                "       " +
                "|    # Underlying database table name override\n" +
                "       " +
                "|    Name : string = \"\"\n" +
                "       " +
                "|\n" +
                "       " +
                "|    # Underlying database schema name\n" +
                "       " +
                "|    Schema : string = \"\"\n" +
                "       " +
                "|    PayloadColumnName : string = \"__Payload\"\n" +
                "       " +
                "|\n" +
                "       " +
                "|    # Schema layout approach\n" +
                "       " +
                "|    StorageMode : alfa.db.StorageMode = alfa.db.StorageMode.Composite\n" +
                "       " +
                "|\n" +
                "       " +
                "|    # Hint which fields are queryable, and possibly stored outside the JSON(B)\n" +
                "       " +
                "|    Queryable : set< " + getUdtPrefix()  + "fieldName > = { }\n" +
                "       " +
                "|\n" +
                "       " +
                "|    # Indexes by set of fields\n" +
                "       " +
                "|    Indexes : map< name: string, cols: set< " + getUdtPrefix() +
                "fieldName > > = {}\n" +
                "       " +
                "|\n" +
                "       " +
                "|    PartitionFields : set< " + getUdtPrefix() +
                "fieldName > = {}\n" +
                "       " +
                "|    ClusterFields : set< " + getUdtPrefix() + "fieldName > = {}\n" +
                "       " +
                "|    PartitionExpression : string = \"\"\n" +
                "       " +
                "|    Options : set< string > = {}\n" +
                "       " +
                "|}\n" +
                "       " +
                "|\n" +
                "       " +
                "|annotation " + AnnotationNames$.MODULE$.tagsAnnotationName() + " ( record, trait, entity, union, trait, key, namespace ) {\n" +
                "       " +
                "|    title : string\n" +
                "       " +
                "|    version : string\n" +
                "       " +
                "|    Tags : map< list< " + getUdtPrefix() +
                "annotation >, list< " + getUdtPrefix() + "fieldName > > = {}\n" +
                "       " +
                "|}\n" +
                "       " +
                "|\n" +
                "       " +
                "|annotation " + AnnotationNames$.MODULE$.metaAnnotationName() + "( service, annotation ) { }\n" +
                "       " +
                "|\n" +
                "       " +
                "|annotation " + AnnotationNames$.MODULE$.serviceAnnotationName() + "( service ) { }\n" +
                "       " +
                "|annotation " + AnnotationNames$.MODULE$.recordAnnotationName() + "( record, service ) { name : string }\n" +
                "       " +
                "|\n" +
                "       " +
                "|annotation " + AnnotationNames$.MODULE$.udtAnnotationName() + "( record, entity, trait, union, key, tuple ) { }\n" +
                "       " +
                "|\n" +
                "       " +
                "|annotation " + AnnotationNames$.MODULE$.firstMethodAnnotationName() + "( method ) { path : string?  tags : list< string >? }\n" +
                "       " +
                "|annotation " + AnnotationNames$.MODULE$.secondMethodAnnotationName() + "( method ) { path : string?  tags : list< string >? }\n" +
                "       " +
                "|annotation " + AnnotationNames$.MODULE$.thirdMethodAnnotationName() + "( method ) { path : string?  tags : list< string >? }\n" +
                "       " +
                "|annotation " + AnnotationNames$.MODULE$.fourthMethodAnnotationName() + "( method ) { path : string?  tags : list< string >? }\n" +
                "       |\n      ")))
                .stripMargin();

        // Built the same way as the prelude: each line is indented and marked with '|', so
        // stripMargin removes the indent and leaves the service declaration flush left.
        scenarioService = new StringOps(Predef$.MODULE$.augmentString(("\n" +
      "      |// This service is passed into methods that are part of a 'test' user-defined-type. Number of method are available to\n" +
      "      |// formula data required for a test, and execute functionality and assert expected results.\n" +
      "      |@alfa.gen.Skip\n" +
      "      |@alfa.lang.IgnoreServiceWarnings\n" +
      "      |service jalnerex.alfa.test.Scenario() {\n" +
      "      |    // The specified entity object is available within the test to be accessed via the 'query' or 'lookup' functions.\n" +
      "      |    given( description : string, data : $entity ) : void\n" +
      "      |\n" +
      "      |    // Load JSON files from the path specified (file, or directory), and those entity objects are available within the\n" +
      "      |    // test to be accessed via the 'query' or 'lookup' functions.\n" +
      "      |    // givenAll( description : string, path : string ) : void\n" +
      "      |\n" +
      "      |    // The specified service is available in the context of this Scenario as a mocked service.\n" +
      "      |    // When invoked, returns a random value from the results list.\n" +
      "      |    withServiceResults( description : string, srv : $service, results : map< FunctionName : string, ReturnValues : list< string > > ) : void\n" +
      "      |\n" +
      "      |    // When the testBody is executed, no error is expected and completes normally\n" +
      "      |    succeeds( description : string, testBody : func<(), void > ) : boolean\n" +
      "      |\n" +
      "      |    // When the testBody is executed, an error is expected.\n" +
      "      |    // This method should be used when the exact error message expected can be implementation specific (E.g.Java, Python etc)\n" +
      "      |    fails( description : string, testBody : func<(), void > ) : boolean\n" +
      "      |\n" +
      "      |    // When the testBody is executed, an error is expected on the field specified by the 'errorFieldPath' field\n" +
      "      |    failsOn( description : string, testBody : func<(), void >, expectedErrorFieldPath : string ) : boolean\n" +
      "      |\n" +
      "      |    // When the testBody is executed, an error is expected with the message being reported\n" +
      "      |    failsWith( description : string, testBody : func<(), void >, expectedErrorMessage : string ) : boolean\n" +
      "      |\n" +
      "      |    // Assert the lambda returns true\n" +
      "      |    assertTrue( description : string, testBody : func<(), boolean > ) : void\n" +
      "      |\n" +
      "      |    // Create a random object of the given type\n" +
      "      |    random( typeName : $udtName ) : $udt\n" +
      "      |\n" +
      "      |    loadObjectFromCsv( typeName : $udtName, pathOrUrl : string ) : $udt\n" +
      "      |    loadObjectsFromCsv( typeName : $udtName, pathOrUrl : string, headerLineNo : int, delimiter : string ) : list< $udt >\n" +
      "      |\n" +
      "      |    loadObjectFromJSON( typeName : $udtName, pathOrUrl : string ) : $udt\n" +
      "      |\n" +
      "      |    listFiles( pathOrUrl : string, filePattern : string ) : list< string >\n" +
      "      |\n" +
      "      |    // Create a random object of the given type with give values\n" +
      "      |    randomWith( builderObject : $udt ) : $udt\n" +
      "      |\n" +
      "      |    // Create copy with overriding from 2nd arg\n" +
      "      |    copyWith( toCopy : $udt, toOverride : $udt ) : $udt\n" +
      "      |\n" +
      "      |}\n" +
    "    "))).stripMargin();
    }



    /**
     * A new compiler is returned on every call, so nothing is shared between callers.
     */
    public AlfaCompiler newInstance() {
        return new AlfaCompiler();
    }

    /**
     * Private accessor, used only while the prelude is being built.
     */
    private String getUdtPrefix() {
        return udtPrefix;
    }
}
