package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.Builder;

/**
 * Exactly one setter may be called per builder; a second call, to the same or the other case, is
 * rejected before build.
 */
public interface Union__Operation__callbacks2$Union__Operation__callbacks2Builder extends com.jalnerex.alfa.runtime.AlfaObject, Builder {

    /**
    * Sets the value of the Callback case. 
    */
    Union__Operation__callbacks2$Union__Operation__callbacks2Builder setCallback(Callback callback);


    /**
    * Sets the value of the Reference case. 
    */
    Union__Operation__callbacks2$Union__Operation__callbacks2Builder setReference(SchemaDef reference);

    @Override
    Union__Operation__callbacks2 build();
}
