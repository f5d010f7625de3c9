/*
 * Declares the fluent builder for the AnyValue union. Each setter takes one of five scalar types
 * (int, String, boolean, long, double) and returns the builder for chaining, and build produces
 * the resulting AnyValue.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.UntaggedUnionBuilder;

public interface AnyValue$AnyValueBuilder extends AlfaObject, Builder, UntaggedUnionBuilder
{
    public AnyValue$AnyValueBuilder setCase1(int val);
    public AnyValue$AnyValueBuilder setCase2(String val);
    public AnyValue$AnyValueBuilder setCase3(boolean val);
    public AnyValue$AnyValueBuilder setCase4(long val);
    public AnyValue$AnyValueBuilder setCase5(double val);

    public AnyValue build();

}
