/*
 * Empty insertion-ordered map that serves as the Location descriptor's assertion table.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class Location$LocationDescriptor$1 extends LinkedHashMap<String, Assert>
{
}
