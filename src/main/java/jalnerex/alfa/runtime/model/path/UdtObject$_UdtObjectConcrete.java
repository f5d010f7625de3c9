/*
 * Final record class that the builder instantiates with the type and paths. All behaviour lives in
 * the base class, whose equals matches only instances of this class.
 */
package jalnerex.alfa.runtime.model.path;

import java.util.Map;

public final class UdtObject$_UdtObjectConcrete extends UdtObject$_UdtObject__Base__ implements UdtObject
{
    private UdtObject$_UdtObjectConcrete(){
        super();
    };

    UdtObject$_UdtObjectConcrete(String p0, Map<String,PathElement> p1){
        super(p0, p1);
    };
}
