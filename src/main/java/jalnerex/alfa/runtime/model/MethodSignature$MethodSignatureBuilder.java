/*
 * Defines the mutable builder contract for MethodSignature records. Every setter returns the
 * builder so calls can be chained, each getter reads back what has been set, and build() produces
 * the finished MethodSignature. Annotations and doc come from the annotated and documentation
 * builder contracts and are narrowed here to return this builder type; name, formals and return
 * type belong to this builder alone.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public interface MethodSignature$MethodSignatureBuilder extends com.jalnerex.alfa.runtime.AlfaObject, com.jalnerex.alfa.runtime.Builder, IAnnotated.IAnnotatedBuilder, IDocumentation.IDocumentationBuilder
{
    
    @Override
    public MethodSignature$MethodSignatureBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> val);
    
    @Override
    public MethodSignature$MethodSignatureBuilder setAnnotations(Map<String, Map<String, IExpression>> val);
    
    @Override
    public Optional<Map<String, Map<String, IExpression>>> getAnnotations();
    
    @Override
    public MethodSignature$MethodSignatureBuilder setDoc(Optional<String> val);
    
    @Override
    public MethodSignature$MethodSignatureBuilder setDoc(String val);
    
    @Override
    public Optional<String> getDoc();
    
    public MethodSignature$MethodSignatureBuilder setName(String val);
    
    public String getName();
    
    /**
     * Adds one formal under its key. putAllFormals adds many at once, and the descriptor's formals
     * consumer fills the builder through putAllFormals.
     */
    public MethodSignature$MethodSignatureBuilder putFormals(String k, Formal val);
    
    public MethodSignature$MethodSignatureBuilder putAllFormals(Map<String, Formal> val);
    
    public Map<String, Formal> getFormals();
    
    public MethodSignature$MethodSignatureBuilder setReturnType(IDataType val);
    
    public IDataType getReturnType();
    
    @Override
    public MethodSignature build();
    
}
