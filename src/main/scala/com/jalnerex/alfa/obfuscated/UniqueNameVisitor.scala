/*
 * Walks descriptors, descending into each declaration once per name and recording names in the
 * caller-supplied set. Reaching a terminal declaration sets the flag and stops. Names stay
 * recorded after this visitor finishes.
 */
package com.jalnerex.alfa.obfuscated

class UniqueNameVisitor(names: java.util.HashSet[String]) extends StackVisitor {
    private var enabled = false

    def getStack: Boolean = enabled
    def setEnabled(value: Boolean): Unit = {
      enabled = value
    }

    override def visit(dbase: DescriptorBase): VisitKind.Value = {
        if (dbase.declaration.isTerminal) {
            this.setEnabled(true)
            VisitKind.Stop
        } else if (!names.contains(dbase.name)) {
            // Each name is traversed only once
            names.add(dbase.name)
            // The name is added before descending, so a declaration that refers back to the same
            // name does not recurse again.
            dbase.declaration.traverse(this)
            VisitKind.Continue
        } else {
            VisitKind.Continue
        }
    }

}
