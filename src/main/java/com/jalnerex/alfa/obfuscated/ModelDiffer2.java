/*
 * Compares two versions of a model, held as the left and right sides of a ComparisonPair, and
 * returns a flat list of change records built by UdtDiffFactory. diffSchemas is the entry point.
 * For each namespace that appears on both sides with different docs, it emits one namespace
 * record. Each UDT of an accepted kind that is common to both sides goes to diffCommonUdt. That
 * method reports added and removed testcases and asserts, then calls diffUdt for doc changes on
 * the type itself and on its shared fields, asserts and methods. Every doc record asks
 * determineEditType for Added, Removed or Updated, so each is built only after a docs-differ check
 * has passed.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.AlfaInternalException;

import java.io.Serializable;
import java.util.Optional;

import scala.Enumeration$Value;
import scala.Function1;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.collection.SeqLike;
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
import scala.runtime.BoxesRunTime;

import jalnerex.alfa.runtime.model.diff.ChangeCategoryType;
import jalnerex.alfa.runtime.model.diff.ChangeUdtType;
import jalnerex.alfa.runtime.model.diff.EditType;
import jalnerex.alfa.runtime.model.diff.IModification;
import jalnerex.alfa.runtime.model.diff.IUdtModification;
import jalnerex.alfa.runtime.model.diff.UdtEntryType;
import jalnerex.alfa.runtime.model.diff.UdtReference;

/**
 * Holds no state of its own; the only field is the singleton reference that the static helpers use
 * to reach the instance methods.
 */
public final class ModelDiffer2 {
  /**
   * Assigned by the private constructor when the static initializer runs, so it is set once the
   * class is initialized; static methods dereference it without a null check.
   */
  public static ModelDiffer2 MODULE$;

  static {
    // The result is discarded here because the constructor itself stores the instance in MODULE$.
    new ModelDiffer2();
  }

  /** Whether UDTs of the given kind are compared between the two models. */
  public boolean isSimpleKind(final Enumeration$Value x) {
    // Each of the eight blocks tests one CategoryKind value and returns true on the first match. A
    // null kind matches only a kind value that is also null. For example, entityKind fails the
    // first block and returns true in the second. A kind outside the eight, such as a testcase
    // kind, falls through to false.
    Enumeration$Value recordKind = CategoryKind.MODULE$.recordKind();
    if (x == null) {
      if (recordKind == null) {
        return true;
      }
    } else if (x.equals(recordKind)) {
      return true;
    }

    Enumeration$Value entityKind = CategoryKind.MODULE$.entityKind();
    if (x == null) {
      if (entityKind == null) {
        return true;
      }
    } else if (x.equals(entityKind)) {
      return true;
    }

    Enumeration$Value keyKind = CategoryKind.MODULE$.keyKind();
    if (x == null) {
      if (keyKind == null) {
        return true;
      }
    } else if (x.equals(keyKind)) {
      return true;
    }

    Enumeration$Value unionKind = CategoryKind.MODULE$.unionKind();
    if (x == null) {
      if (unionKind == null) {
        return true;
      }
    } else if (x.equals(unionKind)) {
      return true;
    }

    Enumeration$Value traitKind = CategoryKind.MODULE$.traitKind();
    if (x == null) {
      if (traitKind == null) {
        return true;
      }
    } else if (x.equals(traitKind)) {
      return true;
    }

    Enumeration$Value serviceKind = CategoryKind.MODULE$.serviceKind();
    if (x == null) {
      if (serviceKind == null) {
        return true;
      }
    } else if (x.equals(serviceKind)) {
      return true;
    }

    Enumeration$Value enumKind = CategoryKind.MODULE$.enumKind();
    if (x == null) {
      if (enumKind == null) {
        return true;
      }
    } else if (x.equals(enumKind)) {
      return true;
    }

    Enumeration$Value libraryKind = CategoryKind.MODULE$.libraryKind();
    if (x == null) {
      if (libraryKind == null) {
        return true;
      }
    } else if (x.equals(libraryKind)) {
      return true;
    }

    return false;
  }

