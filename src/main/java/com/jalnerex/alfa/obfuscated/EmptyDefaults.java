/*
 * Holds two shared empty values: emptyItems returns the empty immutable list cast to a Seq of
 * SupportItem, and emptySetting returns None typed as an Option of Definition.
 */
package com.jalnerex.alfa.obfuscated;

public final class EmptyDefaults
{
    public static EmptyDefaults MODULE$;

    static {
        new EmptyDefaults();
    }

    public scala.collection.Seq<SupportItem> emptyItems()
    {
        return (scala.collection.Seq) scala.collection.immutable.Nil$.MODULE$;
    }

    public scala.Option<com.jalnerex.alfa.obfuscated.Definition> emptySetting()
    {
        return (scala.Option) scala.None$.MODULE$;
    }

    private EmptyDefaults()
    {
        MODULE$ = this;
    }
}
