package com.jalnerex.alfa.compiler

import com.jalnerex.alfa.obfuscated.{AlfaPackageCheck, LicenseLoader}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The licence check the compile result runs: which namespaces count, and what an absent licence enables. */
class LicenseTest {

  @Test def withoutLicenceNoNamespaceIsEnabled(): Unit = {
    val loader = new LicenseLoader
    assertFalse(loader.isActivePaid)
    assertFalse(loader.isFeatureEnabled("com.acme.orders"))
    assertFalse(loader.isFeatureEnabled("alfa.db"))
  }

  @Test def userNamespacesAreExportedAndTheToolsOwnAreNot(): Unit = {
    assertTrue(AlfaPackageCheck.MODULE$.isExternal("com.acme.orders"))
    assertFalse(AlfaPackageCheck.MODULE$.isExternal("alfa.db"))
    assertFalse(AlfaPackageCheck.MODULE$.isExternal("jalnerex.alfa.test"))
  }
}