  /**
   * Namespace records come first in the result and UDT records follow. Within each group, the
   * order follows the iteration order of the intermediate sets, because matching is done on Set
   * values rather than on the original sequences.
   */
  public List<IModification> diffSchemas(final ComparisonPair namespacePair) {
    // Namespaces present on both sides whose documentation differs
    List namespaceModifications =
        ((TraversableOnce)
                ((GenericTraversableTemplate)
                        ((SetLike)
                                new KeyDifference<>(
                                        ((TraversableOnce)
                                                namespacePair.left().namespaces()
                                                    .map(
                                                        (Function1 & Serializable & scala.Serializable)
                                                            (namespace) -> leftNamespaceName((NamedEntity) namespace),
                                                        Seq$.MODULE$.canBuildFrom()))
                                            .toSet(),
                                        ((TraversableOnce)
                                                namespacePair.right().namespaces()
                                                    .map(
                                                        (Function1 & Serializable & scala.Serializable)
                                                            (namespace) -> rightNamespaceName((NamedEntity) namespace),
                                                        Seq$.MODULE$.canBuildFrom()))
                                            .toSet())
                                    .common()
                                    .filter(
                                        (Function1 & Serializable & scala.Serializable)
                                            (name) -> boxedIsNamespaceDocChanged(namespacePair, (String) name)))
                            .map(
                                (Function1 & Serializable & scala.Serializable)
                                    (name) -> namespaceDocModifications(namespacePair, (String) name),
                                Set$.MODULE$.canBuildFrom()))
                    .flatten((Function1) Predef$.MODULE$.$conforms()))
            .toList();
    // Each side is filtered separately by its own predicate, so a UDT takes part only if its kind
    // is accepted on the side where it is found. Only the UDTs in both filtered sets are diffed;
    // UDTs that exist on just one side produce no record from this method.
    Set udtsLeft = (Set) namespacePair.left().udts()
        .filter((Function1 & Serializable & scala.Serializable) (udt) -> boxedHasSimpleKind((AlfaType) udt));
    Set udtsRight = (Set) namespacePair.right().udts()
        .filter((Function1 & Serializable & scala.Serializable) (udt) -> boxedHasSimpleKindInRight((AlfaType) udt));
    // UDTs of a compared kind present on both sides
    return (List) namespaceModifications.$plus$plus(
        ((TraversableOnce)
                ((GenericTraversableTemplate)
                        new KeyDifference<>(udtsLeft, udtsRight)
                            .common()
                            .map(
                                (Function1 & Serializable & scala.Serializable)
                                    (udt) -> diffCommonUdt(namespacePair, (AlfaType) udt),
                                Set$.MODULE$.canBuildFrom()))
                    .flatten((Function1) Predef$.MODULE$.$conforms()))
            .toList(),
        List$.MODULE$.canBuildFrom());
  }

