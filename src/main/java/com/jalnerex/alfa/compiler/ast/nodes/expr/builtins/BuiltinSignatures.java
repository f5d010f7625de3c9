/*
 * Builds FunctionSignature values from either a declared function or a reflected Java method, so
 * both can be described the same way. Each signature holds a name, the Java class of the first
 * parameter when one can be resolved, and the total parameter count. Both paths look at the first
 * parameter only and drop it when it cannot become a concrete class, but count every parameter
 * separately. The class is a serializable singleton held in MODULE$, and its collection lambdas
 * call static helper methods. Deserializing those lambdas goes through a lazily linked call site,
 * with each method handle and any linking error cached in a shared eleven-slot array.
 */
package com.jalnerex.alfa.compiler.ast.nodes.expr.builtins;

import com.jalnerex.alfa.obfuscated.Definition;
import com.jalnerex.alfa.obfuscated.EitherType;
import com.jalnerex.alfa.obfuscated.OptionalType;
import com.jalnerex.alfa.obfuscated.ListElementPath;
import com.jalnerex.alfa.obfuscated.MapColumnType;
import com.jalnerex.alfa.obfuscated.PairType;
import com.jalnerex.alfa.obfuscated.ClassType;
import com.jalnerex.alfa.obfuscated.SetColumnType;
import com.jalnerex.alfa.obfuscated.Declaration2;
import com.jalnerex.alfa.obfuscated.DecisionInput;
import com.jalnerex.alfa.obfuscated.FunctionDecl;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.SerializedLambda;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import scala.Function1;
import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Option$;
import scala.Predef$;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.collection.TraversableLike;
import scala.collection.immutable.$colon$colon;
import scala.collection.immutable.List;
import scala.collection.immutable.Nil$;
import scala.collection.mutable.ArrayOps$ofRef;
import scala.runtime.BoxesRunTime;
import scala.runtime.LambdaDeserialize;

public final class BuiltinSignatures implements Serializable {
    /**
     * Singleton instance, set by the private constructor when the static initializer runs, so it
     * is non-null once the class is initialized.
     */
    public static BuiltinSignatures MODULE$;

    static {
        // The constructor stores the instance in MODULE$ itself, so the result of new is not kept
        // here.
        new BuiltinSignatures();
    }

    /**
     * Wraps the optional first parameter in a one-element list and flattens it, giving zero or one
     * parameter. A type parameter is filtered out, the rest is mapped to a Java class, and
     * unresolved results are dropped. For example, two parameters where the first has a
     * ListElementPath data type yield Some(java.util.List) and 2; no parameters yield None and 0.
     */
    public FunctionSignature describeDecl(FunctionDecl fd) {
        Seq<Class<?>> paramResolves = (Seq) ((TraversableLike) ((TraversableLike) ((TraversableLike) ((Seq) new $colon$colon(fd.params()
                .headOption(), (List) Nil$.MODULE$)
                .flatten((Function1 & java.io.Serializable & Serializable) o -> lambda$made$0((Option) o)))
                .filter((Function1 & java.io.Serializable & Serializable) param -> lambda$made$6((DecisionInput) param)))
                .map((Function1 & java.io.Serializable & Serializable) param -> lambda$made$1((DecisionInput) param),
                Seq$.MODULE$.canBuildFrom()))
                .filter((Function1 & java.io.Serializable & Serializable) o -> lambda$made$7((Option) o)))
                .map((Function1 & java.io.Serializable & Serializable) o -> lambda$made$2((Option) o),
                Seq$.MODULE$.canBuildFrom());
        // paramCount is the size of all parameters, not of the filtered sequence, so it stays
        // right when the first parameter is a type parameter or unresolved.
        return new FunctionSignature(fd.name(), paramResolves.headOption(), fd.params().size());
    }

    /**
     * Does the same for a reflected method, using generic parameter types so parameterized raw
     * types can be recognized. A method with three parameters whose first is Map<String, Long>
     * yields Some(Map.class) and 3, while a first parameter of type T yields None.
     */
    public FunctionSignature describeMethod(Method f) {
        Seq<Type> genParams = new ArrayOps$ofRef(Predef$.MODULE$.refArrayOps((Object[]) f.getGenericParameterTypes())).toSeq();
        Seq<Class<?>> paramResolves = (Seq) ((TraversableLike) ((TraversableLike) ((TraversableLike) new $colon$colon(genParams.headOption(),
                (List) Nil$.MODULE$)
                .flatten((Function1 & java.io.Serializable & Serializable) o -> lambda$made$3((Option) o)))
                .map((Function1 & java.io.Serializable & Serializable) type -> lambda$made$4((Type) type),
                Seq$.MODULE$.canBuildFrom()))
                .filter((Function1 & java.io.Serializable & Serializable) o -> lambda$made$8((Option) o)))
                .map((Function1 & java.io.Serializable & Serializable) o -> lambda$made$5((Option) o),
                Seq$.MODULE$.canBuildFrom());
        // The count covers every parameter, whether or not the first one resolved.
        return new FunctionSignature(f.getName(), paramResolves.headOption(),
                new ArrayOps$ofRef(Predef$.MODULE$.refArrayOps((Object[]) f.getGenericParameterTypes())).size());
    }

