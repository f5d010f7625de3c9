/*
 * Compares two versions of a UDT model and turns the differences into a list of modification
 * records. diffUdts is the entry point. It picks the service UDTs on each side and passes them to
 * diffUdtSets for whole services and libraries that were removed. It also passes them to
 * diffServices for method-level changes in services present on both sides. Finally it walks the
 * after-side services with a visitor that is given the names already modified by the caller. The
 * static predicates are the filters the lambdas call, and the single instance is published in
 * MODULE$ when the class initializes.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.Objects;

import scala.Enumeration$Value;
import scala.Function1;
import scala.MatchError;
import scala.Option;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.Seq;
import scala.collection.TraversableLike;
import scala.collection.TraversableOnce;
import scala.collection.generic.GenericTraversableTemplate;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.collection.immutable.Nil$;
import scala.collection.immutable.Set;
import scala.collection.immutable.Set$;
import scala.collection.mutable.ListBuffer;
import scala.collection.mutable.ListBuffer$;
import scala.math.Ordering$String$;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import com.jalnerex.alfa.compiler.UdtRegistry;

import jalnerex.alfa.runtime.model.diff.ChangeCategoryType;
import jalnerex.alfa.runtime.model.diff.ChangeUdtType;
import jalnerex.alfa.runtime.model.diff.EditType;
import jalnerex.alfa.runtime.model.diff.IUdtModification;
import jalnerex.alfa.runtime.model.diff.UdtEntryModification;
import jalnerex.alfa.runtime.model.diff.UdtEntryType;
import jalnerex.alfa.runtime.model.diff.UdtModification;
import jalnerex.alfa.runtime.model.diff.UdtReference;

/**
 * Holds no state of its own; each diff method works only on its arguments.
 */
public final class UdtDiffer {
   /**
    * Set once by the private constructor during static initialization; callers reach the differ
    * through this field.
    */
   public static UdtDiffer MODULE$;

   /**
    * Results come in a fixed order: removed services and libraries, then method edits, then
    * visitor edits. The visitor edits pass through a Set first, so equal edits collapse and their
    * order follows the set rather than the walk.
    */
   public List<IUdtModification> diffUdts(ComparisonPair comparison, List<IUdtModification> modifications) {
      // Service membership is equality of udtType with CategoryKind.service; libraries are
      // selected separately inside diffUdtSets.
      Set beforeServices = (Set)comparison.before().udts().filter((udt) -> {
         return isServiceUdt((AlfaType)udt);
      });
      Set afterServices = (Set)comparison.after().udts().filter((udt) -> {
         return isServiceKind((AlfaType)udt);
      });
      List udtChanges = this.diffUdtSets(comparison, beforeServices, afterServices);
      List serviceChanges = this.diffServices(comparison, beforeServices, afterServices);
      Set reachableChanges = this.collectRemovedUdts(afterServices, comparison.after(), modifications).toSet();
      return (List)(((List)udtChanges.$plus$plus(serviceChanges, List$.MODULE$.canBuildFrom())).$plus$plus(reachableChanges, List$.MODULE$.canBuildFrom()));
   }

   // Walks every service of the registry with a visitor that collects the edits it reaches.
   private List<IUdtModification> collectRemovedUdts(Set<AlfaType> services, UdtRegistry registry, List<IUdtModification> modifications) {
      // Target names of every modification the caller supplied; duplicate names collapse into one
      // entry, and the visitors receive this set as a lookup.
      Set modified = ((TraversableOnce)modifications.map((modification) -> {
         return ((IUdtModification)modification).getTargetUdt().getUdtName();
      }, List$.MODULE$.canBuildFrom())).toSet();
      // Both buffers are created once and shared by every visitor, so whatever one service's walk
      // adds is visible to the walks after it. Set iteration order decides which service is walked
      // first.
      ListBuffer editsAcc = new ListBuffer();
      ListBuffer modifiedNames = (ListBuffer)ListBuffer$.MODULE$.apply((Seq)Nil$.MODULE$);
      services.foreach((service) -> {
         visitRemovedUdt(registry, modifiedNames, modified, editsAcc, service);
         return BoxedUnit.UNIT;
      });
      // Copies the accumulated edits into an immutable list once every service has been walked.
      return editsAcc.toList();
   }

