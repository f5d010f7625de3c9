/*
 * Companion function for ExpressionResult, bound to one SparkExpressionCodec. apply builds a
 * result from a Dataset, an optional column and an optional label, with that codec as owner.
 * unapply splits a result back into those three values.
 */
package com.jalnerex.alfa.runtime.spark.obfuscated;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;

public class ExpressionResultFunction extends AbstractFunction3<Dataset<Row>, Option<Column>, Option<String>, ExpressionResult> implements Serializable {
    private final SparkExpressionCodec outer;

    public final String name() {
        return "ExpressionResult";
    }

    @Override
    public ExpressionResult apply(Dataset<Row> dataFrame, Option<Column> column, Option<String> label) {
        ExpressionResult expressionResult = new ExpressionResult(this.outer, dataFrame, column, label);
        return expressionResult;
    }

    public Option<Tuple3<Dataset<Row>, Option<Column>, Option<String>>> unapply(ExpressionResult result) {
        // Gives None for null; otherwise Some of the Dataset, column and label. The owning codec
        // is not part of the tuple.
        return result == null ? (Option) None$.MODULE$ : new Some(new Tuple3(result.getDataFrame(), result.getColumn(), result.getLabel()));
    }

    public ExpressionResultFunction(SparkExpressionCodec outer) {
        super();
        // A null owner is rejected with a NullPointerException, so every result built by apply
        // gets a non-null owner.
        if (outer == null) {
            throw null;
        }
        this.outer = outer;
    }
}