    /**
     * Takes the three fields as given and does no resolution, so the caller supplies the
     * first-parameter class directly.
     */
    public FunctionSignature create(String name, Option<Class<?>> firstParamClass, int paramCount) {
        return new FunctionSignature(name, firstParamClass, paramCount);
    }

    /**
     * Extractor-style inverse of create: null gives None, otherwise the three fields with the
     * count boxed as an Integer.
     */
    public Option<Tuple3<String, Option<Class<?>>, Object>> toTuple(FunctionSignature signature) {
        return (Option<Tuple3<String, Option<Class<?>>, Object>>)(signature == null ? None$.MODULE$ : new Some(new Tuple3(signature.name(), signature.firstParamClass(), BoxesRunTime.boxToInteger(signature.paramCount()))));
    }

    /**
     * On deserialization, returns the existing singleton so deserialized references resolve to
     * MODULE$ rather than to a fresh copy.
     */
    private Object readResolve() {
        return MODULE$;
    }

    /**
     * Turns an Option into an iterable of zero or one element so flatten can unwrap headOption in
     * describeDecl.
     */
    public static final scala.collection.Iterable lambda$made$0(Option option) {
        return Option$.MODULE$.option2Iterable(option);
    }

    /**
     * True for parameters whose type is not a type parameter; only these can be mapped to a fixed
     * Java class.
     */
    public static final boolean isConcreteParam(DecisionInput param) {
        return !param.isTypeParameter();
    }

    // Maps the declared type of a parameter to the Java class used by the builtin implementations
    public static final Option lambda$made$1(DecisionInput param) {
        Definition definition = param.dataType();
        // A named declaration resolves only when it is an enum, giving Enum.class; any other
        // declaration yields None.
        if (definition instanceof Declaration2) {
            if (((Declaration2) definition).declaration().isEnum()) {
                return new Some(Enum.class);
            }
            return (Option) None$.MODULE$;
        }
        if (definition instanceof ClassType) {
            ClassType classType = (ClassType) definition;
            // The class type is looked up in BuiltinMethods$.javaClasses, and the lookup result is
            // unwrapped with get without a check, so the type needs an entry there.
            Class cls = (Class) BuiltinMethods$.MODULE$.javaClasses().get(classType).get();
            return new Some(cls);
        }
        if (definition instanceof ListElementPath) {
            return new Some(java.util.List.class);
        }
        if (definition instanceof MapColumnType) {
            return new Some(Map.class);
        }
        if (definition instanceof SetColumnType) {
            return new Some(Set.class);
        }
        if (definition instanceof EitherType) {
            return new Some(ICompilerBuiltinFunctions$Either.class);
        }
        if (definition instanceof PairType) {
            return new Some(ICompilerBuiltinFunctions$Pair.class);
        }
        // An OptionalType maps to Optional only when isOptional is true; otherwise it yields None.
        if (definition instanceof OptionalType) {
            if (((OptionalType) definition).isOptional()) {
                return new Some(Optional.class);
            }
            return (Option) None$.MODULE$;
        }
        // Any other definition has no Java class, so the parameter is dropped from the signature.
        return (Option) None$.MODULE$;
    }

    /**
     * Keeps only parameters that resolved to a class, so the following get never meets None.
     */
    public static final boolean isDeclParamResolved(Option option) {
        return option.isDefined();
    }

    /**
     * Unwraps a resolved class; it runs only after isDeclParamResolved has removed None.
     */
    public static final Class lambda$made$2(Option option) {
        return (Class) option.get();
    }

    /**
     * Same Option-to-iterable conversion as lambda$made$0, used by describeMethod.
     */
    public static final scala.collection.Iterable lambda$made$3(Option option) {
        return Option$.MODULE$.option2Iterable(option);
    }

