package com.jalnerex.alfa.compiler

import com.jalnerex.alfa.obfuscated._

import scala.collection.Seq

object ArtifactConversions {
  /**
   * Implicit: once imported, any Seq[ModelHolder] passed where a Seq[TypeBase] is expected goes
   * through ListConverter.
   */
  implicit def convert(seq: Seq[ModelHolder]): Seq[TypeBase] =
    ListConverter.convert(seq)
}
