/*
 * Compares a left and a right version of a model and returns a list of modification records
 * describing metadata changes between them. diffModels drives the work. It reports a namespace
 * update for each shared entity name whose source text differs. For each shared type of a known
 * category it compares sorted element lists, then calls diffFields and diffMethods for members.
 * udtChange, fieldChange and methodChange each wrap one record in a one-element list so that
 * results concatenate directly, and toSnippet turns element lists into optional code snippets.
 * Calls between methods go through the MODULE$ singleton, which the constructor sets.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.Serializable;
import java.util.Optional;

import scala.Enumeration$Value;
import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.collection.SetLike;
import scala.collection.TraversableOnce;
import scala.collection.generic.GenericTraversableTemplate;
import scala.collection.immutable.$colon$colon;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Nil$;
import scala.collection.immutable.Set;
import scala.collection.immutable.Set$;
import scala.math.Ordering$String$;

import jalnerex.alfa.runtime.model.diff.ChangeCategoryType;
import jalnerex.alfa.runtime.model.diff.ChangeUdtType;
import jalnerex.alfa.runtime.model.diff.EditType;
import jalnerex.alfa.runtime.model.diff.IModification;
import jalnerex.alfa.runtime.model.diff.IUdtModification;
import jalnerex.alfa.runtime.model.diff.Snippet;
import jalnerex.alfa.runtime.model.diff.UdtEntryModification;
import jalnerex.alfa.runtime.model.diff.UdtEntryType;
import jalnerex.alfa.runtime.model.diff.UdtModification;
import jalnerex.alfa.runtime.model.diff.UdtReference;

/**
 * Detects metadata changes between two versions of a model.
 */
public final class ModelDiffer {
    /**
     * Singleton instance, assigned by the private constructor during static initialisation; the
     * lambdas and helper methods call through it.
     */
    public static ModelDiffer MODULE$;

    static {
        // The result need not be kept, because the constructor stores itself in MODULE$.
        new ModelDiffer();
    }

    /**
     * Returns true when the category equals any of the eight CategoryKind values, tested in a
     * fixed order; a fieldKind category, for example, returns at the second test. Each test is
     * null-safe: a null category matches only a kind that is itself null.
     */
    public boolean isKnownCategory(Enumeration$Value category) {
        Enumeration$Value typeKind = CategoryKind.MODULE$.typeKind();
        if (category == null ? typeKind == null : category.equals(typeKind)) {
            return true;
        }
        Enumeration$Value fieldKind = CategoryKind.MODULE$.fieldKind();
        if (category == null ? fieldKind == null : category.equals(fieldKind)) {
            return true;
        }
        Enumeration$Value methodKind = CategoryKind.MODULE$.methodKind();
        if (category == null ? methodKind == null : category.equals(methodKind)) {
            return true;
        }
        Enumeration$Value ruleKind = CategoryKind.MODULE$.ruleKind();
        if (category == null ? ruleKind == null : category.equals(ruleKind)) {
            return true;
        }
        Enumeration$Value noneKind = CategoryKind.MODULE$.noneKind();
        if (category == null ? noneKind == null : category.equals(noneKind)) {
            return true;
        }
        Enumeration$Value aliasKind = CategoryKind.MODULE$.aliasKind();
        if (category == null ? aliasKind == null : category.equals(aliasKind)) {
            return true;
        }
        Enumeration$Value groupKind = CategoryKind.MODULE$.groupKind();
        if (category == null ? groupKind == null : category.equals(groupKind)) {
            return true;
        }
        Enumeration$Value otherKind = CategoryKind.MODULE$.otherKind();
        // The last comparison is the result, so a category matching none of the eight kinds yields
        // false.
        return category == null ? otherKind == null : category.equals(otherKind);
    }