   /**
    * Reports removals only: a UDT present before but not contained in the after set, compared by
    * AlfaType equality. A UDT whose descriptor changed therefore appears here as removed under its
    * old form, and whole-UDT additions are never produced.
    */
   private List<IUdtModification> diffUdtSets(ComparisonPair comparison, Set<AlfaType> beforeServices, Set<AlfaType> afterServices) {
      List removedServices = ((TraversableOnce)((Set)beforeServices.filter((udt) -> {
         return BoxesRunTime.boxToBoolean(isMissingFrom(afterServices, udt));
      })).map((descriptor) -> {
         UdtReference reference = UdtDiffer.this.toUdtReference((AlfaType)descriptor);
         return UdtModification.builder().setEditType(EditType.Removed).setTargetUdt(reference).setBeforeSnippet(UdtDiffFactory.MODULE$.toSnippet((Object)((UdtKey)descriptor))).setChangeCategory(ChangeCategoryType.BreakingApiChange).build();
      }, Set$.MODULE$.canBuildFrom())).toList();
      Set beforeLibraries = (Set)comparison.before().udts().filter((udt) -> {
         return BoxesRunTime.boxToBoolean(isLibraryUdt((AlfaType)udt));
      });
      Set afterLibraries = (Set)comparison.after().udts().filter((udt) -> {
         return BoxesRunTime.boxToBoolean(isLibraryKind((AlfaType)udt));
      });
      List removedLibraries = ((TraversableOnce)((Set)beforeLibraries.filter((udt) -> {
         return BoxesRunTime.boxToBoolean(isNotInSet(afterLibraries, (AlfaType)udt));
      })).map((descriptor) -> {
         // Builds the reference with the Library type directly instead of going through
         // toUdtReference.
         UdtReference reference = UdtReference.builder().setUdtName(((AlfaType)descriptor).name()).setUdtType(ChangeUdtType.Library).build();
         return UdtModification.builder().setEditType(EditType.Removed).setTargetUdt(reference).setBeforeSnippet(UdtDiffFactory.MODULE$.toSnippet((Object)((UdtKey)descriptor))).setChangeCategory(ChangeCategoryType.BreakingApiChange).build();
      }, Set$.MODULE$.canBuildFrom())).toList();
      return (List)removedServices.$plus$plus(removedLibraries, List$.MODULE$.canBuildFrom());
   }

   /**
    * Maps udtType to a ChangeUdtType: a service gives Service, a library gives Library, and any
    * other kind throws scala.MatchError carrying that kind. The null branches let a null kind
    * match a null enumeration value without calling equals on null.
    */
   public UdtReference toUdtReference(AlfaType udt) {
      Enumeration$Value kind = udt.udtType();
      Enumeration$Value service = CategoryKind$.MODULE$.service();
      ChangeUdtType type;
      if (service == null) {
         if (kind == null) {
            type = ChangeUdtType.Service;
            return UdtReference.builder().setUdtName(udt.name()).setUdtType(type).build();
         }
      } else if (service.equals(kind)) {
         type = ChangeUdtType.Service;
         return UdtReference.builder().setUdtName(udt.name()).setUdtType(type).build();
      }

      Enumeration$Value library = CategoryKind$.MODULE$.library();
      if (library == null) {
         if (kind != null) {
            throw new MatchError(kind);
         }
      } else if (!library.equals(kind)) {
         throw new MatchError(kind);
      }

      type = ChangeUdtType.Library;
      return UdtReference.builder().setUdtName(udt.name()).setUdtType(type).build();
   }

