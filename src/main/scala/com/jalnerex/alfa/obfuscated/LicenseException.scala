/*
 * Declares an unchecked exception type with no message or extra fields.
 */
package com.jalnerex.alfa.obfuscated

class LicenseException extends RuntimeException
