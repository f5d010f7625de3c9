/*
 * Singleton that supplies field defaults and builds FieldDef values with them. createField places
 * the new field at the shared default expression, gives it the AnnotationFormatter$ model as
 * context and a false flag, and sets modifiers after construction. A mutable name, starting empty,
 * lives on the single shared instance.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;

public final class TypeDefinitionBuilder {

    public Expression2 defaultValue() {
        return Builtins$.MODULE$.defaultExpression();
    }

    public DataType defaultContext() {
        return AnnotationFormatter$.MODULE$.getModel();
    }

    public boolean defaultFlag() {
        return false;
    }

    public Option<Declaration> defaultDeclaration() {
        return (Option) None$.MODULE$;
    }

    public Option<Documentation> defaultDocumentation() {
        return (Option) None$.MODULE$;
    }

    public boolean defaultEnabled() {
        return false;
    }

    /**
     * The same default expression is both the field's location and the position of its identifier.
     * The two Option slots are None, and modifiers are set after construction.
     */
    public FieldDef createField(String name, Attribute typeSpec, Modifiers modifiers, boolean optional) {
        BuiltinExpression location = Builtins$.MODULE$.defaultExpression();
        FieldDef res = new FieldDef(location, this.defaultContext(), this.defaultFlag(), Identifiers.MODULE$.of(location, name), typeSpec, (Option) None$.MODULE$, (Option) None$.MODULE$, optional);
        res.setModifiers(modifiers);
        return res;
    }

    public boolean defaultActive() {
        return false;
    }

    // Singleton - pattern

    public static TypeDefinitionBuilder MODULE$;

    private TypeDefinitionBuilder() {
    	// Starts empty; because only MODULE$ exists, a value set later is seen by every user of
    	// this singleton.
    	name = "";
    }

    static {
    	MODULE$ = new TypeDefinitionBuilder();
    }



    // END Singleton
  
    
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
   

}
