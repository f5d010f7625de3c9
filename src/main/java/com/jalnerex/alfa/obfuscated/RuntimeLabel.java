/*
 * Memberless annotation kept at run time, so reflection can detect it.
 */
package com.jalnerex.alfa.obfuscated;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeLabel {
}
