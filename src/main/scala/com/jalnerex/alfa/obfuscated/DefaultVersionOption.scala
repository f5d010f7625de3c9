package com.jalnerex.alfa.obfuscated

/**
 * The version offered first in the impact-analysis picker: the project folder as it stands, with its
 * changes not yet committed.
 */
object DefaultVersionOption {
  def defaultVersion: String = LocalChangesMarker.MODULE$.getLabel
}
