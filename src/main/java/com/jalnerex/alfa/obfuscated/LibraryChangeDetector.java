/*
 * Compares the library types of a before and after model and reports method-level edits between
 * them. diffLibraries keeps only the types whose kind equals the library kind on each side and
 * takes those present on both sides. It then looks up each one's definition in both models and
 * sorts both lists by fully qualified name, so zipping them pairs matching definitions.
 * modificationsFor splits each pair's method maps into removed, added and changed entries and
 * builds one modification per entry. The single instance lives in MODULE$, which the private
 * constructor sets when the class is initialised.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration$Value;
import scala.Function1;
import scala.Option;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.SetLike;
import scala.collection.TraversableLike;
import scala.collection.TraversableOnce;
import scala.collection.generic.GenericTraversableTemplate;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.collection.immutable.Set;
import scala.collection.immutable.Set$;
import scala.math.Ordering$String$;

import jalnerex.alfa.runtime.model.diff.ChangeCategoryType;
import jalnerex.alfa.runtime.model.diff.ChangeUdtType;
import jalnerex.alfa.runtime.model.diff.EditType;
import jalnerex.alfa.runtime.model.diff.IUdtModification;
import jalnerex.alfa.runtime.model.diff.UdtEntryModification;
import jalnerex.alfa.runtime.model.diff.UdtEntryType;
import jalnerex.alfa.runtime.model.diff.UdtReference;

public final  class LibraryChangeDetector {
    /**
     * Holds the one instance; it is assigned inside the constructor, which the static initializer
     * calls.
     */
    public static LibraryChangeDetector MODULE$;

    static {
        new LibraryChangeDetector();
    }

    // Pairs the library types present in both models by name, then collects the method changes of each pair.
    public List<IUdtModification> diffLibraries(ModelComparison comparison) {
        Set beforeLibraries = (Set) comparison.before().allTypes().filter((Function1<AlfaType, Object>) (t-> (hasCoreKindInFirst(t))));
        Set afterLibraries = (Set) comparison.after().allTypes().filter((Function1<AlfaType, Object>) (t-> (hasCoreKindInSecond(t))));
        // Membership is decided by Set.contains, so it rests on AlfaType equality rather than on
        // names.
        Set shared = (Set) beforeLibraries.filter((Function1<AlfaType, Object>) (t-> (isInSet(afterLibraries, t))));
        // Both definition lists are sorted by the same fully qualified name, which is what makes
        // the zip put the before and after definition of one type side by side. Each pair yields a
        // set of modifications, and flatten merges them into one list.
        return (List) (Object) ((GenericTraversableTemplate) ((List) ((List) ((TraversableOnce) shared.map((Function1<AlfaType, UdtDefinition>) (t-> (UdtDefinition) comparison.before().getUdt(t.fullyQualifiedName(), comparison.before().context()).get()), Set$.MODULE$.canBuildFrom())).toList()
                .sortBy((Function1<UdtDefinition, String>) (u-> u.versionedName().fullyQualifiedName()), Ordering$String$.MODULE$))
                .zip((List) ((TraversableOnce) shared.map((Function1<AlfaType, UdtDefinition>) (t-> (UdtDefinition) comparison.after().getUdt(t.fullyQualifiedName(), comparison.after().context()).get()), Set$.MODULE$.canBuildFrom())).toList()
                .sortBy((Function1<UdtDefinition, String>) (u-> u.versionedName().fullyQualifiedName()), Ordering$String$.MODULE$), List$.MODULE$.canBuildFrom()))
                .map((Function1<Tuple2, Set>) (pair-> modificationsFor(pair)), List$.MODULE$.canBuildFrom())).flatten((Function1) Predef$.MODULE$.$conforms());
    }

    /**
     * True when the type's kind equals the library kind, with two nulls counted as equal;
     * hasCoreKindInSecond runs the same test for the after model.
     */
    public static final boolean hasCoreKindInFirst(AlfaType type) {
        Enumeration$Value itkind = type.udtType();
        Enumeration$Value expectedKind = CategoryKind$.MODULE$.libraryKind();
        return itkind == null ? expectedKind == null : itkind.equals(expectedKind);
    }

    public static final boolean hasCoreKindInSecond(AlfaType type) {
        Enumeration$Value itkind = type.udtType();
        Enumeration$Value expectedKind = CategoryKind$.MODULE$.libraryKind();
        return itkind == null ? expectedKind == null : itkind.equals(expectedKind);
    }

    public static final boolean isInSet(Set meros2, AlfaType type) {
        return meros2.contains(type);
    }

    /**
     * Drops method names that have no entry in the after map, so only names defined on both sides
     * reach the change comparison.
     */
    public static final boolean isSecondDefined(Tuple2 mudts) {
        return ((Option) mudts._2()).isDefined();
    }

    /**
     * True when the name is not a key of the map; this one and isAbsentFromFirst differ only in
     * which side's map the caller passes.
     */
    public static final boolean isAbsentFromSecond(Map entries4, String s) {
        return !entries4.keySet().contains(s);
    }

    public static final boolean isAbsentFromFirst(Map entries3, String s) {
        return !entries3.keySet().contains(s);
    }

    /**
     * Entries count as changed only when their toString forms differ, so any difference not
     * visible in toString goes unreported.
     */
    public static final boolean isSnippetChanged(Tuple2 pair) {
        String oldVal = ((Identifier)pair._1()).toString();
        String newVal = ((Identifier)pair._2()).toString();
        return oldVal == null ? newVal != null : !oldVal.equals(newVal);
    }

    /**
     * Both method maps are keyed by name. For example, before {a, b} and after {b, c} give a
     * removed, c added, and b updated only if its two entries print differently.
     */
    public static final Set<UdtEntryModification> modificationsFor(Tuple2 udtPair) {
        Map entriesFirst = ((TypeMembers)udtPair._1()).methods();
        Map entriesSecond = ((TypeMembers)udtPair._2()).methods();
        // Pairs each before name with the Option lookups on both sides, keeps the pairs whose
        // after side is defined, then unwraps them to plain entry pairs.
        scala.collection.immutable.Set existing = (Set) ((SetLike) ((TraversableLike) entriesFirst.keySet().map((Function1<String, Tuple2>) (s-> new Tuple2(entriesFirst.get(s),entriesSecond.get(s))), Set$.MODULE$.canBuildFrom())).filter((Function1<Tuple2, Object>) (mudts-> (isSecondDefined(mudts))))).map((Function1<Tuple2, Tuple2>) (pair-> new Tuple2(((Option)pair._1()).get(),((Option)pair._2()).get())), Set$.MODULE$.canBuildFrom());
        scala.collection.immutable.Set removedEntries = (Set) entriesFirst.keySet().filter((Function1<String, Object>) (k-> (isAbsentFromSecond(entriesSecond,k))));
        scala.collection.immutable.Set addedEntries = (Set) entriesSecond.keySet().filter((Function1<String, Object>) (k-> (isAbsentFromFirst(entriesFirst,k))));
        scala.collection.immutable.Set changedEntries = (Set) existing.filter((Function1<Tuple2, Object>) (pair-> (isSnippetChanged(pair))));
        // The target reference takes its name from the before type and is shared by every
        // modification built for this pair.
        UdtReference targetUdt = UdtReference.builder().setUdtName(((ComplexType)udtPair._1()).versionedName().fullyQualifiedName()).setUdtType(ChangeUdtType.Library).build();
        scala.collection.immutable.Set methodRemoval = (Set) removedEntries.map((Function1<String, UdtEntryModification>) (k-> {
            Identifier oldEntry = (Identifier)entriesFirst.get(k).get();
            // A removal carries only a before snippet and is filed as a potential API change.
            return UdtEntryModification.builder().setEditType(EditType.Removed).setBeforeSnippet(SnippetFactory.MODULE$.toSnippet(oldEntry)).setChangeCategory(ChangeCategoryType.PotentialApiChange).setEntryName(k).setEntryType(UdtEntryType.Method).setTargetUdt(targetUdt).build();
        }), Set$.MODULE$.canBuildFrom());
        scala.collection.immutable.Set methodUpdate = (Set) addedEntries.map((Function1<String, UdtEntryModification>) (k-> {
            Identifier newEntry = (Identifier)entriesSecond.get(k).get();
            // An addition carries only an after snippet and is filed as an API upsert.
            return UdtEntryModification.builder().setEditType(EditType.Added).setAfterSnippet(SnippetFactory.MODULE$.toSnippet(newEntry)).setChangeCategory(ChangeCategoryType.ApiUpsert).setEntryName(k).setEntryType(UdtEntryType.Method).setTargetUdt(targetUdt).build();
        }), Set$.MODULE$.canBuildFrom());
        scala.collection.immutable.Set methodChange = (Set) changedEntries.map((Function1<Tuple2, UdtEntryModification>) (pair-> {
            Identifier oldEntry = (Identifier)pair._1();
            Identifier newEntry = (Identifier)pair._2();
            // The entry name here comes from the old entry's versioned name rather than the map
            // key used for additions and removals.
            return UdtEntryModification.builder().setEditType(EditType.Updated).setBeforeSnippet(SnippetFactory.MODULE$.toSnippet(oldEntry)).setAfterSnippet(SnippetFactory.MODULE$.toSnippet(newEntry)).setChangeCategory(ChangeCategoryType.PotentialApiChange).setEntryName(oldEntry.versionedName().fullyQualifiedName()).setEntryType(UdtEntryType.Method).setTargetUdt(targetUdt).build();
        }), Set$.MODULE$.canBuildFrom());
        // The three sets are joined with set union.
        return (Set)methodRemoval.$plus$plus(methodUpdate).$plus$plus(methodChange);
    }

    private LibraryChangeDetector() {
        // Publishes this instance as the shared singleton.
        MODULE$ = this;
    }
}
