/*
 * Visitor owned by a JdbcImporter that records whether visit ran at least once during a walk; the
 * flag starts false.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration$Value;

public class TypeFlagRule extends BaseVisitor {
    private boolean flagged = false;
    public final JdbcImporter $outer;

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

    public JdbcImporter owner() {
        return this.$outer;
    }

    public TypeFlagRule(JdbcImporter importer) {
        if (importer == null) {
            throw null;
        } else {
            this.$outer = importer;
        }
    }
}
