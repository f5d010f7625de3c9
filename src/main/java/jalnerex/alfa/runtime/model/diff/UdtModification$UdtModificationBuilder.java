/*
 * Declares the fluent builder contract for a UdtModification record: each setter returns the
 * builder itself so calls can be chained, each getter reads back the value set so far, and build()
 * yields the finished record. It narrows the return types of the methods inherited from
 * IUdtModification.IUdtModificationBuilder to this builder type.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Optional;

public interface UdtModification$UdtModificationBuilder extends AlfaObject, Builder, IUdtModification.IUdtModificationBuilder
{
    @Override
    UdtModification$UdtModificationBuilder setEditType(EditType e);

    @Override
    EditType getEditType();

    @Override
    UdtModification$UdtModificationBuilder setChangeCategory(ChangeCategoryType e);

    @Override
    ChangeCategoryType getChangeCategory();

    /**
     * Optional fields get two setters, one taking an Optional directly and one taking a bare
     * Snippet.
     */
    @Override
    UdtModification$UdtModificationBuilder setBeforeSnippet(Optional<Snippet> e);

    @Override
    UdtModification$UdtModificationBuilder setBeforeSnippet(Snippet e);

    @Override
    Optional<Snippet> getBeforeSnippet();

    @Override
    UdtModification$UdtModificationBuilder setAfterSnippet(Optional<Snippet> e);

    @Override
    UdtModification$UdtModificationBuilder setAfterSnippet(Snippet e);

    @Override
    Optional<Snippet> getAfterSnippet();

    @Override
    UdtModification$UdtModificationBuilder setMessage(Optional<String> e);

    @Override
    UdtModification$UdtModificationBuilder setMessage(String e);

    @Override
    Optional<String> getMessage();

    @Override
    UdtModification$UdtModificationBuilder setTargetUdt(UdtReference e);

    @Override
    UdtReference getTargetUdt();


    @Override
    UdtModification build();

}
