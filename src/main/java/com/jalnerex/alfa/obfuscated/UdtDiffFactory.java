/*
 * Builds the records of a model diff report: references to declared types, type-level and
 * entry-level modifications, namespace modifications, and optional code snippets. It is used
 * through one shared instance held in MODULE$, set when the class loads. Before and after text
 * becomes snippets either through toSnippet or, in udtModificationWithMessage, from Scala options,
 * and declaration kinds are mapped to ChangeUdtType by toChangeUdtType. Methods that return lists
 * give immutable Scala lists, while small helpers return empty Java or Scala optionals to pass as
 * default messages.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.Serializable;
import java.util.Optional;

import scala.Enumeration;
import scala.Function1;
import scala.None$;
import scala.Option;
import scala.collection.JavaConverters$;
import scala.collection.generic.CanBuildFrom;
import scala.collection.immutable.$colon$colon;
import scala.collection.immutable.Nil$;

import jalnerex.alfa.runtime.model.diff.ChangeCategoryType;
import jalnerex.alfa.runtime.model.diff.ChangeUdtType;
import jalnerex.alfa.runtime.model.diff.EditType;
import jalnerex.alfa.runtime.model.diff.NamespaceModifications;
import jalnerex.alfa.runtime.model.diff.Snippet;
import jalnerex.alfa.runtime.model.diff.UdtEntryModification;
import jalnerex.alfa.runtime.model.diff.UdtEntryType;
import jalnerex.alfa.runtime.model.diff.UdtModification;
import jalnerex.alfa.runtime.model.diff.UdtReference;

public final class UdtDiffFactory {
    public static UdtDiffFactory MODULE$;

    static {
        // Constructing the object is enough, because the private constructor stores it in MODULE$.
        new UdtDiffFactory();
    }

    /**
     * Maps a ModelKinds declaration kind to the matching ChangeUdtType by equality; any kind
     * not listed, including null, throws. A new declaration kind needs a branch here.
     */
    public ChangeUdtType toChangeUdtType(Enumeration.Value kind) {

        // Each test calls equals on the ModelKinds value rather than on kind, so a null kind
        // reaches the exception instead of failing early; tagged and untagged unions both come out
        // as Union.
        if ( ModelKinds.Trait().equals(kind))
            return ChangeUdtType.Trait;
        else if ( ModelKinds.Record().equals(kind))
            return ChangeUdtType.Record;
        else if ( ModelKinds.Union().equals(kind) || ModelKinds.UntaggedUnion().equals(kind))
            return ChangeUdtType.Union;
        else if ( ModelKinds.Entity().equals(kind))
            return ChangeUdtType.Entity;
        else if ( ModelKinds.Key().equals(kind))
            return ChangeUdtType.Key;
        else if ( ModelKinds.Library().equals(kind))
            return ChangeUdtType.Library;
        else if ( ModelKinds.TestCase().equals(kind))
            return ChangeUdtType.Testcase;
        else if ( ModelKinds.Transform().equals(kind))
            return ChangeUdtType.Transform;
        else if ( ModelKinds.Service().equals(kind))
            return ChangeUdtType.Service;
        else if ( ModelKinds.Annotation().equals(kind))
            return ChangeUdtType.Annotation;
        else if ( ModelKinds.Enum().equals(kind))
            return ChangeUdtType.Enum;
        else if ( ModelKinds.ExternalType().equals(kind))
            return ChangeUdtType.NativeType;
        else
            throw new RuntimeException("Unhandled ChangeAnalyzer Type " + kind);
    }

    /**
     * Converts before/after text to an optional Snippet. A model node uses its toString (its source form); Java lists
     * and Scala iterables are joined with ";", e.g. ["a","b"] becomes "a;b". Null and empty
     * collections give empty; any other type throws.
     */
    public Optional<Snippet> toSnippet(Object beforeText) {

        // This check comes before the collection checks, so a model node that is also a
        // collection is rendered through toString, not joined.
        if (beforeText instanceof AstNode) {
            String str = beforeText.toString();
            return Optional.of(Snippet.builder().setCode(str).build());
        } else if (beforeText instanceof java.util.List) {
            // Wrapping the Java list as a Scala buffer gives access to mkString; the size check
            // below keeps an empty list from becoming a snippet.
            scala.collection.mutable.Buffer<String> p = JavaConverters$.MODULE$.asScalaBufferConverter((java.util.List<String>) beforeText).asScala();
            if (p.size() == 0)
                return Optional.empty();
            else
                return Optional.of(Snippet.builder().setCode(p.mkString(";")).build());
        } else if (beforeText instanceof scala.collection.Iterable<?>) {
            // Any Scala collection lands here, so a set or map is joined in its own iteration
            // order.
            scala.collection.Iterable<String> ii = (scala.collection.Iterable<String>)beforeText;
            if (ii.size() == 0)
                return Optional.empty();
            else
                return Optional.of(Snippet.builder().setCode(ii.mkString(";")).build());

        } else if (beforeText == null) {
            // Null is tested last, as it is not an instance of any type above.
            return Optional.empty();
        }

        // Any other type throws a RuntimeException with no message.
        throw new RuntimeException();
    }

    /**
     * Produces one UdtEntryModification per entry name, in the same order, all sharing the given
     * reference, entry type, edit type, category, snippets and message; an empty name list gives
     * an empty list. The target type comes from udtRef alone.
     */
    public scala.collection.immutable.List<UdtEntryModification> entryModifications(UdtReference udtRef,
                                                                           scala.collection.immutable.List<String> entryNames,
                                                                           UdtEntryType entryType,
                                                                           ChangeUdtType udtType, EditType editType, ChangeCategoryType groupType,
                                                                           Optional<Snippet> beforeSnippet,
                                                                           Optional<Snippet> afterSnippet,
                                                                           java.util.Optional<String> message) {

        // The cast to TraversableLike plus List's canBuildFrom makes map build an immutable List,
        // and the intersection cast makes the lambda object both Java and Scala Serializable.
        return (scala.collection.immutable.List<UdtEntryModification>) ((scala.collection.TraversableLike) entryNames).map((Function1<String, UdtEntryModification> & Serializable & scala.Serializable) entryName -> {
            return UdtEntryModification.builder()
                    .setEditType(editType)
                    .setChangeCategory(groupType)
                    .setTargetUdt(udtRef)
                    .setEntryName(entryName)
                    .setEntryType(entryType)
                    .setBeforeSnippet(beforeSnippet)
                    .setAfterSnippet(afterSnippet)
                    .setMessage(message).build();
        }, (CanBuildFrom) scala.collection.immutable.List$.MODULE$.canBuildFrom());
    }

    /**
     * Empty Java Optional to pass as a message; emptyOptionalMessage returns the same value.
     */
    public java.util.Optional<String> emptyMessage() {
        return java.util.Optional.empty();
    }

    /**
     * Builds one namespace-level record; unlike the type builders it sets no target type and no
     * message.
     */
    public NamespaceModifications namespaceModification(String namespaceName,
                                                               EditType editType,
                                                               ChangeCategoryType groupType,
                                                               Optional<Snippet> beforeSnippet,
                                                               Optional<Snippet> afterSnippet) {


        return NamespaceModifications.builder()
                .setEditType(editType)
                .setNamespaceName(namespaceName)
                .setBeforeSnippet(beforeSnippet)
                .setAfterSnippet(afterSnippet)
                .setChangeCategory(groupType)
                .build();
    }


    /**
     * Returns a one-element list. The reference takes the caller's udtType as given, not the one
     * udtReference would derive from the declaration kind, so the two can differ; no message is
     * set.
     */
    public scala.collection.immutable.List<UdtModification> udtModification(TypeBase udt, ChangeUdtType udtType,
                                                                   EditType editType,
                                                                   ChangeCategoryType groupType,
                                                                   Optional<Snippet> beforeSnippet,
                                                                   Optional<Snippet> afterSnippet) {

        UdtReference udtRef =
                UdtReference.builder()
                        .setUdtName(udt.qualifiedName())
                        .setUdtType(udtType)
                        .build();

        UdtModification modification = UdtModification.builder()
                .setEditType(editType)
                .setBeforeSnippet(beforeSnippet)
                .setAfterSnippet(afterSnippet)
                .setTargetUdt(udtRef)
                .setChangeCategory(groupType)
                .build();
        // A cons cell onto Nil is a one-element immutable List; the raw cast lets Nil stand as a
        // List of UdtModification.
        return new $colon$colon(modification, (scala.collection.immutable.List) Nil$.MODULE$);
    }

    /**
     * Derives the type from the declaration kind, so it throws for any kind toChangeUdtType does
     * not handle.
     */
    public UdtReference udtReference(TypeBase udt) {
        return UdtReference.builder()
                        .setUdtName(udt.qualifiedName())
                        .setUdtType(toChangeUdtType(udt.declarationKind()))
                        .build();
    }


    /**
     * Takes before and after texts as Scala options and attaches the message; the reference comes
     * from udtReference, so its type follows udt's declaration kind.
     */
    public scala.collection.immutable.List<UdtModification> udtModificationWithMessage(TypeBase udt, ChangeUdtType udtType,
                                                                              EditType editType,
                                                                              ChangeCategoryType groupType,
                                                                              Option<String> beforeText,
                                                                              Option<String> afterText,
                                                                              java.util.Optional<String> message) {

        java.util.Optional<Snippet> beforeSnippet;
        java.util.Optional<Snippet> afterSnippet;

        // A defined option becomes a snippet of exactly that text, e.g. Some("x") gives code "x",
        // while None gives an empty Optional; no joining or type check happens as in toSnippet.
        if (beforeText.isDefined())
            beforeSnippet = java.util.Optional.of(Snippet.builder().setCode(beforeText.get()).build());
        else
            beforeSnippet = java.util.Optional.empty();

        if (afterText.isDefined())
            afterSnippet = java.util.Optional.of(Snippet.builder().setCode(afterText.get()).build());
        else
            afterSnippet = java.util.Optional.empty();

        // An unhandled declaration kind throws here, before the modification is built.
        UdtReference udtRef = udtReference(udt);

        UdtModification modification = UdtModification.builder()
                .setEditType(editType)
                .setBeforeSnippet(beforeSnippet)
                .setAfterSnippet(afterSnippet)
                .setTargetUdt(udtRef)
                .setMessage(message)
                .setChangeCategory(groupType)
                .build();
        return new $colon$colon(modification, (scala.collection.immutable.List) Nil$.MODULE$);
    }

    /**
     * Maps each type to a bare modification, keeping order: no snippets or message are set, and
     * every reference carries the given udtType rather than each type's own kind. An empty input
     * gives an empty list.
     */
    public scala.collection.immutable.List<UdtModification> udtModifications(scala.collection.immutable.List<TypeBase> udts,
                                                                    ChangeUdtType udtType,
                                                                    EditType editType,
                                                                    ChangeCategoryType groupType
    ) {


        return (scala.collection.immutable.List<UdtModification>) ((scala.collection.TraversableLike) udts).map((Function1<TypeBase, UdtModification> & Serializable & scala.Serializable) udt -> {

                    UdtReference udtRef =
                            UdtReference.builder()
                                    .setUdtName(udt.qualifiedName())
                                    .setUdtType(udtType)
                                    .build();

                    return UdtModification.builder()
                            .setEditType(editType)
                            .setTargetUdt(udtRef)
                            .setChangeCategory(groupType)
                            .build();

                }, (CanBuildFrom) scala.collection.immutable.List$.MODULE$.canBuildFrom()
        );
    }

    /**
     * Scala None typed as an optional string, for passing no text.
     */
    public Option<String> noneMessage() {
        return (Option) None$.MODULE$;
    }

    /**
     * Returns the same None as noneMessage.
     */
    public Option<String> noneOptionalMessage() {
        return (Option) None$.MODULE$;
    }

    /**
     * Returns the same empty value as emptyMessage.
     */
    public java.util.Optional<String> emptyOptionalMessage() {
        return java.util.Optional.empty();
    }

    /**
     * Stores the instance as it is built, so MODULE$ is set once the static initializer has run.
     */
    private UdtDiffFactory() {
        MODULE$ = this;
    }

}
