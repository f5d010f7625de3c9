package com.jalnerex.alfa.runtime;

/**
 * A union value holds exactly one case, by name and value.
 */
public interface Union extends AlfaObject {

    String caseName();

    Object caseValue();

    boolean isTagged();

    <B extends Builder> B toBuilder();

    <B extends Builder> B toBuilder(IBuilderConfig builderConfig);
}
