/*
 * Keeps one shared Scala enumeration with the values "tagged" and "untagged", built by the static
 * initializer and published in MODULE$ for the two getters.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.NamedEnumeration;
import scala.Enumeration;

public final class TaggingMode extends NamedEnumeration {
    public static TaggingMode MODULE$;
    private final Enumeration.Value taggedValue = Value("tagged");
    private final Enumeration.Value untaggedValue = Value("untagged");

    static {
        new TaggingMode();
    }

    public Enumeration.Value getTaggedValue() {
        return this.taggedValue;
    }

    public Enumeration.Value getUntaggedValue() {
        return this.untaggedValue;
    }

    private TaggingMode() {
        MODULE$ = this;
    }
}
