/*
 * Builds a flat list of IModification records from a ComparisonPair of before and after schemas.
 * Namespace names from each side become sets passed to KeyDifference; names from onlyInSecond
 * become Added entries and names from onlyInFirst become Removed entries, all built by
 * ModificationBuilder. User-defined types on both sides are kept only if their kind passes
 * isIncludedCategory, and those from onlyInSecond become Added UDT modifications typed by their
 * kind. One instance is created in the static initializer and published in MODULE$, which the
 * static helpers rely on.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.Serializable;
import java.util.Optional;

import scala.Enumeration$Value;
import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.collection.TraversableOnce;
import scala.collection.generic.GenericTraversableTemplate;
import scala.collection.immutable.$colon$colon;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Nil$;
import scala.collection.immutable.Set;
import scala.collection.immutable.Set$;
import scala.runtime.BoxesRunTime;

import jalnerex.alfa.runtime.model.diff.ChangeCategoryType;
import jalnerex.alfa.runtime.model.diff.ChangeUdtType;
import jalnerex.alfa.runtime.model.diff.EditType;
import jalnerex.alfa.runtime.model.diff.IModification;

public final class SchemaDiffBuilder
{
    
    /**
     * Set by the constructor during static initialization, so it is non-null once the class is
     * loaded; the static filter helpers call through it.
     */
    public static SchemaDiffBuilder MODULE$;

    static {
        new SchemaDiffBuilder();
    }

    private SchemaDiffBuilder() {
        MODULE$ = this;
    }
    
    // True when the kind is one of the UDT kinds taken into the comparison
    public boolean isIncludedCategory(Enumeration$Value value) {
        // Each null-aware test treats a null value as matching only a null constant. The first of
        // the six constants equal to value ends the chain with true, and false comes only after
        // all six fail. For example, a value equal to c() fails the d() and i() tests, matches at
        // c(), and returns true.
        Enumeration$Value e = UdtKind.MODULE$.d();
        if (value == null ? e != null : !value.equals(e))
        {
            Enumeration$Value i = UdtKind.MODULE$.i();
            if (value == null ? i != null : !value.equals(i))
            {
                Enumeration$Value i1 = UdtKind.MODULE$.c();
                if (value == null ? i1 != null : !value.equals(i1))
                {
                    Enumeration$Value e1 = UdtKind.MODULE$.f();
                    if (value == null ? e1 != null : !value.equals(e1))
                    {
                        Enumeration$Value e2 = UdtKind.MODULE$.b();
                        if (value == null ? e2 != null : !value.equals(e2))
                        {
                            Enumeration$Value e3 = UdtKind.MODULE$.g();
                            if (value == null ? e3 != null : !value.equals(e3))
                            {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }
    
    /**
     * The result holds UDT additions first, then namespace additions, then namespace removals.
     */
    public List<IModification> buildModifications(ComparisonPair comparison) {
        // Names are mapped and then turned into sets, so a namespace name repeated on one side
        // counts as a single key.
        KeyDifference namespaces = new KeyDifference<>(((TraversableOnce) comparison.before().namespaces().map((Function1 & Serializable &  scala.Serializable) namespace -> {
          return ((Namespace) namespace).name();
        }, Seq$.MODULE$.canBuildFrom())).toSet(), ((TraversableOnce) comparison.after().namespaces().map((Function1 & Serializable &  scala.Serializable) namespace -> {
          return ((Namespace) namespace).name();
        }, Seq$.MODULE$.canBuildFrom())).toSet());
        // This one empty Optional is passed as both trailing arguments of every namespace
        // modification.
        Optional empty = Optional.empty();

        // Each name is wrapped in a one-element list and then flattened. The order follows the
        // set's iteration rather than the schema's declaration order.
        List<IModification> inserts = (List<IModification>)((TraversableOnce)
            ((GenericTraversableTemplate)
                (namespaces.onlyInSecond().map(( Function1 & Serializable & scala.Serializable)s -> (List<IModification>) new $colon$colon(ModificationBuilder.MODULE$.namespaceModification((String) s, EditType.Added, ChangeCategoryType.DataStructureUpsert, empty, empty), (List)Nil$.MODULE$)
                        , Set$.MODULE$.canBuildFrom())))
                .flatten( Predef$.MODULE$.<IModification>$conforms())).toList();

        // Mirrors the insert step, with the same category and empty Optionals but with
        // EditType.Removed.
        List<IModification> removes = (List<IModification>)((TraversableOnce) ((GenericTraversableTemplate) (namespaces.onlyInFirst().map(( Function1 & Serializable & scala.Serializable)s -> (List<IModification>)new $colon$colon(ModificationBuilder.MODULE$.namespaceModification((String) s, EditType.Removed, ChangeCategoryType.DataStructureUpsert, empty, empty), (List)Nil$.MODULE$), Set$.MODULE$.canBuildFrom()))).flatten( Predef$.MODULE$.<IModification>$conforms())).toList();

        // Both sides go through the same kind check, so UDTs of any other kind never enter the
        // difference.
        Set beforeUdts = (Set) comparison.before().userDefinedTypes().filter(( Function1 & Serializable & scala.Serializable)udt -> BoxesRunTime.boxToBoolean(isUpsertableUdt((AlfaType) udt)));
        Set afterUdts = (Set) comparison.after().userDefinedTypes().filter(( Function1 & Serializable & scala.Serializable)udt -> BoxesRunTime.boxToBoolean(isRemovableUdt((AlfaType) udt)));

        // The difference is built from the two filtered sets. Each added UDT is passed alone in a
        // one-element list, and whatever collection udtModifications returns for it is flattened
        // into the result.
        List<IModification> udtInserts = (List<IModification>)((TraversableOnce) ((GenericTraversableTemplate) (new KeyDifference<>(beforeUdts, afterUdts).onlyInSecond().map(( Function1 & Serializable & scala.Serializable)udt -> {
                ChangeUdtType type = ModificationBuilder.MODULE$.toChangeUdtType(((AlfaType) udt).udtKind());
                return ModificationBuilder.MODULE$.udtModifications((List) new $colon$colon(udt, (List) Nil$.MODULE$), type, EditType.Added, ChangeCategoryType.DataStructureUpsert);
            }, Set$.MODULE$.canBuildFrom()))).flatten(Predef$.MODULE$.$conforms())).toList();


        // Chaining the two ++ calls fixes the final order: udtInserts, then inserts, then removes.
        return (List) ((List) udtInserts.$plus$plus(inserts, List$.MODULE$.canBuildFrom()))
                .$plus$plus(removes, List$.MODULE$.canBuildFrom());
    }

    /**
     * A static wrapper the filter lambdas can call. It applies the same check as isRemovableUdt.
     */
    public static final boolean isUpsertableUdt(AlfaType udt) {
        return MODULE$.isIncludedCategory(udt.udtKind());
    }

    public static final boolean isRemovableUdt(AlfaType udt) {
        return MODULE$.isIncludedCategory(udt.udtKind());
    }

}
