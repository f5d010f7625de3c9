/*
 * Declares the fluent builder for OutputDataFrameSpec: each setter returns the builder so calls
 * can chain, and the getters read back what has been set so far. saveTarget and options each have
 * two setters, one taking an Optional and one taking a plain value. build() produces the finished
 * record.
 */
package jalnerex.alfa.runtime.spark.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;

/**
 * Builder for {@link OutputDataFrameSpec}.
 */
public interface OutputDataFrameSpec$OutputDataFrameSpecBuilder extends AlfaObject, Builder {

    public OutputDataFrameSpec$OutputDataFrameSpecBuilder setFormat(String format);
    public String getFormat();
    public OutputDataFrameSpec$OutputDataFrameSpecBuilder setSaveTarget(Optional<String> saveTarget);
    public OutputDataFrameSpec$OutputDataFrameSpecBuilder setSaveTarget(String saveTarget);
    public Optional<String> getSaveTarget();
    public OutputDataFrameSpec$OutputDataFrameSpecBuilder setOptions(Optional<Map<String,String>> options);
    public OutputDataFrameSpec$OutputDataFrameSpecBuilder setOptions(Map<String,String> options);
    public Optional<Map<String,String>> getOptions();

    @Override
    public OutputDataFrameSpec build();
}
