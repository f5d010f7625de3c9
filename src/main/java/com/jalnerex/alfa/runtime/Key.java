/*
 * Marks a generated key type, which can be turned back into a builder.
 */
package com.jalnerex.alfa.runtime;

public interface Key extends AlfaObject {

    <B extends Builder> B toBuilder();

    <B extends Builder> B toBuilder(IBuilderConfig builderConfig);
}
