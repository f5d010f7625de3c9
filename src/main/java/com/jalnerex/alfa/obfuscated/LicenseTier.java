/*
 * Names the four license tiers that LicenseVerifier looks up with valueOf.
 */
package com.jalnerex.alfa.obfuscated;

enum LicenseTier
{
    Free,

    Evaluation,

    Professional,

    Enterprise
}
