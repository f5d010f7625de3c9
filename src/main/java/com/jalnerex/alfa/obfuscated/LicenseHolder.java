/*
 * Keeps one mutable ValidatedLicenseInfo in a single shared instance; the value is null until
 * setLicense stores one.
 */
package com.jalnerex.alfa.obfuscated;

public final class LicenseHolder
{
    public static LicenseHolder MODULE$;

    private ValidatedLicenseInfo license;

    static {
        new LicenseHolder();
    }

    public ValidatedLicenseInfo getLicense()
    {
        return license;
    }

    public void setLicense(ValidatedLicenseInfo license)
    {
        this.license = license;
    }

    private LicenseHolder()
    {
        MODULE$ = this;
        this.license = null;
    }
}
