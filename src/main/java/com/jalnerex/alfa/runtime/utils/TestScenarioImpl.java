/*
 * Gives generated tests one Scenario object per run, with shared state kept per instance: the list
 * of given objects and a single randomizer. The check methods run the test body and turn an
 * unexpected outcome into an AssertionError; an Error thrown by the body is never caught and
 * passes through unchanged. Objects come from four sources: the randomizer, a builder seeded from
 * an existing object, the JSON codec reading a file, and CSV rows. CSV rows are first rewritten as
 * JSON text with Jackson's generator and then go through the same codec. The codec config always
 * restricts the result to the class loaded under the given type name.
 */
package com.jalnerex.alfa.runtime.utils;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.regex.Pattern;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.jalnerex.alfa.runtime.Alfa;
import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.codec.json.JsonCodecConfig;
import jalnerex.alfa.runtime.model.IDataType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.test.Scenario;

/**
 * The Scenario a generated test hands its scenario methods: each check that does not hold throws an
 * AssertionError naming its description, so the test fails there. Objects are made (random, copied,
 * read from JSON or CSV files) by the types' generated classes, found by their fully qualified names.
 */
public class TestScenarioImpl implements Scenario {

    // the scalars the JSON codec reads only from JSON numbers or booleans, not from text
    private static final EnumSet<ScalarType> UNQUOTED = EnumSet.of(ScalarType.shortType, ScalarType.intType, ScalarType.longType, ScalarType.booleanType);

    /**
     * Holds only the data passed to given, in call order; the description is dropped.
     */
    private final List<AlfaObject> given = new ArrayList<>();

    /**
     * Used by both random and randomWith.
     */
    private final AlfaRandomizer randomizer = new AlfaRandomizer();

    /** The objects given so far, in order. */
    public List<AlfaObject> getGiven() {
        // This is a read-only view over the live list, so objects given later still show through
        // it.
        return Collections.unmodifiableList(given);
    }

    public void given(String description, AlfaObject data) {
        given.add(data);
    }

    public boolean succeeds(String description, Runnable testBody) {
        // Only a RuntimeException is caught and wrapped with its cause; any Error thrown by the
        // body propagates unchanged.
        try {
            testBody.run();
            return true;
        } catch (RuntimeException e) {
            throw new AssertionError(description + ": expected to succeed, failed with " + e, e);
        }
    }

    public boolean fails(String description, Runnable testBody) {
        // Any RuntimeException counts as the expected failure, and its message is not inspected.
        failure(description, testBody);
        return true;
    }

    public boolean failsOn(String description, Runnable testBody, String expectedErrorFieldPath) {
        // The path is matched as a substring of the error message, exactly as failsWith does. For
        // example, "name" matches "Mandatory field(s) not set in a.B: name".
        return failsWith(description, testBody, expectedErrorFieldPath);
    }

    public boolean failsWith(String description, Runnable testBody, String expectedErrorMessage) {
        RuntimeException e = failure(description, testBody);
        // A failure with a null message never passes this check.
        if (e.getMessage() == null || !e.getMessage().contains(expectedErrorMessage)) {
            throw new AssertionError(description + ": expected an error with '" + expectedErrorMessage + "', got " + e);
        }
        return true;
    }

    public void assertTrue(String description, Supplier<Boolean> testBody) {
        // A null from the supplier counts as false instead of throwing on unboxing.
        if (!Boolean.TRUE.equals(testBody.get())) {
            throw new AssertionError(description + ": expected true");
        }
    }

    public <T extends AlfaObject> T random(String typeName) {
        return randomizer.random(typeName);
    }

    public <T extends AlfaObject> T randomWith(T builderObject) {
        // Only the fields the builder object sets are fixed; the type name comes from its
        // descriptor, and every other field is left to the randomizer.
        return randomizer.randomWithValues(builderObject.descriptor().getUdtDataType().getFullyQualifiedName(), setValues(builderObject));
    }

    public <T extends AlfaObject> T copyWith(T toCopy, T toOverride) {
        Builder<T> b = AlfaUtils.toBuilder(BuilderConfig.getInstance(), toCopy);
        // Each field set in toOverride overwrites the copy; fields it leaves null or as an empty
        // Optional keep toCopy's value.
        setValues(toOverride).forEach(b::modify);
        return b.build();
    }

    public <T extends AlfaObject> T loadObjectFromJSON(String typeName, String pathOrUrl) {
        try {
            // The whole file is read as UTF-8 from a filesystem path; ClassNotFoundException comes
            // from loading the type for the codec config.
            return (T) Alfa.jsonCodec().fromJsonString(codecConfig(typeName), new String(Files.readAllBytes(Paths.get(pathOrUrl)), "UTF-8"));
        } catch (IOException | ClassNotFoundException e) {
            throw new AlfaRuntimeException("Cannot read a " + typeName + " from " + pathOrUrl + ": " + e);
        }
    }

