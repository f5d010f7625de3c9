/*
 * Visitor that reports a diagnostic when a node resolves to a target marked internal. Each visited
 * node is cast to Declaration2, so any other kind fails with ClassCastException. Nodes with no
 * resolved target pass without a report.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration$Value;
import scala.Option;
import scala.Predef$;
import scala.collection.Seq;

public final class ConflictChecker extends BaseVisitor {
    private final Node2 owner;
    private final com.jalnerex.alfa.compiler.CompilerContext compiler;

    @Override
    public Enumeration$Value visit(ScalaNode entity) {
        ScalaNode others = (ScalaNode)entity;
        Option target = ((Declaration2)others).resolvedTarget();

        if(target.isDefined() && ((Node2) target.get()).isInternal()) {
            // The target's full name comes first and the owner's full name second among the
            // message arguments.
            this.compiler.reportAt((Declaration2) others, InternalTypeReferenced$.MODULE$, (Seq)Predef$.MODULE$.genericWrapArray(new Object[]{((Node2)target.get()).signature().fullName(), this.owner.signature().fullName()}));
        }

        // The continue kind is returned on every path, whether or not an error was reported.
        return LoopControlKind$.MODULE$.continueKind();
    }

    public ConflictChecker(Node2 owner, com.jalnerex.alfa.compiler.CompilerContext compiler) {
        this.owner = owner;
        this.compiler = compiler;
    }
}
