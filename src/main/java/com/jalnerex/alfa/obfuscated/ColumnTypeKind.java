/*
 * Enumeration of five column kinds with toColumnType, which maps a kind to one of three built-in
 * types from SimpleTypeCompanion. The private constructor creates the values once and publishes
 * the singleton through MODULE$. toColumnType compares its argument with each value in turn using
 * equals and stops at the first match; a value that matches none of them raises MatchError.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration$Value;
import scala.MatchError;

public final class ColumnTypeKind extends com.jalnerex.alfa.compiler.NamedEnumeration
{
    public static ColumnTypeKind MODULE$;
    private final Enumeration$Value caseValue;
    private final Enumeration$Value idxValue;
    private final Enumeration$Value idxAltValue;
    private final Enumeration$Value setValue;
    private final Enumeration$Value tImplValue;

    static 
    {
        new ColumnTypeKind();
    }

    public Enumeration$Value caseValue() 
    {
        return this.caseValue;
    }

    public Enumeration$Value idxValue() 
    {
        return this.idxValue;
    }

    public Enumeration$Value idxAltValue() 
    {
        return this.idxAltValue;
    }

    public Enumeration$Value setValue() 
    {
        return this.setValue;
    }

    public Enumeration$Value tImplValue() 
    {
        return this.tImplValue;
    }

    public ClassType toColumnType(final Enumeration$Value v) 
    {
        final Enumeration$Value caseValue = this.caseValue();

        // Each check allows for a null field: then only a null argument matches, while a non-null
        // field is compared with equals.
        if (caseValue == null) 
        {
            if (v == null) {
                return SimpleTypeCompanion.MODULE$.getBuiltinEighth();
            }
        }
        else if (caseValue.equals(v)) 
        {
            return SimpleTypeCompanion.MODULE$.getBuiltinEighth();
        }

        // Both index kinds lead to the same built-in type, so passing idxAltValue() fails the
        // first check and returns getBuiltinSeventh at one of the next two checks.
        final Enumeration$Value indexValue1 = this.idxValue();

        if (indexValue1 == null) 
        {
            if (v == null) {
                return SimpleTypeCompanion.MODULE$.getBuiltinSeventh();
            }
        }
        else if (indexValue1.equals(v)) 
        {
            return SimpleTypeCompanion.MODULE$.getBuiltinSeventh();
        }

        final Enumeration$Value indexValue2 = this.idxAltValue();

        if (indexValue2 == null) 
        {
            if (v == null) {
                return SimpleTypeCompanion.MODULE$.getBuiltinSeventh();
            }
        }
        else if (indexValue2.equals(v)) 
        {
            return SimpleTypeCompanion.MODULE$.getBuiltinSeventh();
        }

        // For example, setValue() fails the three checks above, matches here and returns
        // getBuiltinNinth.
        final Enumeration$Value setValue = this.setValue();

        if (setValue == null) 
        {
            if (v == null) {
                return SimpleTypeCompanion.MODULE$.getBuiltinNinth();
            }
        }
        else if (setValue.equals(v)) 
        {
            return SimpleTypeCompanion.MODULE$.getBuiltinNinth();
        }
        // The last kind shares its result with the first: tImplValue() and caseValue() both yield
        // getBuiltinEighth.
        final Enumeration$Value tImplValue = this.tImplValue();

        if (tImplValue == null) 
        {
            if (v == null) {
                return SimpleTypeCompanion.MODULE$.getBuiltinEighth();
            }
        }
        else if (tImplValue.equals(v)) 
        {
            return SimpleTypeCompanion.MODULE$.getBuiltinEighth();
        }
        // Any unmatched value ends here, including null when every field is non-null.
        throw new MatchError((Object)v);
    }

    private ColumnTypeKind() 
    {
        ColumnTypeKind.MODULE$ = this;
        this.caseValue = this.Value("$Case");
        this.idxValue = this.Value("$Idx");
        this.idxAltValue = this.Value("$Idx");
        this.setValue = this.Value("$Set");
        this.tImplValue = this.Value("$TImpl");
    }
}
