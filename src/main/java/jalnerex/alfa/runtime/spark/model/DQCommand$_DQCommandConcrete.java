/*
 * Default DQCommand implementation: it stores the seven values in the base class and is created by
 * the builder through the package-private constructor.
 */
package jalnerex.alfa.runtime.spark.model;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

public final class DQCommand$_DQCommandConcrete extends DQCommand$_DQCommand__Base__ implements DQCommand {

   private DQCommand$_DQCommandConcrete() {
        super();
   }

   /**
    * Takes the values in base-constructor order and passes them straight through.
    */
   DQCommand$_DQCommandConcrete(UUID _requestId, String _master, Optional<Map<String,String>> _sparkConfs, DataFrameSpec _sourceSpec, String _logLevel, Optional<Set<ReferenceSpec>> _referencedSpecs, Optional<OutputDataFrameSpec> _outputSpec) {
        super(_requestId, _master, _sparkConfs, _sourceSpec, _logLevel, _referencedSpecs, _outputSpec);
   }



}
