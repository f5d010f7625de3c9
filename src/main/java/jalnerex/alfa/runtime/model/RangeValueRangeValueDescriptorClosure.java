/*
 * An insertion-ordered map that keeps a reference to the RangeValue descriptor and holds no
 * entries after construction.
 */
package jalnerex.alfa.runtime.model;

class RangeValueRangeValueDescriptorClosure extends java.util.LinkedHashMap {

    final RangeValueDescriptor descriptor;

    RangeValueRangeValueDescriptorClosure(RangeValueDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }

}
