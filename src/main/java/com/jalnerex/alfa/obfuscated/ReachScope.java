/*
 * Three plain enum constants, whose name() returns each lowercase identifier as written.
 */
package com.jalnerex.alfa.obfuscated;

public enum ReachScope {
    all,
    localonly,
    localandreachable
}
