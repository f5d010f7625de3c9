/*
 * Exception whose auxiliary constructors pass null for an omitted message or cause.
 */
package com.jalnerex.alfa.obfuscated

class ProcessingException(message: String, cause: Throwable) extends Exception(message: String, cause: Throwable) {
    def this(message: String) = {
        this(message, null)
    }

    def this() = {
        this(null, null)
    }
}
