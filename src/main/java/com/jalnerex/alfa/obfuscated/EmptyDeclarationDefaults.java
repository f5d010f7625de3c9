/*
 * Singleton that supplies empty default values for building a declaration. Each optional part is
 * None, each list is the empty Nil, the flag is false, annotations are the empty set from
 * AnnotationsCompanion, and the context is the model from AnnotationFormatter$. The raw Option and
 * Seq casts let the single None$ and Nil$ objects stand in for any element type.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.collection.Seq;
import scala.collection.immutable.Map;
import scala.collection.immutable.Nil$;

public final class EmptyDeclarationDefaults {

    /**
     * None means the declaration has no Compiler source.
     */
    public Option<com.jalnerex.alfa.compiler.Compiler> defaultSource()
     {
        return (Option) None$.MODULE$;
    }
    /**
     * The same shared default expression that the other default holders use.
     */
    public Expression2 defaultValue()
     {
        return Builtins$.MODULE$.defaultExpression();
    }
    /**
     * An empty annotation set, not null, so callers can read it without a null check.
     */
    public Annotations defaultRange()
     {
        return AnnotationsCompanion.MODULE$.empty();
    }
    /**
     * The context comes from AnnotationFormatter$.getModel, not from a new DataType.
     */
    public DataType defaultContext()
     {
        return AnnotationFormatter$.MODULE$.getModel();
    }
    public Seq<Item2> defaultItems()
     {
        return (Seq) Nil$.MODULE$;
    }
    /**
     * None here means no constraint list was given, which is distinct from an empty list.
     */
    public Option<Seq<Constraint>> defaultConstraintList()
     {
        return (Option) None$.MODULE$;
    }
    /**
     * None means no attribute map was given.
     */
    public Option<Map<String,Attribute>> defaultMap()
     {
        return (Option) None$.MODULE$;
    }
    public Option<Declaration2> defaultDeclaration2Option()
     {
        return (Option) None$.MODULE$;
    }
    public Seq<Declaration2> defaultDeclaration2List()
     {
        return (Seq) Nil$.MODULE$;
    }
   
    public Seq<Extra> defaultExtraList()
     {
        return (Seq) Nil$.MODULE$;
    }
    public Option<Extension> defaultExtensionOption()
     {
        return (Option) None$.MODULE$;
    }
    
    
    public Seq<Overload> defaultOverloadList()
     {
        return (Seq) Nil$.MODULE$;
    }
    public Seq<Alias> defaultAliasList()
     {
        return (Seq) Nil$.MODULE$;
    }
   
    /**
     * New declarations start disabled.
     */
    public boolean defaultEnabled()
     {
        return false;
    }
    public Seq<Entry> defaultEntryList()
     {
        return (Seq) Nil$.MODULE$;
    }
    
  
   

    // Singleton - pattern

    public static EmptyDeclarationDefaults MODULE$;

    private EmptyDeclarationDefaults() {
    }

    static {
    	MODULE$ = new EmptyDeclarationDefaults();
    }

    // END Singleton
   

}
