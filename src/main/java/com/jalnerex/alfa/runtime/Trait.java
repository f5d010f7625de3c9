/*
 * Marks a generated trait type, which can be turned back into a builder.
 */
package com.jalnerex.alfa.runtime;

public interface Trait extends AlfaObject {

    <B extends Builder> B toBuilder();

    <B extends Builder> B toBuilder(IBuilderConfig builderConfig);
}
