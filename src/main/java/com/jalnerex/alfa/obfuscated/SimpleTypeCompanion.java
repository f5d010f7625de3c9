/*
 * Singleton factory and extractor for ClassType that also builds and holds twenty-four preset
 * ClassType instances, read through the getBuiltin* accessors. The constructor sets MODULE$ first
 * and then fills each preset once, so every caller shares the same preset objects. Every preset
 * uses the builtin default expression, an empty argument list, an empty option and an empty
 * factory. The presets differ only in the kind taken from TypeKinds and in the final boolean flag.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration$Value;
import scala.None$;
import scala.Option;
import scala.Option$;
import scala.Serializable;
import scala.Some;
import scala.Tuple6;
import scala.collection.Seq;
import scala.collection.immutable.Nil$;
import scala.runtime.BoxesRunTime;

public final  class SimpleTypeCompanion implements Serializable {
    public static SimpleTypeCompanion MODULE$;
    /**
     * Presets one through sixteen each pair a distinct TypeKinds kind, first through sixteenth in
     * the same order as the field names, with the flag false.
     */
    private final ClassType builtinFirst;
    private final ClassType builtinSecond;
    private final ClassType builtinThird;
    private final ClassType builtinFourth;
    private final ClassType builtinFifth;
    private final ClassType builtinSixth;
    private final ClassType builtinSeventh;
    private final ClassType builtinEighth;
    private final ClassType builtinNinth;
    private final ClassType builtinTenth;
    private final ClassType builtinEleventh;
    private final ClassType builtinTwelfth;
    private final ClassType builtinThirteenth;
    private final ClassType builtinFourteenth;
    private final ClassType builtinFifteenth;
    private final ClassType builtinSixteenth;
    /**
     * Presets seventeen through twenty-four reuse eight of those kinds with the flag true: third,
     * first, second, fifth, seventh, eighth, ninth and tenth, in that order. So builtinSeventeenth
     * differs from builtinThird only in the flag.
     */
    private final ClassType builtinSeventeenth;
    private final ClassType builtinEighteenth;
    private final ClassType builtinNineteenth;
    private final ClassType builtinTwentieth;
    private final ClassType builtinTwentyFirst;
    private final ClassType builtinTwentySecond;
    private final ClassType builtinTwentyThird;
    private final ClassType builtinTwentyFourth;

    static {
        new SimpleTypeCompanion();
    }

    public Expression2 defaultType() {
        return Builtins.MODULE$.defaultExpression();
    }

    /**
     * Returns Nil cast to Seq, a shared empty argument list.
     */
    public Seq<TypeArgument> defaultArguments() {
        return (Seq) Nil$.MODULE$;
    }

    /**
     * Option$.empty() is None, the same value defaultFactory returns through None$, so the two
     * spellings are interchangeable.
     */
    public Option<Declaration> defaultOption() {
        return Option$.MODULE$.empty();
    }

    public Option<FactoryNode<?>> defaultFactory() {
        return (Option) None$.MODULE$;
    }

    /**
     * Default for the last ClassType parameter, named isAbstract in apply. Presets one through
     * sixteen take their flag from here.
     */
    public boolean defaultFlag() {
        return false;
    }

    /**
     * The field is final and set once in the constructor, so every call returns the same object.
     */
    public ClassType getBuiltinFirst() {
        return this.builtinFirst;
    }

    public ClassType getBuiltinSecond() {
        return this.builtinSecond;
    }

    public ClassType getBuiltinThird() {
        return this.builtinThird;
    }

    public ClassType getBuiltinFourth() {
        return this.builtinFourth;
    }

    public ClassType getBuiltinFifth() {
        return this.builtinFifth;
    }

    public ClassType getBuiltinSixth() {
        return this.builtinSixth;
    }

    public ClassType getBuiltinSeventh() {
        return this.builtinSeventh;
    }

    public ClassType getBuiltinEighth() {
        return this.builtinEighth;
    }

    public ClassType getBuiltinNinth() {
        return this.builtinNinth;
    }

    public ClassType getBuiltinTenth() {
        return this.builtinTenth;
    }

    public ClassType getBuiltinEleventh() {
        return this.builtinEleventh;
    }

    public ClassType getBuiltinTwelfth() {
        return this.builtinTwelfth;
    }

    public ClassType getBuiltinThirteenth() {
        return this.builtinThirteenth;
    }

    public ClassType getBuiltinFourteenth() {
        return this.builtinFourteenth;
    }

    public ClassType getBuiltinFifteenth() {
        return this.builtinFifteenth;
    }

    public ClassType getBuiltinSixteenth() {
        return this.builtinSixteenth;
    }

    /**
     * Holds thirdBuiltinKind, like builtinThird, but with the flag true.
     */
    public ClassType getBuiltinSeventeenth() {
        return this.builtinSeventeenth;
    }

    /**
     * Holds firstBuiltinKind, like builtinFirst, but with the flag true.
     */
    public ClassType getBuiltinEighteenth() {
        return this.builtinEighteenth;
    }

    public ClassType getBuiltinNineteenth() {
        return this.builtinNineteenth;
    }

    public ClassType getBuiltinTwentieth() {
        return this.builtinTwentieth;
    }

    public ClassType getBuiltinTwentyFirst() {
        return this.builtinTwentyFirst;
    }

    public ClassType getBuiltinTwentySecond() {
        return this.builtinTwentySecond;
    }

    public ClassType getBuiltinTwentyThird() {
        return this.builtinTwentyThird;
    }

    public ClassType getBuiltinTwentyFourth() {
        return this.builtinTwentyFourth;
    }


    /**
     * Builds a new ClassType on every call. It never returns a preset, so an identity comparison
     * between its result and any preset is false even when all six values match.
     */
    public ClassType apply(Expression2 type, Enumeration$Value kind, Seq<TypeArgument> arguments, Option<Declaration> option, Option<FactoryNode<?>> factory, boolean isAbstract) {
        return new ClassType(type, kind, arguments, option, factory, isAbstract);
    }

    /**
     * Mirrors defaultType. Every empty* method returns the same value as its default* counterpart.
     */
    public Expression2 emptyType() {
        return Builtins.MODULE$.defaultExpression();
    }

    public Seq<TypeArgument> emptyArguments() {
        return (Seq) Nil$.MODULE$;
    }

    public Option<Declaration> emptyOption() {
        return Option$.MODULE$.empty();
    }

    public Option<FactoryNode<?>> emptyFactory() {
        return (Option) None$.MODULE$;
    }

    public boolean emptyFlag() {
        return false;
    }

    /**
     * Null gives None. Otherwise all six fields come back in constructor order. The flag is boxed
     * to a java.lang.Boolean through BoxesRunTime, because Tuple6 holds objects, which is why its
     * last type parameter is Object.
     */
    public Option<Tuple6<Expression2, Enumeration$Value, Seq<TypeArgument>, Option<Declaration>, Option<FactoryNode<?>>, Object>> unapply(ClassType classType) {
        return classType == null ? (Option) None$.MODULE$ : new Some(new Tuple6(classType.getType(), classType.getKind(), classType.getArguments(), classType.getDeclaration(), classType.getFactory(), BoxesRunTime.boxToBoolean(classType.isAbstract())));
    }

    private Object readResolve() {
        return MODULE$;
    }

    private SimpleTypeCompanion() {
        // Set before the presets are built, so MODULE$ is already non-null while the rest of the
        // constructor runs.
        MODULE$ = this;
        // The first sixteen presets take their argument list, option, factory and flag from the
        // default* methods, so changing one of those defaults changes these presets too.
        this.builtinFirst = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.firstBuiltinKind(), this.defaultArguments(), this.defaultOption(), this.defaultFactory(), this.defaultFlag());
        this.builtinSecond = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.secondBuiltinKind(), this.defaultArguments(), this.defaultOption(), this.defaultFactory(), this.defaultFlag());
        this.builtinThird = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.thirdBuiltinKind(), this.defaultArguments(), this.defaultOption(), this.defaultFactory(), this.defaultFlag());
        this.builtinFourth = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.fourthBuiltinKind(), this.defaultArguments(), this.defaultOption(), this.defaultFactory(), this.defaultFlag());
        this.builtinFifth = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.fifthBuiltinKind(), this.defaultArguments(), this.defaultOption(), this.defaultFactory(), this.defaultFlag());
        this.builtinSixth = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.sixthBuiltinKind(), this.defaultArguments(), this.defaultOption(), this.defaultFactory(), this.defaultFlag());
        this.builtinSeventh = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.seventhBuiltinKind(), this.defaultArguments(), this.defaultOption(), this.defaultFactory(), this.defaultFlag());
        this.builtinEighth = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.eighthBuiltinKind(), this.defaultArguments(), this.defaultOption(), this.defaultFactory(), this.defaultFlag());
        this.builtinNinth = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.ninthBuiltinKind(), this.defaultArguments(), this.defaultOption(), this.defaultFactory(), this.defaultFlag());
        this.builtinTenth = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.tenthBuiltinKind(), this.defaultArguments(), this.defaultOption(), this.defaultFactory(), this.defaultFlag());
        this.builtinEleventh = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.eleventhBuiltinKind(), this.defaultArguments(), this.defaultOption(), this.defaultFactory(), this.defaultFlag());
        this.builtinTwelfth = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.twelfthBuiltinKind(), this.defaultArguments(), this.defaultOption(), this.defaultFactory(), this.defaultFlag());
        this.builtinThirteenth = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.thirteenthBuiltinKind(), this.defaultArguments(), this.defaultOption(), this.defaultFactory(), this.defaultFlag());
        this.builtinFourteenth = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.fourteenthBuiltinKind(), this.defaultArguments(), this.defaultOption(), this.defaultFactory(), this.defaultFlag());
        this.builtinFifteenth = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.fifteenthBuiltinKind(), this.defaultArguments(), this.defaultOption(), this.defaultFactory(), this.defaultFlag());
        this.builtinSixteenth = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.sixteenthBuiltinKind(), this.defaultArguments(), this.defaultOption(), this.defaultFactory(), this.defaultFlag());
        // From here on the values are written out directly: Nil, two empty Options and true. A
        // change to a default* method does not reach these eight presets. For example,
        // builtinSeventeenth gets thirdBuiltinKind and true, while builtinThird gets
        // thirdBuiltinKind and defaultFlag(), which is false.
        this.builtinSeventeenth = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.thirdBuiltinKind(), (Seq)Nil$.MODULE$, Option$.MODULE$.empty(), Option$.MODULE$.empty(), true);
        this.builtinEighteenth = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.firstBuiltinKind(), (Seq)Nil$.MODULE$, Option$.MODULE$.empty(), Option$.MODULE$.empty(), true);
        this.builtinNineteenth = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.secondBuiltinKind(), (Seq)Nil$.MODULE$, Option$.MODULE$.empty(), Option$.MODULE$.empty(), true);
        this.builtinTwentieth = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.fifthBuiltinKind(), (Seq)Nil$.MODULE$, Option$.MODULE$.empty(), Option$.MODULE$.empty(), true);
        this.builtinTwentyFirst = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.seventhBuiltinKind(), (Seq)Nil$.MODULE$, Option$.MODULE$.empty(), Option$.MODULE$.empty(), true);
        this.builtinTwentySecond = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.eighthBuiltinKind(), (Seq)Nil$.MODULE$, Option$.MODULE$.empty(), Option$.MODULE$.empty(), true);
        this.builtinTwentyThird = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.ninthBuiltinKind(), (Seq)Nil$.MODULE$, Option$.MODULE$.empty(), Option$.MODULE$.empty(), true);
        this.builtinTwentyFourth = new ClassType(Builtins.MODULE$.defaultExpression(), TypeKinds.MODULE$.tenthBuiltinKind(), (Seq)Nil$.MODULE$, Option$.MODULE$.empty(), Option$.MODULE$.empty(), true);
    }
}
