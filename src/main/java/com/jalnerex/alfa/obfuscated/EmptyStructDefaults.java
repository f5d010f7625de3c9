/*
 * Singleton that supplies empty defaults for building a struct. The value is the shared default
 * expression, the context is the AnnotationFormatter$ model, and annotations are the empty set.
 * The constraint list and attribute map are None, and the attribute and entry lists are Nil. Raw
 * casts let None$ and Nil$ serve as any element type.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.collection.Seq;
import scala.collection.immutable.Map;
import scala.collection.immutable.Nil$;

public final class EmptyStructDefaults {

   public Expression2 defaultValue()
    {
        return Builtins$.MODULE$.defaultExpression();
    }
    public DataType defaultContext()
     {
        return AnnotationFormatter$.MODULE$.getModel();
    }
    public Annotations defaultRange()
     {
        return AnnotationsCompanion.MODULE$.empty();
    }
    /**
     * None means no constraints were given, which is distinct from an empty list.
     */
    public Option<Seq<Constraint>> defaultConstraintList()
     {
        return (Option) None$.MODULE$;
    }
    /**
     * None means no attribute map was given, while defaultAttributeList gives an empty sequence.
     */
    public Option<Map<String,Attribute>> defaultMap()
     {
        return (Option) None$.MODULE$;
    }
    public Seq<Attribute> defaultAttributeList()
     {
        return (Seq) Nil$.MODULE$;
    }
    public Seq<Entry> defaultEntryList()
     {
        return (Seq) Nil$.MODULE$;
    }
    
     

    // Singleton - pattern

    public static EmptyStructDefaults MODULE$;

    private EmptyStructDefaults() {
    }

    static {
    	MODULE$ = new EmptyStructDefaults();
    }

    // END Singleton
   
    
}
