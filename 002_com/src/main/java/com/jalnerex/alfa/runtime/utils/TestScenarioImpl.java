package com.jalnerex.alfa.runtime.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import com.jalnerex.alfa.runtime.AlfaObject;
import jalnerex.alfa.test.Scenario;

/**
 * The Scenario a generated test hands its scenario methods: each check that does not hold throws an
 * AssertionError naming its description, so the test fails there.
 */
public class TestScenarioImpl implements Scenario {

    private final List<AlfaObject> given = new ArrayList<>();

    /** The objects given so far, in order. */
    public List<AlfaObject> getGiven() {
        return Collections.unmodifiableList(given);
    }

    public void given(String description, AlfaObject data) {
        given.add(data);
    }

    public boolean succeeds(String description, Runnable testBody) {
        try {
            testBody.run();
            return true;
        } catch (RuntimeException e) {
            throw new AssertionError(description + ": expected to succeed, failed with " + e, e);
        }
    }

    public boolean fails(String description, Runnable testBody) {
        failure(description, testBody);
        return true;
    }

    public boolean failsOn(String description, Runnable testBody, String expectedErrorFieldPath) {
        return failsWith(description, testBody, expectedErrorFieldPath);
    }

    public boolean failsWith(String description, Runnable testBody, String expectedErrorMessage) {
        RuntimeException e = failure(description, testBody);
        if (e.getMessage() == null || !e.getMessage().contains(expectedErrorMessage)) {
            throw new AssertionError(description + ": expected an error with '" + expectedErrorMessage + "', got " + e);
        }
        return true;
    }

    public void assertTrue(String description, Supplier<Boolean> testBody) {
        if (!Boolean.TRUE.equals(testBody.get())) {
            throw new AssertionError(description + ": expected true");
        }
    }

    private RuntimeException failure(String description, Runnable testBody) {
        try {
            testBody.run();
        } catch (RuntimeException e) {
            return e;
        }
        throw new AssertionError(description + ": expected to fail, succeeded");
    }
}