  /**
   * Builds the doc-change records for one pair of matching complex types, in this order: the
   * type's own docs, then shared fields, then shared asserts, then shared methods. The type-level
   * record is tagged with parentUdtType, while member records use udtType. diffCommonUdt passes
   * the same value for both. Members present on only one side are ignored here.
   */
  public List<IUdtModification> diffUdt(
      final ChangeUdtType udtType,
      final UdtReference udtName,
      final ComplexType udtLeft,
      final ComplexType udtRight,
      final ChangeUdtType parentUdtType) {
    // Docs are compared by the concatenated text of the doc sequence, so a change that only moves
    // text between lines is not seen as a change.
    String leftDocs = udtLeft.docs().mkString();
    String rightDocs = udtRight.docs().mkString();
    // The docs-differ check must come before determineEditType, because that method throws when
    // both sides have equal doc text.
    List docModifications =
        (leftDocs == null ? rightDocs != null : !leftDocs.equals(rightDocs))
            ? UdtDiffFactory.MODULE$.udtDocModifications(
                udtLeft.key(),
                parentUdtType,
                determineEditType(udtLeft, udtRight),
                ChangeCategoryType.DocumentationChanges,
                UdtDiffFactory.MODULE$.toSnippet(udtLeft.docs()),
                UdtDiffFactory.MODULE$.toSnippet(udtRight.docs()))
            : List$.MODULE$.empty();
    // Matching is by map key (member name). Only the names common to both sides are used below;
    // the added and removed sets are not read in this method.
    KeyDifference fieldKeys = new KeyDifference<>(udtLeft.fields().keySet(), udtRight.fields().keySet());
    KeyDifference assertKeys = new KeyDifference<>(udtLeft.asserts().keySet(), udtRight.asserts().keySet());
    KeyDifference methodKeys = new KeyDifference<>(udtLeft.methods().keySet(), udtRight.methods().keySet());
    // The filter keeps the names whose docs differ. Each kept name maps to a list of records, and
    // flatten merges those lists into one sequence.
    List fieldModifications =
        ((TraversableOnce)
                ((GenericTraversableTemplate)
                        ((SetLike)
                                fieldKeys
                                    .common()
                                    .filter(
                                        (Function1 & Serializable & scala.Serializable)
                                            (field) -> boxedIsFieldDocChanged(udtLeft, udtRight, (String) field)))
                            .map(
                                (Function1 & Serializable & scala.Serializable)
                                    (field) -> fieldDocModifications(udtName, udtType, udtLeft, udtRight, (String) field),
                                Set$.MODULE$.canBuildFrom()))
                    .flatten((Function1) Predef$.MODULE$.$conforms()))
            .toList();
    // Asserts follow the same filter-map-flatten pattern as fields, guarded by isAssertChanged so
    // determineEditType never sees equal docs.
    List assertModifications =
        ((TraversableOnce)
                ((GenericTraversableTemplate)
                        ((SetLike)
                                assertKeys
                                    .common()
                                    .filter(
                                        (Function1 & Serializable & scala.Serializable)
                                            (assertName) -> boxedIsAssertChanged(udtLeft, udtRight, (String) assertName)))
                            .map(
                                (Function1 & Serializable & scala.Serializable)
                                    (assertName) -> assertDocModifications(udtName, udtType, udtLeft, udtRight, (String) assertName),
                                Set$.MODULE$.canBuildFrom()))
                    .flatten((Function1) Predef$.MODULE$.$conforms()))
            .toList();
    // The same pattern applied to methods, keyed by method name.
    List methodModifications =
        ((TraversableOnce)
                ((GenericTraversableTemplate)
                        ((SetLike)
                                methodKeys
                                    .common()
                                    .filter(
                                        (Function1 & Serializable & scala.Serializable)
                                            (method) -> boxedIsMethodDocChanged(udtLeft, udtRight, (String) method)))
                            .map(
                                (Function1 & Serializable & scala.Serializable)
                                    (method) -> methodDocModifications(udtName, udtType, udtLeft, udtRight, (String) method),
                                Set$.MODULE$.canBuildFrom()))
                    .flatten((Function1) Predef$.MODULE$.$conforms()))
            .toList();
    // Appending in this sequence fixes the output order: type docs, fields, asserts, methods.
    return (List)
        ((List) ((List) docModifications.$plus$plus(fieldModifications, List$.MODULE$.canBuildFrom()))
                .$plus$plus(assertModifications, List$.MODULE$.canBuildFrom()))
            .$plus$plus(methodModifications, List$.MODULE$.canBuildFrom());
  }

  /**
   * Precondition: the joined doc lines of the two sides must differ, otherwise an
   * AlfaInternalException is thrown. Callers guarantee this by filtering with a docs-differ check
   * first.
   */
  private EditType determineEditType(final SourceLines left, final SourceLines right) {
    String leftText = left.docLines().mkString();
    String rightText = right.docLines().mkString();
    // When both sides have no doc lines, both join to the same text, so that case also lands here
    // and throws.
    if (leftText == null ? rightText == null : leftText.equals(rightText)) {
      throw new AlfaInternalException("Cannot match");
    }

    // Emptiness is judged by line count, not text. For example, zero left lines and two right
    // lines give Added; two left lines and zero right lines give Removed; one line on each side
    // with different text gives Updated.
    return left.docLines().size() == 0
        ? EditType.Added
        : (right.docLines().size() == 0
            ? EditType.Removed
            : EditType.Updated);
  }

