package com.jalnerex.alfa.obfuscated;

/**
 * Which user-defined types an export of a compiled model holds: only those declared in the compiled
 * sources, those and the types they reach (from included or repository sources), or all known types.
 */
public enum ExportScope {
    localonly,
    localandreachable,
    all
}
