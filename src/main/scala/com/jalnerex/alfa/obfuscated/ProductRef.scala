/*
 * Declares a memberless singleton case object, identified only by its name.
 */
package com.jalnerex.alfa.obfuscated

case object ProductRef
