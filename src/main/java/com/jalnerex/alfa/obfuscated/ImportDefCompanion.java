/*
 * Serializable singleton that builds Entry values from a Declaration and an extension flag. It
 * extends AbstractFunction2, so it can be passed as a two-argument function. The function form
 * takes the flag as Object because of the generic signature, and it unboxes the flag before
 * calling create. toTuple splits an Entry back into its declaration and boxed flag.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;

public final class ImportDefCompanion extends AbstractFunction2<Declaration,Object,Entry> implements Serializable {

    @Override
    public final String toString() {
       return "ImportDef";
    }

    public Entry create(Declaration declaration, boolean isExtension) {  
        return new Entry(declaration,isExtension);
    }

    public Option<Tuple2<Declaration,Object>> toTuple(Entry x) {
        // A null Entry gives None. Otherwise isExtension is autoboxed to fit the Object slot.
        if(x==null) { return (Option) None$.MODULE$; }
        else { return new Some<Tuple2<Declaration, Object>>(new Tuple2<>(x.declaration(), x.isExtension())); }
    }

    @Override
    public Entry apply(Declaration declaration, Object isExtension) {
        // The Object argument is unboxed to a primitive boolean with the Scala runtime's unboxing
        // helper.
        return create(declaration, BoxesRunTime.unboxToBoolean(isExtension));
    }

    // Singleton - pattern

    public static ImportDefCompanion MODULE$;

    private ImportDefCompanion() {
    }

    static {
    	MODULE$ = new ImportDefCompanion();
    }
    /**
     * Deserialization returns MODULE$ so a single instance stays in use.
     */
    private Object readResolve() {
    	return MODULE$; 
    }

    // END Singleton

}
