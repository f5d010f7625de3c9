/*
 * The mutable builder side of the UdtSummary record. Each property has a setter that returns the
 * builder for chaining and a getter that reads back what was set. build produces the finished
 * UdtSummary.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;

import java.util.Optional;

public interface UdtSummary$UdtSummaryBuilder extends AlfaObject, com.jalnerex.alfa.runtime.Builder,
 IDocumentation.IDocumentationBuilder {

/**
 * Each optional property has two setters, one taking the Optional and one taking the bare value,
 * while its getter always returns the Optional.
 */
UdtSummary$UdtSummaryBuilder setDoc(Optional<String> doc);
    UdtSummary$UdtSummaryBuilder setDoc(String doc);
    Optional<String> getDoc();


UdtSummary$UdtSummaryBuilder setFullyQualifiedName(String fullyQualifiedName);

    String getFullyQualifiedName();


UdtSummary$UdtSummaryBuilder setUdtType(UdtMetaType udtType);

    UdtMetaType getUdtType();


UdtSummary$UdtSummaryBuilder setAttribCount(Optional<Integer> attribCount);
    UdtSummary$UdtSummaryBuilder setAttribCount(int attribCount);
    Optional<Integer> getAttribCount();


UdtSummary$UdtSummaryBuilder setIsSynthetic(Optional<Boolean> isSynthetic);
    UdtSummary$UdtSummaryBuilder setIsSynthetic(boolean isSynthetic);
    Optional<Boolean> getIsSynthetic();


UdtSummary$UdtSummaryBuilder setIsInternal(Optional<Boolean> isInternal);
    UdtSummary$UdtSummaryBuilder setIsInternal(boolean isInternal);
    Optional<Boolean> getIsInternal();


UdtSummary$UdtSummaryBuilder setVersion(Optional<Integer> version);
    UdtSummary$UdtSummaryBuilder setVersion(int version);
    Optional<Integer> getVersion();



UdtSummary build();
}