    /**
     * A plain Class resolves to itself, and a type variable resolves to None. A parameterized type
     * resolves to its raw type only when that raw type is one of the six names listed below. For
     * example, List<String> gives Some(java.util.List), but Function<A, B> gives None. Any other
     * Type, such as a wildcard or a generic array type, throws MatchError.
     */
    public static final Option lambda$made$4(Type type) {
        if (type instanceof Class) {
            Class cls = (Class) type;
            return new Some(cls);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            String typeName = parameterized.getRawType().getTypeName();
            // Matching is by the raw type's name string, so nested types are written with their $
            // form as getTypeName reports them.
            if (!typeName.equals("java.util.Map") && !typeName.equals("java.util.Set")
                    && !typeName.equals("java.util.List") && !typeName.equals("java.util.Optional")
                    && !typeName.equals("com.jalnerex.alfa.compiler.ast.nodes.expr.builtins.ICompilerBuiltinFunctions$Pair")
                    && !typeName.equals("com.jalnerex.alfa.compiler.ast.nodes.expr.builtins.ICompilerBuiltinFunctions$Either")) {
                return (Option) None$.MODULE$;
            }
            return new Some(parameterized.getRawType());
        }
        if (type instanceof TypeVariable) {
            return (Option) None$.MODULE$;
        }
        throw new MatchError(type);
    }

    /**
     * Same filter as isDeclParamResolved, for the reflected-method path.
     */
    public static final boolean isMethodParamResolved(Option option) {
        return option.isDefined();
    }

    /**
     * Unwraps a resolved class; it runs only after isMethodParamResolved has removed None.
     */
    public static final Class lambda$made$5(Option option) {
        return (Class) option.get();
    }

    /**
     * Stores the new instance in MODULE$; the static initializer relies on this.
     */
    private BuiltinSignatures() {
        MODULE$ = this;
    }

    /**
     * Boxes the predicate result as an Object, matching the method type used to look up this
     * helper's handle.
     */
    public static final Object lambda$made$6(DecisionInput param) {
        return BoxesRunTime.boxToBoolean(isConcreteParam(param));
    }

    /**
     * Boxed form of isDeclParamResolved, with the Object result its handle is looked up with.
     */
    public static final Object lambda$made$7(Option option) {
        return BoxesRunTime.boxToBoolean(isDeclParamResolved(option));
    }

    /**
     * Boxed form of isMethodParamResolved, with the Object result its handle is looked up with.
     */
    public static final Object lambda$made$8(Option option) {
        return BoxesRunTime.boxToBoolean(isMethodParamResolved(option));
    }

    /**
     * Hands a SerializedLambda to the linked deserializer call site.
     */
    private static Object apply(SerializedLambda lambda) {
        return linkDeserializer(lambda);
    }

