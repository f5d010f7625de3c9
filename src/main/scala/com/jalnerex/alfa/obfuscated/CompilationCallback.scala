package com.jalnerex.alfa.obfuscated

/**
 * What a validation context is handed beside the compiled model: a class loader that already holds
 * the model's Java classes, or null to have them generated and compiled (ModelClassCache).
 */
class CompilationCallback(val classLoader: ClassLoader)
