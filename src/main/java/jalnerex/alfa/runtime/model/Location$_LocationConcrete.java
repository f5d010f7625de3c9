/*
 * Final concrete Location record, the only class that the base's equals can treat as equal to
 * another.
 */
package jalnerex.alfa.runtime.model;

public final class Location$_LocationConcrete extends Location$_Location__Base__ implements Location
{
    private Location$_LocationConcrete()
    { 
    }

    Location$_LocationConcrete(String __Path, int __Line)
    {
        super(__Path, __Line);
    }

}
