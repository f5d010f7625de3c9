/*
 * Serializable singleton that builds LongNode values from a kind, an optional number and a value
 * expression. It supplies the shared default expression for the value, but unlike the int and
 * double companions it has no default kind. toTuple splits a node into its kind and number.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;

public final class LongNodeCompanion implements Serializable {

    /**
     * Both defaultValue and defaultOption ignore their arguments and return the same shared
     * expression.
     */
    public Expression2 defaultValue(Enumeration.Value kind, Option<Object> number)
     {
        return Builtins$.MODULE$.defaultExpression();
    }
    

    @Override
    public final String toString() {
       return "LongNode";
    }

    public LongNode create(Enumeration.Value kind, Option<Object> number, Expression2 value) {  
        return new LongNode(kind, number, value);
    }

    
    

 
    public Expression2 defaultOption(Enumeration.Value kind, Option<Object> number)
     {
        return Builtins$.MODULE$.defaultExpression();
    }
    

 
 
    /**
     * A null node gives None; otherwise the value expression is left out.
     */
    public Option<Tuple2<Enumeration.Value, Option<Object>>> toTuple(LongNode x)
    { 
      if(x==null) { return (Option) None$.MODULE$; }
      else { return new Some(new Tuple2(x.kind(), x.number())); }
     
    }


    // Singleton - pattern

    public static LongNodeCompanion MODULE$;

    private LongNodeCompanion() {
    }

    static {
    	MODULE$ = new LongNodeCompanion();
    }
    /**
     * Deserialization returns MODULE$ so a single instance stays in use.
     */
    private Object readResolve() {
    	return MODULE$; 
    }

    // END Singleton

    
}
