package com.jalnerex.alfa.obfuscated

/**
 * What an editor-side visitor answers for a node: go on into its children, or skip them.
 */
object VisitAction {
  def proceed(): VisitKind.Value = VisitKind.Continue

  def skip(): VisitKind.Value = VisitKind.Stop
}
