package com.jalnerex.alfa.obfuscated

/**
 * A tool could not compile what it was given: an importer its settings or input, the in-memory
 * compile (ModelClassCache) the Java generated from a model.
 */
class CompilationException(message: String) extends RuntimeException(message)
