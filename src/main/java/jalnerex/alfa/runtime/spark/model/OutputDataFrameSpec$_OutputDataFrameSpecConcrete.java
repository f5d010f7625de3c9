package jalnerex.alfa.runtime.spark.model;

import java.util.Map;
import java.util.Optional;

/**
 * Immutable implementation of {@link OutputDataFrameSpec}.
 */
public final class OutputDataFrameSpec$_OutputDataFrameSpecConcrete extends OutputDataFrameSpec$_OutputDataFrameSpec__Base__ implements OutputDataFrameSpec {

    /**
     * Unused private constructor; instances come only from the builder path.
     */
    private OutputDataFrameSpec$_OutputDataFrameSpecConcrete() {
    }

    //package visible only, constructor for builder
    OutputDataFrameSpec$_OutputDataFrameSpecConcrete(String format, Optional<String> saveTarget, Optional<Map<String,String>> options
    ) {
        super( format, saveTarget, options);
    }

}//(final) class
