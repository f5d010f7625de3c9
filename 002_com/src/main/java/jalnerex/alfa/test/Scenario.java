package jalnerex.alfa.test;

import java.util.function.Supplier;

import com.jalnerex.alfa.runtime.AlfaObject;

/**
 * The Scenario service of the prelude (jalnerex.alfa.test.Scenario) as generated test code calls
 * it: each method of a testcase receives one. A testBody of func<(), void> is a Runnable, one of
 * func<(), boolean> a Supplier of Boolean.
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
}
