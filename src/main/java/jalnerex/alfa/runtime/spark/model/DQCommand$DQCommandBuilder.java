/*
 * Declares the builder contract for a DQCommand record. Setters return the builder so calls can be
 * chained, getters read back what has been set, and build produces the DQCommand. Each of the
 * three Optional-typed fields (sparkConfs, referencedSpecs, outputSpec) has two setters: one takes
 * the Optional and one takes the bare value.
 */
package jalnerex.alfa.runtime.spark.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

public interface DQCommand$DQCommandBuilder extends AlfaObject, Builder {

     DQCommand$DQCommandBuilder setRequestId(UUID requestId);

     UUID getRequestId();

     DQCommand$DQCommandBuilder setMaster(String master);

     String getMaster();

     DQCommand$DQCommandBuilder setSparkConfs(Optional<Map<String,String>> sparkConfs);

     DQCommand$DQCommandBuilder setSparkConfs(Map<String,String> sparkConfs);

     Optional<Map<String,String>> getSparkConfs();

     DQCommand$DQCommandBuilder setSourceSpec(DataFrameSpec sourceSpec);

     DataFrameSpec getSourceSpec();

     DQCommand$DQCommandBuilder setLogLevel(String logLevel);

     String getLogLevel();

     DQCommand$DQCommandBuilder setReferencedSpecs(Optional<Set<ReferenceSpec>> referencedSpecs);

     DQCommand$DQCommandBuilder setReferencedSpecs(Set<ReferenceSpec> referencedSpecs);

     Optional<Set<ReferenceSpec>> getReferencedSpecs();

     DQCommand$DQCommandBuilder setOutputSpec(Optional<OutputDataFrameSpec> outputSpec);

     DQCommand$DQCommandBuilder setOutputSpec(OutputDataFrameSpec outputSpec);

     Optional<OutputDataFrameSpec> getOutputSpec();


    /**
     * Narrows Builder's build to return DQCommand, so callers need no cast.
     */
    @Override DQCommand build();

}
