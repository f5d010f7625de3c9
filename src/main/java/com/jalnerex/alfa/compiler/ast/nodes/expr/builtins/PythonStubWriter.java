/*
 * Prints to standard output a Python class with one stub method for each method declared on
 * ICompilerBuiltinFunctions, annotating each parameter and the return type. Java types are
 * rendered recursively by writeType. Known classes are mapped to Python names by pythonTypeName,
 * and any other class is written by its simple name.
 */
package com.jalnerex.alfa.compiler.ast.nodes.expr.builtins;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.math.BigDecimal;
import java.net.URI;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

class PythonStubWriter {
    /**
     * Stub order follows getDeclaredMethods, which returns methods in no particular order.
     * Parameter names come from reflection, so they read arg0, arg1 and so on unless the class
     * retains parameter names.
     */
    public static void writeStubs(String... categories) {

        Method[] m = ICompilerBuiltinFunctions.class.getDeclaredMethods();

        writeLine("class AlfaBuiltinFunctions:");


        for (int j = 0; j < m.length; j++) {
            Method met = m[j];
            String name = met.getName();

            write("    def " + name + "( self, ");

            for (int i = 0; i < met.getParameterCount(); i++) {
                if (i > 0)
                    write(",");

                Parameter p = met.getParameters()[i];
                write(p.getName() + " : ");

                writeType(p.getParameterizedType());
            }

            write(") -> ");

            writeType(met.getGenericReturnType());

            // Each stub body is pass followed by a blank line.
            writeLine(": ");
            writeLine("        pass\n");
        }
    }

    private static void writeLine(String s) {
        write(s + "\n");
    }

    /**
     * Pads each rendered type with a space on both sides and recurses into raw types and
     * arguments. Map<String, Long> therefore prints as a space, then typing.Mapping padded, then [
     * str , int ] and a trailing space.
     */
    private static void writeType(Type t) {
        write(" ");

        if (t instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) t;
            Type rtt = pt.getRawType();
            Type[] ptActual = pt.getActualTypeArguments();

            writeType(rtt);

            write("[");
            // Type arguments are rendered as Python annotations, separated by commas.
            for (int k = 0; k < ptActual.length; k++) {
                if (k > 0)
                    write(",");
                writeType(ptActual[k]);
            }
            write("]");
        } else if (t instanceof TypeVariable<?>) {
            TypeVariable<?> tv = (TypeVariable<?>) t;
            write(tv.getName());
        } else if (t instanceof GenericArrayType) {
            GenericArrayType at = (GenericArrayType) t;
            write("array<");
            writeType(at.getGenericComponentType());
            write(">");
        } else {
            // Any other Type is cast to Class, so a wildcard type ends in ClassCastException.
            write(pythonTypeName((Class<?>) t));
        }

        write(" ");
    }

    /**
     * Maps boxed and library classes to Python names. Integer and Long both become int, and an
     * unlisted class falls back to its simple Java name, such as Enum.
     */
    private static String pythonTypeName(Class cls) {
        if (cls == Integer.class)
            return "int";

        if (cls == Long.class)
            return "int";

        if (cls == String.class)
            return "str";

        if (cls == Double.class)
            return "float";

        if (cls == Boolean.class)
            return "bool";

        if (cls == BigDecimal.class)
            return "decimal.Decimal";

        if (cls == LocalTime.class)
            return "datetime.time";

        if (cls == LocalDate.class)
            return "datetime.date";

        if (cls == LocalDateTime.class)
            return "datetime.datetime";

        if (cls == URI.class)
            return "urllib.parse.ParseResult";

        if (cls == Duration.class)
            return "isodatetime.data.Duration";

        if (cls == UUID.class)
            return "uuid.UUID";

        // Only the boxed Void is matched; the primitive void falls through to its simple name.
        if (cls == Void.class)
            return "None";

        // Collection interfaces map to typing generics so that writeType can append their
        // bracketed arguments.
        if (cls == List.class) {
            return "typing.Sequence";
        }

        if (cls == Set.class) {
            return "typing.Set";
        }

        if (cls == Optional.class) {
            return "typing.Optional";
        }

        if (cls == java.util.Map.class) {
            return "typing.Mapping";
        }

        return cls.getSimpleName();
    }

    private static void write(String s) {
        System.out.print(s);
    }

}
