/*
 * Singleton that supplies a value's defaults: the shared default expression from Builtins$ and the
 * model from AnnotationFormatter$ as its context.
 */
package com.jalnerex.alfa.obfuscated;

public final class EmptyValueDefaults { 

   public Expression2 defaultValue()
    {
        return Builtins$.MODULE$.defaultExpression();
    }
    public DataType defaultContext()
     {
        return AnnotationFormatter$.MODULE$.getModel();
    }

  
    // Singleton - pattern

    public static EmptyValueDefaults MODULE$;

    private EmptyValueDefaults() {
    }

    static {
    	MODULE$ = new EmptyValueDefaults();
    }

    // END Singleton
  
    
   
}
