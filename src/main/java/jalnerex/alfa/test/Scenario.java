package jalnerex.alfa.test;

import java.util.List;
import java.util.function.Supplier;

import com.jalnerex.alfa.runtime.AlfaObject;

/**
 * The Scenario service of the prelude (jalnerex.alfa.test.Scenario) as generated test code calls
 * it: each method of a testcase receives one. A testBody of func<(), void> is a Runnable, one of
 * func<(), boolean> a Supplier of Boolean. A type name ($udtName) is its fully qualified name, and
 * none an empty Optional.
 */
public interface Scenario {
    /** The object is given to the test: it can be looked up while the test runs. */
    void given(String description, AlfaObject data);

    /** The body runs without an error. */
    boolean succeeds(String description, Runnable testBody);

    /** The body fails with an error. */
    boolean fails(String description, Runnable testBody);

    /** The body fails with an error that names the field path. */
    boolean failsOn(String description, Runnable testBody, String expectedErrorFieldPath);

    /** The body fails with an error whose message holds the text. */
    boolean failsWith(String description, Runnable testBody, String expectedErrorMessage);

    /** The body gives true. */
    void assertTrue(String description, Supplier<Boolean> testBody);

    /** A random object of the type, each field within its declared range or length. */
    <T extends AlfaObject> T random(String typeName);

    /** An object of the type read from the CSV file's first row after its header. */
    <T extends AlfaObject> T loadObjectFromCsv(String typeName, String pathOrUrl);

    /** The objects of the type read from each row after the header line (counted from 1), split by the delimiter. */
    <T extends AlfaObject> List<T> loadObjectsFromCsv(String typeName, String pathOrUrl, int headerLineNo, String delimiter);

    /** An object of the type read from the JSON file. */
    <T extends AlfaObject> T loadObjectFromJSON(String typeName, String pathOrUrl);

    /** The files of the folder whose names match the glob pattern. */
    List<String> listFiles(String pathOrUrl, String filePattern);

    /** A random object of the given object's type, with the values it sets. */
    <T extends AlfaObject> T randomWith(T builderObject);

    /** A copy of the first object, with the values the second sets. */
    <T extends AlfaObject> T copyWith(T toCopy, T toOverride);
}
