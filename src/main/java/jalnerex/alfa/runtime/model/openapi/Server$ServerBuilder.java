/*
 * Declares the builder contract for a Server record with three optional fields: url, description
 * and variables. Each field can be set either as an Optional or as a bare value, and every setter
 * returns the builder so calls can be chained.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;

public interface Server$ServerBuilder extends AlfaObject,Builder
{
    public Server$ServerBuilder setUrl(Optional<String> v);
    public Server$ServerBuilder setUrl(String v);
    public Optional<String> getUrl();
    public Server$ServerBuilder setDescription(Optional<String> v);
    public Server$ServerBuilder setDescription(String v);
    public Optional<String> getDescription();
    public Server$ServerBuilder setVariables(Optional<Map<String,ServerVariableObject>> v);
    public Server$ServerBuilder setVariables(Map<String,ServerVariableObject> v);
    public Optional<Map<String,ServerVariableObject>> getVariables();
    /**
     * Narrows the inherited build so that it returns a Server.
     */
    @Override
    public Server build() ;
}
