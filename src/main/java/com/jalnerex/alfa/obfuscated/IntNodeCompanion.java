/*
 * Serializable singleton for IntNode, named so by its toString. create builds a Fault from a kind,
 * an optional number and a value expression, and toTuple splits a Fault back into its kind and
 * number. The defaults are the int kind and the shared expression from Builtins$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;

public final class IntNodeCompanion implements Serializable {

    /**
     * defaultKind and defaultMode both return the int kind.
     */
    public Enumeration.Value defaultKind()
     {
        return NodeKinds$.MODULE$.intKind();
    }
    
    /**
     * The arguments are ignored, and the shared default expression comes back for any kind or
     * number.
     */
    public Expression2 defaultValue(Enumeration.Value kind, Option<Object> number)
     {
        return Builtins$.MODULE$.defaultExpression();
    }
    


    @Override
    public final String toString() {
       return "IntNode";
    }

    public Fault create(Enumeration.Value kind, Option<Object> number, Expression2 value) {  
        return new Fault(kind, number, value);
    }

    
    


    public Enumeration.Value defaultMode()
     {
        return NodeKinds$.MODULE$.intKind();
    }
    
    public Expression2 defaultOption(Enumeration.Value kind, Option<Object> number)
     {
        return Builtins$.MODULE$.defaultExpression();
    }
    

 
 
    /**
     * A null gives None; otherwise the value expression is left out and only the kind and number
     * are returned.
     */
    public Option<Tuple2<Enumeration.Value, Option<Object>>> toTuple(Fault x)
    { 
      if(x==null) { return (Option) None$.MODULE$; }
      else { return new Some(new Tuple2(x.kind(), x.number())); }
     
    }


    // Singleton - pattern

    public static IntNodeCompanion MODULE$;

    private IntNodeCompanion() {
    }

    static {
    	MODULE$ = new IntNodeCompanion();
    }
    /**
     * Deserialization returns MODULE$ so a single instance stays in use.
     */
    private Object readResolve() {
    	return MODULE$; 
    }

    // END Singleton

    
}