  /**
   * Maps a namespace to its name so the two sides can be compared as sets of plain strings.
   */
  public static final String leftNamespaceName(final NamedEntity namespace) {
    return namespace.name();
  }

  public static final String rightNamespaceName(final NamedEntity namespace) {
    return namespace.name();
  }

  /**
   * Precondition: the namespace must exist on both sides, since get() is called on each lookup
   * without a check. diffSchemas only calls this for names common to both sides.
   */
  public static final boolean isNamespaceDocChanged(
      final ComparisonPair namespacePair, final String namespace) {
    String leftDocs = ((SourceText) namespacePair.left().namespace(namespace).get()).docs().mkString();
    String rightDocs = ((SourceText) namespacePair.right().namespace(namespace).get()).docs().mkString();
    // The null branches cannot decide the result when mkString returns strings; in practice this
    // is a plain inequality test on the joined docs.
    return leftDocs == null ? rightDocs != null : !leftDocs.equals(rightDocs);
  }

  /**
   * Returns a one-element list so that namespace results can be flattened together with the
   * list-valued results used elsewhere. Unlike the member snippets, which are built from docs()
   * alone, these snippets are built from the whole namespace object on each side.
   */
  public static final List namespaceDocModifications(
      final ComparisonPair namespacePair, final String namespace) {
    // The namespaces are wrapped in SourceTextLines to give determineEditType the SourceLines view
    // it takes; the result is Added, Removed or Updated depending on which side has no doc lines.
    return (List)
        new $colon$colon(
            UdtDiffFactory.MODULE$.namespaceModification(
                namespace,
                MODULE$.determineEditType(
                    new SourceTextLines((SourceText) namespacePair.left().namespace(namespace).get()),
                    new SourceTextLines((SourceText) namespacePair.right().namespace(namespace).get())),
                ChangeCategoryType.DocumentationChanges,
                UdtDiffFactory.MODULE$.toSnippet((Object) namespacePair.left().namespace(namespace).get()),
                UdtDiffFactory.MODULE$.toSnippet((Object) namespacePair.right().namespace(namespace).get())),
            (List) Nil$.MODULE$);
  }

  /**
   * Used to filter the left side's UDTs; hasSimpleKindInRight does the same test for the right
   * side.
   */
  public static final boolean hasSimpleKind(final AlfaType udt) {
    return MODULE$.isSimpleKind(udt.udtKind());
  }

  public static final boolean hasSimpleKindInRight(final AlfaType udt) {
    return MODULE$.isSimpleKind(udt.udtKind());
  }

  /**
   * Reduces a testcase to its key so testcases on the two sides can be matched as sets of keys.
   */
  public static final InheritingKey leftTestcaseKey(final InheritingType testcase) {
    return testcase.key();
  }

  public static final InheritingKey rightTestcaseKey(final InheritingType testcase) {
    return testcase.key();
  }

  /**
   * The asserts map is traversed as key-value tuples; the first element is the assert name.
   */
  public static final String leftAssertName(final Tuple2 entry) {
    return (String) entry._1();
  }

  public static final String rightAssertName(final Tuple2 entry) {
    return (String) entry._1();
  }

  /**
   * Builds the record for an assert present only on the right side. It is filed under
   * QualityChanges, not DocumentationChanges, and carries no snippets, so both snippet arguments
   * are empty Optionals.
   */
  public static final List addedAssertModifications(
      final UdtReference udtName, final ChangeUdtType udtType, final String assertName) {
    return UdtDiffFactory.MODULE$.entryModifications(
        udtName,
        (List) new $colon$colon(assertName, (List) Nil$.MODULE$),
        UdtEntryType.Assert,
        udtType,
        EditType.Added,
        ChangeCategoryType.QualityChanges,
        Optional.empty(),
        Optional.empty(),
        UdtDiffFactory.MODULE$.emptyMessage());
  }

