package com.jalnerex.alfa.obfuscated

/**
 * The settings of the documentation's page writer (HtmlPageWriter); the pages take the defaults.
 */
class PageWriterConfig