   // Pairs the services present in both models, each side sorted by name.
   private List<IUdtModification> diffServices(ComparisonPair comparison, Set<AlfaType> beforeServices, Set<AlfaType> afterServices) {
      // A service is kept when its before descriptor is contained in the after service set.
      Set kept = (Set)beforeServices.filter((udt) -> {
         return BoxesRunTime.boxToBoolean(isInSet(afterServices, udt));
      });
      // Option.get throws NoSuchElementException if findUdt cannot resolve a kept name in its own
      // model. Both lists are built from the same kept names and sorted by name, so zip pairs them
      // by position; kept {B, A} yields [(A before, A after), (B before, B after)].
      List pairs = (List)((List)((TraversableOnce)kept.map((descriptor) -> {
         return (ExtendedType)comparison.before().findUdt(((AlfaType)descriptor).name(), comparison.before().context()).get();
      }, Set$.MODULE$.canBuildFrom())).toList().sortBy((service) -> {
         return ((ExtendedType)service).descriptor().name();
      }, Ordering$String$.MODULE$)).zip((List)((TraversableOnce)kept.map((descriptor) -> {
         return (ExtendedType)comparison.after().findUdt(((AlfaType)descriptor).name(), comparison.after().context()).get();
      }, Set$.MODULE$.canBuildFrom())).toList().sortBy((service) -> {
         return ((ExtendedType)service).descriptor().name();
      }, Ordering$String$.MODULE$), List$.MODULE$.canBuildFrom());
      return this.diffServicePairs(pairs);
   }

   // Reports removed, added and changed methods for each pair of services.
   private List<IUdtModification> diffServicePairs(List<Tuple2<ExtendedType, ExtendedType>> servicePairs) {
      // Example: before methods {f, g}, after methods {g, h}, with g printing differently. The
      // result is f Removed, h Added and g Updated, all under the before service's name.
      return (List)((GenericTraversableTemplate)servicePairs.map((services) -> {
         ExtendedType a = (ExtendedType)services._1();
         ExtendedType b = (ExtendedType)services._2();
         Map amp = a.methods();
         Map methods_bmp = b.methods();
         Set mutual_names = (Set)((Set)((TraversableLike)amp.keySet().map((name) -> {
            // The first Option is always defined because the name comes from amp's key set, so
            // hasCounterpart checks only the after side before both values are unwrapped.
            return new Tuple2(amp.get(name), methods_bmp.get(name));
         }, Set$.MODULE$.canBuildFrom())).filter((entry) -> {
            return BoxesRunTime.boxToBoolean(hasCounterpart((Tuple2)entry));
         })).map((entry) -> {
            return new Tuple2(((Option)((Tuple2)entry)._1()).get(), ((Option)((Tuple2)entry)._2()).get());
         }, Set$.MODULE$.canBuildFrom());
         // A method renamed between versions shows up as one removal plus one addition, never as
         // an update.
         Set removed = (Set)amp.keySet().filter((name) -> {
            return BoxesRunTime.boxToBoolean(isKeyMissing(methods_bmp, (String)name));
         });
         Set added = (Set)methods_bmp.keySet().filter((name) -> {
            return BoxesRunTime.boxToBoolean(isKeyAbsent(amp, (String)name));
         });
         Set common = (Set)mutual_names.filter((entry) -> {
            return BoxesRunTime.boxToBoolean(hasDifferentValues((Tuple2)entry));
         });
         UdtReference ref = UdtReference.builder().setUdtName(((ComplexType)a).descriptor().name()).setUdtType(ChangeUdtType.Service).build();
         Set removedRepr = (Set)removed.map((key) -> {
            MethodDefinition e = (MethodDefinition)((Option)amp.get(key)).get();
            return UdtEntryModification.builder().setEditType(EditType.Removed).setBeforeSnippet(UdtDiffFactory.MODULE$.toSnippet(e)).setChangeCategory(ChangeCategoryType.BreakingApiChange).setEntryName((String)key).setEntryType(UdtEntryType.Method).setTargetUdt(ref).build();
         }, Set$.MODULE$.canBuildFrom());
         Set addedRepr = (Set)added.map((key) -> {
            MethodDefinition e = (MethodDefinition)((Option)methods_bmp.get(key)).get();
            // Additions get the same BreakingApiChange category as removals and updates.
            return UdtEntryModification.builder().setEditType(EditType.Added).setAfterSnippet(UdtDiffFactory.MODULE$.toSnippet(e)).setChangeCategory(ChangeCategoryType.BreakingApiChange).setEntryName((String)key).setEntryType(UdtEntryType.Method).setTargetUdt(ref).build();
         }, Set$.MODULE$.canBuildFrom());
         Set commonRepr = (Set)common.map((entry) -> {
            MethodDefinition before = (MethodDefinition)((Tuple2)entry)._1();
            MethodDefinition after = (MethodDefinition)((Tuple2)entry)._2();
            // The entry name comes from the before definition's identifier, not from the map key
            // used to find it.
            return UdtEntryModification.builder().setEditType(EditType.Updated).setBeforeSnippet(UdtDiffFactory.MODULE$.toSnippet(before)).setAfterSnippet(UdtDiffFactory.MODULE$.toSnippet(after)).setChangeCategory(ChangeCategoryType.BreakingApiChange).setEntryName(before.identifier().name()).setEntryType(UdtEntryType.Method).setTargetUdt(ref).build();
         }, Set$.MODULE$.canBuildFrom());
         // Each pair's three sets are merged as sets, and the per-pair sets are then flattened
         // into one list in sorted service order.
         return (Set)(removedRepr.$plus$plus(addedRepr)).$plus$plus(commonRepr);
      }, List$.MODULE$.canBuildFrom())).flatten((Function1)Predef$.MODULE$.$conforms());
   }