    /**
     * Links once and then reuses the result. Slot 0 holds the call site built by
     * LambdaDeserialize.bootstrap with handles to all nine lambda helpers. A LinkageError from
     * linking is stored in that slot, so later calls rethrow it instead of retrying.
     */
    private static Object linkDeserializer(SerializedLambda arg0) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The third argument, (SerializedLambda)Object, becomes info[2], and site rejects
                // a call site whose target type differs from it.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "lambdaDeserialize", serializedLambdaType(), lambda0Handle(),
                        lambda6Handle(), lambda1Handle(), lambda7Handle(), lambda2Handle(), lambda3Handle(), lambda4Handle(), lambda8Handle(), lambda5Handle()),
                        null);
            } catch (LinkageError e) {
                linked = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the static call type to be exactly (SerializedLambda)Object, which
            // the Object cast and the SerializedLambda argument provide.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable t) {
            // Rethrows any Throwable unchanged without declaring it.
            throw Linkage.pass(t);
        }
    }

    /**
     * Looks up LambdaDeserialize.bootstrap once and caches the handle in slot 1; reflective
     * failures are converted to a LinkageError and cached the same way.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup().findStatic(LambdaDeserialize.class, "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Matches the bootstrap's parameters: lookup, name, method type and a trailing array of
        // handles.
        Class<?>[] array = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle[].class};
        return MethodType.methodType(CallSite.class, array);
    }

    private static MethodType serializedLambdaType() {
        Class<?>[] array = {SerializedLambda.class};
        return MethodType.methodType(Object.class, array);
    }

    /**
     * Each lambdaNHandle method follows this pattern: it looks up the named static helper in this
     * class with the given type, caches the handle or converted error in its own slot, and returns
     * it. Slots 2 to 10 follow the order in which the handles are passed to the bootstrap.
     */
    private static MethodHandle lambda0Handle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(BuiltinSignatures.class, "lambda$made$0", optionToIterableType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(2, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(2, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (Option)Iterable, the type shared by lambda$made$0 and lambda$made$3.
     */
    private static MethodType optionToIterableType() {
        Class<?>[] array = {Option.class};
        return MethodType.methodType(scala.collection.Iterable.class, array);
    }

    private static MethodHandle lambda6Handle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(BuiltinSignatures.class, "lambda$made$6", decisionToObjectType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(3, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(3, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType decisionToObjectType() {
        Class<?>[] array = {DecisionInput.class};
        return MethodType.methodType(Object.class, array);
    }

    private static MethodHandle lambda1Handle() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(BuiltinSignatures.class, "lambda$made$1", decisionToOptionType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(4, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(4, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType decisionToOptionType() {
        Class<?>[] array = {DecisionInput.class};
        return MethodType.methodType(Option.class, array);
    }

    private static MethodHandle lambda7Handle() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(BuiltinSignatures.class, "lambda$made$7", optionToObjectType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(5, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(5, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Shared by the two boxed filters lambda$made$7 and lambda$made$8.
     */
    private static MethodType optionToObjectType() {
        Class<?>[] array = {Option.class};
        return MethodType.methodType(Object.class, array);
    }

    private static MethodHandle lambda2Handle() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, MethodHandles.lookup().findStatic(BuiltinSignatures.class, "lambda$made$2", optionToClassType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(6, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(6, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Shared by the unwrap helpers lambda$made$2 and lambda$made$5.
     */
    private static MethodType optionToClassType() {
        Class<?>[] array = {Option.class};
        return MethodType.methodType(Class.class, array);
    }

    private static MethodHandle lambda3Handle() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, MethodHandles.lookup().findStatic(BuiltinSignatures.class, "lambda$made$3", optionToIterableType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(7, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(7, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodHandle lambda4Handle() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, MethodHandles.lookup().findStatic(BuiltinSignatures.class, "lambda$made$4", typeToOptionType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(8, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(8, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType typeToOptionType() {
        Class<?>[] array = {Type.class};
        return MethodType.methodType(Option.class, array);
    }

    private static MethodHandle lambda8Handle() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, MethodHandles.lookup().findStatic(BuiltinSignatures.class, "lambda$made$8", optionToObjectType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(9, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(9, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodHandle lambda5Handle() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, MethodHandles.lookup().findStatic(BuiltinSignatures.class, "lambda$made$5", optionToClassType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(10, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(10, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Holds either a linked value or the LinkageError that linking produced, so a failed link
     * fails the same way on each later call.
     */
    private static final class Linkage
    {
        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        Object get() throws LinkageError {
            // A stored error takes precedence; the value is null in that case.
            if (error != null) throw error;
            return value;
        }

        /**
         * compareAndSet makes the first result stored for a slot win if threads race, and the slot
         * is read again so each caller gets that winner.
         */
        static Linkage keep(final int pos, final Object value, final LinkageError error) {
            cells.compareAndSet(pos, null, new Linkage(value, error));
            return cells.get(pos);
        }

        /**
         * Invokes the bootstrap with info as its arguments and checks that the result is a
         * CallSite whose target type equals info[2]. Errors pass through, and any other Throwable
         * is wrapped in BootstrapMethodError.
         */
        static Object site(final MethodHandle bootstrap, final Object... info) {
            try {
                final Object r = bootstrap.invokeWithArguments(info);
                if (!(r instanceof CallSite))
                    throw new ClassCastException();
                if (!((CallSite)r).getTarget().type().equals(info[2]))
                    throw new WrongMethodTypeException();
                return r;
            } catch (final Error e) {
                throw e;
            } catch (final Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters whose first is a Lookup. It passes the
         * bootstrap's result through an identity handle of type info[2], which converts or rejects
         * it as that type, with the same error handling as site.
         */
        static Object constant(final MethodHandle bootstrap, final Object... info) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)info[2])
                        .invoke(bootstrap.invokeWithArguments(info));
            } catch (final Error e) {
                throw e;
            } catch (final Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Converts a reflective lookup failure into the matching LinkageError. A LinkageError
         * cause is returned as is. IllegalAccessException becomes IllegalAccessError,
         * NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException becomes
         * NoSuchFieldError, and anything else becomes IncompatibleClassChangeError.
         */
        static LinkageError failure(final ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError)
                return (LinkageError)e.getCause();
            LinkageError r = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException)
                r = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException)
                r = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException)
                r = new NoSuchFieldError(e.getMessage());
            // Attaches the exception's own cause when present, else the exception itself.
            r.initCause(e.getCause() == null ? e : e.getCause());
            return r;
        }

        /**
         * Throws e unchecked through the inferred type parameter; the RuntimeException return type
         * only lets callers write throw pass(t).
         */
        static <T extends Throwable> RuntimeException pass(final Throwable e) throws T {
            throw (T)e;
        }

        /**
         * One slot per cached linkage: 0 is the call site, 1 the bootstrap handle, and 2 to 10 the
         * lambda helper handles.
         */
        static final AtomicReferenceArray<Linkage> cells;
        final Object value;
        final LinkageError error;

        static {
            cells = new AtomicReferenceArray<Linkage>(11);
        }
    }
}