    /**
     * The result holds per-type records first and the namespace records from the first stage last.
     * Within each type, the whole-type record comes first, then field records, then method
     * records. Per-type lists are gathered into a Set before being flattened, so the order between
     * types follows set iteration, not the input order.
     */
    public List<IModification> diffModels(ComparisonPair pair) {
        // Entity names from each side are collected into sets, so duplicates collapse. The names
        // returned by commonKeys are kept only where hasChangedUdt sees different source text.
        // Each kept name becomes one namespace modification with before and after snippets built
        // from that name's source lines. Option.get throws NoSuchElementException if either side
        // has no source text for a name.
        List<IModification> namespaceMods = ((TraversableOnce) ((GenericTraversableTemplate) ((SetLike) new KeyDifference<>(
            ((TraversableOnce) pair
                .left()
                .entities()
                .map((Function1<NamedEntity, String> & Serializable & scala.Serializable) entity -> entity.name(),
                    Seq$.MODULE$.canBuildFrom())).toSet(),
            ((TraversableOnce) pair.right()
                .entities()
                .map((Function1<NamedEntity, String> & Serializable & scala.Serializable) entity -> entity.name(),
                    Seq$.MODULE$.canBuildFrom())).toSet())
            .commonKeys()
            .filter((Function1<String, Object> & Serializable & scala.Serializable) udtName -> hasChangedUdt(pair,
                udtName)))
            .map((Function1<String, List<IModification>> & Serializable & scala.Serializable) udtName -> (List) new $colon$colon(
                UdtDiffFactory.MODULE$.namespaceModification(udtName,
                    EditType.Updated,
                    ChangeCategoryType.ModelMetadataChange,
                    MODULE$.toSnippet(((SourceText) pair.left()
                        .sourceText(
                            udtName).get()).lines().toList()),
                    MODULE$.toSnippet(((SourceText) pair.right()
                        .sourceText(udtName).get()).lines().toList())),
                (List) Nil$.MODULE$),
                Set$.MODULE$.canBuildFrom()))
            .flatten((Function1) Predef$.MODULE$
                .$conforms()))
            .toList();
        // Only types whose category passes isKnownCategory reach the per-type comparison; both
        // sides are filtered by the same test.
        Set<AlfaType> leftTypes = (Set) pair.left()
            .alfaTypes()
            .filter((Function1<AlfaType, Object> & Serializable & scala.Serializable) t -> isChangedLeftMember(t));
        Set<AlfaType> rightTypes = (Set) pair.right()
            .alfaTypes()
            .filter((Function1<AlfaType, Object> & Serializable & scala.Serializable) t -> isChangedRightMember(t));
        // Each shared type yields a list of zero to many records. Flattening merges these lists,
        // and the namespace records are appended at the end.
        return (List) ((TraversableOnce) ((GenericTraversableTemplate) new KeyDifference(leftTypes, rightTypes).commonKeys()
            .map((Function1<AlfaType, List<IUdtModification>> & Serializable & scala.Serializable) udtName -> {
                // Looks the type up by its text with the side's default complex types; .get()
                // throws if the lookup is empty on either side.
                ComplexType left = (ComplexType) pair.left()
                    .complexType(udtName.text(), pair.left().defaultComplexTypes()).get();
                ComplexType right = (ComplexType) pair.right()
                    .complexType(udtName.text(), pair.right().defaultComplexTypes()).get();
                // Sorting by descriptor text means the same elements in a different order produce
                // identical lists and are not reported.
                List<ElementDefinition> beforeLines = (List) left.elements().toList()
                    .sortBy((Function1<ElementDefinition, String> & Serializable & scala.Serializable) line -> line
                        .descriptor().text(),
                        Ordering$String$.MODULE$);
                List<ElementDefinition> afterLines = (List) right.elements().toList()
                    .sortBy((Function1<ElementDefinition, String> & Serializable & scala.Serializable) line -> line
                        .descriptor().text(),
                        Ordering$String$.MODULE$);
                // Equality is decided on the lists' string forms, so it depends on how
                // ElementDefinition renders itself; [a, b] against [a, b] counts as the same.
                boolean contentsSame = beforeLines.toString().equals(afterLines.toString());
                // An empty list contributes nothing to the concatenation below, so an unchanged
                // element list adds no whole-type record.
                List<IUdtModification> udtChanges = !contentsSame
                    ? MODULE$.udtChange(left, beforeLines, afterLines)
                    : List$.MODULE$.empty();
                // Method names come from each type's method map keys. The type-wide before and
                // after lines are passed on, so member records carry snippets of the whole type,
                // not of the single member.
                KeyDifference<String> methodDifference = new KeyDifference(left.methods().keySet(),
                    right.methods().keySet());
                List<IUdtModification> methodChanges = MODULE$.diffMethods(methodDifference, left, right, beforeLines,
                    afterLines);
                KeyDifference<String> fieldDifference = new KeyDifference(left.fields().keySet(),
                    right.fields().keySet());
                List<IUdtModification> fieldChanges = MODULE$.diffFields(fieldDifference, left, right, beforeLines,
                    afterLines);
                return (List<IUdtModification>) ((List<IUdtModification>) udtChanges.$plus$plus(fieldChanges,
                    List$.MODULE$.canBuildFrom())).$plus$plus(methodChanges, List$.MODULE$.canBuildFrom());
            }, Set$.MODULE$.canBuildFrom()))
            .flatten((Function1) Predef$.MODULE$
                .$conforms()))
            .toList()
            .$plus$plus(namespaceMods, List$.MODULE$.canBuildFrom());
    }

