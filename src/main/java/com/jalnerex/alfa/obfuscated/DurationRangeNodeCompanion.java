/*
 * Serializable singleton that builds DurationRangeNode values from a Compiler and two Declaration
 * bounds. Unlike the numeric range companions, it takes the source directly instead of as an
 * Option and offers no default for it. As an AbstractFunction3 it can be used as a function, and
 * apply forwards to create.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.Compiler;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;

public final class DurationRangeNodeCompanion extends AbstractFunction3<Compiler,Declaration,Declaration,DurationRangeNode> implements Serializable {

    
    @Override
    public final String toString() {
       return "DurationRangeNode";
    }

    public DurationRangeNode create(Compiler source, Declaration lower, Declaration upper) {  
        return new DurationRangeNode(source, lower, upper);
    }

    
    

    


 
 
    /**
     * A null node gives None; otherwise source, lower and upper are returned in order.
     */
    public Option<Tuple3<Compiler, Declaration, Declaration>> toTuple(DurationRangeNode x)
    { 
      if(x==null) { return (Option) None$.MODULE$; }
      else { return new Some(new Tuple3(x.source(), x.lower(), x.upper())); }
     
    }

    @Override
    public DurationRangeNode apply(Compiler source, Declaration lower, Declaration upper) {
        return create(source, lower, upper);
    }


    // Singleton - pattern

    public static DurationRangeNodeCompanion MODULE$;

    private DurationRangeNodeCompanion() {
    }

    static {
    	MODULE$ = new DurationRangeNodeCompanion();
    }
    /**
     * Deserialization returns MODULE$ so a single instance stays in use.
     */
    private Object readResolve() {
    	return MODULE$; 
    }

    // END Singleton

    
    
}
