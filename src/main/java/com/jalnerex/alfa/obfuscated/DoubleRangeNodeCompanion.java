/*
 * Serializable singleton that builds DoubleRangeNode values from an optional source and two
 * DoubleNode bounds. It extends AbstractFunction3, so it can be passed wherever a three-argument
 * function is expected, and apply forwards to create. toTuple turns a node back into its three
 * parts.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.Compiler;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;

public final class DoubleRangeNodeCompanion extends AbstractFunction3<Option<Compiler>,DoubleNode,DoubleNode,DoubleRangeNode> implements Serializable {

    /**
     * defaultSource and defaultLabel both return None, meaning no Compiler is attached.
     */
    public Option<Compiler> defaultSource()
     {
        return (Option) None$.MODULE$;
    }
 
    @Override
    public final String toString() {
       return "DoubleRangeNode";
    }

    /**
     * The bounds are passed through unchanged; nothing here checks that lower is below upper.
     */
    public DoubleRangeNode create(Option<Compiler> source, DoubleNode lower, DoubleNode upper) {  
        return new DoubleRangeNode(source, lower, upper);
    }

    
    

    
  
    public Option<Compiler> defaultLabel()
     {
        return (Option) None$.MODULE$;
    }
    
  
    
    /**
     * A null node gives None; otherwise source, lower and upper are returned in that order.
     */
    public Option<Tuple3<Option<Compiler>, DoubleNode, DoubleNode>> toTuple(DoubleRangeNode x)
    { 
      if(x==null) { return (Option) None$.MODULE$; }
      else { return new Some(new Tuple3(x.source(), x.lower(), x.upper())); }
     
    }

    @Override
    public DoubleRangeNode apply(Option<Compiler> source, DoubleNode lower, DoubleNode upper) {
        return create(source, lower, upper);
    }


    // Singleton - pattern

    public static DoubleRangeNodeCompanion MODULE$;

    private DoubleRangeNodeCompanion() {
    }

    static {
    	MODULE$ = new DoubleRangeNodeCompanion();
    }
    /**
     * Deserialization returns MODULE$ so a single instance stays in use.
     */
    private Object readResolve() {
    	return MODULE$; 
    }

    // END Singleton

    
   
}
