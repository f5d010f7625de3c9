/*
 * Empty modifier set, since Location declares no modifiers.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class Location$LocationDescriptor$3 extends HashSet<ModifierType>
{
}
