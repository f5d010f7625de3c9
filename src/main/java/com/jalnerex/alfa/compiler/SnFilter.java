/*
 * Picks out the elements of a sequence that are Node2 instances and returns them typed as Node2,
 * in their original order. The work is a filter then a map over Scala functions backed by the two
 * static lambda methods. The rest of the class lets those functions be serialized. A private
 * deserialize hook resolves Scala's LambdaDeserialize bootstrap and both lambda handles lazily
 * through MethodHandles. Each result, or each linkage failure, is cached in one slot of a shared
 * atomic array so later calls reuse it.
 */
package com.jalnerex.alfa.compiler;

import com.jalnerex.alfa.obfuscated.Element2;
import com.jalnerex.alfa.obfuscated.Node2;

import java.io.Serializable;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.SerializedLambda;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import scala.Function1;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.collection.TraversableLike;
import scala.runtime.BoxesRunTime;
import scala.runtime.LambdaDeserialize;

public final class SnFilter
{

    /**
     * Singleton instance, assigned by the private constructor when the static initializer runs.
     */
    public static  SnFilter MODULE$;

    static {
          new SnFilter();
    }

    public Seq<Node2> selectSchemaNodes( Seq<Element2> in) {
        // The filter keeps elements whose boxed test is true, and the map casts each survivor, so
        // the cast cannot fail. For example, [a Node2, a non-node, another Node2] yields the two
        // nodes in order, and an empty input gives an empty result.
        return (Seq<Node2>)((TraversableLike)in.filter((Function1 & Serializable & scala.Serializable) (x) -> lambda$made$1((Element2)x))).map((Function1 & Serializable & scala.Serializable) (x) -> lambda$made$0((Element2)x), Seq$.MODULE$.canBuildFrom());
    }

    public static final boolean isSchemaNode(final Element2 x) {
        return x instanceof Node2;
    }

    public static final Node2 lambda$made$0(final Element2 x) {
        return (Node2)x;
    }

    private SnFilter() {
        MODULE$ = this;
    }

    public static final Object lambda$made$1(final Element2 x) {
        // Boxes the test result because the filter function is called through the generic
        // Function1, which returns Object.
        return BoxesRunTime.boxToBoolean(isSchemaNode(x));
    }

    private static Object deserialize(SerializedLambda serialized) {
        // Reached when a serialized lambda of this class is read back. It hands the
        // SerializedLambda to the cached call site.
        return deserializeSite(serialized);
    }

    // Links the lambdaDeserialize bootstrap once and caches the resulting call site.
    private static Object deserializeSite(SerializedLambda serialized) {
        // Slot 0 holds the call site. The bootstrap receives the lookup, the name, the
        // SerializedLambda-to-Object type and both lambda handles.
        LambdaLinkage fl =LambdaLinkage.cells.get(0);
        if (fl == null) {
            try {
                fl = LambdaLinkage.keep(0, LambdaLinkage.site(bootstrapHandle(),MethodHandles.lookup(),"lambdaDeserialize",deserializeType(),filterHandle(),mapHandle()),null);
            } catch (LinkageError error) {
                // A linkage failure is cached as well, so each later call rethrows the same error
                // from get() without relinking.
                fl = LambdaLinkage.keep(0,null,error);
            }
        }

        try {
            // invokeExact needs the target type to be exactly SerializedLambda to Object, which
            // site() has already checked.
            return ((CallSite)fl.get()).getTarget().invokeExact(serialized);
        } catch (Throwable thrown) {
            // Checked throwables from the invocation leave unchanged through pass, though this
            // method declares none.
            throw LambdaLinkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Slot 1 caches the handle to LambdaDeserialize.bootstrap. Reflective failures become the
        // matching LinkageError through failure().
        LambdaLinkage fl = LambdaLinkage.cells.get(1);
        if (fl == null) {
            try {
                fl = LambdaLinkage.keep(1, MethodHandles.lookup().findStatic(LambdaDeserialize.class,"bootstrap",bootstrapType()),null);
            } catch (ReflectiveOperationException error) {
                fl = LambdaLinkage.keep(1,null,LambdaLinkage.failure(error));
            } catch (LinkageError error) {
                fl = LambdaLinkage.keep(1,null,error);
            }
        }

        return (MethodHandle)fl.get();
    }

    private static MethodType bootstrapType() {
        // Matches the bootstrap signature: lookup, name, invoked type and a trailing array of
        // method handles.
        Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle[].class};
        return MethodType.methodType(CallSite.class, (Class[])parameters);
    }

