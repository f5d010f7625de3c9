package com.jalnerex.alfa.compiler

import com.jalnerex.alfa.obfuscated._

import scala.collection.Seq

/**
 * The declarations among a list of model holders (an export's nodes: namespaces and declarations),
 * in their order.
 */
object ListConverter {
  def convert(seq: Seq[ModelHolder]): Seq[TypeBase] = seq.collect { case t: TypeBase => t }

  def toSeq(seq: Seq[ModelHolder]): Seq[TypeBase] = convert(seq)

  def toScala(seq: Seq[ModelHolder]): Seq[TypeBase] = convert(seq)
}
