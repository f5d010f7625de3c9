/*
 * Singleton companion that supplies empty default sequences for DataType, builds and unpacks
 * DataType values, and renders annotation nodes as source text. The static initializer runs the
 * private constructor, which stores the instance in MODULE$ before building the model from the
 * default methods. readResolve hands back MODULE$, so deserializing yields the existing instance
 * rather than a second one. toTuple reverses create by returning the three sequences in
 * constructor order.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Function1;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.Tuple3;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.collection.TraversableOnce;
import scala.collection.immutable.$colon$colon;
import scala.collection.immutable.Iterable$;
import scala.collection.immutable.List;
import scala.collection.immutable.Nil$;

/**
 * Companion holding the defaults and factory methods of {@link DataType}, and
 * the rendering of annotations as source text.
 */
public final class AnnotationFormatter implements Serializable {
    /**
     * Built once in the constructor from defaultDeclarations, defaultEnums and defaultConstants,
     * all of which are empty lists.
     */
    private final DataType model;

    public static AnnotationFormatter MODULE$;
    static {
        // The constructor registers itself in MODULE$, so the result of new needs no assignment
        // here.
        new AnnotationFormatter();
    }

    public Seq<DeclarationNode> defaultDeclarations() {
        return (Seq) Nil$.MODULE$;
    }

    public Seq<SupportItem> defaultEnums() {
        return (Seq) Nil$.MODULE$;
    }

    public Seq<LocatedText> defaultConstants() {
        return (Seq) Nil$.MODULE$;
    }

    /**
     * Creates a model holding the given declarations and a single text item at
     * the default location.
     */
    public DataType newModel(String declaration, Seq<DeclarationNode> annotations) {
        final String text = declaration;
        // Every text built here gets the same default location from DefaultValueHolder.
        final Expression2 location = DefaultValueHolder.MODULE$.defaultValue();
        // A one-element list pairing that location with the declaration text; it is passed as the
        // second constructor argument of DataType.
        final Seq items = (Seq) new $colon$colon(new LocatedText(location, text), (List) Nil$.MODULE$);
        final Seq<DeclarationNode> declarations = annotations;
        final Seq<LocatedText> constants = this.defaultConstants();
        return new DataType(declarations, items, constants);
    }

    public Seq<DeclarationNode> defaultAnnotations() {
        return (Seq) Nil$.MODULE$;
    }

    public DataType getModel() {
        return this.model;
    }

    /**
     * Renders the annotations as {@code @name(key=value, ...)} lines, each
     * preceded by the indent. Output that is only whitespace becomes empty.
     */
    public String formatAnnotations(Seq<AnnotationNode> annotations, String indent) {
        // The separator both joins the rendered annotations and is appended at the end, so every
        // annotation line starts with the indent and the result ends with a newline plus indent.
        String sep = "\n" + indent;
        String rv = ((TraversableOnce) annotations
                .map((Function1 & java.io.Serializable & Serializable) item -> {
                    AnnotationNode annot = (AnnotationNode) item;
                    // Annotations with values render their entries as key=value joined by ", ";
                    // the key is cast to String and the value uses toString.
                    if (annot.values().isDefined()) {
                        String kv = ((TraversableOnce) ((AnnotationValues) annot.values().get()).entries()
                                .map(
                                        (Function1 & java.io.Serializable & Serializable) tuple -> {
                                            Tuple2 pair = (Tuple2) tuple;
                                            return (String) pair._1() + "=" + pair._2().toString();
                                        },
                                        Iterable$.MODULE$.canBuildFrom()))
                                .mkString(", ");
                        return "@" + annot.type().name() + "(" + kv + ")";
                    } else {
                        return "@" + annot.type().name();
                    }
                }, Seq$.MODULE$.canBuildFrom())).mkString(sep);
        // Example: indent "  " with annotations A (no values) and B with entry x->1 gives "  @A\n
        // @B(x=1)\n  ".
        String rv2 = indent + rv + sep;
        // An empty sequence gives indent + "" + "\n" + indent, which is all whitespace, so the
        // method returns "" instead.
        if (rv2.trim().length() == 0) {
            return "";
        }
        return rv2;
    }

    public DataType create(Seq<DeclarationNode> args1, Seq<SupportItem> args2, Seq<LocatedText> args3) {
        return new DataType(args1, args2, args3);
    }

    public Seq<DeclarationNode> emptyDeclarations() {
        return (Seq) Nil$.MODULE$;
    }

    public Seq<SupportItem> emptyEnums() {
        return (Seq) Nil$.MODULE$;
    }

    public Seq<LocatedText> emptyConstants() {
        return (Seq) Nil$.MODULE$;
    }

    /**
     * Gives None only for null; otherwise Some of the three sequences.
     */
    public Option<Tuple3<Seq<DeclarationNode>, Seq<SupportItem>, Seq<LocatedText>>> toTuple(DataType dataType) {
        if (dataType == null) {
            return (Option) None$.MODULE$;
        }
        return new Some<Tuple3<Seq<DeclarationNode>, Seq<SupportItem>, Seq<LocatedText>>>(
                new Tuple3<Seq<DeclarationNode>, Seq<SupportItem>, Seq<LocatedText>>(
                        dataType.declarations(), dataType.enums(), dataType.constants()));
    }

    private Object readResolve() {
        return AnnotationFormatter.MODULE$;
    }

    private AnnotationFormatter() {
        // MODULE$ is set before the model is built, so it is already non-null while the default
        // methods run.
        AnnotationFormatter.MODULE$ = this;
        this.model = new DataType((Seq) this.defaultDeclarations(), (Seq) this.defaultEnums(),
                (Seq) this.defaultConstants());
    }
}
