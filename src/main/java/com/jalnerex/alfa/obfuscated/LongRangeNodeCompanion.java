/*
 * Serializable singleton that builds LongRangeNode values from an optional source and two LongNode
 * bounds. It extends AbstractFunction3, so it can be used as a three-argument function, and apply
 * forwards to create. toTuple takes a node apart into its three fields for matching.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.Compiler;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;

public final class LongRangeNodeCompanion extends AbstractFunction3<Option<Compiler>,LongNode,LongNode,LongRangeNode> implements Serializable {

    /**
     * defaultSource and defaultLabel both return None, meaning no Compiler is attached.
     */
    public Option<Compiler> defaultSource()
     {
        return (Option) None$.MODULE$;
    }
 
    @Override
    public final String toString() {
       return "LongRangeNode";
    }

    /**
     * The bounds are stored as given; nothing here checks that lower is below upper.
     */
    public LongRangeNode create(Option<Compiler> source, LongNode lower, LongNode upper) {  
        return new LongRangeNode(source, lower, upper);
    }

    
    

    
  
    public Option<Compiler> defaultLabel()
     {
        return (Option) None$.MODULE$;
    }
    
  
    
    /**
     * A null node gives None; otherwise source, lower and upper are returned in order.
     */
    public Option<Tuple3<Option<Compiler>, LongNode, LongNode>> toTuple(LongRangeNode x)
    { 
      if(x==null) { return (Option) None$.MODULE$; }
      else { return new Some(new Tuple3(x.source(), x.lower(), x.upper())); }
     
    }

    @Override
    public LongRangeNode apply(Option<Compiler> source, LongNode lower, LongNode upper) {
        return create(source, lower, upper);
    }


    // Singleton - pattern

    public static LongRangeNodeCompanion MODULE$;

    private LongRangeNodeCompanion() {
    }

    static {
    	MODULE$ = new LongRangeNodeCompanion();
    }
    /**
     * Deserialization returns MODULE$ so a single instance stays in use.
     */
    private Object readResolve() {
    	return MODULE$; 
    }

    // END Singleton

    
   
}
