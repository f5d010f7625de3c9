/*
 * Marker node that adds nothing to Reference, so isValid stays false unless overridden.
 */
package com.jalnerex.alfa.obfuscated

trait EmptyExpr extends Reference
