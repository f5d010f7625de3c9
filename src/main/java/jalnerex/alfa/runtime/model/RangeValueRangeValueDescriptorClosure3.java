/*
 * A set of ModifierType that keeps a reference to the RangeValue descriptor and holds no elements
 * after construction.
 */
package jalnerex.alfa.runtime.model;

class RangeValueRangeValueDescriptorClosure3 extends java.util.HashSet<ModifierType> {

    final RangeValueDescriptor descriptor;

    RangeValueRangeValueDescriptorClosure3(RangeValueDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }

}
