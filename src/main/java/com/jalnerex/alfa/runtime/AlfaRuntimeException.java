package com.jalnerex.alfa.runtime;

import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Thrown by the runtime and the generated code; carries the violated constraint where there is one.
 */
public class AlfaRuntimeException extends RuntimeException {

    private final ConstraintType constraintType;

    public AlfaRuntimeException(String message) {
        this(null, message);
    }

    public AlfaRuntimeException(ConstraintType constraintType, String message) {
        super(message);
        this.constraintType = constraintType;
    }

    public Optional<ConstraintType> getConstraintType() {
        return Optional.ofNullable(constraintType);
    }
}
