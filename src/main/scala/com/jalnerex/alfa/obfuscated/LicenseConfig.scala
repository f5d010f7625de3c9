package com.jalnerex.alfa.obfuscated

/**
 * Whether the tools run under a paid licence that is in force (see LicenseLoader); output made
 * without one says so.
 */
class LicenseConfig {
  def isLicensed(): Boolean = new LicenseLoader().isActivePaid
}