    /**
     * For every method name returned by commonKeys, compares the two methods' dependency lists
     * sorted by target text. When they differ, one methodChange record is produced, built from the
     * left type and the left method.
     */
    public List<IUdtModification> diffMethods(KeyDifference<String> methodDifference,
        ComplexType left,
        ComplexType right,
        List<ElementDefinition> beforeLines,
        List<ElementDefinition> afterLines) {
        return ((TraversableOnce) ((GenericTraversableTemplate) methodDifference.commonKeys()
            .map((Function1<String, List<IUdtModification>> & Serializable & scala.Serializable) methodName -> {
                // Both lookups use .get() and throw if a method name is missing from either map.
                MethodDefinition leftMethod = (MethodDefinition) left.methods().get(methodName).get();
                MethodDefinition rightMethod = (MethodDefinition) right.methods().get(methodName).get();
                List<Dependency> leftDepends = (List) leftMethod.dependencies().toList()
                    .sortBy((Function1<Dependency, String> & Serializable & scala.Serializable) line -> line.target()
                        .text(),
                        Ordering$String$.MODULE$);
                List<Dependency> rightDepends = (List) rightMethod.dependencies().toList()
                    .sortBy((Function1<Dependency, String> & Serializable & scala.Serializable) line -> line.target()
                        .text(),
                        Ordering$String$.MODULE$);
                // For example, left dependency targets [B, A] sort to [A, B]. Right targets [A, B]
                // give the same string, so no record is produced.
                boolean contentsSame = leftDepends.toString().equals(rightDepends.toString());
                return !contentsSame
                    ? MODULE$.methodChange(left, leftMethod, beforeLines, afterLines)
                    : List$.MODULE$.empty();
            }, Set$.MODULE$.canBuildFrom()))
            .flatten((Function1) Predef$.MODULE$
                .$conforms()))
            .toList();
    }

    /**
     * Same scheme as diffMethods, applied to fields. Each field's own elements are sorted by
     * descriptor text and compared as strings, and a difference yields one fieldChange record for
     * the left field.
     */
    public List<IUdtModification> diffFields(KeyDifference<String> fieldDifference,
        ComplexType left,
        ComplexType right,
        List<ElementDefinition> beforeLines,
        List<ElementDefinition> afterLines) {
        return ((TraversableOnce) ((GenericTraversableTemplate) fieldDifference.commonKeys()
            .map((Function1<String, List<IUdtModification>> & Serializable & scala.Serializable) fieldName -> {
                // .get() throws if the field name is absent from either type's map.
                FieldDefinition leftField = (FieldDefinition) left.fields().get(fieldName).get();
                FieldDefinition rightField = (FieldDefinition) right.fields().get(fieldName).get();
                List<ElementDefinition> leftLines = (List) leftField.elements().toList()
                    .sortBy((Function1<ElementDefinition, String> & Serializable & scala.Serializable) line -> line
                        .descriptor().text(),
                        Ordering$String$.MODULE$);
                List<ElementDefinition> rightLines = (List) rightField.elements().toList()
                    .sortBy((Function1<ElementDefinition, String> & Serializable & scala.Serializable) line -> line
                        .descriptor().text(),
                        Ordering$String$.MODULE$);
                // Only the field's own elements decide a change, but the record carries the whole
                // type's before and after lines.
                boolean contentsSame = leftLines.toString().equals(rightLines.toString());
                return !contentsSame
                    ? MODULE$.fieldChange(left, leftField, beforeLines, afterLines)
                    : List$.MODULE$.empty();
            }, Set$.MODULE$.canBuildFrom()))
            .flatten((Function1) Predef$.MODULE$
                .$conforms()))
            .toList();
    }

