/*
 * Forwards statements and expressions to StatementRenderer.format to get their text form.
 */
package com.jalnerex.alfa.runtime.spark.obfuscated

import jalnerex.alfa.runtime.model.{IExpression, Statement}

object StatementFormatter {
  def format(s: Statement): String = {
    StatementRenderer.format(s)
  }

  def format(s: IExpression): String = {
    StatementRenderer.format(s)
  }
}
