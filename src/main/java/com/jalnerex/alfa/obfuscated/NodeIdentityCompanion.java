/*
 * Scala-style companion for NodeIdentity, acting as a two-argument function. apply builds a
 * NodeIdentity from a schema name and a name, and unapply splits one back into a Some of that
 * pair. One shared instance lives in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class NodeIdentityCompanion extends AbstractFunction2<String, String, NodeIdentity> implements Serializable {
    public static NodeIdentityCompanion MODULE$;

    @Override
    public final String toString() {
        return "NodeIdentity";
    }

    @Override // scala.Function2
    public NodeIdentity apply(String schemaName, String name) {
        return new NodeIdentity(schemaName, name);
    }

    public Option<Tuple2<String, String>> unapply(NodeIdentity nodeIdentity) {
        if (nodeIdentity == null) {
            // A null argument gives None instead of throwing.
            return (Option) None$.MODULE$;
        }
        return new Some(new Tuple2(nodeIdentity.schemaName(), nodeIdentity.name()));
    }

    private Object readResolve() {
        // On deserialization this returns the shared instance, so MODULE$ stays the only instance.
        return MODULE$;
    }

    private NodeIdentityCompanion() {
        MODULE$ = this;
    }

    static {
        new NodeIdentityCompanion();
    }
}