    public <T extends AlfaObject> T loadObjectFromCsv(String typeName, String pathOrUrl) {
        return this.<T>loadObjectsFromCsv(typeName, pathOrUrl, 1, ",").get(0);
    }

    public <T extends AlfaObject> List<T> loadObjectsFromCsv(String typeName, String pathOrUrl, int headerLineNo, String delimiter) {
        try {
            List<String> lines = Files.readAllLines(Paths.get(pathOrUrl));
            // headerLineNo counts from 1. Pattern.quote makes a delimiter such as "|" literal
            // rather than a regex alternation.
            String[] names = lines.get(headerLineNo - 1).split(Pattern.quote(delimiter));
            Map<String, ? extends FieldMeta> fields = ClassUtils.getMeta(typeName).getModel().getAllFieldsMeta();
            List<T> objects = new ArrayList<>();
            // Only lines after the header become rows; any lines above the header are skipped too.
            for (String line : lines.subList(headerLineNo, lines.size())) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                // the row as a JSON object, which the codec reads as the type's fields
                String[] values = line.split(Pattern.quote(delimiter), -1);
                StringWriter json = new StringWriter();
                try (JsonGenerator g = new JsonFactory().createGenerator(json)) {
                    g.writeStartObject();
                    // Columns pair up to the shorter of the two arrays, so surplus names or values
                    // are ignored.
                    for (int i = 0; i < names.length && i < values.length; i++) {
                        String name = names[i].trim(), value = values[i].trim();
                        // an empty value leaves the field unset
                        if (value.isEmpty()) {
                            continue;
                        }
                        g.writeFieldName(name);
                        // A column that names no field gets a null FieldMeta and is written as a
                        // string.
                        if (unquoted(fields.get(name))) {
                            // "42" becomes the number 42 and "true" the boolean true; the text is
                            // written unchecked into the JSON.
                            g.writeRawValue(value);
                        } else {
                            g.writeString(value);
                        }
                    }
                    g.writeEndObject();
                }
                // Each row is decoded on its own, and the type's class is loaded again for every
                // row.
                objects.add((T) Alfa.jsonCodec().fromJsonString(codecConfig(typeName), json.toString()));
            }
            return objects;
        } catch (IOException | ClassNotFoundException e) {
            throw new AlfaRuntimeException("Cannot read " + typeName + " objects from " + pathOrUrl + ": " + e);
        }
    }

    public List<String> listFiles(String pathOrUrl, String filePattern) {
        List<String> files = new ArrayList<>();
        // filePattern is a glob such as "*.csv"; the listing is not recursive.
        try (DirectoryStream<Path> in = Files.newDirectoryStream(Paths.get(pathOrUrl), filePattern)) {
            in.forEach(f -> {
                // Directories and other non-regular entries matching the glob are left out.
                if (Files.isRegularFile(f)) {
                    files.add(f.toString());
                }
            });
        } catch (IOException e) {
            throw new AlfaRuntimeException("Cannot list the files of " + pathOrUrl + ": " + e);
        }
        // Paths are sorted as strings, because the directory stream returns them in no fixed
        // order.
        Collections.sort(files);
        return files;
    }

    /** The fields the object sets: those with a value, an empty Optional being none. */
    private static Map<String, Object> setValues(AlfaObject o) {
        Map<String, Object> values = new HashMap<>();
        for (String name : o.descriptor().getAllFieldsMeta().keySet()) {
            Object v = o.get(name);
            // An empty Optional counts as unset, so an optional field left empty never overrides a
            // value.
            if (v != null && !Optional.empty().equals(v)) {
                values.put(name, v);
            }
        }
        return values;
    }

    private static JsonCodecConfig codecConfig(String typeName) throws ClassNotFoundException {
        return JsonCodecConfig.builder().setAssignableToClass(ClassUtils.loadClass(typeName)).build();
    }

    private static boolean unquoted(FieldMeta field) {
        // A missing FieldMeta gives a null type and so false. One Optional layer is unwrapped, so
        // an optional int field is still written unquoted.
        IDataType t = field == null ? null : field.getDataType();
        if (t instanceof OptionalDataType) {
            t = ((OptionalDataType) t).getComponentType();
        }
        return t instanceof ScalarDataType && UNQUOTED.contains(((ScalarDataType) t).getScalarType());
    }

    private RuntimeException failure(String description, Runnable testBody) {
        // The exception is returned instead of thrown so that failsWith can inspect its message; a
        // body that completes normally fails the check.
        try {
            testBody.run();
        } catch (RuntimeException e) {
            return e;
        }
        throw new AssertionError(description + ": expected to fail, succeeded");
    }
}
