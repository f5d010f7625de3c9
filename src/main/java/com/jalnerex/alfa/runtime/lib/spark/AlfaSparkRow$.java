/*
 * Singleton companion object for AlfaSparkRow, in the shape of a Scala three-argument function. It
 * builds rows from a StructType schema, a value list and a string-to-integer index map, and takes
 * rows apart again.
 */
package com.jalnerex.alfa.runtime.lib.spark;

import java.util.List;
import java.util.Map;

import org.apache.spark.sql.types.StructType;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;

public final  class AlfaSparkRow$
  extends AbstractFunction3<StructType, List<Object>, Map<String, Integer>, AlfaSparkRow>
  implements Serializable {
  public static  AlfaSparkRow$ MODULE$;
  
  static {
      // The private constructor stores itself in MODULE$, so this single call at class load sets
      // the shared instance.
      new AlfaSparkRow$();
    }
  
  
  public final  String toString() {
    return "AlfaSparkRow";
  }
  public AlfaSparkRow apply (StructType s, List<Object> data, Map<String, Integer> index) {
    return new AlfaSparkRow(s, data, index);
  }
  
  
  
  /**
   * Gives None for a null row; otherwise gives Some holding the schema, data and index in that
   * order.
   */
  public Option<Tuple3<StructType, List<Object>, Map<String, Integer>>> unapply (AlfaSparkRow row) {
    return ((Option<Tuple3<StructType,List<Object>,Map<String,Integer>>>) ((row == null) ? ((Option) None$.
      MODULE$) : new Some( new Tuple3< StructType, List<Object>, Map<String, Integer> >(row.s(), row.data(), row.index()))));
  }
  
  
  
  /**
   * On deserialization this returns the existing singleton rather than a second instance.
   */
  private Object readResolve() {
      return MODULE$;
    }
  
  
  private AlfaSparkRow$() {
    MODULE$ = this;
  }
  
}
