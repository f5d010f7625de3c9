/*
 * Singleton that builds a LicenseInfo from a date, a LicenseTier and a list of feature strings,
 * and splits one back into a Tuple3 of those values; its toString reports ValidatedLicenseInfo
 * rather than the built type's name.
 */
package com.jalnerex.alfa.obfuscated;

import java.time.LocalDate;
import java.util.List;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;

public final class ValidatedLicenseInfoCompanion extends AbstractFunction3<LocalDate, LicenseTier, List<String>, LicenseInfo> implements Serializable
{
    public static ValidatedLicenseInfoCompanion MODULE$;

    static 
    {
        new ValidatedLicenseInfoCompanion();
    }

    public final String toString() 
    {
        return "ValidatedLicenseInfo";
    }

    public LicenseInfo apply(final LocalDate date, final LicenseTier licenseTier, final List<String> features) {
        // The arguments are passed straight to the constructor; this method checks none of them.
        return new LicenseInfo(date, licenseTier, features);
    }

    public Option<Tuple3<LocalDate, LicenseTier, List<String>>> unapply(final LicenseInfo info) 
    {
        // A null info gives None; otherwise the date, tier and feature list come back in
        // constructor order.
        return (Option<Tuple3<LocalDate, LicenseTier, List<String>>>)((info == null) ? None$.MODULE$ : new Some(new Tuple3(info.date(), info.tier(), info.features())));
    }

    // Returns the singleton module instance
    private Object moduleInstance() 
    {
        return ValidatedLicenseInfoCompanion.MODULE$;
    }

    private ValidatedLicenseInfoCompanion() 
    {
        ValidatedLicenseInfoCompanion.MODULE$ = this;
    }
}
