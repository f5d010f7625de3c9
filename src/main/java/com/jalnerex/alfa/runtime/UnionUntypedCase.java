package com.jalnerex.alfa.runtime;

/**
 * The value of a union case that carries no data (a void case).
 */
public final class UnionUntypedCase {

    public static final UnionUntypedCase INSTANCE = new UnionUntypedCase();

    private UnionUntypedCase() {
    }

    @Override
    public String toString() {
        return "void";
    }
}