   /**
    * Used on the before side; its logic is identical to isServiceKind, which filters the after
    * side.
    */
   public static final boolean isServiceUdt(AlfaType udt) {
      Enumeration$Value kind = udt.udtType();
      Enumeration$Value service = CategoryKind$.MODULE$.service();
      if (service == null) {
         return kind == null;
      } else {
         return service.equals(kind);
      }
   }

   public static final boolean isServiceKind(AlfaType udt) {
      Enumeration$Value kind = udt.udtType();
      Enumeration$Value service = CategoryKind$.MODULE$.service();
      if (service == null) {
         return kind == null;
      } else {
         return service.equals(kind);
      }
   }

   /**
    * Resolves the service again in the given registry; Option.get throws if its name no longer
    * resolves. Each service gets a fresh visitor, but all visitors share the same two buffers.
    */
   public static final void visitRemovedUdt(UdtRegistry registry, ListBuffer modifiedNames, Set modified, ListBuffer editsAcc, AlfaType udt) {
      ComplexType ct = (ComplexType)registry.findUdt(udt.name(), registry.context()).get();
      ct.traverse(new ReachableEntryVisitor(modifiedNames, modified, udt, editsAcc));
   }

   /**
    * Relies on AlfaType equality, so a service that differs in any compared field counts as
    * missing.
    */
   public static final boolean isMissingFrom(Set others, AlfaType udt) {
      return !others.contains(udt);
   }

   public static final boolean isLibraryUdt(AlfaType udt) {
      Enumeration$Value kind = udt.udtType();
      Enumeration$Value library = CategoryKind$.MODULE$.library();
      if (library == null) {
         return kind == null;
      } else {
         return library.equals(kind);
      }
   }

   public static final boolean isLibraryKind(AlfaType udt) {
      Enumeration$Value kind = udt.udtType();
      Enumeration$Value library = CategoryKind$.MODULE$.library();
      if (library == null) {
         return kind == null;
      } else {
         return library.equals(kind);
      }
   }

   public static final boolean isNotInSet(Set others, AlfaType udt) {
      return !others.contains(udt);
   }

   public static final boolean isInSet(Set others, AlfaType udt) {
      return others.contains(udt);
   }

   /**
    * Only the after side is checked, because the before Option is built from an existing key.
    */
   public static final boolean hasCounterpart(Tuple2 pair) {
      return ((Option)pair._2()).isDefined();
   }

   /**
    * Used for removals: the name is present before but has no key in the after method map.
    */
   public static final boolean isKeyMissing(Map methods, String name) {
      return !methods.keySet().contains(name);
   }

   /**
    * Used for additions, with the before method map as the map that lacks the name.
    */
   public static final boolean isKeyAbsent(Map methods, String name) {
      return !methods.keySet().contains(name);
   }

   // Two method definitions count as changed when their printed forms differ.
   public static final boolean hasDifferentValues(Tuple2 pair) {
      String a = pair._1().toString();
      String b = pair._2().toString();
      return !Objects.equals(a, b);
   }

   /**
    * The static initializer runs this once, and the constructor stores the new instance in
    * MODULE$.
    */
   private UdtDiffer() {
      MODULE$ = this;
   }

   static {
      new UdtDiffer();
   }
}
