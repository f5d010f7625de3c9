/*
 * Immutable record class returned by build; its package-private constructor takes the Name value
 * and stores it in the shared base.
 */
package jalnerex.alfa.runtime.model;

@SuppressWarnings({ "unchecked", "rawtypes" })

public final class HierarchyUdtInfo$_HierarchyUdtInfoConcrete extends HierarchyUdtInfo$_HierarchyUdtInfo__Base__ implements HierarchyUdtInfo
{
	private HierarchyUdtInfo$_HierarchyUdtInfoConcrete( ) {
		super();
	}
	HierarchyUdtInfo$_HierarchyUdtInfoConcrete(UdtVersionedName name ) {
		super( name);
	}
	
	
}
