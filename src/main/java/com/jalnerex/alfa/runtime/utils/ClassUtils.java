package com.jalnerex.alfa.runtime.utils;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.TypeDescriptor;

/**
 * Finds the generated classes of a type by its fully qualified name, through the thread's
 * context class loader (which may hold classes compiled at run time).
 */
public final class ClassUtils {

    private ClassUtils() {
    }

    /**
     * The descriptor of a type: its class "<fqn>$<Simple>Descriptor" (nested or flat), field
     * INSTANCE.
     */
    public static ClassMeta getMeta(String typeName) {
        String simple = typeName.substring(typeName.lastIndexOf('.') + 1);
        Class<?> descClass;
        try {
            descClass = loadClass(typeName + "$" + simple + "Descriptor");
        } catch (ClassNotFoundException e) {
            try {
                descClass = loadClass(typeName + "Descriptor");
            } catch (ClassNotFoundException e2) {
                throw new AlfaRuntimeException("No generated class found for type " + typeName);
            }
        }
        try {
            return new ClassMeta((TypeDescriptor) descClass.getField("INSTANCE").get(null));
        } catch (ReflectiveOperationException e) {
            throw new AlfaRuntimeException("No descriptor INSTANCE in " + descClass.getName() + ": " + e);
        }
    }

    /**
     * Loads and initialises the class through the thread's context class loader, else this class's own.
     */
    public static Class<?> loadClass(String name) throws ClassNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return Class.forName(name, true, loader == null ? ClassUtils.class.getClassLoader() : loader);
    }

    public static void setContextClassLoader(ClassLoader loader) {
        Thread.currentThread().setContextClassLoader(loader);
    }

    public static final class ClassMeta {
        private final TypeDescriptor model;

        private ClassMeta(TypeDescriptor model) {
            this.model = model;
        }

        public TypeDescriptor getModel() {
            return model;
        }
    }
}
