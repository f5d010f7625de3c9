package com.jalnerex.alfa.runtime.utils;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Objects;
import java.util.function.Supplier;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IAssertListener;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Union;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;
import jalnerex.alfa.runtime.model.asserts.DataQualityType;
import jalnerex.alfa.runtime.model.asserts.SeverityType;
import jalnerex.alfa.runtime.model.asserts.ValidationAlert;

/**
 * Helpers of the generated builders and objects.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * "type{Name1=value1, Name2=value2}", names and values paired by position.
     */
    public static String udtToString(String typeName, String[] fieldNames, Object[] values) {
        StringBuilder sb = new StringBuilder(typeName).append('{');
        for (int i = 0; i < fieldNames.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(fieldNames[i]).append('=').append(valueToString(values[i]));
        }
        return sb.append('}').toString();
    }

    private static String valueToString(Object v) {
        return v instanceof byte[] ? Arrays.toString((byte[]) v) : String.valueOf(v);
    }

    /**
     * Each bit of missingFields below fieldCount that is still set is a mandatory field that was
     * never assigned; the exception names them all.
     */
    public static void assertMandatoryFieldsSet(IBuilderConfig builderConfig, BitSet missingFields, int fieldCount, TypeDescriptor descriptor) {
        int i = missingFields.nextSetBit(0);
        if (i < 0 || i >= fieldCount) {
            return;
        }
        StringBuilder names = new StringBuilder();
        for (; i >= 0 && i < fieldCount; i = missingFields.nextSetBit(i + 1)) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(descriptor.fieldIdName(i));
        }
        throw new AlfaRuntimeException(ConstraintType.MandatoryFieldNotSet,
            "Mandatory field(s) not set in " + descriptor.getUdtDataType().getFullyQualifiedName() + ": " + names);
    }

    /**
     * A union builder holds one case: setting caseIdx is refused once any case (including
     * caseIdx itself) has been set, i.e. once any of the caseCount bits has been cleared.
     */
    public static void enforceNoFieldSet(BitSet missingFields, TypeDescriptor descriptor, int caseCount, short caseIdx) {
        int set = missingFields.nextClearBit(0);
        if (set < caseCount) {
            throw new AlfaRuntimeException("Cannot set " + descriptor.fieldIdName(caseIdx) + " in union "
                + descriptor.getUdtDataType().getFullyQualifiedName() + ": case " + descriptor.fieldIdName(set) + " is already set");
        }
    }

    public static int unionHashCode(Union u) {
        return Arrays.deepHashCode(new Object[] { u.caseName(), u.caseValue() });
    }

    /**
     * "union{CaseName=value}".
     */
    public static String unionToString(Union u) {
        return udtToString(u.descriptor().getUdtDataType().getFullyQualifiedName(), new String[] { u.caseName() }, new Object[] { u.caseValue() });
    }

    /**
     * Equal when o is a value of the same union holding the same case with an equal value.
     */
    public static boolean unionEquals(Union u, Object o) {
        if (u == o) {
            return true;
        }
        if (!(o instanceof Union)) {
            return false;
        }
        Union other = (Union) o;
        return u.descriptor() == other.descriptor() && u.caseName().equals(other.caseName())
            && Objects.deepEquals(u.caseValue(), other.caseValue());
    }

    /**
     * Reports a collection whose size is below min or above max (null: no upper bound) to the
     * listener, at the path given.
     */
    public static void validateCollectionSize(IAssertListener listener, Supplier<?> path, Collection<?> collection, int min, Integer max) {
        int size = collection.size();
        if (size < min || (max != null && size > max)) {
            String at = String.valueOf(path.get());
            listener.addFailure(alert(ConstraintType.OutsidePermittedRange, DataQualityType.Accuracy, null, at,
                "Size " + size + " of " + at + " is outside the permitted range " + min + ".." + (max == null ? "" : max)));
        }
    }

    static ValidationAlert alert(ConstraintType constraint, DataQualityType category, String typeName, String fieldName, String message) {
        return ValidationAlert.builder()
            .setSeverity(SeverityType.Error)
            .setTimestamp(LocalDateTime.now())
            .setMessage(message)
            .setTypeName(java.util.Optional.ofNullable(typeName))
            .setFieldName(java.util.Optional.ofNullable(fieldName))
            .setViolatedConstraint(java.util.Optional.ofNullable(constraint))
            .setDataQualityCategory(java.util.Optional.ofNullable(category))
            .build();
    }
}
