/*
 * Builder contract for HierarchyUdtInfo: set and read the Name field, then call build to produce
 * the record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public interface HierarchyUdtInfo$HierarchyUdtInfoBuilder extends AlfaObject, Builder {
	HierarchyUdtInfo$HierarchyUdtInfoBuilder setName(UdtVersionedName v);
	UdtVersionedName getName() ;

		public HierarchyUdtInfo build();
}
