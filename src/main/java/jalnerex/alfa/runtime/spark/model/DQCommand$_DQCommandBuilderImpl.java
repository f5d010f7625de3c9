/*
 * Collects the seven DQCommand fields through chained setters, or by name through modify, and
 * tracks in a bitset which fields are still unset. build checks that bitset, then creates the
 * result through a custom factory from the builder config or as DQCommand$_DQCommandConcrete, and
 * validates it when the config asks. The builder keeps its values in the public fields inherited
 * from the shared base class.
 */
package jalnerex.alfa.runtime.spark.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class DQCommand$_DQCommandBuilderImpl extends DQCommand$_DQCommand__Base__ implements DQCommand$DQCommandBuilder {

   /**
    * Supplies the custom factory and the validate-on-build switch that build reads; fixed at
    * construction.
    */
   private final IBuilderConfig __builderConfig;
   /**
    * A set bit i means field i is unassigned; the indices are requestId 0, master 1, sparkConfs 2,
    * sourceSpec 3, logLevel 4, referencedSpecs 5 and outputSpec 6.
    */
   private BitSet __missingFields;

   DQCommand$_DQCommandBuilderImpl() {
        this(BuilderConfig.getInstance());
   }

   DQCommand$_DQCommandBuilderImpl(IBuilderConfig bc) {
        super();
        this.__builderConfig = bc;
        // All seven bits start set. The default assignments below then clear bits 2, 5, 6 and 4,
        // so only requestId (0), master (1) and sourceSpec (3) stay marked missing until their
        // setters run.
        __missingFields = new BitSet(7);
        __missingFields.set(0,7);
        this.setSparkConfs(Optional.empty());
        this.setReferencedSpecs(Optional.empty());
        this.setOutputSpec(Optional.empty());
        this.setLogLevel("warn");
   }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

@Override
    public TypeDescriptor descriptor() {
        return DQCommand$DQCommandDescriptor.INSTANCE;
    }

    @Override
    public DQCommand$DQCommandBuilder setRequestId(UUID requestId) {
        // Each setter that takes a plain value or an Optional rejects null through
        // AlfaUtils.notNull before storing it and clearing its bit.
        AlfaUtils.notNull("RequestId", requestId);
        this._requestId = requestId;
        clearMissingFlag((short)0);
        return this;
    }

    @Override
    public DQCommand$DQCommandBuilder setMaster(String master) {
        AlfaUtils.notNull("Master", master);
        this._master = master;
        clearMissingFlag((short)1);
        return this;
    }

    @Override
    public DQCommand$DQCommandBuilder setSparkConfs(Optional<Map<String,String>> sparkConfs) {
        AlfaUtils.notNull("SparkConfs", sparkConfs);
        this._sparkConfs = sparkConfs;
        clearMissingFlag((short)2);
        return this;
    }
 
    /**
     * Unlike the Optional overload, this one accepts null and stores it as Optional.empty(), which
     * still counts as set.
     */
    @Override
    public DQCommand$DQCommandBuilder setSparkConfs(Map<String,String> sparkConfs) {
        this._sparkConfs = Optional.ofNullable(sparkConfs);
        clearMissingFlag((short)2);
        return this;
    }

 

    @Override
    public DQCommand$DQCommandBuilder setSourceSpec(DataFrameSpec sourceSpec) {
        AlfaUtils.notNull("SourceSpec", sourceSpec);
        this._sourceSpec = sourceSpec;
        clearMissingFlag((short)3);
        return this;
    }

    @Override
    public DQCommand$DQCommandBuilder setLogLevel(String logLevel) {
        AlfaUtils.notNull("LogLevel", logLevel);
        this._logLevel = logLevel;
        clearMissingFlag((short)4);
        return this;
    }

    @Override
    public DQCommand$DQCommandBuilder setReferencedSpecs(Optional<Set<ReferenceSpec>> referencedSpecs) {
        AlfaUtils.notNull("ReferencedSpecs", referencedSpecs);
        this._referencedSpecs = referencedSpecs;
        clearMissingFlag((short)5);
        return this;
    }
 
    @Override
    public DQCommand$DQCommandBuilder setReferencedSpecs(Set<ReferenceSpec> referencedSpecs) {
        this._referencedSpecs = Optional.ofNullable(referencedSpecs);
        clearMissingFlag((short)5);
        return this;
    }

 

    @Override
    public DQCommand$DQCommandBuilder setOutputSpec(Optional<OutputDataFrameSpec> outputSpec) {
        AlfaUtils.notNull("OutputSpec", outputSpec);
        this._outputSpec = outputSpec;
        clearMissingFlag((short)6);
        return this;
    }
 
    @Override
    public DQCommand$DQCommandBuilder setOutputSpec(OutputDataFrameSpec outputSpec) {
        this._outputSpec = Optional.ofNullable(outputSpec);
        clearMissingFlag((short)6);
        return this;
    }

 

    /**
     * Delegates to the matching setter, so the same null checks and flag updates apply. For the
     * three optional fields val must be an Optional; a plain Map, Set or spec fails the cast with
     * ClassCastException.
     */
    @Override
    public void modify(String propName, Object val) {
        switch (propName) {
                case "requestId": this.setRequestId((UUID)val); break; 
                case "master": this.setMaster((String)val); break; 
                case "sparkConfs": this.setSparkConfs((Optional)val); break; 
                case "sourceSpec": this.setSourceSpec((DataFrameSpec)val); break; 
                case "logLevel": this.setLogLevel((String)val); break; 
                case "referencedSpecs": this.setReferencedSpecs((Optional)val); break; 
                case "outputSpec": this.setOutputSpec((Optional)val); break; 
            default : throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + propName);
        }
    }

    @Override
    public DQCommand build() {
        // Passes the missing-field bitset, the field count 7 and the descriptor to Utils before
        // any object is created.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 7, DQCommand$DQCommandDescriptor.INSTANCE);


        DQCommand ret;
        // A custom factory receives the config, the descriptor and the seven values in declaration
        // order, and its result is cast to DQCommand.
        if (builderConfig().getCustomBuilderFactory().isPresent()) 
            ret = (DQCommand)((IBuilderFactory)builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), this.descriptor(),
                                    _requestId, _master, _sparkConfs, _sourceSpec, _logLevel, _referencedSpecs, _outputSpec);
        else
            ret = new DQCommand$_DQCommandConcrete(_requestId, _master, _sparkConfs, _sourceSpec, _logLevel, _referencedSpecs, _outputSpec);

        // Validation runs on the built object, not on the builder.
        if (builderConfig().shouldValidateOnBuild())
            ret.validate(builderConfig());

        return ret;
    }


    /**
     * The short index runs from 0 to 6 and follows the bit layout of __missingFields.
     */
    private void clearMissingFlag(short s) {
        __missingFields.clear(s);
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.spark.model.DQCommand", 
                                    new String[] {"requestId", "master", "sparkConfs", "sourceSpec", "logLevel", "referencedSpecs", "outputSpec" },
                                    new Object[] {_requestId, _master, _sparkConfs, _sourceSpec, _logLevel, _referencedSpecs, _outputSpec } );
    }

}
