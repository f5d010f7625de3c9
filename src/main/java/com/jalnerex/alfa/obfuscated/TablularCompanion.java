/*
 * Singleton that wraps a StructDef into a Tablular through apply and unwraps it through unapply;
 * as a one-argument function object it can also be mapped over struct definitions.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class TablularCompanion extends AbstractFunction1<StructDef, Tablular> implements Serializable
{
    public static TablularCompanion MODULE$;

    static 
    {
        new TablularCompanion();
    }

    public final String toString() 
    {
        return "Tablular";
    }

    public Tablular apply(final StructDef structDef) 
    {
        return new Tablular(structDef);
    }

    public Option<StructDef> unapply(final Tablular tablular) 
    {
        // A null argument yields None; any other value yields Some holding its struct definition.
        return (Option<StructDef>)((tablular == null) ? None$.MODULE$ : new Some(tablular.structDef()));
    }

    // Returns the singleton module instance
    private Object readResolve() 
    {
        return TablularCompanion.MODULE$;
    }

    private TablularCompanion() 
    {
        TablularCompanion.MODULE$ = this;
    }
}
