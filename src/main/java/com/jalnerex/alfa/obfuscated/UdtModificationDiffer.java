/*
 * Compares two models of user-defined types and produces a flat list of entry-level modifications.
 * diffModels takes the type keys shared by both models and drops those of the ignored kind. For
 * each remaining key, udtEntriesDiff looks up the type on both sides and compares its asserts and
 * methods by name. A difference is found by comparing the string form of each side, and each one
 * becomes a one-element list built through the shared MODULE$ instance. These lists are flattened
 * and concatenated into one result.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.Optional;

import scala.Function1;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.Some;
import scala.collection.immutable.$colon$colon;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Nil$;
import scala.collection.immutable.Set;

import jalnerex.alfa.runtime.model.diff.ChangeCategoryType;
import jalnerex.alfa.runtime.model.diff.ChangeUdtType;
import jalnerex.alfa.runtime.model.diff.EditType;
import jalnerex.alfa.runtime.model.diff.IUdtModification;
import jalnerex.alfa.runtime.model.diff.Snippet;
import jalnerex.alfa.runtime.model.diff.UdtEntryModification;
import jalnerex.alfa.runtime.model.diff.UdtEntryType;
import jalnerex.alfa.runtime.model.diff.UdtReference;

public final  class UdtModificationDiffer {
   /**
    * The single shared instance, assigned by the private constructor when the class is
    * initialized. The static diff methods reach the entry builders through it.
    */
   public static  UdtModificationDiffer MODULE$;

   static {
      // Constructing the instance is enough because the constructor stores itself in MODULE$;
      // nothing else keeps the created object.
      new UdtModificationDiffer();
   }

   /**
    * The filter keeps a key only when isKindChangedBoxed reports true. Each kept type yields a
    * list from udtEntriesDiff, and flatten joins them, so a type whose asserts and methods all
    * match adds nothing.
    */
   public List<IUdtModification> diffModels(ComparisonPair comparisonModels) {
      Set<AlfaType> sn1Types = comparisonModels.first().udtTypes();
      Set<AlfaType> sn2Types = comparisonModels.second().udtTypes();
      // KeyDifference splits the two key sets, and only its common part is used here.
      KeyDifference sortedDiff = new KeyDifference<AlfaType>(sn1Types, sn2Types);
      // Only types present in both models are compared entry by entry
      List<IUdtModification> udtDiff = (List) (Object) ((List) ((List)
       sortedDiff.common().toList().filter( key  -> isKindChangedBoxed((AlfaType) key) )).map( key  -> udtEntriesDiff(comparisonModels, (AlfaType) key), List$.MODULE$.canBuildFrom())).flatten((Function1) Predef$.MODULE$.$conforms());
      return udtDiff;
   }

   /**
    * Wraps an assert change as one Updated modification in the implementation-logic category. Each
    * side's snippet code is the toString of its expression, and an undefined side becomes an empty
    * Optional. It returns a one-element list so callers can flatten every result the same way.
    */
   public List<IUdtModification> buildUpdatedEntry(
      final UdtReference ur, 
      final UdtEntryType type, 
      final String entryName, 
      final Option<ExpressionSnippet> before, 
      final Option<ExpressionSnippet> after) {
      
        Optional<Snippet> beforeSnippet = 
        before.isDefined()? 
           Optional.of(Snippet.builder().setCode(before.get().toString()).build()): 
           Optional.empty();
        
        Optional<Snippet> afterSnippet = 
        after.isDefined()? 
           Optional.of(Snippet.builder().setCode(after.get().toString()).build()):
           Optional.empty();

      UdtEntryModification em = UdtEntryModification
            .builder()
            .setChangeCategory(ChangeCategoryType.ImplementationLogicChange)
            .setEditType(EditType.Updated)
            .setTargetUdt(ur)
            .setEntryName(entryName)
            .setEntryType(type)
            .setBeforeSnippet(beforeSnippet)
            .setAfterSnippet(afterSnippet)
            .build();

      return new $colon$colon<IUdtModification>(em, (List) Nil$.MODULE$);
   }

   /**
    * Has the same shape as buildUpdatedEntry but works on method symbols: snippet code comes from
    * each symbol's body, and the entry name comes from its declaration.
    */
   public List<IUdtModification> buildUpdatedEntryFromSnippets(
      final UdtReference ur, 
      final UdtEntryType type, 
      final Option<Symbol> before, 
      final Option<Symbol> after) {
      
        Optional<Snippet> beforeSnippet = 
        before.isDefined()? 
           Optional.of(Snippet.builder().setCode(before.get().body().toString()).build()): 
           Optional.empty();

        Optional<Snippet> afterSnippet = 
        after.isDefined()? 
           Optional.of(Snippet.builder().setCode(after.get().body().toString()).build()):
           Optional.empty();
           
      // The name comes from the before side when it is present, otherwise from the after side. If
      // both are undefined, after.get() throws, so callers must supply at least one side.
      String entryName = before.isDefined() ? before.get().declaration().name().fullName() : after.get().declaration().name().fullName();

      UdtEntryModification em = UdtEntryModification
            .builder()
            .setChangeCategory(ChangeCategoryType.ImplementationLogicChange)
            .setEditType(EditType.Updated)
            .setTargetUdt(ur)
            .setEntryName(entryName)
            .setEntryType(type)
            .setBeforeSnippet(beforeSnippet)
            .setAfterSnippet(afterSnippet)
            .build();

      return new $colon$colon<IUdtModification>(em, (List) Nil$.MODULE$);
   }

   private UdtModificationDiffer() {
      MODULE$ = this;
   }

   // True unless the type is of the ignored kind
   public static final boolean isKindChanged(
      final AlfaType t) {
      // Compares the kind with the ignored kind without failing on null. A non-null kind counts as
      // changed unless it equals ignoredKind, and a null kind counts as changed only when
      // ignoredKind itself is not null.
      return t.kind() != null ? !(t.kind().equals(CategoryKind.MODULE$.ignoredKind()))
            : (CategoryKind.MODULE$.ignoredKind() != null);
   }

   public static final List assertionDiff(
      final ComplexType sn1, 
      final ComplexType sn2, 
      final UdtReference ur, 
      final String assertName) {
      // get() throws when the name is absent from a map, so this must only be called with names
      // present in both asserts maps, as udtEntriesDiff does.
      Some assert1 =  new Some(((EntryValue)sn1.asserts().get(assertName).get())
            .definition().body());
      
      Some assert2 = 
         new Some(((EntryValue)sn2.asserts().get(assertName).get())
         .definition().body());
      
      // Both sides are wrapped in Some, so equal strings mean the two bodies render the same text
      // through toString.
      boolean isAssertsSame =
         assert1
         .toString().equals(assert2.toString());
      
      if (!isAssertsSame) {
         return (List<IUdtModification>) MODULE$
               .buildUpdatedEntry(
                     ur, 
                     UdtEntryType.Assert, 
                     (String) assertName,
                     assert1, 
                     assert2);
      }

      // Identical asserts contribute an empty list, which vanishes when the results are flattened.
      return List$.MODULE$.empty();

   }

   public static final List methodDiffFromFirst(
      final ComplexType sn1, 
      final ComplexType sn2, 
      final UdtReference ur, 
      final String m1) {
      
      Option snippet1 = sn1
            .methods().get(((String) m1));
      
      Option zip = snippet1.isDefined()? 
         new Some(snippet1.get()) : None$.MODULE$;
      
      Option snippet2 = sn2
            .methods().get(((String) m1));
      
      // The second side is read whenever the first is defined, so snippet2.get() needs the name to
      // be a key of sn2's methods as well. That holds for the common keys this method is called
      // with.
      Option zip1 = snippet1.isDefined()? 
         new Some(snippet2.get()) : None$.MODULE$;

      // The whole symbol's string form is compared here, not just its body.
      if (!zip.toString().equals(zip1.toString())) {
         return (List<IUdtModification>) MODULE$
               .buildUpdatedEntryFromSnippets(
                     ur, 
                     UdtEntryType.Method, 
                     zip, 
                     zip1);
      }

      return List$.MODULE$.empty();

   }

   /**
    * Each side is checked on its own. For a name found only in sn2, zip is None and zip1 is
    * Some(symbol), and the strings "None" and "Some(...)" always differ. So every such name yields
    * an Updated modification with an empty before snippet and the name taken from the after
    * declaration.
    */
   public static final List methodDiffFromSecond(
      final ComplexType sn1, 
      final ComplexType sn2, 
      final UdtReference ur, 
      final String m2) {
      
      
      Option snippet1 = sn1
            .methods().get(((String) m2));
            
      Option zip = snippet1.isDefined()? 
         new Some(snippet1.get()) : None$.MODULE$;
      
      Option snippet2 = sn2
            .methods().get(((String) m2));
      
      Option zip1 = snippet2.isDefined()? 
         new Some(snippet2.get()) : None$.MODULE$;

      if (!zip.toString().equals(zip1.toString())) {
         return (List<IUdtModification>) MODULE$
               .buildUpdatedEntryFromSnippets(
                     ur, 
                     UdtEntryType.Method, 
                     zip,
                     zip1);
      }

      return List$.MODULE$.empty();

   }

   public static final  List udtEntriesDiff(
      final ComparisonPair comparisonModels, 
      final AlfaType k){
      // findUdt(...).get() requires the type to exist in both models' default scopes, and the cast
      // requires it to be a ComplexType.
      ComplexType sn1UDT =
         ((ComplexType) comparisonModels.first()
            .findUdt(k.fullName(), 
            comparisonModels.first().defaultScope()).get() );

      ComplexType sn2UDT = 
         ((ComplexType) comparisonModels.second()
            .findUdt(k.fullName(), 
            comparisonModels.second().defaultScope()).get() );
      
      // The reference's kind and name come from the first model's type only.
      ChangeUdtType changeUdtType = 
         UdtDiffFactory.MODULE$
            .toChangeUdtType(sn1UDT.udtType());

      UdtReference ur = UdtReference.builder()
            .setUdtName(sn1UDT.name().fullName())
            .setUdtType(changeUdtType).build();
      

      // Only asserts named on both sides are compared, so an assert present on just one side
      // yields no modification.
      KeyDifference kd1 = 
         new KeyDifference<String>(
            sn1UDT.asserts().keySet(), 
            sn2UDT.asserts().keySet());
      
      List<List<IUdtModification>> ll1 = 
         (List) kd1.common().toList()
            .map( assertName -> assertionDiff(sn1UDT, sn2UDT, ur, (String) assertName), 
               List$.MODULE$.canBuildFrom());
            
      KeyDifference kd2 = 
      new KeyDifference<String>(sn1UDT.methods().keySet(), 
            sn2UDT.methods().keySet());
      
      // Method names common to both sides go through methodDiffFromFirst.
      List<List<IUdtModification>> ll2 = 
         (List) kd2
            .common().toList()
            .map( methodName -> methodDiffFromFirst(sn1UDT, 
            sn2UDT, ur, (String) methodName), 
            List$.MODULE$.canBuildFrom());

      // Methods present on one side only
      List<List<IUdtModification>> ll3 = 
         (List) kd2.firstOnly().$plus$plus(kd2.secondOnly())
            .toList().map( methodName -> 
            methodDiffFromSecond(sn1UDT, sn2UDT, 
            ur, (String) methodName), 
               List$.MODULE$.canBuildFrom());
      
      // Assert changes come before method changes, each in the order of the common keys, and
      // methods present on one side only come last.
      return (List) ((List) ((List<IUdtModification>)  (Object) ll1.flatten((Function1) Predef$.MODULE$.$conforms() ) )
         .$plus$plus( ll2.flatten((Function1) Predef$.MODULE$.$conforms()), List$.MODULE$.canBuildFrom() ))
         .$plus$plus( ll3.flatten((Function1) Predef$.MODULE$.$conforms()), List$.MODULE$.canBuildFrom() );

   }

   /**
    * Boxes the result of isKindChanged as a Boolean so the filter lambda in diffModels can return
    * it as an Object.
    */
   public static final  Object isKindChangedBoxed(
      final  AlfaType k){
         return
         Boolean.valueOf(isKindChanged(k));

   }
   
}
