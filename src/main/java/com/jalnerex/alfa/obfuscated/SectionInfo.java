/*
 * Pairs a section name with its SectionKind in two private fields.
 */
package com.jalnerex.alfa.obfuscated;

public class SectionInfo {
    private String name;
    private SectionKind section;
}
