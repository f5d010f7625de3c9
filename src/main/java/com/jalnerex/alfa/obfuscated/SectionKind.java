package com.jalnerex.alfa.obfuscated;

/**
 * Lists the five kinds of section that a SectionInfo can carry.
 */
public enum SectionKind {
    Structures,
    ApiAndMetadata,
    RulesAndLogic,
    Expressions,
    CommonDefinitions
}
