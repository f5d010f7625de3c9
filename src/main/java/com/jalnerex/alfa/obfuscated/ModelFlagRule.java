/*
 * Visitor that records whether its visit method ran at least once, so flagged() is true after a
 * walk that reached any node.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration$Value;

public class ModelFlagRule extends BaseVisitor {
    private boolean flagged = false;
    public final ModelReader $outer;

    public boolean flagged() {
        return this.flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    @Override
    public Enumeration$Value visit(ScalaNode node) {
        this.setFlagged(true);
        return LoopControlKind$.MODULE$.continueKind();
    }

    public ModelReader owner() {
        return this.$outer;
    }

    public ModelFlagRule(ModelReader reader) {
        if (reader == null) {
            throw null;
        } else {
            this.$outer = reader;
        }
    }
}
