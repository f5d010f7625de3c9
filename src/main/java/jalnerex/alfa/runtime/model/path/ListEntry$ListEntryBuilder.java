package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public interface ListEntry$ListEntryBuilder extends AlfaObject, Builder {

    /**
     * @param value mandatory, value to set.
     * @return this builder
     */
    public ListEntry$ListEntryBuilder setIndex(int value);

    int getIndex();

    /**
     * @param value mandatory, value to set.
     * @return this builder
     */
    public ListEntry$ListEntryBuilder setElement(PathElement value);

    PathElement getElement();

    public ListEntry build();
}
