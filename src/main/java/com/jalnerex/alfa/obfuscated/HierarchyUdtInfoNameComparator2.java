/*
 * Orders HierarchyUdtInfo objects by the fully qualified string of their name, for sorting lists
 * or keying sorted collections. compare forwards to compareNames, and the remaining overrides only
 * call the matching Comparator defaults. The constructor takes a ComparatorOwnerB and discards it,
 * so every instance orders the same way.
 */
package com.jalnerex.alfa.obfuscated;

import jalnerex.alfa.runtime.model.HierarchyUdtInfo;

public final class HierarchyUdtInfoNameComparator2 implements java.util.Comparator<jalnerex.alfa.runtime.model.HierarchyUdtInfo> {
   /**
    * The order is case-sensitive by UTF-16 code unit: "Beta.x" precedes "alpha.x" since 'B' is 66
    * and 'a' is 97. Identical names return 0, which makes a TreeSet keep only one of them. A null
    * name or null qualified name throws NullPointerException.
    */
   public  int compareNames(jalnerex.alfa.runtime.model.HierarchyUdtInfo obj1, HierarchyUdtInfo obj2) {
      return obj1.getName().getFullyQualifiedName().compareTo(obj2.getName().getFullyQualifiedName());
   }

     /**
      * Forwarding to the default means reversed() just flips compareNames, so "alpha.x" then comes
      * before "Beta.x".
      */
     @Override
    public java.util.Comparator<jalnerex.alfa.runtime.model.HierarchyUdtInfo> reversed() {
       return java.util.Comparator.super.reversed();
    }

     @Override
    public java.util.Comparator<jalnerex.alfa.runtime.model.HierarchyUdtInfo> thenComparing(java.util.Comparator<? super jalnerex.alfa.runtime.model.HierarchyUdtInfo> other) {
       return java.util.Comparator.super.thenComparing(other);
    }

     @Override
    public <U extends java.lang.Object> java.util.Comparator<jalnerex.alfa.runtime.model.HierarchyUdtInfo> thenComparing(java.util.function.Function<? super jalnerex.alfa.runtime.model.HierarchyUdtInfo,? extends U> keyExtractor, java.util.Comparator<? super U> keyComparator) {
       return java.util.Comparator.super.thenComparing(keyExtractor, keyComparator);
    }

     @Override
    public <U extends java.lang.Comparable<? super U>> java.util.Comparator<jalnerex.alfa.runtime.model.HierarchyUdtInfo> thenComparing(java.util.function.Function<? super jalnerex.alfa.runtime.model.HierarchyUdtInfo,? extends U> keyExtractor) {
       return java.util.Comparator.super.thenComparing(keyExtractor);
    }

     @Override
    public java.util.Comparator<jalnerex.alfa.runtime.model.HierarchyUdtInfo> thenComparingInt(java.util.function.ToIntFunction<? super jalnerex.alfa.runtime.model.HierarchyUdtInfo> keyExtractor) {
       return java.util.Comparator.super.thenComparingInt(keyExtractor);
    }

     @Override
    public java.util.Comparator<jalnerex.alfa.runtime.model.HierarchyUdtInfo> thenComparingLong(java.util.function.ToLongFunction<? super jalnerex.alfa.runtime.model.HierarchyUdtInfo> keyExtractor) {
       return java.util.Comparator.super.thenComparingLong(keyExtractor);
    }

     @Override
    public java.util.Comparator<jalnerex.alfa.runtime.model.HierarchyUdtInfo> thenComparingDouble(java.util.function.ToDoubleFunction<? super jalnerex.alfa.runtime.model.HierarchyUdtInfo> keyExtractor) {
       return java.util.Comparator.super.thenComparingDouble(keyExtractor);
    }

     /**
      * The casts change nothing, since both parameters already have this type.
      */
     @Override
    public int compare(jalnerex.alfa.runtime.model.HierarchyUdtInfo o1, jalnerex.alfa.runtime.model.HierarchyUdtInfo o2) {
       return compareNames((jalnerex.alfa.runtime.model.HierarchyUdtInfo)o1, (jalnerex.alfa.runtime.model.HierarchyUdtInfo)o2);
    }

    /**
     * The owner argument is neither stored nor read.
     */
    public HierarchyUdtInfoNameComparator2(ComparatorOwnerB owner) {
    }

}
