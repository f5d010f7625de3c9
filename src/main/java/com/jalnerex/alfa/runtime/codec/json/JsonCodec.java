/*
 * Turns Alfa objects into JSON text and reads them back. Writing runs a JsonDataConsumer over the
 * object into a StringWriter, either compact or pretty-printed. Reading opens a Jackson parser
 * over a string or a stream and has a JsonDataSupplier read one root object. Any content after
 * that object is refused. Parser syntax errors, whether thrown directly or wrapped in
 * UncheckedIOException, become an AlfaRuntimeException that names the JSON path where parsing
 * stopped.
 */
package com.jalnerex.alfa.runtime.codec.json;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.jalnerex.alfa.runtime.Alfa;
import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UncheckedIOException;

/**
 * Converts Alfa objects to and from JSON (the form is described at JsonDataConsumer). The methods
 * without a config use Alfa.jsonCodecConfigDefault(). Data that does not fit its type, and
 * malformed JSON, are refused with an AlfaRuntimeException that names the field.
 */
public class JsonCodec {

    /**
     * One static factory serves every codec instance and every call; each call gets its own
     * generator or parser from it.
     */
    private static final JsonFactory FACTORY = new JsonFactory();

    public String toJsonString(AlfaObject obj) {
        return toJsonString(Alfa.jsonCodecConfigDefault(), obj);
    }

    public String toJsonString(JsonCodecConfig cfg, AlfaObject obj) {
        return write(cfg, obj, false);
    }

    public String toFormattedJson(AlfaObject obj) {
        return toFormattedJson(Alfa.jsonCodecConfigDefault(), obj);
    }

    public String toFormattedJson(JsonCodecConfig cfg, AlfaObject obj) {
        return write(cfg, obj, true);
    }

    private String write(JsonCodecConfig cfg, AlfaObject obj, boolean formatted) {
        StringWriter out = new StringWriter();
        try (JsonGenerator gen = FACTORY.createGenerator(out)) {
            if (formatted) {
                gen.useDefaultPrettyPrinter();
            }
            new JsonDataConsumer(gen, cfg).consume(obj);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The text is read only after the try block has closed the generator, which flushes its
        // buffered output into the writer; reading it inside the block could return cut-off JSON.
        return out.toString();
    }

    public AlfaObject fromJsonString(String json) throws IOException {
        return fromJsonString(Alfa.jsonCodecConfigDefault(), json);
    }

    public AlfaObject fromJsonString(JsonCodecConfig cfg, String json) throws IOException {
        try (JsonParser p = FACTORY.createParser(json)) {
            return read(cfg, p);
        }
    }

    /**
     * As fromJsonString, failing with unchecked exceptions only.
     */
    public <T extends AlfaObject> T uncheckedFromJson(String json) {
        try {
            return (T) fromJsonString(json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads one object from the stream, and closes it.
     */
    public AlfaObject importObj(JsonCodecConfig cfg, InputStream in) throws IOException {
        try (JsonParser p = FACTORY.createParser(in)) {
            return read(cfg, p);
        }
    }

    private AlfaObject read(JsonCodecConfig cfg, JsonParser p) throws IOException {
        JsonDataSupplier supplier = new JsonDataSupplier(p, cfg);
        try {
            // Moves the parser onto the first token, so the supplier starts on the root value
            // rather than before it.
            p.nextToken();
            AlfaObject obj = supplier.rootObject();
            // A null token means the input ended; anything else, such as a second object in "{...}
            // {...}", is refused.
            if (p.nextToken() != null) {
                throw new AlfaRuntimeException("Unexpected content after the object at " + p.getCurrentLocation());
            }
            return obj;
        } catch (UncheckedIOException e) {
            if (e.getCause() instanceof JsonProcessingException) {
                throw malformed(p, (JsonProcessingException) e.getCause());
            }
            // Other wrapped I/O failures are rethrown as the checked IOException this method
            // declares.
            throw e.getCause();
        } catch (JsonProcessingException e) {
            throw malformed(p, e);
        }
    }

    /**
     * Names the field by the parser's own path, as the error may come before the field is read.
     */
    private static AlfaRuntimeException malformed(JsonParser p, JsonProcessingException e) {
        // Turns the parser's JSON pointer into a dotted path, for example "/items/0/name" becomes
        // "items.0.name"; the root pointer gives an empty string, which is shown as <root>.
        String at = p.getParsingContext().pathAsPointer().toString().replaceFirst("^/", "").replace('/', '.');
        return new AlfaRuntimeException("Malformed JSON in field " + (at.isEmpty() ? "<root>" : at) + ": " + e.getOriginalMessage()
            + (e.getLocation() == null ? "" : " at line " + e.getLocation().getLineNr() + " column " + e.getLocation().getColumnNr()));
    }
}
