/*
 * Builder contract for Try: set one case, then build returns the matching union case.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public interface Try$TryBuilder<T> extends AlfaObject, Builder {
    public Try$TryBuilder setResult(T t);
    public Try$TryBuilder setFailure(TryFailure t);
    public Try<T> build();
}