  /**
   * The counterpart for an assert present only on the left side; it differs from the added case
   * only in the edit type.
   */
  public static final List removedAssertModifications(
      final UdtReference udtName, final ChangeUdtType udtType, final String assertName) {
    return UdtDiffFactory.MODULE$.entryModifications(
        udtName,
        (List) new $colon$colon(assertName, (List) Nil$.MODULE$),
        UdtEntryType.Assert,
        udtType,
        EditType.Removed,
        ChangeCategoryType.QualityChanges,
        Optional.empty(),
        Optional.empty(),
        UdtDiffFactory.MODULE$.emptyMessage());
  }

  /**
   * Produces every record for one UDT that is common to both sides: doc changes through diffUdt,
   * plus added and removed testcases and asserts. Fields and methods that exist on only one side
   * are not reported by this method.
   */
  public static final List diffCommonUdt(final ComparisonPair namespacePair, final AlfaType udt) {
    // The type is looked up again on each side by its versioned name, using that side's own lookup
    // context. get() assumes the lookup succeeds, and the cast assumes the result is a
    // ComplexType; otherwise an exception is thrown.
    ComplexType udtLeft =
        (ComplexType) namespacePair.left().findUdt(udt.versionedName(), namespacePair.left().lookupContext()).get();
    ComplexType udtRight =
        (ComplexType) namespacePair.right().findUdt(udt.versionedName(), namespacePair.right().lookupContext()).get();
    // The change type is derived from the UDT kind and reused both as the record's UDT type and as
    // the parent type passed to diffUdt.
    ChangeUdtType udtType = UdtDiffFactory.MODULE$.toChangeUdtType(udt.udtKind());
    UdtReference udtName = UdtReference.builder().setUdtName(udt.udtName()).setUdtType(udtType).build();
    // Testcases are matched by key. The added and removed sets produce Testcase records below.
    KeyDifference testcaseKeys =
        new KeyDifference<>(
            ((TraversableOnce)
                    udtLeft.testcases()
                        .map(
                            (Function1 & Serializable & scala.Serializable)
                                (testcase) -> leftTestcaseKey((InheritingType) testcase),
                            List$.MODULE$.canBuildFrom()))
                .toSet(),
            ((TraversableOnce)
                    udtRight.testcases()
                        .map(
                            (Function1 & Serializable & scala.Serializable)
                                (testcase) -> rightTestcaseKey((InheritingType) testcase),
                            List$.MODULE$.canBuildFrom()))
                .toSet());
    // Builds the same assert-name sets as diffUdt does from keySet, but here the added and removed
    // names are the ones used.
    KeyDifference assertKeys =
        new KeyDifference<>(
            ((TraversableOnce)
                    udtLeft.asserts()
                        .map(
                            (Function1 & Serializable & scala.Serializable)
                                (entry) -> leftAssertName((Tuple2) entry),
                            Iterable$.MODULE$.canBuildFrom()))
                .toSet(),
            ((TraversableOnce)
                    udtRight.asserts()
                        .map(
                            (Function1 & Serializable & scala.Serializable)
                                (entry) -> rightAssertName((Tuple2) entry),
                            Iterable$.MODULE$.canBuildFrom()))
                .toSet());
    // Returns only doc changes on matching members; the structural additions and removals computed
    // below are appended after it.
    List udtModifications = MODULE$.diffUdt(udtType, udtName, udtLeft, udtRight, udtType);
    Set changedAsserts = (Set) assertKeys.added().$plus$plus(assertKeys.removed());
    // Testcase additions and removals are filed under QualityChanges, like assert additions and
    // removals.
    List addedTestcases = UdtDiffFactory.MODULE$.udtModifications(
        testcaseKeys.added().toList(),
        ChangeUdtType.Testcase,
        EditType.Added,
        ChangeCategoryType.QualityChanges);
    List removedTestcases = UdtDiffFactory.MODULE$.udtModifications(
        testcaseKeys.removed().toList(),
        ChangeUdtType.Testcase,
        EditType.Removed,
        ChangeCategoryType.QualityChanges);
    // Yields one record per added assert name; each per-name list holds a single entry, and
    // flatten joins them.
    List addedAsserts =
        ((TraversableOnce)
                ((GenericTraversableTemplate)
                        assertKeys.added()
                            .map(
                                (Function1 & Serializable & scala.Serializable)
                                    (assertName) -> addedAssertModifications(udtName, udtType, (String) assertName),
                                Set$.MODULE$.canBuildFrom()))
                    .flatten((Function1) Predef$.MODULE$.$conforms()))
            .toList();
    List removedAsserts =
        ((TraversableOnce)
                ((GenericTraversableTemplate)
                        assertKeys.removed()
                            .map(
                                (Function1 & Serializable & scala.Serializable)
                                    (assertName) -> removedAssertModifications(udtName, udtType, (String) assertName),
                                Set$.MODULE$.canBuildFrom()))
                    .flatten((Function1) Predef$.MODULE$.$conforms()))
            .toList();
    // Fixes the output order: doc changes, added testcases, removed testcases, added asserts,
    // removed asserts.
    return (List)
        ((List) ((List) ((List) udtModifications.$plus$plus(addedTestcases, List$.MODULE$.canBuildFrom()))
                    .$plus$plus(removedTestcases, List$.MODULE$.canBuildFrom()))
                .$plus$plus(addedAsserts, List$.MODULE$.canBuildFrom()))
            .$plus$plus(removedAsserts, List$.MODULE$.canBuildFrom());
  }

