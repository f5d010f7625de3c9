package com.jalnerex.alfa.obfuscated;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Singleton that turns a throwable into the text of its stack trace, causes included.
 */
public final class ThrowableFormatter {
    public static ThrowableFormatter MODULE$;

    public String format(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    private ThrowableFormatter() {
        MODULE$ = this;
    }
    static {
        new ThrowableFormatter();
    }
}
