/*
 * Forwards each call unchanged to LicenseSettings, exposing its description, vendor, allow list,
 * license name and access check.
 */
package com.jalnerex.alfa.obfuscated

object LicenseFacade {
  def getDescription = LicenseSettings.description
  def getVendor = LicenseSettings.vendor
  def getPackageAllowList = LicenseSettings.packageAllowList
  def getLicenseName = LicenseSettings.licenseName
  def checkAccess(allowed: Set[String], scope : D3SupportModel, packName: String, names: List[String]) = LicenseSettings.checkAccess(allowed, scope, packName, names)
}
