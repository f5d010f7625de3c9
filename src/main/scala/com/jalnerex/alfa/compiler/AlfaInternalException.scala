package com.jalnerex.alfa.compiler

/**
 * A fault in the compiler itself rather than in the model it compiles.
 */
class AlfaInternalException(message: String) extends RuntimeException(message)
