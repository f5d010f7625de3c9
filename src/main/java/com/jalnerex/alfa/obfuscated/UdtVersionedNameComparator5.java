/*
 * Orders UdtVersionedName values by the string from getFullyQualifiedName, for sorting lists or
 * keying sorted collections. compare forwards to compareNames, and the remaining overrides only
 * call the matching Comparator defaults. The constructor takes a ComparatorOwnerB and discards it,
 * so every instance orders names the same way.
 */
package com.jalnerex.alfa.obfuscated;

import jalnerex.alfa.runtime.model.UdtVersionedName;

public final class UdtVersionedNameComparator5 implements java.util.Comparator<jalnerex.alfa.runtime.model.UdtVersionedName> {
   /**
    * String.compareTo compares UTF-16 code units, so the order is case-sensitive: "Beta.x"
    * precedes "alpha.x" since 'B' is 66 and 'a' is 97. Identical names return 0, which makes a
    * TreeSet keep only one of them. A null argument or null name string throws
    * NullPointerException.
    */
   public  int compareNames(jalnerex.alfa.runtime.model.UdtVersionedName obj1, UdtVersionedName obj2) {
      return obj1.getFullyQualifiedName().compareTo(obj2.getFullyQualifiedName());
   }

     /**
      * Forwarding to the default means reversed() just flips compareNames, so "alpha.x" then comes
      * before "Beta.x".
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
      * The casts change nothing, since both parameters already have this type.
      */
     @Override
    public int compare(jalnerex.alfa.runtime.model.UdtVersionedName o1, jalnerex.alfa.runtime.model.UdtVersionedName o2) {
       return compareNames((jalnerex.alfa.runtime.model.UdtVersionedName)o1, (jalnerex.alfa.runtime.model.UdtVersionedName)o2);
    }

    /**
     * The ComparatorOwnerB argument is neither stored nor read.
     */
    public UdtVersionedNameComparator5(ComparatorOwnerB owner) {
    }

}
