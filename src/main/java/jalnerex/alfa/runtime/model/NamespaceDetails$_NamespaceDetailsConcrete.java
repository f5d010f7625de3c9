/*
 * NamespaceDetails implementation that build() creates when no custom factory is configured; it
 * adds no state or behaviour of its own and passes all five values straight to the shared base
 * constructor.
 */
package jalnerex.alfa.runtime.model;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class NamespaceDetails$_NamespaceDetailsConcrete 
extends NamespaceDetails$_NamespaceDetails__Base__ 
implements NamespaceDetails {
    
    private NamespaceDetails$_NamespaceDetailsConcrete() {
    }

    /*package private*/
    NamespaceDetails$_NamespaceDetailsConcrete(
        Optional<Map<String,String>> extendedAttribs,
        Optional<String> doc,
        String qualifiedName,
        List<UdtSummary> udts,
        String checksum
    ) {
        super(
            extendedAttribs,
            doc,
            qualifiedName,
            udts,
            checksum
        );
    }

}
