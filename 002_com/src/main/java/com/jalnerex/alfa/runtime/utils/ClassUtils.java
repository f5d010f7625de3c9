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
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = ClassUtils.class.getClassLoader();
        }
        String simple = typeName.substring(typeName.lastIndexOf('.') + 1);
        Class<?> descClass;
        try {
            descClass = Class.forName(typeName + "$" + simple + "Descriptor", true, loader);
        } catch (ClassNotFoundException e) {
            try {
                descClass = Class.forName(typeName + "Descriptor", true, loader);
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