  /**
   * Precondition: the field exists in both types' field maps; get() is called without a check.
   * diffUdt calls this only for common field names.
   */
  public static final boolean isFieldDocChanged(
      final ComplexType udtLeft, final ComplexType udtRight, final String field) {
    // mkString("") joins the doc lines with no separator, the same as the no-argument form used in
    // the other checks.
    String leftDocs = ((FieldDefinition) udtLeft.fields().get(field).get()).docs().mkString("");
    String rightDocs = ((FieldDefinition) udtRight.fields().get(field).get()).docs().mkString("");
    return leftDocs == null ? rightDocs != null : !leftDocs.equals(rightDocs);
  }

  /**
   * The field definitions are cast to SourceLines so that determineEditType can count their doc
   * lines. The snippets are built from the docs of each side.
   */
  public static final List fieldDocModifications(
      final UdtReference udtName,
      final ChangeUdtType udtType,
      final ComplexType udtLeft,
      final ComplexType udtRight,
      final String field) {
    // Wraps the single field name in a list, because entryModifications takes a list of names.
    return UdtDiffFactory.MODULE$.entryModifications(
        udtName,
        (List) new $colon$colon(field, (List) Nil$.MODULE$),
        UdtEntryType.Field,
        udtType,
        MODULE$.determineEditType(
            (SourceLines) udtLeft.fields().get(field).get(),
            (SourceLines) udtRight.fields().get(field).get()),
        ChangeCategoryType.DocumentationChanges,
        UdtDiffFactory.MODULE$.toSnippet(((FieldDefinition) udtLeft.fields().get(field).get()).docs()),
        UdtDiffFactory.MODULE$.toSnippet(((FieldDefinition) udtRight.fields().get(field).get()).docs()),
        UdtDiffFactory.MODULE$.emptyMessage());
  }

  /**
   * Precondition: the assert name exists on both sides; it is used as the filter for
   * assertDocModifications, whose determineEditType call would otherwise throw on equal docs.
   */
  public static final boolean isAssertChanged(
      final ComplexType udtLeft, final ComplexType udtRight, final String assertName) {
    // Like fields, assert and method docs are compared by the joined string of the docs sequence.
    // Line breaks between the doc lines are not part of the compared
    // text.
    String leftDocs = ((SeqLike) ((AssertDef) udtLeft.asserts().get(assertName).get()).docs()).mkString();
    String rightDocs = ((SeqLike) ((AssertDef) udtRight.asserts().get(assertName).get()).docs()).mkString();
    return leftDocs == null ? rightDocs != null : !leftDocs.equals(rightDocs);
  }

