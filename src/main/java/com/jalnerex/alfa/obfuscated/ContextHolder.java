/*
 * Singleton that exposes the builtin empty expression as a model, plus one Holder built around
 * that expression when the singleton is first initialised.
 */
package com.jalnerex.alfa.obfuscated;

public final class ContextHolder {
    public static final ContextHolder MODULE$ = new ContextHolder();

    public Expression2 model() {
        return Builtins$.MODULE$.emptyExpression();
    }

    public Holder getHolder() {
        return this.holder;
    }

    private final Holder holder;

    private ContextHolder() {
        this.holder = new Holder(Builtins$.MODULE$.emptyExpression());
    }
}
