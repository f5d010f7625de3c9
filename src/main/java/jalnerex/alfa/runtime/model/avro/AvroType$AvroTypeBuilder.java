/*
 * Declares the building side of the AvroType union. Each of the nine cases has a setter that takes
 * that case's value type, except Case7, which takes list elements one at a time or a whole list.
 * build returns the finished AvroType.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.UntaggedUnionBuilder;

import java.util.List;

public interface AvroType$AvroTypeBuilder extends AlfaObject, Builder, UntaggedUnionBuilder {

    public AvroType$AvroTypeBuilder  setCase1(AvroLogicalType v);

    public AvroType$AvroTypeBuilder  setCase2(AvroDecimalType v);

    public AvroType$AvroTypeBuilder  setCase3(AvroRecordType v);

    public AvroType$AvroTypeBuilder  setCase4(AvroEnumType v);

    public AvroType$AvroTypeBuilder  setCase5(AvroArrayType v);

    public AvroType$AvroTypeBuilder  setCase6(AvroPrimitiveEnums v);

    /**
     * Case7 holds a List of nested AvroType values, so it is filled by adding elements instead of
     * being set.
     */
    public AvroType$AvroTypeBuilder  addCase7(AvroType v);

    public AvroType$AvroTypeBuilder  addAllCase7(List<AvroType> v);

    public AvroType$AvroTypeBuilder  setCase8(java.lang.String v);

    public AvroType$AvroTypeBuilder  setCase9(AvroUnionType v);

    @Override
    public AvroType build();
}
