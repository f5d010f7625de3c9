/*
 * Immutable case-class style value that bundles a Spark Dataset, an optional Column and an
 * optional label. Each value is tied to the SparkExpressionCodec instance that created it.
 * Equality and hashing follow Scala product semantics over the three fields, and equality also
 * requires the same owning codec.
 */
package com.jalnerex.alfa.runtime.spark.obfuscated;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import scala.Option;
import scala.Predef$;
import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.collection.mutable.ArrayOps$ofRef;
import scala.runtime.ScalaRunTime$;

public class ExpressionResult implements Product, Serializable {
    private final Dataset<Row> dataFrame;
    private final Option<Column> column;
    private final Option<String> label;
    /**
     * Owning codec. equals compares it by reference, so results from different codec instances are
     * never equal, even when their fields match.
     */
    public final SparkExpressionCodec outer;

    public Dataset<Row> getDataFrame() {
        return this.dataFrame;
    }

    public Option<Column> getColumn() {
        return this.column;
    }

    public Option<String> getLabel() {
        return this.label;
    }

    /**
     * A defined column takes priority and its text is shown. Otherwise the Dataset's schema field
     * names are listed, so fields id and name give "DataFrame: [ id,name ]".
     */
    public String describe() {
        if (getColumn().isDefined()) {
            return new StringBuilder(8).append("Column: ").append(getColumn().get()).toString();
        } else {
            return new StringBuilder(15).append("DataFrame: [ ").append(new ArrayOps$ofRef(Predef$.MODULE$.refArrayOps((Object[]) getDataFrame().schema().fieldNames())).mkString(",")).append(" ]").toString();
        }
    }

    /**
     * Keeps the same owning codec; only the three fields can differ in the new value.
     */
    public ExpressionResult copy(Dataset<Row> dataFrame, Option<Column> column, Option<String> label) {
        return new ExpressionResult(this.outer(), dataFrame, column, label);
    }

    /**
     * Default-argument helpers for copy. Each returns the current field, so a caller can change
     * one field and keep the rest.
     */
    public Dataset<Row> copyDefaultDataFrame() {
        return getDataFrame();
    }

    public Option<Column> copyDefaultColumn() {
        return getColumn();
    }

    public Option<String> copyDefaultLabel() {
        return getLabel();
    }

    public String productPrefix() {
        return "ExpressionResult";
    }

    /**
     * The arity and the productElement indices 0 to 2 must stay in step with the three fields; any
     * other index throws IndexOutOfBoundsException.
     */
    public int productArity() {
        return 3;
    }

    public Object productElement(int index) {
        switch (index) {
            case 0:
                return getDataFrame();
            case 1:
                return getColumn();
            case 2:
                return getLabel();
            default:
                throw new IndexOutOfBoundsException(Integer.toString(index));
        }
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual(Object other) {
        return other instanceof ExpressionResult;
    }

    @Override
    public int hashCode() {
        // The hash is built from the product elements only, not from outer. This stays consistent
        // with equals, because equal results share the same outer.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            boolean ret;
            // Requires the same class and the very same owning codec instance; anything else is
            // unequal.
            if ((other instanceof ExpressionResult && ((ExpressionResult) other).outer() == this.outer())) {
                ret = true;
            } else {
                ret = false;
            }
            if (ret) {
                ExpressionResult expressionResult = (ExpressionResult) other;
                Dataset<Row> tmpDF = getDataFrame();
                Dataset<Row> tmpDF2 = expressionResult.getDataFrame();
                // Fields are compared in the order Dataset, column, label, each with a null-safe
                // equals.
                if (tmpDF != null ? tmpDF.equals(tmpDF2) : tmpDF2 == null) {
                    Option tmpCol = getColumn();
                    Option tmpCol2 = expressionResult.getColumn();
                    if (tmpCol != null ? tmpCol.equals(tmpCol2) : tmpCol2 == null) {
                        Option tmpLbl = getLabel();
                        Option tmpLbl2 = expressionResult.getLabel();
                        if (tmpLbl != null ? tmpLbl.equals(tmpLbl2) : tmpLbl2 == null) {
                            // The final canEqual call lets the other object refuse equality, which
                            // keeps the comparison symmetric.
                            if (expressionResult.canEqual(this)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public SparkExpressionCodec outer() {
        return this.outer;
    }

    public ExpressionResult(SparkExpressionCodec outer, Dataset<Row> dataFrame, Option<Column> column, Option<String> label) {
        this.dataFrame = dataFrame;
        this.column = column;
        this.label = label;
        // A null owner aborts construction with a NullPointerException, because throwing null
        // raises one.
        if (outer == null) {
            throw null;
        }
        this.outer = outer;
        // Runs the Product trait initializer, which Scala's trait encoding requires.
        Product.$init$(this);
    }
}
