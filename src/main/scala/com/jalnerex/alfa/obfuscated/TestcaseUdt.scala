package com.jalnerex.alfa.obfuscated

/**
 * A testcase declaration, as the Visitor meets it.
 */
trait TestcaseUdt extends TypeBase
