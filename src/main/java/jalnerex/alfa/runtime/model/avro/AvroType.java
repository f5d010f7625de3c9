/*
 * Root type of the Avro type union: a value holds one of nine cases, and each case class overrides
 * its own getCaseN and isCaseN. The defaults here make every other getter throw and every other
 * test return false, so call isCaseN before getCaseN. The static builder methods and toBuilder
 * connect values to the builder side.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Union;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;

public interface AvroType extends Union {

    /**
     * The thrown message names the concrete class; for example, getCase2 on an AvroType$CaseCase1
     * reports that class's simple name.
     */
    default AvroLogicalType getCase1() {
        throw new IllegalStateException("Accessing field Case1 is not supported in " + getClass().getSimpleName());
    }

    default boolean isCase1() {
        return false;
    }

    default AvroDecimalType getCase2() {
        throw new IllegalStateException("Accessing field Case2 is not supported in " + getClass().getSimpleName());
    }

    default boolean isCase2() {
        return false;
    }

    default AvroRecordType getCase3() {
        throw new IllegalStateException("Accessing field Case3 is not supported in " + getClass().getSimpleName());
    }

    default boolean isCase3() {
        return false;
    }

    default AvroEnumType getCase4() {
        throw new IllegalStateException("Accessing field Case4 is not supported in " + getClass().getSimpleName());
    }

    default boolean isCase4() {
        return false;
    }

    default AvroArrayType getCase5() {
        throw new IllegalStateException("Accessing field Case5 is not supported in " + getClass().getSimpleName());
    }

    default boolean isCase5() {
        return false;
    }

    default AvroPrimitiveEnums getCase6() {
        throw new IllegalStateException("Accessing field Case6 is not supported in " + getClass().getSimpleName());
    }

    default boolean isCase6() {
        return false;
    }

    default List<AvroType> getCase7() {
        throw new IllegalStateException("Accessing field Case7 is not supported in " + getClass().getSimpleName());
    }

    default boolean isCase7() {
        return false;
    }

    default java.lang.String getCase8() {
        throw new IllegalStateException("Accessing field Case8 is not supported in " + getClass().getSimpleName());
    }

    default boolean isCase8() {
        return false;
    }

    default AvroUnionType getCase9() {
        throw new IllegalStateException("Accessing field Case9 is not supported in " + getClass().getSimpleName());
    }

    default boolean isCase9() {
        return false;
    }

    public static AvroType$AvroTypeBuilder builder() {
        return new AvroType$_AvroTypeBuilderImpl();
    }

    /**
     * A custom builder factory in config takes precedence and is asked for a builder for this
     * union's descriptor. Its result is cast, so a factory returning another builder type throws
     * ClassCastException here. Without a factory, the default impl is created with config.
     */
    public static AvroType$AvroTypeBuilder builder(IBuilderConfig config) {

        if (config.getCustomBuilderFactory().isPresent()) {
            return (AvroType$AvroTypeBuilder) config.getCustomBuilderFactory().get().builder(config, AvroType$AvroTypeDescriptor.INSTANCE);
        } else {
            return new AvroType$_AvroTypeBuilderImpl(config);
        }

    }

    default public <B extends Builder> B toBuilder(IBuilderConfig cfg) {
        return AlfaUtils.toBuilder(cfg, this);
    }

    /**
     * Uses the runtime's shared default config.
     */
    default public <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
}