  /**
   * Mirrors fieldDocModifications for asserts, tagged UdtEntryType.Assert and
   * DocumentationChanges.
   */
  public static final List assertDocModifications(
      final UdtReference udtName,
      final ChangeUdtType udtType,
      final ComplexType udtLeft,
      final ComplexType udtRight,
      final String assertName) {
    return UdtDiffFactory.MODULE$.entryModifications(
        udtName,
        (List) new $colon$colon(assertName, (List) Nil$.MODULE$),
        UdtEntryType.Assert,
        udtType,
        MODULE$.determineEditType(
            (SourceLines) udtLeft.asserts().get(assertName).get(),
            (SourceLines) udtRight.asserts().get(assertName).get()),
        ChangeCategoryType.DocumentationChanges,
        UdtDiffFactory.MODULE$.toSnippet(((AssertDef) udtLeft.asserts().get(assertName).get()).docs()),
        UdtDiffFactory.MODULE$.toSnippet(((AssertDef) udtRight.asserts().get(assertName).get()).docs()),
        UdtDiffFactory.MODULE$.emptyMessage());
  }

  /**
   * Precondition: the method name exists in both types' method maps; get() is called without a
   * check.
   */
  public static final boolean isMethodDocChanged(
      final ComplexType udtLeft, final ComplexType udtRight, final String method) {
    String leftDocs = ((SeqLike) ((MethodDef) udtLeft.methods().get(method).get()).docs()).mkString();
    String rightDocs = ((SeqLike) ((MethodDef) udtRight.methods().get(method).get()).docs()).mkString();
    return leftDocs == null ? rightDocs != null : !leftDocs.equals(rightDocs);
  }

  /**
   * Mirrors fieldDocModifications for methods, tagged UdtEntryType.Method.
   */
  public static final List methodDocModifications(
      final UdtReference udtName,
      final ChangeUdtType udtType,
      final ComplexType udtLeft,
      final ComplexType udtRight,
      final String method) {
    return UdtDiffFactory.MODULE$.entryModifications(
        udtName,
        (List) new $colon$colon(method, (List) Nil$.MODULE$),
        UdtEntryType.Method,
        udtType,
        MODULE$.determineEditType(
            (SourceLines) udtLeft.methods().get(method).get(),
            (SourceLines) udtRight.methods().get(method).get()),
        ChangeCategoryType.DocumentationChanges,
        UdtDiffFactory.MODULE$.toSnippet(((MethodDef) udtLeft.methods().get(method).get()).docs()),
        UdtDiffFactory.MODULE$.toSnippet(((MethodDef) udtRight.methods().get(method).get()).docs()),
        UdtDiffFactory.MODULE$.emptyMessage());
  }

  /**
   * Private so that the static initializer creates the only instance.
   */
  private ModelDiffer2() {
    MODULE$ = this;
  }

  // Boxed forms of the predicates above, used as Scala filter functions
  public static final Object boxedIsNamespaceDocChanged(final ComparisonPair namespacePair, final String namespace) {
    // boxToBoolean turns the primitive result into an object, because the raw Function1 lambdas
    // passed to filter return Object.
    return BoxesRunTime.boxToBoolean(isNamespaceDocChanged(namespacePair, namespace));
  }

  /**
   * Left-side UDT filter for diffSchemas; its right-side twin is the next method.
   */
  public static final Object boxedHasSimpleKind(final AlfaType udt) {
    return BoxesRunTime.boxToBoolean(hasSimpleKind(udt));
  }

  public static final Object boxedHasSimpleKindInRight(final AlfaType udt) {
    return BoxesRunTime.boxToBoolean(hasSimpleKindInRight(udt));
  }

  /**
   * Field filter for diffUdt, receiving both types captured by the lambda together with the
   * candidate field name.
   */
  public static final Object boxedIsFieldDocChanged(
      final ComplexType udtLeft, final ComplexType udtRight, final String field) {
    return BoxesRunTime.boxToBoolean(isFieldDocChanged(udtLeft, udtRight, field));
  }

  public static final Object boxedIsAssertChanged(
      final ComplexType udtLeft, final ComplexType udtRight, final String assertName) {
    return BoxesRunTime.boxToBoolean(isAssertChanged(udtLeft, udtRight, assertName));
  }

  public static final Object boxedIsMethodDocChanged(
      final ComplexType udtLeft, final ComplexType udtRight, final String method) {
    return BoxesRunTime.boxToBoolean(isMethodDocChanged(udtLeft, udtRight, method));
  }
}
