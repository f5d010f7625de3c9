/*
 * Singleton that builds a ScalarColumn from a column list, a DoubleType, a boolean flag, a label
 * and a doc string, and splits one back into those five parts. The flag travels boxed as an Object
 * wherever the generic five-argument function form is used.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple5;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction5;
import scala.runtime.BoxesRunTime;

public final class ScalarColumnCompanion extends AbstractFunction5<List<ColumnDef>, DoubleType, Object, String, String, ScalarColumn> implements Serializable
{
    public static ScalarColumnCompanion MODULE$;

    static 
    {
        new ScalarColumnCompanion();
    }

    public final String toString() 
    {
        return "ScalarColumn";
    }

    public ScalarColumn apply(final List<ColumnDef> columns, final DoubleType dataType, final boolean flag, final String label, final String doc) {
        // Primitive form for direct callers; the arguments go to the ScalarColumn constructor in
        // the same order.
        return new ScalarColumn(columns, dataType, flag, label, doc);
    }

    // Function5 entry point: the boxed flag is unboxed before delegating
    public ScalarColumn apply(final List<ColumnDef> columns, final DoubleType dataType, final Object flag, final String label, final String doc) {
        // A null flag unboxes to false, while an object that is not a Boolean fails with
        // ClassCastException.
        return apply(columns, dataType, BoxesRunTime.unboxToBoolean(flag), label, doc);
    }

    public Option<Tuple5<List<ColumnDef>, DoubleType, Object, String, String>> unapply(final ScalarColumn column) {
        // The flag is boxed so it fits the Object slot of the Tuple5; a null column gives None.
        return (Option<Tuple5<List<ColumnDef>, DoubleType, Object, String, String>>)((column == null) ? None$.MODULE$ : new Some(new Tuple5(column.columns(), column.dataType(), BoxesRunTime.boxToBoolean(column.flag()), column.label(), column.doc())));
    }

    // Returns the singleton module instance
    private Object readResolve() 
    {
        return ScalarColumnCompanion.MODULE$;
    }

    private ScalarColumnCompanion() 
    {
        ScalarColumnCompanion.MODULE$ = this;
    }
}
