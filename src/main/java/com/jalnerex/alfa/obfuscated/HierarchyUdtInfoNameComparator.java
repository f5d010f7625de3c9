/*
 * Orders HierarchyUdtInfo objects by the fully qualified string of their name, for sorting lists
 * or keying sorted collections. compare hands both arguments to compareNames, where the ordering
 * lives. The other overrides only call the matching Comparator default methods and change nothing.
 */
package com.jalnerex.alfa.obfuscated;

import jalnerex.alfa.runtime.model.HierarchyUdtInfo;

public final class HierarchyUdtInfoNameComparator implements java.util.Comparator<jalnerex.alfa.runtime.model.HierarchyUdtInfo> {
   /**
    * String.compareTo compares UTF-16 code units, so the order is case-sensitive: "Zeta.b" sorts
    * before "alpha.a" because 'Z' is 90 and 'a' is 97. Equal strings give 0, so a TreeSet or
    * TreeMap keeps only one of two objects with the same name. A null name or a null qualified
    * name throws NullPointerException.
    */
   public  int compareNames(jalnerex.alfa.runtime.model.HierarchyUdtInfo obj1, HierarchyUdtInfo obj2) {
      return obj1.getName().getFullyQualifiedName().compareTo(obj2.getName().getFullyQualifiedName());
   }

     /**
      * Forwarding to the default means reversed() just flips compareNames, so "alpha.a" then comes
      * before "Zeta.b".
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
      * compare adds nothing over compareNames, so a change of ordering only needs to be made
      * there.
      */
     @Override
    public int compare(jalnerex.alfa.runtime.model.HierarchyUdtInfo o1, jalnerex.alfa.runtime.model.HierarchyUdtInfo o2) {
       return compareNames(o1, o2);
    }

    /**
     * The instance holds no state.
     */
    public HierarchyUdtInfoNameComparator() {
    }

}
