package com.jalnerex.alfa.runtime.utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import com.jalnerex.alfa.runtime.Alfa;
import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.TypeDescriptor;

import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.UdtDataType;

/**
 * Base of every generated descriptor (of type T), with the defaults of a type that has no key, no
 * descendants, no annotations and no modifiers.
 */
public abstract class DefaultTypeDescriptor<T> implements TypeDescriptor {

    /**
     * Called at the end of each generated descriptor's constructor, after its field initialisers;
     * the descriptor is complete by then and needs no further set-up here.
     */
    protected void init() {
    }

    /**
     * Loads the model node (a jalnerex.alfa.runtime.model Record, Enum, Union ...) of the type
     * from the JSON resource "<fully qualified name as a path>.alfa.json" beside the class.
     */
    protected AlfaObject loadModel(Class<?> owner, UdtDataType udt) {
        String typeName = udt.getFullyQualifiedName();
        String resource = typeName.replace('.', '/') + ".alfa.json";
        ClassLoader loader = owner.getClassLoader();
        try (InputStream in = loader == null ? ClassLoader.getSystemResourceAsStream(resource) : loader.getResourceAsStream(resource)) {
            if (in == null) {
                throw new AlfaRuntimeException("Model of " + typeName + " not found: no resource " + resource);
            }
            return Alfa.jsonCodec().fromJsonString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AlfaRuntimeException("Model of " + typeName + " could not be read from " + resource + ": " + e.getMessage());
        }
    }

    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    public Set<ModifierType> getModifiers() {
        return Collections.emptySet();
    }

    public Collection<String> getAllFieldNames() {
        return getAllFieldsMeta().keySet();
    }

    /**
     * The descendants of the descendants, found through their descriptors.
     */
    public Set<String> getAllDescendants() {
        Set<String> all = new LinkedHashSet<>();
        for (String d : getImmediateDescendants()) {
            if (all.add(d)) {
                all.addAll(ClassUtils.getMeta(d).getModel().getAllDescendants());
            }
        }
        return all;
    }
}
