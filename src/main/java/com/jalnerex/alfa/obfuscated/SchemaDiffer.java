/*
 * Compares an old and a new schema model held by a ComparisonPair and returns a flat list of
 * IUdtModification entries. diffSchemas keeps only data-carrying kinds on both sides and splits
 * them with KeyDifference. Types that exist only in the old model become removal entries. Types
 * found in both models are compared by scope members and by fields. Next, the new model's
 * dependency graph is searched for types that reach a changed type. Last, service and library
 * methods whose parameters name any affected type are reported. Every entry is built through
 * UdtDiffFactory$. The only state kept between calls is MODULE$; the ListBuffer is local to one
 * diffSchemas call.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.Serializable;
import java.util.Optional;

import scala.Enumeration;
import scala.Function1;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.Seq;
import scala.collection.SetLike;
import scala.collection.TraversableOnce;
import scala.collection.generic.GenericTraversableTemplate;
import scala.collection.immutable.$colon$colon;
import scala.collection.immutable.Iterable$;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Nil$;
import scala.collection.immutable.Set;
import scala.collection.immutable.Set$;
import scala.collection.mutable.ListBuffer;
import scala.runtime.BoxedUnit;

import jalnerex.alfa.runtime.model.diff.ChangeCategoryType;
import jalnerex.alfa.runtime.model.diff.ChangeUdtType;
import jalnerex.alfa.runtime.model.diff.EditType;
import jalnerex.alfa.runtime.model.diff.IUdtModification;
import jalnerex.alfa.runtime.model.diff.Snippet;
import jalnerex.alfa.runtime.model.diff.UdtEntryModification;
import jalnerex.alfa.runtime.model.diff.UdtEntryType;
import jalnerex.alfa.runtime.model.diff.UdtModification;
import jalnerex.alfa.runtime.model.diff.UdtReference;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SchemaDiffer {
    // Holds the single instance. The constructor assigns it, and the static initializer runs that
    // constructor once when the class loads; the static helpers reach isKnownKind through this
    // field.
    public static SchemaDiffer MODULE$;

    static {
        // The new object is not kept here because the constructor has already stored it in
        // MODULE$.
        new SchemaDiffer();
    }

    private SchemaDiffer() {
        MODULE$ = this;
    }

    // Returns true when kind equals any of seven CategoryKind$ values: record, entity, key, trait,
    // enumeration, union or untaggedUnion. Each deeper check runs only if the ones before it
    // failed to match. Any other kind, such as service or library, returns false.
    public boolean isKnownKind(final Enumeration.Value kind) {
        Enumeration.Value recordKind = CategoryKind$.MODULE$.record();
        // This null-safe equality test is repeated at every level, so a null kind matches only if
        // the CategoryKind$ value it is compared with is also null.
        if (kind == null ? recordKind != null : !kind.equals(recordKind)) {
            Enumeration.Value entityKind = CategoryKind$.MODULE$.entity();
            if (kind == null ? entityKind != null : !kind.equals(entityKind)) {
                Enumeration.Value keyKind = CategoryKind$.MODULE$.key();
                if (kind == null ? keyKind != null : !kind.equals(keyKind)) {
                    Enumeration.Value traitKind = CategoryKind$.MODULE$.trait();
                    if (kind == null ? traitKind != null : !kind.equals(traitKind)) {
                        Enumeration.Value enumerationKind = CategoryKind$.MODULE$.enumeration();
                        if (kind == null ? enumerationKind != null : !kind.equals(enumerationKind)) {
                            Enumeration.Value unionKind = CategoryKind$.MODULE$.union();
                            if (kind == null ? unionKind != null : !kind.equals(unionKind)) {
                                Enumeration.Value untaggedUnionKind = CategoryKind$.MODULE$.untaggedUnion();
                                if (kind == null ? untaggedUnionKind != null : !kind.equals(untaggedUnionKind)) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    // The result is ordered as removed types, then changed common types, then indirectly changed
    // types, then methods that reference any of these. Within each group the order follows set
    // iteration, not declaration order.
    public List<IUdtModification> diffSchemas(final ComparisonPair pair) {
        // Both sides use the same kind predicate, so the comparison sees only record-like,
        // enum-like and union-like types, never services or libraries.
        final Set<AlfaType> leftUdts = (Set<AlfaType>) pair.oldModel().allUdts().filter((Function1 & Serializable & scala.Serializable) udt -> isKnownUdt((AlfaType) udt));
        final Set<AlfaType> rightUdts = (Set<AlfaType>) pair.newModel().allUdts().filter((Function1 & Serializable & scala.Serializable) udt -> isOtherKnownUdt((AlfaType) udt));
        // Only removed() and common() of this difference are used below; types that exist only in
        // the new model produce no entry of their own.
        final KeyDifference<AlfaType> diff = new KeyDifference<>(leftUdts, rightUdts);
        final Set<AlfaType> commonUdts = diff.common();
        // Each removed type becomes a one-element list passed to udtModifications with
        // EditType.Removed and BreakingDataStructureChange, and the per-type lists are then
        // flattened into one list.
        final List<IUdtModification> removed = ((TraversableOnce) ((GenericTraversableTemplate) ((Set) diff.removed()).map((Function1 & Serializable & scala.Serializable) udt -> {
            final ChangeUdtType changeType = UdtDiffFactory$.MODULE$.toChangeUdtType(((AlfaType) udt).kind());
            return UdtDiffFactory$.MODULE$.udtModifications((List) new $colon$colon(udt, (List) Nil$.MODULE$), changeType, EditType.Removed, ChangeCategoryType.BreakingDataStructureChange);
        }, Set$.MODULE$.canBuildFrom())).flatten((Function1) Predef$.MODULE$.$conforms()))
                .toList();
        final List<IUdtModification> changed = ((TraversableOnce) ((GenericTraversableTemplate) ((Set) commonUdts).map((Function1 & Serializable & scala.Serializable) udt -> {
            // Both lookups call get() on the result and cast it to ComplexType, so every common
            // name must resolve in both models, or the lookup throws.
            final ComplexType oldUdt = (ComplexType) pair.oldModel().findUdt(((AlfaType) udt).name(), pair.oldModel().resolutionContext()).get();
            final ComplexType newUdt = (ComplexType) pair.newModel().findUdt(((AlfaType) udt).name(), pair.newModel().resolutionContext()).get();
            final ChangeUdtType changeType = UdtDiffFactory$.MODULE$.toChangeUdtType(((AlfaType) udt).kind());
            // This one reference is shared by every scope and field entry produced for this type.
            final UdtReference reference = UdtReference.builder().setUdtName(((AlfaType) udt).name()).setUdtType(changeType).build();
            final Set<String> oldMemberKeys = oldUdt.fields().keySet();
            final Set<String> newMemberKeys = newUdt.fields().keySet();
            final List<IUdtModification> orderChanges;
            // Scopes are compared only when both versions have one. If either side lacks a scope,
            // no scope entries are made, even when a scope was added or dropped as a whole.
            if (oldUdt.hasScope() && newUdt.hasScope()) {
                final ListUdtSnapshot oldScoped = (ListUdtSnapshot) oldUdt;
                final ListUdtSnapshot newScoped = (ListUdtSnapshot) newUdt;
                // The scope lists become sets, so reordering and duplicates are ignored: a scope
                // of a,b against b,a yields no entries.
                final KeyDifference scopeDiff = new KeyDifference<>(oldScoped.scope().toSet(), newScoped.scope().toSet());
                // The whole scope is joined with commas, for example "a,b", and the same before
                // and after snippets are attached to every scope entry of this type.
                final Optional<Snippet> oldScope = Optional.of(Snippet.builder().setCode(oldScoped.scope().mkString(",")).build());
                final Optional<Snippet> newScope = Optional.of(Snippet.builder().setCode(newScoped.scope().mkString(",")).build());
                // Each scope member present only in the new version becomes an Added entry, keyed
                // by the member's name and marked breaking.
                final List<IUdtModification> addedScopes = ((TraversableOnce) ((GenericTraversableTemplate) ((Set) scopeDiff.added())
                        .map((Function1 & Serializable & scala.Serializable) member -> UdtDiffFactory$.MODULE$.entryModifications(reference, (List) new $colon$colon(((MemberRef) member).name(), (List) Nil$.MODULE$),
                                UdtEntryType.Scope,
                                changeType,
                                EditType.Added,
                                ChangeCategoryType.BreakingDataStructureChange,
                                oldScope,
                                newScope,
                                UdtDiffFactory$.MODULE$.emptyMessage()), Set$.MODULE$.canBuildFrom()))
                        .flatten((Function1) Predef$.MODULE$.$conforms())).toList();
                // Removed scope members are listed first, and the added ones are appended after
                // them.
                orderChanges = (List<IUdtModification>) ((TraversableOnce) ((GenericTraversableTemplate) ((Set) scopeDiff.removed())
                        .map((Function1 & Serializable & scala.Serializable) member -> UdtDiffFactory$.MODULE$.entryModifications(reference, (List) new $colon$colon(((MemberRef) member).name(), (List) Nil$.MODULE$),
                                UdtEntryType.Scope,
                                changeType,
                                EditType.Removed,
                                ChangeCategoryType.BreakingDataStructureChange,
                                oldScope,
                                newScope,
                                UdtDiffFactory$.MODULE$.emptyMessage()), Set$.MODULE$.canBuildFrom()))
                        .flatten((Function1) Predef$.MODULE$.$conforms())).toList()
                        .$plus$plus(addedScopes, List$.MODULE$.canBuildFrom());
            } else {
                // Gives an empty list when scopes are not compared, so the union at the end still
                // has a value.
                orderChanges = List$.MODULE$.<IUdtModification>empty();
            }
            final List<IUdtModification> bad = (List<IUdtModification>) orderChanges;
            // Field differences are computed on the field-name key sets of the two versions, not
            // on the field definitions.
            final KeyDifference<String> diff2 = new KeyDifference<>(oldMemberKeys, newMemberKeys);
            // Each field present only in the new version becomes one Added entry. It has no old
            // snippet, and the new field's text is the new snippet.
            final Set<List<IUdtModification>> insert = (Set<List<IUdtModification>>) ((Set) diff2.added()).map((Function1 & Serializable & scala.Serializable) name -> {
                final FieldDefinition field = (FieldDefinition) newUdt.fields().get((String) name).get();
                final Optional<Snippet> snippet = Optional.of(Snippet.builder().setCode(field.toString()).build());
                final boolean changedType;
                // A newly added field counts as non-breaking when it is optional or when the
                // owning type is a union. For example, a required field added to a record leaves
                // changedType false and is reported as BreakingDataStructureChange, while an
                // optional one is reported as DataStructureUpsert.
                if (!field.dataType().isOptional()) {
                    final Enumeration.Value kind = ((AlfaType) udt).kind();
                    final Enumeration.Value unionKind = CategoryKind$.MODULE$.union();
                    changedType = kind == null ? unionKind == null : kind.equals(unionKind);
                } else {
                    changedType = true;
                }
                // Both branches differ only in category; the first branch, taken when changedType
                // is false, is the breaking one.
                return !changedType ? UdtDiffFactory$.MODULE$.entryModifications(reference, (List) new $colon$colon(name, (List) Nil$.MODULE$),
                        UdtEntryType.Field,
                        changeType,
                        EditType.Added,
                        ChangeCategoryType.BreakingDataStructureChange,
                        Optional.empty(),
                        snippet,
                        UdtDiffFactory$.MODULE$.emptyMessage()) : UdtDiffFactory$.MODULE$.entryModifications(reference, (List) new $colon$colon(name, (List) Nil$.MODULE$),
                        UdtEntryType.Field,
                        changeType,
                        EditType.Added,
                        ChangeCategoryType.DataStructureUpsert,
                        Optional.empty(),
                        snippet,
                        UdtDiffFactory$.MODULE$.emptyMessage());
            }, Set$.MODULE$.canBuildFrom());
            // Removing a field is always marked breaking. The entry carries the old declaration
            // text and no new snippet.
            final Set<List<IUdtModification>> remove = (Set<List<IUdtModification>>) ((Set) diff2.removed()).map((Function1 & Serializable & scala.Serializable) name -> {
                final FieldDefinition field = (FieldDefinition) oldUdt.fields().get((String) name).get();
                return UdtDiffFactory$.MODULE$.entryModifications(reference, (List) new $colon$colon(name, (List) Nil$.MODULE$),
                        UdtEntryType.Field,
                        changeType,
                        EditType.Removed,
                        ChangeCategoryType.BreakingDataStructureChange,
                        Optional.of(Snippet.builder().setCode(field.toString()).build()),
                        Optional.empty(),
                        UdtDiffFactory$.MODULE$.emptyMessage());
            }, Set$.MODULE$.canBuildFrom());
            // Only fields found in both versions whose data type text differs, as fieldTypeChanged
            // decides, become Updated entries; a field whose type text is unchanged gives nothing.
            final Set<List<IUdtModification>> modify = (Set<List<IUdtModification>>) ((SetLike) ((Set) diff2.common())
                    .filter((Function1 & Serializable & scala.Serializable) name -> fieldTypeChanged(oldUdt, newUdt, (String) name)))
                            .map((Function1 & Serializable & scala.Serializable) name -> {
                                final FieldDefinition oldField = (FieldDefinition) oldUdt.fields().get((String) name).get();
                                final FieldDefinition newField = (FieldDefinition) newUdt.fields().get((String) name).get();
                                final Optional<Snippet> old = Optional.of(Snippet.builder().setCode(oldField.toString()).build());
                                // For example, declarations "a(1)" and "a(2)" both reduce to "a"
                                // once the non-greedy pattern removes each parenthesized span, so
                                // that change is an upsert; any difference outside the parentheses
                                // stays breaking.
                                final Optional<Snippet> snippet = Optional.of(Snippet.builder().setCode(newField.toString()).build());
                                // Declarations that differ only inside parentheses are not breaking
                                final ChangeCategoryType category =
                                        oldField.toString().replaceAll("\\((.*?)\\)", "").equals(newField.toString().replaceAll("\\((.*?)\\)", ""))
                                                ? ChangeCategoryType.DataStructureUpsert
                                                : ChangeCategoryType.BreakingDataStructureChange;
                                return UdtDiffFactory$.MODULE$.entryModifications(reference,
                                        (List) new $colon$colon(name, (List) Nil$.MODULE$),
                                        UdtEntryType.Field,
                                        changeType,
                                        EditType.Updated,
                                        category,
                                        old,
                                        snippet,
                                        UdtDiffFactory$.MODULE$.emptyMessage());
                            }, Set$.MODULE$.canBuildFrom());
            // Added, removed and updated field entries are merged into one Set, which drops equal
            // entries; the scope entries held in bad are added last.
            return (Set) ((SetLike) insert.flatten((Function1) Predef$.MODULE$.$conforms()))
                    .$plus$plus(remove.flatten((Function1) Predef$.MODULE$.$conforms()))
                    .$plus$plus(modify.flatten((Function1) Predef$.MODULE$.$conforms()))
                    .$plus$plus(bad);
        }, Set$.MODULE$.canBuildFrom())).flatten((Function1) Predef$.MODULE$.$conforms())).toList();
        // Keys are built only from changed entries, not removed or indirect ones. Each entry is
        // cast to UdtEntryModification, and its target name is parsed and wrapped with the
        // factory's default context, version, type parameters, type arguments and location.
        final Set<UdtKey> changedKeys = ((TraversableOnce) ((List) changed).map((Function1 & Serializable & scala.Serializable) modification ->
            UdtKeyFactory$.MODULE$.keysOf(UdtKeyFactory$.MODULE$.defaultContext(), UdtRegistry$.MODULE$.parseName(((UdtEntryModification) modification).getTargetUdt().getUdtName()), UdtKeyFactory$.MODULE$.defaultVersion(), UdtKeyFactory$.MODULE$.defaultTypeParameters(), UdtKeyFactory$.MODULE$.defaultTypeArguments(), UdtKeyFactory$.MODULE$.defaultLocation()), List$.MODULE$.canBuildFrom())).toSet();
        // Only new-model types for which isAbsentFrom is true are checked for indirect changes.
        final Set<AlfaType> absent = (Set<AlfaType>) rightUdts.filter((Function1 & Serializable & scala.Serializable) udt -> isAbsentFrom(changedKeys, (AlfaType) udt));
        // Filled as a side effect by collectIndirectChanges during the loop below and read once
        // afterwards.
        final ListBuffer indirect = new ListBuffer();
        // Every absent type is tested against every changed key, so the work grows with the
        // product of the two counts.
        absent.foreach((Function1 & Serializable & scala.Serializable) udt -> {
            collectIndirectChangesFrom(changedKeys, pair, indirect, (AlfaType) udt);
            return BoxedUnit.UNIT;
        });
        // The concatenation order here fixes the order of the first three groups in the returned
        // list.
        final List<IUdtModification> udtModifications = (List<IUdtModification>) ((List) ((List) removed).$plus$plus(changed, List$.MODULE$.canBuildFrom()))
                .$plus$plus(indirect, List$.MODULE$.canBuildFrom());
        // The names of all entries gathered so far, including removed and indirectly changed
        // types, become the list that method parameters are checked against.
        final List<IUdtModification> referencingUdts = diffReferencingUdts(pair,
                (List<String>) ((List) udtModifications).map((Function1 & Serializable & scala.Serializable) modification -> ((IUdtModification) modification).getTargetUdt().getUdtName(), List$.MODULE$.canBuildFrom()));
        return (List<IUdtModification>) ((List) udtModifications).$plus$plus(referencingUdts, List$.MODULE$.canBuildFrom());
    }

    // Reports service and library methods whose parameters refer to any name in affectedUdtNames.
    // Types are resolved in the new model only, so methods that exist only in the old model are
    // never checked.
    private List<IUdtModification> diffReferencingUdts(final ComparisonPair pair, final List<String> affectedUdtNames) {
        // Old and new models are filtered with the same service-or-library test, and only types
        // found on both sides go on.
        final Set<AlfaType> oldOperations = (Set<AlfaType>) pair.oldModel().allUdts().filter((Function1&Serializable&scala.Serializable) udt -> isContainerKind((AlfaType) udt));
        final Set<AlfaType> newOperations = (Set<AlfaType>) pair.newModel().allUdts().filter((Function1&Serializable&scala.Serializable) udt -> isContainerKindAlt((AlfaType) udt));
        final KeyDifference<AlfaType> diff = new KeyDifference<>(oldOperations, newOperations);
        final Set<AlfaType> maybeAffectedOperations = (Set<AlfaType>) ((Set) diff.common()).filter((Function1&Serializable&scala.Serializable) udt -> isContainerKindOther((AlfaType) udt));
        // Each kept type is resolved again in the new model, and get() requires the name to
        // resolve there.
        final Set<ComplexType> affectedOperations = (Set<ComplexType>) ((SetLike) maybeAffectedOperations).map((Function1&Serializable&scala.Serializable) operation -> (ComplexType) pair.newModel().findUdt(((AlfaType) operation).name(), pair.newModel().resolutionContext()).get(), Set$.MODULE$.canBuildFrom());
        return (List<IUdtModification>) ((TraversableOnce) ((GenericTraversableTemplate)
                ((Set) affectedOperations).map((Function1&Serializable&scala.Serializable) operation -> {
                    final ChangeUdtType changeType = UdtDiffFactory$.MODULE$.toChangeUdtType(((ComplexType) operation).udtKind());
                    final UdtReference reference = UdtReference.builder().setUdtName(((ComplexType) operation).versionedName().name()).setUdtType(changeType).build();
                    // Each method is a tuple of method name and signature, and each one yields
                    // either one Updated entry or an empty list before flattening.
                    return ((TraversableOnce) ((GenericTraversableTemplate) ((ComplexType) operation).methods().map((Function1&Serializable&scala.Serializable) method -> {
                        // find stops at the first parameter that matches, so a method gets at most
                        // one entry and its message names only that parameter.
                        final Option<Tuple2<String, NameReference>> maybeName = ((MethodSignature) ((Tuple2) method)._2()).parameters().find((Function1&Serializable&scala.Serializable) parameter -> isReferencedParameter(affectedUdtNames, (Tuple2) parameter));
                        // For a parameter order of type Order, the message reads "Structure of
                        // type 'Order' for parameter 'order' has been modified"; the 55 passed to
                        // StringBuilder is only its starting capacity.
                        return maybeName.isDefined() ? UdtDiffFactory$.MODULE$.entryModifications(reference,
                                (List) new $colon$colon(((Tuple2) method)._1(), (List) Nil$.MODULE$),
                                UdtEntryType.Method,
                                changeType,
                                EditType.Updated,
                                ChangeCategoryType.BreakingApiChange,
                                Optional.empty(),
                                Optional.empty(),
                                Optional.of(new StringBuilder(55).append("Structure of type '").append(((MemberNode) maybeName.get()._2().dataType()).name()).append("' for parameter '").append(maybeName.get()._1()).append("' has been modified").toString())) :
                                List$.MODULE$.<IUdtModification>empty();
                    }, Iterable$.MODULE$.canBuildFrom())).flatten((Function1) Predef$.MODULE$.$conforms()))
                    .toList();
                }, Set$.MODULE$.canBuildFrom())).flatten((Function1) Predef$.MODULE$.$conforms())).toList();
    }

    // Used as the filter for the old model; isOtherKnownUdt applies the same test to the new
    // model.
    public static final boolean isKnownUdt(final AlfaType udt) {
        return MODULE$.isKnownKind(udt.kind());
    }

    public static final boolean isOtherKnownUdt(final AlfaType udt) {
        return MODULE$.isKnownKind(udt.kind());
    }

    // Compares the two fields' data types by their toString text, so a change that keeps the same
    // text is not detected. Both lookups call get(), so name must exist in both types, which holds
    // when it comes from the common key set.
    public static final boolean fieldTypeChanged(final ComplexType oldUdt, final ComplexType newUdt, final String name) {
        final FieldDefinition oldField = (FieldDefinition) oldUdt.fields().get(name).get();
        final FieldDefinition newField = (FieldDefinition) newUdt.fields().get(name).get();
        final String oldType = oldField.dataType().toString();
        final String newType = newField.dataType().toString();
        return oldType == null ? newType != null : !oldType.equals(newType);
    }

    // True when the type is not among the changed keys, so types already reported directly are not
    // also tested for indirect change.
    public static final boolean isAbsentFrom(final Set changedKeys, final AlfaType udt) {
        return !changedKeys.contains((UdtKey) udt);
    }

    // A UDT that reaches a changed UDT through the dependency graph is reported as indirectly changed
    public static final void collectIndirectChanges(final AlfaType udt, final ComparisonPair pair, final ListBuffer indirect, final UdtKey changedKey) {
        // Skips the changed type itself, so no type is reported as reaching itself.
        if (!udt.equals(changedKey)) {
            // Looks for a path from this type to the changed type in the new model's dependency
            // graph; both names must resolve there because of the get() calls.
            final List path = pair.newModel().dependencyGraph()
                    .path(new GraphNode((UdtDefinition) pair.newModel().findUdt(udt.name(), pair.newModel().resolutionContext()).get(), NodeKind$.MODULE$.defaultKind()),
                    new GraphNode((UdtDefinition) pair.newModel().findUdt(changedKey.name(), pair.newModel().resolutionContext()).get(), NodeKind$.MODULE$.defaultKind()));
            // Any non-empty path means the type depends, directly or through others, on the
            // changed type.
            if (path.size() > 0) {
                // Always reported with ChangeUdtType.Record and
                // IndirectBreakingDataStructureChange, and the head of the returned list is taken.
                // The message is the path's type names joined with " > ", for example "Invoice >
                // Order".
                final UdtModification modification = (UdtModification) UdtDiffFactory$.MODULE$.typeModifications(udt, ChangeUdtType.Record,
                        EditType.Updated, ChangeCategoryType.IndirectBreakingDataStructureChange,
                        (Option) None$.MODULE$, (Option) None$.MODULE$,
                        Optional.of(((TraversableOnce) path.map((Function1 & Serializable & scala.Serializable) node -> ((ComplexType) ((GraphNode) node).value()).versionedName().name(),
                        List$.MODULE$.canBuildFrom())).mkString(" > "))).head();
                // Appends the single modification as a one-element sequence.
                indirect.append((Seq) Predef$.MODULE$.wrapRefArray((Object[]) new UdtModification[]{modification}));
            }
        }
    }

    // Runs collectIndirectChanges for every changed key, so a type that reaches several changed
    // types gets one entry for each of them.
    public static final void collectIndirectChangesFrom(final Set changedKeys, final ComparisonPair pair, final ListBuffer indirect, final AlfaType udt) {
        changedKeys.foreach((Function1 & Serializable & scala.Serializable) key -> {
            collectIndirectChanges(udt, pair, indirect, (UdtKey) key);
            return BoxedUnit.UNIT;
        });
    }

    // True only when the kind is service or library; the kind is read a second time for the
    // library check.
    public static final boolean isContainerKind(final AlfaType udt) {
        Enumeration.Value kind = udt.kind();
        Enumeration.Value serviceKind = CategoryKind$.MODULE$.service();
        if (kind == null ? serviceKind != null : !kind.equals(serviceKind)) {
            Enumeration.Value kindAgain = udt.kind();
            Enumeration.Value libraryKind = CategoryKind$.MODULE$.library();
            if (kindAgain == null ? libraryKind != null : !kindAgain.equals(libraryKind)) {
                return false;
            }
        }
        return true;
    }

    // Same test as isContainerKind, used for the new model's filter.
    public static final boolean isContainerKindAlt(final AlfaType udt) {
        Enumeration.Value kind = udt.kind();
        Enumeration.Value serviceKind = CategoryKind$.MODULE$.service();
        if (kind == null ? serviceKind != null : !kind.equals(serviceKind)) {
            Enumeration.Value kindAgain = udt.kind();
            Enumeration.Value libraryKind = CategoryKind$.MODULE$.library();
            if (kindAgain == null ? libraryKind != null : !kindAgain.equals(libraryKind)) {
                return false;
            }
        }
        return true;
    }

    // Same test again, applied to the types common to both models.
    public static final boolean isContainerKindOther(final AlfaType udt) {
        Enumeration.Value kind = udt.kind();
        Enumeration.Value serviceKind = CategoryKind$.MODULE$.service();
        if (kind == null ? serviceKind != null : !kind.equals(serviceKind)) {
            Enumeration.Value kindAgain = udt.kind();
            Enumeration.Value libraryKind = CategoryKind$.MODULE$.library();
            if (kindAgain == null ? libraryKind != null : !kindAgain.equals(libraryKind)) {
                return false;
            }
        }
        return true;
    }

    // The UDT-reference check comes first, and && skips the MemberNode cast and the name lookup
    // for any other parameter type.
    public static final boolean isReferencedParameter(final List affectedUdtNames, final Tuple2 parameter) {
        return ((NameReference) parameter._2()).dataType().isUdtReference() && affectedUdtNames.contains(((MemberNode) ((NameReference) parameter._2()).dataType()).name());
    }

}