    private static MethodType deserializeType() {
        Class[] parameters = new Class[]{SerializedLambda.class};
        return MethodType.methodType(Object.class, (Class[])parameters);
    }

    private static MethodHandle filterHandle() {
        // Slot 2 caches the filter lambda. Its Object return type matches lambda$made$1, which
        // returns the boxed Boolean.
        LambdaLinkage fl = LambdaLinkage.cells.get(2);
        if (fl == null) {
            try {
                fl = LambdaLinkage.keep(2,MethodHandles.lookup().findStatic(SnFilter.class, "lambda$made$1", filterType()),null);
            } catch (ReflectiveOperationException error) {
                fl = LambdaLinkage.keep(2,null,LambdaLinkage.failure(error));
            } catch (LinkageError error) {
                fl = LambdaLinkage.keep(2,null,error);
            }
        }

        return (MethodHandle)fl.get();
    }

    private static MethodType filterType() {
        Class[] parameters = new Class[]{Element2.class};
        return MethodType.methodType(Object.class, (Class[])parameters);
    }

    private static MethodHandle mapHandle() {
        // Slot 3 caches the map lambda, whose type from Element2 to Node2 matches lambda$made$0.
        LambdaLinkage fl = LambdaLinkage.cells.get(3);
        if (fl == null) {
            try {
                fl = LambdaLinkage.keep(3, MethodHandles.lookup().findStatic(SnFilter.class, "lambda$made$0", mapType()), null);
            } catch (ReflectiveOperationException error) {
                fl = LambdaLinkage.keep(3,null,LambdaLinkage.failure(error));
            } catch (LinkageError error) {
                fl = LambdaLinkage.keep(3,null,error);
            }
        }

        return (MethodHandle)fl.get();
    }

    private static MethodType mapType() {
        Class[] parameters = new Class[]{Element2.class};
        return MethodType.methodType(Node2.class, (Class[])parameters);
    }

    private static final class LambdaLinkage
    {

        /**
         * One slot per cached link: 0 the call site, 1 the bootstrap handle, 2 the filter handle,
         * 3 the map handle.
         */
        static final  AtomicReferenceArray<LambdaLinkage> cells = new AtomicReferenceArray(4);
        final  Object value;
        final  LinkageError error;

        LambdaLinkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static LambdaLinkage keep(final int at,final Object to,final LinkageError mode) {
            // compareAndSet keeps the first value stored. If two threads race, the loser discards
            // its own result and both return the same cached entry.
            cells.compareAndSet(at, null, new LambdaLinkage(to, mode));
            return (LambdaLinkage)cells.get(at);
        }

        Object get() {
            // Throws the cached error when linking failed. Otherwise it returns the cached value,
            // which callers cast.
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        static Object site( MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments spreads the trailing handles into the bootstrap's array
                // parameter. The result must be a CallSite whose target type equals arguments[2],
                // the requested type. Otherwise the ClassCastException or WrongMethodTypeException
                // is wrapped as a BootstrapMethodError by the catch below.
                Object ret = bootstrap.invokeWithArguments(arguments);
                if (!(ret instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite)ret).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return ret;
                }
            } catch (Error error) {
                // Errors pass through as they are. Any other throwable is wrapped in a
                // BootstrapMethodError.
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap,  Object... arguments) {
            try {
                // Only bootstrap methods that take at least two parameters with a Lookup first are
                // accepted. The result goes through an identity handle of the class in
                // arguments[2], which casts it to that class.
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            // A LinkageError cause is returned as it is. Otherwise the exception kind picks the
            // error: IllegalAccessException gives IllegalAccessError, NoSuchMethodException gives
            // NoSuchMethodError, NoSuchFieldException gives NoSuchFieldError, and anything else
            // gives IncompatibleClassChangeError.
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError)e.getCause();
            } else {
                Object created = new IncompatibleClassChangeError(e.getMessage());
                if (e instanceof IllegalAccessException) {
                    created = new IllegalAccessError(e.getMessage());
                }

                if (e instanceof NoSuchMethodException) {
                    created = new NoSuchMethodError(e.getMessage());
                }

                if (e instanceof NoSuchFieldException) {
                    created = new NoSuchFieldError(e.getMessage());
                }

                LinkageError error = (LinkageError)created;
                // The new error's cause is the exception's own cause when it has one, else the
                // exception itself.
                error.initCause(e.getCause() == null ? e : e.getCause());
                return error;
            }
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass( Throwable e) throws T {
            // The cast to T is erased, so the throwable leaves unchanged. The declared
            // RuntimeException return lets callers write throw pass(e).
            throw (T) e;
        }

    }
}