    /**
     * Builds one Updated, ModelMetadataChange entry record of type Method. Its target reference is
     * derived from the type's identity and kind, and its entry name is the method's identity text.
     */
    public List<IUdtModification> methodChange(ComplexType udt,
        MethodDefinition md,
        List<ElementDefinition> beforeLines,
        List<ElementDefinition> afterLines) {
        ChangeUdtType udtType = UdtDiffFactory.MODULE$.toChangeUdtType(udt.kind());
        UdtReference udtRef = UdtReference.builder().setUdtName(udt.identity().text()).setUdtType(udtType).build();
        UdtEntryModification mod = UdtEntryModification.builder()
            .setChangeCategory(ChangeCategoryType.ModelMetadataChange)
            .setEditType(EditType.Updated)
            .setTargetUdt(udtRef)
            .setEntryName(md.identity().text())
            .setEntryType(UdtEntryType.Method)
            .setBeforeSnippet(toSnippet(beforeLines))
            .setAfterSnippet(toSnippet(afterLines))
            .build();
        // A one-element list lets callers concatenate this result without special cases.
        return (List) new $colon$colon(mod, (List) Nil$.MODULE$);
    }

    /**
     * Same as methodChange, but the entry type is Field and the entry name is taken from the
     * field's name().
     */
    public List<IUdtModification> fieldChange(ComplexType udt,
        FieldDefinition md,
        List<ElementDefinition> beforeLines,
        List<ElementDefinition> afterLines) {
        ChangeUdtType udtType = UdtDiffFactory.MODULE$.toChangeUdtType(udt.kind());
        UdtReference udtRef = UdtReference.builder().setUdtName(udt.identity().text()).setUdtType(udtType).build();
        UdtEntryModification mod = UdtEntryModification.builder()
            .setChangeCategory(ChangeCategoryType.ModelMetadataChange)
            .setEditType(EditType.Updated)
            .setTargetUdt(udtRef)
            .setEntryName(md.name())
            .setEntryType(UdtEntryType.Field)
            .setBeforeSnippet(toSnippet(beforeLines))
            .setAfterSnippet(toSnippet(afterLines))
            .build();
        return (List) new $colon$colon(mod, (List) Nil$.MODULE$);
    }

    /**
     * Builds a type-level record with no entry name or entry type. It carries the type reference
     * and the before and after snippets of the type's sorted elements.
     */
    public List<IUdtModification> udtChange(ComplexType udt,
        List<ElementDefinition> beforeLines,
        List<ElementDefinition> afterLines) {
        ChangeUdtType udtType = UdtDiffFactory.MODULE$.toChangeUdtType(udt.kind());
        UdtReference udtRef = UdtReference.builder().setUdtName(udt.identity().text()).setUdtType(udtType).build();
        UdtModification mod = UdtModification.builder()
            .setChangeCategory(ChangeCategoryType.ModelMetadataChange)
            .setEditType(EditType.Updated)
            .setTargetUdt(udtRef)
            .setBeforeSnippet(toSnippet(beforeLines))
            .setAfterSnippet(toSnippet(afterLines))
            .build();
        return (List) new $colon$colon(mod, (List) Nil$.MODULE$);
    }

    /**
     * Joins the string forms of the elements with newlines. An empty list gives Optional.empty, so
     * no snippet is set; two elements rendering as x and y give the code "x\ny".
     */
    public Optional<Snippet> toSnippet(List<ElementDefinition> lines) {
        if (lines.size() > 0) {
            return Optional
                .of(Snippet.builder().setCode(lines.mkString("\n")).build());
        }
        return Optional.empty();
    }

    /**
     * Concatenates each side's source lines with no separator and compares the two strings. Both
     * sourceText lookups use .get(), so a name without source text on either side throws.
     */
    public static final boolean hasChangedUdt(ComparisonPair pair, String udtName) {
        String before = ((SourceText) pair.left().sourceText(udtName).get()).lines().mkString();
        String after = ((SourceText) pair.right().sourceText(udtName).get())
            .lines()
            .mkString();
        // True when the concatenated texts differ.
        return !(before == null ? after == null : before.equals(after));
    }

    /**
     * Filter applied to the left side's types in diffModels; it uses the same known-category test
     * as the right side.
     */
    public static final boolean isChangedLeftMember(AlfaType t) {
        return MODULE$.isKnownCategory(t.category());
    }

    /**
     * Filter applied to the right side's types; it is identical to the left-side test.
     */
    public static final boolean isChangedRightMember(AlfaType t) {
        return MODULE$.isKnownCategory(t.category());
    }

    /**
     * Private, so the only instance is the one created by the static initialiser.
     */
    private ModelDiffer() {
        MODULE$ = this;
    }

}
