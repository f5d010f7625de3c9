/*
 * An empty modifier-type set bound to the descriptor; getModifiers makes a fresh one on each call,
 * so the union reports no modifiers.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

class Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor$3 extends HashSet<ModifierType>
{

private final Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor descriptor;

Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor$3(Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor descriptor)
{
    this.descriptor = descriptor;
}
}
