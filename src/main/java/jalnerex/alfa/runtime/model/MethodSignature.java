/*
 * Defines the read-only record contract for a method signature: a name, formal parameters keyed by
 * string, a return type and optional annotations and doc. A new instance comes from builder(),
 * which creates the default builder implementation, or from builder(cfg), which prefers the
 * configuration's custom factory when there is one. toBuilder goes the other way through
 * AlfaUtils, and its no-argument form uses the default BuilderConfig instance.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public interface MethodSignature extends com.jalnerex.alfa.runtime.Record, IAnnotated, IDocumentation
{
    
    @Override
    public Optional<Map<String, Map<String, IExpression>>> getAnnotations();
    
    @Override
    public Optional<String> getDoc();
    
    public String getName();
    
    public Map<String, Formal> getFormals();
    
    public IDataType getReturnType();
    
    static public MethodSignature$MethodSignatureBuilder builder()
    {
        return new MethodSignature$_MethodSignatureBuilderImpl();
    }
    
    static public MethodSignature$MethodSignatureBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig cfg)
    {
        // The custom factory receives the descriptor INSTANCE so it knows which type to build. Its
        // result is cast, so a builder of any other type fails here with ClassCastException.
        if (cfg.getCustomBuilderFactory().isPresent())
        {
            return (MethodSignature$MethodSignatureBuilder)cfg.getCustomBuilderFactory().get().builder(cfg, MethodSignature$MethodSignatureDescriptor.INSTANCE);
        }
        return new MethodSignature$_MethodSignatureBuilderImpl(cfg);
    }
    
    @Override
    public default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(com.jalnerex.alfa.runtime.IBuilderConfig cfg)
    {
        return com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(cfg, this);
    }
    
    @Override
    public default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder()
    {
        // Uses the BuilderConfig instance returned by getInstance, so toBuilder() and
        // toBuilder(cfg) differ only in the config they pass.
        return toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }
    
}
