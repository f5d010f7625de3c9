/*
 * Holds a parsed license's expiry date, tier and feature list. LicenseLoader reads them through
 * getters to decide paid status and enabled features.
 */
package com.jalnerex.alfa.obfuscated

import java.time.LocalDate

case class ValidatedLicenseInfo(
                        private val expiryDate : LocalDate,
                        private val licenseType : com.jalnerex.alfa.obfuscated.LicenseTier,
                        private val features : java.util.List[java.lang.String]
) {
  def  getExpiryDate= expiryDate
  def  getLicenseType= licenseType
  def  getFeatures= features

}
