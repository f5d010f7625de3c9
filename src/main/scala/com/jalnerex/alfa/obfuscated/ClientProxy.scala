package com.jalnerex.alfa.obfuscated

import org.eclipse.lsp4j.services.LanguageClient

/**
 * The hub's hold on the editor: reports go to the user as error messages of the client.
 */
class ClientProxy(client: LanguageClient) extends LspClientLogger(client) {
  def report(msg: String): Unit = error(msg)
}
