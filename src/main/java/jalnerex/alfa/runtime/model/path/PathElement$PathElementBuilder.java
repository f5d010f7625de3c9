/*
 * Declares the builder for PathElement values, with one setter for each single-valued case and
 * add/addAll pairs for the list-valued cases. Every method returns the builder so that calls can
 * chain, and build produces the finished PathElement.
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.UnionUntypedCase;

import java.util.List;

public interface PathElement$PathElementBuilder extends AlfaObject, Builder {

        PathElement$PathElementBuilder setScalarValue( String scalarValue);
        PathElement$PathElementBuilder addListEntry( ListEntry listEntry);
        /**
         * The addAll forms accept a whole list, where the single add forms take one element.
         */
        PathElement$PathElementBuilder addAllListEntry( List<ListEntry> listEntry);
        PathElement$PathElementBuilder addSetEntry( PathElement setEntry);
        PathElement$PathElementBuilder addAllSetEntry( List<PathElement> setEntry);
        PathElement$PathElementBuilder addMapEntry( MapEntry mapEntry);
        PathElement$PathElementBuilder addAllMapEntry( List<MapEntry> mapEntry);
        PathElement$PathElementBuilder addMapKey( PathElement mapKey);
        PathElement$PathElementBuilder addAllMapKey( List<PathElement> mapKey);
        PathElement$PathElementBuilder setUdt( UdtObject udt);
        PathElement$PathElementBuilder setEndOfPath( UnionUntypedCase endOfPath);
        @Override
        PathElement build();
}
