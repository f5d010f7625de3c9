/*
 * Serializable singleton that builds IntRangeNode values from an optional source and two Fault
 * bounds. As an AbstractFunction3 it can be passed as a three-argument function, and apply
 * forwards to create. toTuple turns a node back into source, lower and upper.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.Compiler;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;

public final class IntRangeNodeCompanion extends AbstractFunction3<Option<Compiler>,Fault,Fault,IntRangeNode> implements Serializable {

    /**
     * defaultSource and defaultLabel both return None, meaning no Compiler is attached.
     */
    public Option<Compiler> defaultSource()
     {
        return (Option) None$.MODULE$;
    }
 
    @Override
    public final String toString() {
       return "IntRangeNode";
    }

    /**
     * The bounds are stored as given; nothing here checks their order.
     */
    public IntRangeNode create(Option<Compiler> source, Fault lower, Fault upper) {  
        return new IntRangeNode(source, lower, upper);
    }

    
    

    
  
    public Option<Compiler> defaultLabel()
     {
        return (Option) None$.MODULE$;
    }
    
  
    
    /**
     * A null node gives None instead of a tuple.
     */
    public Option<Tuple3<Option<Compiler>, Fault, Fault>> toTuple(IntRangeNode x)
    { 
      if(x==null) { return (Option) None$.MODULE$; }
      else { return new Some(new Tuple3(x.source(), x.lower(), x.upper())); }
     
    }

    @Override
    public IntRangeNode apply(Option<Compiler> source, Fault lower, Fault upper) {
        return create(source, lower, upper);
    }


    // Singleton - pattern

    public static IntRangeNodeCompanion MODULE$;

    private IntRangeNodeCompanion() {
    }

    static {
    	MODULE$ = new IntRangeNodeCompanion();
    }
    /**
     * Deserialization returns MODULE$ so a single instance stays in use.
     */
    private Object readResolve() {
    	return MODULE$; 
    }

    // END Singleton

    
   
}
