/*
 * String constants naming configuration keys. They cover namespace handling, unknown fields, class
 * caching, CSV delimiter and header options, and two groups of database settings. Interface fields
 * are implicitly public, static and final, so each value is fixed when compiled.
 */
package com.jalnerex.alfa.obfuscated;

public interface ConfigKeys {
   public static final java.lang.String NAMESPACE = "namespace";

   public static final java.lang.String SKIP_UNKNOWN_FIELDS = "skip-unknown-fields";

   public static final java.lang.String USE_CACHED_CLASSES = "use-cached-classes";

   public static final java.lang.String CSV_DELIMITER = "csv-delimiter";

   public static final java.lang.String CSV_HAS_HEADER = "csv-has-header";

   public static final java.lang.String CSV_USE_HEADER = "csv-use-header";

   /**
    * The three dq- keys repeat the type, url and name suffixes of the db- keys further down, so
    * each pair differs only by that prefix.
    */
   public static final java.lang.String DQ_DB_TYPE = "dq-db-type";

   public static final java.lang.String DQ_DB_URL = "dq-db-url";

   public static final java.lang.String DQ_DB_NAME = "dq-db-name";

   public static final java.lang.String DB_TYPE = "db-type";

   public static final java.lang.String DB_URL = "db-url";

   public static final java.lang.String DB_NAME = "db-name";

}
