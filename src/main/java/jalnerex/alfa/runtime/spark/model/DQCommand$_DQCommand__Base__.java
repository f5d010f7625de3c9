/*
 * Holds the seven DQCommand field values and the behaviour shared by the builder and the concrete
 * record: getters, lookup by field name, hashing, equality, string form and validation of nested
 * specs. The fields are public and are set either one by one by the builder or all at once by the
 * seven-argument constructor. Equality holds only between concrete instances, while the hash
 * covers all seven fields.
 */
package jalnerex.alfa.runtime.spark.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

public abstract class DQCommand$_DQCommand__Base__ {

    /**
     * The declaration order matches the builder's bit indices and the argument order passed to
     * constructors and factories.
     */
    public UUID _requestId;
public String _master;
public Optional<Map<String,String>> _sparkConfs;
public DataFrameSpec _sourceSpec;
public String _logLevel;
public Optional<Set<ReferenceSpec>> _referencedSpecs;
public Optional<OutputDataFrameSpec> _outputSpec;

     /**
      * Leaves every field null; the builder fills them through its setters.
      */
     public DQCommand$_DQCommand__Base__() {
     }

     public DQCommand$_DQCommand__Base__(UUID _requestId, String _master, Optional<Map<String,String>> _sparkConfs, DataFrameSpec _sourceSpec, String _logLevel, Optional<Set<ReferenceSpec>> _referencedSpecs, Optional<OutputDataFrameSpec> _outputSpec) {
          this._requestId = _requestId;
this._master = _master;
this._sparkConfs = _sparkConfs;
this._sourceSpec = _sourceSpec;
this._logLevel = _logLevel;
this._referencedSpecs = _referencedSpecs;
this._outputSpec = _outputSpec;

     }

     public UUID getRequestId() {
          return _requestId;
     }

    public String getMaster() {
          return _master;
     }

    public Optional<Map<String,String>> getSparkConfs() {
          return _sparkConfs;
     }

    public DataFrameSpec getSourceSpec() {
          return _sourceSpec;
     }

    public String getLogLevel() {
          return _logLevel;
     }

    public Optional<Set<ReferenceSpec>> getReferencedSpecs() {
          return _referencedSpecs;
     }

    public Optional<OutputDataFrameSpec> getOutputSpec() {
          return _outputSpec;
     }

    /**
     * No key is defined for this type, so the result is always empty.
     */
    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    @Override
    public int hashCode() {
        return Objects.hash( _requestId, _master, _sparkConfs, _sourceSpec, _logLevel, _referencedSpecs, _outputSpec);
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.spark.model.DQCommand", 
                                   new String[] {"requestId", "master", "sparkConfs", "sourceSpec", "logLevel", "referencedSpecs", "outputSpec" },
                                   new Object[] {_requestId, _master, _sparkConfs, _sourceSpec, _logLevel, _referencedSpecs, _outputSpec } );
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // Both sides must be DQCommand$_DQCommandConcrete, so a builder equals only itself, even
        // when another object holds identical values.
        if (!(this instanceof DQCommand$_DQCommandConcrete) || !(obj instanceof DQCommand$_DQCommandConcrete))
            return false;

        DQCommand$_DQCommandConcrete rec = (DQCommand$_DQCommandConcrete)obj;
            // Optionals compare by their contents, so two empty Optionals are equal.
            return Objects.equals(_requestId, rec._requestId) && Objects.equals(_master, rec._master) && Objects.equals(_sparkConfs, rec._sparkConfs) && Objects.equals(_sourceSpec, rec._sourceSpec)
         && Objects.equals(_logLevel, rec._logLevel) && Objects.equals(_referencedSpecs, rec._referencedSpecs) && Objects.equals(_outputSpec, rec._outputSpec);
                    }

    public void traverse(Visitor v) {

    }

    public TypeDescriptor descriptor() {
        return DQCommand$DQCommandDescriptor.INSTANCE;
    }

    /**
     * Accepts the same seven names as the builder's modify and returns each stored value as is,
     * including its Optional wrapper.
     */
    public Object get(String fieldName) {
        switch(fieldName) {
      case "requestId" : return _requestId;
      case "master" : return _master;
      case "sparkConfs" : return _sparkConfs;
      case "sourceSpec" : return _sourceSpec;
      case "logLevel" : return _logLevel;
      case "referencedSpecs" : return _referencedSpecs;
      case "outputSpec" : return _outputSpec;
            default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * Delegates to each nested spec. sourceSpec must be non-null, or the call fails with
     * NullPointerException, and the referenced and output specs are validated only when present.
     * The strings, the UUID and sparkConfs are not checked here.
     */
    public void validate(IBuilderConfig __builderConfig) {
        this.getSourceSpec().validate(__builderConfig);
        if (this.getReferencedSpecs().isPresent())
            this.getReferencedSpecs().get().forEach((Consumer<ReferenceSpec>) spec -> spec.validate(__builderConfig));
        if (this.getOutputSpec().isPresent())
            this.getOutputSpec().get().validate(__builderConfig);
    }



}
