/*
 * Singleton that builds a MetaColumn from a column list, an enumeration value for its data type, a
 * boolean flag, a label and a doc string, and splits one back into those five parts. The flag
 * travels boxed as an Object wherever the generic five-argument function form is used.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration$Value;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple5;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction5;
import scala.runtime.BoxesRunTime;

public final class MetaColumnCompanion extends AbstractFunction5<List<ColumnDef>, Enumeration$Value, Object, String, String, MetaColumn> implements Serializable
{
    public static MetaColumnCompanion MODULE$;

    static 
    {
        new MetaColumnCompanion();
    }

    public final String toString() 
    {
        return "MetaColumn";
    }

    /**
     * Primitive form for direct callers; the arguments go to the MetaColumn constructor in the
     * same order.
     */
    public MetaColumn apply(final List<ColumnDef> columns, final Enumeration$Value dataType, final boolean flag, final String label, final String doc) {
        return new MetaColumn(columns, dataType, flag, label, doc);
    }

    // Function5 entry point: the boxed flag is unboxed before delegating
    public MetaColumn apply(final List<ColumnDef> columns, final Enumeration$Value dataType, final Object flag, final String label, final String doc) {
        // A null flag unboxes to false, while an object that is not a Boolean fails with
        // ClassCastException.
        return apply(columns, dataType, BoxesRunTime.unboxToBoolean(flag), label, doc);
    }

    public Option<Tuple5<List<ColumnDef>, Enumeration$Value, Object, String, String>> unapply(final MetaColumn column) {
        // The flag is boxed on the way out so it fits the Object slot of the Tuple5; a null column
        // gives None.
        return (Option<Tuple5<List<ColumnDef>, Enumeration$Value, Object, String, String>>)((column == null) ? None$.MODULE$ : new Some(new Tuple5(column.columns(), column.dataType(), BoxesRunTime.boxToBoolean(column.flag()), column.label(), column.doc())));
    }

    // Returns the singleton module instance
    private Object moduleInstance() 
    {
        return MetaColumnCompanion.MODULE$;
    }

    private Object readResolve() 
    {
        return moduleInstance();
    }

    private MetaColumnCompanion() 
    {
        MetaColumnCompanion.MODULE$ = this;
    }
}
