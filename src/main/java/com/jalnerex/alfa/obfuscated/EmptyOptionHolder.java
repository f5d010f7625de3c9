/*
 * Supplies one shared empty value, None typed as an Option of Element2, from its single MODULE$
 * instance.
 */
package com.jalnerex.alfa.obfuscated;

public final class EmptyOptionHolder
{
    public static EmptyOptionHolder MODULE$;

    static {
        new EmptyOptionHolder();
    }

    public scala.Option<com.jalnerex.alfa.obfuscated.Element2> emptyOption()
    {
        return (scala.Option) scala.None$.MODULE$;
    }

    private EmptyOptionHolder()
    {
        MODULE$ = this;
    }
}
