package com.jalnerex.alfa.obfuscated

import java.time.Duration

// Literals

trait DurationLiteral extends Literal {
    /**
     * The literal's value, held as a java.time Duration.
     */
    val operator : Duration }
