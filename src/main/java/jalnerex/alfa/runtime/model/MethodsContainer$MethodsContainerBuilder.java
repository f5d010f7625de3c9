/*
 * Declares the mutable builder for a MethodsContainer. It has setters for extended attributes,
 * annotations, doc, container name and container type, per-entry and bulk adders for constructor
 * formals and methods, and build() to produce the container.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;

public interface MethodsContainer$MethodsContainerBuilder extends AlfaObject, Builder,
    ExtendedAttribs.ExtendedAttribsBuilder,
    IAnnotated.IAnnotatedBuilder,
    IDocumentation.IDocumentationBuilder
{

    /**
     * Each override narrows the inherited setter's return type to this interface, so a chain of
     * calls keeps access to the container-specific setters.
     */
    @Override
    MethodsContainer$MethodsContainerBuilder setExtendedAttribs( Optional<Map<String, String>> extendedAttribs);

    /**
     * This overload takes a bare map, while the one above takes an Optional, so callers need not
     * wrap the value themselves.
     */
    @Override
    MethodsContainer$MethodsContainerBuilder setExtendedAttribs( Map<String, String> extendedAttribs);

    @Override
    Optional<Map<String, String>> getExtendedAttribs();

    @Override
    MethodsContainer$MethodsContainerBuilder setAnnotations( Optional<Map<String, Map<String, IExpression>>> annotations);

    @Override
    MethodsContainer$MethodsContainerBuilder setAnnotations( Map<String, Map<String, IExpression>> annotations);

    @Override
    Optional<Map<String, Map<String, IExpression>>> getAnnotations();

    @Override
    MethodsContainer$MethodsContainerBuilder setDoc( Optional<String> doc);

    @Override
    MethodsContainer$MethodsContainerBuilder setDoc( String doc);

    @Override
    Optional<String> getDoc();

    MethodsContainer$MethodsContainerBuilder setContainerName( UdtVersionedName containerName);
    UdtVersionedName getContainerName();

    MethodsContainer$MethodsContainerBuilder setContainerType( MethodsContainerType containerType);
    MethodsContainerType getContainerType();

    /**
     * Adds one formal under key k; putAllConstructorFormals adds every entry of the given map, and
     * getConstructorFormals reads the accumulated map.
     */
    MethodsContainer$MethodsContainerBuilder putConstructorFormals(String k, Formal v);
    MethodsContainer$MethodsContainerBuilder putAllConstructorFormals( Map<String,Formal> lst);
    Map<String, Formal> getConstructorFormals();

    MethodsContainer$MethodsContainerBuilder putMethods(String k, Method v);
    MethodsContainer$MethodsContainerBuilder putAllMethods( Map<String,Method> lst);
    Map<String, Method> getMethods();

    /**
     * Narrows the inherited build() return type so callers get a MethodsContainer without a cast.
     */
    @Override
    MethodsContainer build();

}
