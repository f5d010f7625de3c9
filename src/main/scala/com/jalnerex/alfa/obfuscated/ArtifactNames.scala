package com.jalnerex.alfa.obfuscated

/**
 * Where the Java generator writes the model files (<type>.alfa.json) that the generated descriptors
 * load, under its output folder; the in-memory compile serves them from the same folder of its cache.
 */
object ArtifactNames {
  val name: String = "models"
}
