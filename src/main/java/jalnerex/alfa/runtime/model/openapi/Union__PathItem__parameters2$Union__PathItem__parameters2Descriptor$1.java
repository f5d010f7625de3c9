/*
 * An empty insertion-ordered map bound to the descriptor; the descriptor wraps it unmodifiable as
 * its assert table, so the union declares no asserts.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.LinkedHashMap;

class Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor$1 extends LinkedHashMap
{

private final Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor descriptor;

Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor$1(Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor descriptor)
{
    this.descriptor = descriptor;
}
}
