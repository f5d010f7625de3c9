/*
 * Adds a model-kind getter and a line-indenting helper to typed nodes.
 */
package com.jalnerex.alfa.obfuscated

trait KindedNode extends TypedNode {
    def getKind(): ModelKinds.Value 

    protected def indent(s: String, indent: String) = 
        indent + s.replaceAll("\n", "\n" + indent)
    
}
