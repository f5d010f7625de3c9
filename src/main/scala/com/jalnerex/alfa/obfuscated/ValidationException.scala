/*
 * ProcessingException whose cause must be an Exception; the one-argument form passes a null cause.
 */
package com.jalnerex.alfa.obfuscated

class ValidationException(message: String, cause: Exception) extends ProcessingException(message: String, cause: Throwable) {
    def this(message: String) = {
        this(message, null)
    }
}
