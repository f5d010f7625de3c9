/*
 * Serializable singleton that builds DoubleNode values and supplies their defaults: the double
 * kind and the shared default expression from Builtins$. create always makes a new DoubleNode, and
 * toTuple takes one apart into its kind and number for matching.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;

public final class DoubleNodeCompanion implements Serializable {

    /**
     * defaultKind and defaultMode both return the same double kind.
     */
    public Enumeration.Value defaultKind()
     {
        return NodeKinds$.MODULE$.doubleKind();
    }
    
    /**
     * The arguments are ignored, and the same default expression comes back for any kind or
     * number.
     */
    public Expression2 defaultValue(Enumeration.Value kind, Option<Object> number)
     {
        return Builtins$.MODULE$.defaultExpression();
    }
    


    @Override
    public final String toString() {
       return "DoubleNode";
    }

    public DoubleNode create(Enumeration.Value kind, Option<Object> number, Expression2 value) {  
        return new DoubleNode(kind, number, value);
    }

    
    


    public Enumeration.Value defaultMode()
     {
        return NodeKinds$.MODULE$.doubleKind();
    }
    
    public Expression2 defaultOption(Enumeration.Value kind, Option<Object> number)
     {
        return Builtins$.MODULE$.defaultExpression();
    }
    

 
 
    /**
     * A null node gives None instead of throwing; otherwise the value expression is left out and
     * only the kind and number are returned.
     */
    public Option<Tuple2<Enumeration.Value, Option<Object>>> toTuple(DoubleNode x)
    { 
      if(x==null) { return (Option) None$.MODULE$; }
      else { return new Some(new Tuple2(x.kind(), x.number())); }
     
    }


    // Singleton - pattern

    public static DoubleNodeCompanion MODULE$;

    private DoubleNodeCompanion() {
    }

    static {
    	MODULE$ = new DoubleNodeCompanion();
    }
    /**
     * Deserialization swaps any copy for MODULE$, so a single instance stays in use.
     */
    private Object readResolve() {
    	return MODULE$; 
    }

    // END Singleton

    
}
