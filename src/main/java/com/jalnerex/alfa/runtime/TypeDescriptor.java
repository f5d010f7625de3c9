package com.jalnerex.alfa.runtime;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.UdtDataType;

/**
 * Metadata of a generated type: its type reference, fields (in field-id order), asserts and
 * builder access. Each generated type has one singleton descriptor, its INSTANCE.
 */
public interface TypeDescriptor {

    UdtDataType getUdtDataType();

    Map<String, Assert> getAsserts();

    Map<String, ? extends FieldMeta> getAllFieldsMeta();

    Optional<TypeDescriptor> getEntityKeyModel();

    String fieldIdName(int id);

    boolean hasAbstractTypeFieldsInClosure();

    /**
     * Fully qualified names of the types directly derived from this one.
     */
    Set<String> getImmediateDescendants();

    Optional<Map<String, Expression>> getAnnotations();

    Set<ModifierType> getModifiers();

    String getChecksum();

    boolean hasBuilder();

    boolean convertableToBuilder();

    Builder builder();

    Builder builder(IBuilderConfig builderConfig);

    /**
     * The field's writer: a BiConsumer of the object and a DataConsumer (enums have none).
     */
    Optional<?> getFieldSupplier(String fieldName);

    Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName);

    /**
     * Fully qualified names of all types derived from this one, directly or indirectly.
     */
    Set<String> getAllDescendants();

    Collection<String> getAllFieldNames();
}
