/*
 * Orders UdtVersionedName values by the string from getFullyQualifiedName, for sorting lists or
 * keying sorted collections. compare forwards to compareNames, where the ordering lives. The
 * remaining overrides only call the matching Comparator default methods.
 */
package com.jalnerex.alfa.obfuscated;

public final class UdtVersionedNameComparator implements java.util.Comparator<jalnerex.alfa.runtime.model.UdtVersionedName> {
   /**
    * String.compareTo compares UTF-16 code units, so the order is case-sensitive: "Core.v2"
    * precedes "app.v1" because 'C' is 67 and 'a' is 97. Identical names return 0, so a TreeSet or
    * TreeMap keeps only one of them. A null argument or a null name string throws
    * NullPointerException.
    */
   public  int compareNames(jalnerex.alfa.runtime.model.UdtVersionedName obj1, jalnerex.alfa.runtime.model.UdtVersionedName obj2) {
      return obj1.getFullyQualifiedName().compareTo(obj2.getFullyQualifiedName());
   }

     /**
      * Forwarding to the default means reversed() just flips compareNames, so "app.v1" then comes
      * before "Core.v2".
      */
     @Override
    public java.util.Comparator<jalnerex.alfa.runtime.model.UdtVersionedName> reversed() {
       return java.util.Comparator.super.reversed();
    }

     @Override
    public java.util.Comparator<jalnerex.alfa.runtime.model.UdtVersionedName> thenComparing(java.util.Comparator<? super jalnerex.alfa.runtime.model.UdtVersionedName> other) {
       return java.util.Comparator.super.thenComparing(other);
    }

     @Override
    public <U extends java.lang.Object> java.util.Comparator<jalnerex.alfa.runtime.model.UdtVersionedName> thenComparing(java.util.function.Function<? super jalnerex.alfa.runtime.model.UdtVersionedName,? extends U> keyExtractor, java.util.Comparator<? super U> keyComparator) {
       return java.util.Comparator.super.thenComparing(keyExtractor, keyComparator);
    }

     @Override
    public <U extends java.lang.Comparable<? super U>> java.util.Comparator<jalnerex.alfa.runtime.model.UdtVersionedName> thenComparing(java.util.function.Function<? super jalnerex.alfa.runtime.model.UdtVersionedName,? extends U> keyExtractor) {
       return java.util.Comparator.super.thenComparing(keyExtractor);
    }

     @Override
    public java.util.Comparator<jalnerex.alfa.runtime.model.UdtVersionedName> thenComparingInt(java.util.function.ToIntFunction<? super jalnerex.alfa.runtime.model.UdtVersionedName> keyExtractor) {
       return java.util.Comparator.super.thenComparingInt(keyExtractor);
    }

     @Override
    public java.util.Comparator<jalnerex.alfa.runtime.model.UdtVersionedName> thenComparingLong(java.util.function.ToLongFunction<? super jalnerex.alfa.runtime.model.UdtVersionedName> keyExtractor) {
       return java.util.Comparator.super.thenComparingLong(keyExtractor);
    }

     @Override
    public java.util.Comparator<jalnerex.alfa.runtime.model.UdtVersionedName> thenComparingDouble(java.util.function.ToDoubleFunction<? super jalnerex.alfa.runtime.model.UdtVersionedName> keyExtractor) {
       return java.util.Comparator.super.thenComparingDouble(keyExtractor);
    }

     /**
      * compare adds nothing over compareNames, so a change of ordering only needs to be made
      * there.
      */
     @Override
    public int compare(jalnerex.alfa.runtime.model.UdtVersionedName o1, jalnerex.alfa.runtime.model.UdtVersionedName o2) {
       return compareNames(o1, o2);
    }

    /**
     * The comparator keeps no state, so a single instance can be shared.
     */
    public UdtVersionedNameComparator() {
    }

}
