/*
 * Singleton that supplies field defaults and turns any FieldDef into a ResolvedFieldDef. The
 * defaults are the shared expression, the AnnotationFormatter$ model, a false flag, and None for
 * both kind and mode.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration;
import scala.None$;
import scala.Option;

public final class FieldConverter {

    public Expression2 defaultValue() {
        return Builtins$.MODULE$.defaultExpression();
    }

    public DataType defaultContext() {
        return AnnotationFormatter$.MODULE$.getModel();
    }

    public boolean defaultFlag() {
        return false;
    }

    public Option<Enumeration.Value> defaultKind() {
        return (Option) None$.MODULE$;
    }

    /**
     * An input that is already a ResolvedFieldDef comes back as the same instance, and the given
     * kind is ignored. Any other field is copied with its location, type, flag, declaration and
     * attribute, and the given kind is attached.
     */
    public ResolvedFieldDef convert(FieldDef field, Option<Enumeration.Value> kind) {
        if (field instanceof ResolvedFieldDef) {
            return ((ResolvedFieldDef) field);
        } else {
            return new ResolvedFieldDef(field.location(), field.dataType(), field.flag(), field.declaration(), field.attribute(), kind);
        }
    }

    public Option<Enumeration.Value> defaultMode() {
        return (Option) None$.MODULE$;
    }

    // Singleton - pattern

    public static FieldConverter MODULE$;

    private FieldConverter() {
    }

    static {
        MODULE$ = new FieldConverter();
    }

    // END Singleton

}
