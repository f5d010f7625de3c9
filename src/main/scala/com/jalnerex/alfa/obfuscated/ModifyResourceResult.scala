/*
 * Pairs the added log entries with the removed ones, as Java lists.
 */
package com.jalnerex.alfa.obfuscated

import java.util.List

case class ModifyResourceResult(added:List[LogEntry], removed:List[LogEntry])
