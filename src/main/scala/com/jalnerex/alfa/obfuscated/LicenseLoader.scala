/*
 * Finds a license text, parses it and answers whether a paid license is active and whether a
 * feature is enabled. Construction runs loadLicense once, and it reuses the license already stored
 * in LicenseHolder or parses new settings and stores them there. Settings come from the first
 * source found: the ALFA_HOME environment path, the ALFA_HOME system property path, a classpath
 * resource, then the ALFA_LICENSE variable.
 */
package com.jalnerex.alfa.obfuscated

import java.io.{ByteArrayInputStream, File, FileInputStream, InputStream}
import java.nio.file.{Files, Paths}
import java.time.LocalDate
import java.util
import java.util.Properties

class LicenseLoader {

  private def getFileName = fileName
  private def getLicenseInfo = licenseInfo
  private def getWarning = warning
  private def setWarning(warning: String):Unit = {
    this.warning = warning
  }

  /**
   * Must stay above licenseInfo, because vals initialise in order and loadLicense reads this name.
   */
  private val fileName = "alfa-license.txt"

  private val licenseInfo: ValidatedLicenseInfo = loadLicense

  private var warning : String = null

  private def loadLicense: ValidatedLicenseInfo = try {

    if ( LicenseLoader.getCurrentLicense != null) {
      return LicenseLoader.getCurrentLicense
    }
    val licenseMap = readSettings
    val v = new LicenseVerifier
    val loadedLicense: ValidatedLicenseInfo = v.parseLicense(licenseMap)
    LicenseLoader.setCurrentLicense(loadedLicense)
    loadedLicense
  } catch {
    case ignored: Throwable =>
      // Any failure yields this license, whose LocalDate.MIN expiry and Free tier make
      // isActivePaid false.
      ValidatedLicenseInfo(LocalDate.MIN, LicenseTier.Free, util.List.of())
  }

  private def readSettings: util.HashMap[String, String] = {
    val license = new util.HashMap[String, String]
    val alfaHome = System.getenv("ALFA_HOME")
    val aLFAHOMEFileString = Paths.get(alfaHome + File.separator + getFileName)
    if (alfaHome != null && !Files.exists(aLFAHOMEFileString)) {
      setWarning("ALFA_HOME environment variable value (" + alfaHome + ") does not result in a valid path " + aLFAHOMEFileString + ". Some features may fail.")
    }
    val alfaHomeProp = System.getProperty("ALFA_HOME", "")
    val aLFAHOMEPropFileString = Paths.get(alfaHomeProp + File
      .separator + getFileName)
    if (alfaHomeProp.length > 0 && !Files.exists(aLFAHOMEPropFileString)) {
      setWarning("ALFA_HOME system property value (" + alfaHomeProp + ") does not result in a valid path " + aLFAHOMEPropFileString + ". Some features may fail.")
    }
    val alfaLicProp = System.getenv("ALFA_LICENSE")
    val resourceAsStream = getClass.getResourceAsStream("/" + getFileName)
    val is: InputStream =
      if (Files.exists(aLFAHOMEFileString)) new FileInputStream(aLFAHOMEFileString.toFile)
      else if (Files.exists(aLFAHOMEPropFileString)) new FileInputStream(aLFAHOMEPropFileString.toFile)
      else if (resourceAsStream != null) getClass.getResourceAsStream("/" + getFileName)
      else if (alfaLicProp != null) {
        // Semicolons stand for line breaks, so "a=1; b=2" becomes the two property lines a=1 and
        // b=2.
        val prettyLicensePassedInEnvVar = alfaLicProp.split(";").map(l => l.trim).mkString("\n")
        new ByteArrayInputStream(prettyLicensePassedInEnvVar.getBytes)
      }
      else null
    if (is != null) {
      val p = new Properties
      p.load(is)
      p.forEach((o: AnyRef, o1: AnyRef) => license.put(o.toString, o1.toString))
    }
    license
  }

  /**
   * Expiry must be strictly after today, so a license ending today already counts as inactive.
   */
  def isActivePaid: Boolean = getLicenseInfo.getExpiryDate
    .isAfter(LocalDate.now()) && (getLicenseInfo.getLicenseType != LicenseTier.Free)

  // A paid license without listed features enables everything; otherwise the feature
  // must equal a listed entry or lie beneath it.
  def isFeatureEnabled(feature: String): Boolean = {
    if (isActivePaid && getLicenseInfo.getFeatures.isEmpty) return true
    // With features ["export"], "export.csv" matches but "exporter" does not, because the prefix
    // must end with a dot.
    getLicenseInfo.getFeatures.stream().filter(
      (entry: String) => feature == entry || feature.startsWith(entry + ".")).count() > 0
  }

  def printValidity(args: Array[String]):Unit = {
    println(isActivePaid)
  }

}

/**
 * Reads and writes the process-wide license in LicenseHolder, which loadLicense checks before
 * parsing anything.
 */
object LicenseLoader {

  def setCurrentLicense(info: ValidatedLicenseInfo): Unit =  LicenseHolder.MODULE$.setLicense(info)
  def getCurrentLicense : ValidatedLicenseInfo = LicenseHolder.MODULE$.getLicense

}
