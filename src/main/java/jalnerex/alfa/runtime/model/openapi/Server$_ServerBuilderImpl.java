/*
 * Mutable builder for Server that stores the three optional fields in the inherited base fields
 * and tracks unassigned fields in a three-bit set. Each setter stores a value, clears that field's
 * bit and returns this for chaining, while modify routes a field name to the matching Optional
 * setter. build checks the missing bits, then creates the record either through a configured
 * custom factory or directly as Server$_ServerConcrete. Finally, it validates the record if the
 * configuration asks for that.
 */
package jalnerex.alfa.runtime.model.openapi;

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

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Server$_ServerBuilderImpl
    extends Server$_Server__Base__
    implements Server$ServerBuilder
{

    private final IBuilderConfig __builderConfig;
    /**
     * One bit per field id; a set bit means the field has not been assigned yet.
     */
    private BitSet __missingFields;

    Server$_ServerBuilderImpl(
        )
        {
        // Uses the shared default configuration from BuilderConfig.getInstance().
        this(BuilderConfig.getInstance());
    }

    Server$_ServerBuilderImpl
        ( IBuilderConfig cfg
        )
        {
        __builderConfig = cfg;
        // set(0,3) marks bits 0, 1 and 2 as missing; the three setter calls then clear them all,
        // so a new builder starts with every field empty and nothing missing.
        __missingFields = new BitSet(3);
        __missingFields.set(0,3);
        setUrl(Optional.empty());
        setDescription(Optional.empty());
        setVariables(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return Server$ServerDescriptor.INSTANCE;
    }

    @Override
        public Server$ServerBuilder setUrl
            ( Optional<String> v
            )
        {
        // Rejects a null Optional through AlfaUtils.notNull; an empty Optional is accepted and
        // stored.
        AlfaUtils.notNull("Url",v);
        _url = v;
        clearMissingFlag(Server$ServerDescriptor.FIELD_ID_URL);
        return this;
    }
    @Override
        public Server$ServerBuilder setUrl
            ( String v
            )
        {
        // A null string becomes Optional.empty() here, so this overload accepts null where the
        // Optional overload does not.
        _url = Optional.ofNullable(v);
        clearMissingFlag(Server$ServerDescriptor.FIELD_ID_URL);
        return this;
    }
    @Override
        public Server$ServerBuilder setDescription
            ( Optional<String> v
            )
        {
        AlfaUtils.notNull("Description",v);
        _description = v;
        clearMissingFlag(Server$ServerDescriptor.FIELD_ID_DESCRIPTION);
        return this;
    }
    @Override
        public Server$ServerBuilder setDescription
            ( String v
            )
        {
        _description = Optional.ofNullable(v);
        clearMissingFlag(Server$ServerDescriptor.FIELD_ID_DESCRIPTION);
        return this;
    }
    @Override
        public Server$ServerBuilder setVariables
            ( Optional<Map<String,ServerVariableObject>> v
            )
        {
        AlfaUtils.notNull("Variables",v);
        _variables = v;
        clearMissingFlag(Server$ServerDescriptor.FIELD_ID_VARIABLES);
        return this;
    }
    @Override
        public Server$ServerBuilder setVariables
            ( Map<String,ServerVariableObject> v
            )
        {
        _variables = Optional.ofNullable(v);
        clearMissingFlag(Server$ServerDescriptor.FIELD_ID_VARIABLES);
        return this;
    }
    @Override
        public void modify
            ( String field
            , Object value
            )
        {
        switch(field)
            {
        case Server$ServerDescriptor.FIELD_URL:
            // value must be an Optional or the cast fails; its contents are not checked against
            // the field type here.
            setUrl((Optional)value);
            break;
        case Server$ServerDescriptor.FIELD_DESCRIPTION:
            setDescription((Optional)value);
            break;
        case Server$ServerDescriptor.FIELD_VARIABLES:
            setVariables((Optional)value);
            break;
        default:
            // A name other than the three field names is rejected with the UnknownField constraint
            // type.
            throw
                new AlfaRuntimeException(ConstraintType.UnknownField
                    ,"Attempt to set unknown field "+field);
        }
    }


    @Override
    public Server build()
        {
        // Because the constructor cleared every bit, this check finds no missing fields for a
        // builder created in this class.
        Utils.assertMandatoryFieldsSet
            (
                builderConfig(),
            __missingFields, 3
                ,Server$ServerDescriptor.INSTANCE
            );
        final Server ret;
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            // The custom factory receives the values in field-id order: url, description,
            // variables.
            ret = (Server) ((IBuilderFactory) this.builderConfig().getCustomBuilderFactory().get()).create(this.builderConfig(), descriptor(), _url,  _description,  _variables);
        } else {
            ret = new jalnerex.alfa.runtime.model.openapi.Server$_ServerConcrete(_url,  _description,  _variables);
        }

        // Validation runs only when the configuration asks for it, and only after the record has
        // been created.
        if (builderConfig().shouldValidateOnBuild()) {
            ret.validate(this.builderConfig());
        }

        return ret;
    }

    private void clearMissingFlag
        ( short fieldId
        )
        {
        // fieldId is the bit index, so FIELD_ID_URL, which is 0, clears bit 0.
        __missingFields.clear(fieldId);
    }

    @Override
        public String toString()
        {
        // Prints the builder's current values under the same record name that the built record
        // uses.
        final String[] fields =
            new String[]
            {
                Server$ServerDescriptor.FIELD_URL,
                Server$ServerDescriptor.FIELD_DESCRIPTION,
                Server$ServerDescriptor.FIELD_VARIABLES
            };
        final Object[] values =
            new Object[]
            {
                _url,
                _description,
                _variables
            };
        return
            Utils.udtToString
            ( "jalnerex.alfa.runtime.model.openapi.Server"
                ,fields
            ,values);
    }

}
