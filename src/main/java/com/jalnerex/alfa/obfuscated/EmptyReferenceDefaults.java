/*
 * Singleton that supplies empty defaults for building a reference. The value is the shared default
 * expression, the context is the AnnotationFormatter$ model, the fault is None, and the item and
 * entry lists are Nil. The raw casts let None$ and Nil$ fit any element type.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.collection.Seq;
import scala.collection.immutable.Nil$;

public final class EmptyReferenceDefaults {

   public Expression2 defaultValue()
    {
        return Builtins$.MODULE$.defaultExpression();
    }
    public DataType defaultContext()
     {
        return AnnotationFormatter$.MODULE$.getModel();
    }
    /**
     * None means the reference carries no Fault.
     */
    public Option<Fault> defaultFaultOption() {
        return (Option) None$.MODULE$;
    }
    public Seq<Item2> defaultItems() {
        return (Seq) Nil$.MODULE$;
    }
    public Seq<Entry> defaultEntryList() {
        return (Seq) Nil$.MODULE$;
    }

  
    // Singleton - pattern

    public static EmptyReferenceDefaults MODULE$;

    private EmptyReferenceDefaults() {
    }

    static {
		MODULE$ = new EmptyReferenceDefaults();
    }

    // END Singleton
  
    
   
}
