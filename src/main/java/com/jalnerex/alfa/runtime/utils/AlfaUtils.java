package com.jalnerex.alfa.runtime.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.EntityBuilder;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Union;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;
import jalnerex.alfa.runtime.model.asserts.DataQualityType;

public final class AlfaUtils {

    private AlfaUtils() {
    }

    /**
     * Refuses a null value for the named field.
     */
    public static <T> T notNull(String fieldName, T value) {
        if (value == null) {
            throw new AlfaRuntimeException(ConstraintType.MandatoryFieldNotSet, "Null value for field " + fieldName);
        }
        return value;
    }

    /**
     * A new builder of the object's type (from its descriptor, under the given config) holding
     * the object's values: every field of a record (and an entity's key), the one case of a union.
     * Builders add to the collections they hold, so collections (also inside an Optional) go in as
     * mutable copies of the object's unmodifiable ones.
     */
    public static <B extends Builder> B toBuilder(IBuilderConfig builderConfig, AlfaObject obj) {
        Builder b = obj.descriptor().builder(builderConfig);
        if (obj instanceof Union) {
            Union u = (Union) obj;
            b.modify(u.caseName(), mutableCopy(u.caseValue()));
        } else {
            for (String name : obj.descriptor().getAllFieldsMeta().keySet()) {
                b.modify(name, mutableCopy(obj.get(name)));
            }
            if (b instanceof EntityBuilder) {
                obj.get$key().ifPresent(k -> ((EntityBuilder) b).set$key(k));
            }
        }
        return (B) b;
    }

    private static Object mutableCopy(Object v) {
        if (v instanceof Optional) {
            return ((Optional<?>) v).map(AlfaUtils::mutableCopy);
        } else if (v instanceof List) {
            return new ArrayList<>((List<?>) v);
        } else if (v instanceof Set) {
            return new LinkedHashSet<>((Set<?>) v);
        } else if (v instanceof Map) {
            return new LinkedHashMap<>((Map<?, ?>) v);
        }
        return v;
    }

    /**
     * Validates each object of the stream as it goes past, reporting each failure to the config's
     * assert listener with the type and the violated constraint.
     */
    public static void applyStreamingAsserts(String typeName, IBuilderConfig builderConfig, Stream<AlfaObject> stream) {
        stream.forEach(o -> {
            try {
                o.validate(builderConfig);
            } catch (AlfaRuntimeException e) {
                builderConfig.getAssertListener().addFailure(
                    Utils.alert(e.getConstraintType().orElse(null), DataQualityType.Conformity, typeName, null, e.getMessage()));
            }
        });
    }
}
