/*
 * Singleton helper that applies Transformable.transform, with a compiler context and attribute
 * mapping, to an Option's content.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.CompilerContext;

import scala.None$;
import scala.Option;
import scala.Some;
import scala.collection.immutable.Map;

public final class OptionalTransforms {
    public static OptionalTransforms MODULE$;
    static {
        new OptionalTransforms();
    }

    public <T extends Transformable> Option<T> applyOptional(CompilerContext level,
            Option<T> opt, Map<String, Attribute> mapping) {
        // None comes back as None without calling transform; a present value is transformed and
        // wrapped in a new Some.
        if (opt.isDefined()) {
            return new Some(((Transformable) opt.get()).transform(level, mapping));
        } else {
            return (Option<T>) None$.MODULE$;
        }
    }

    private OptionalTransforms() {
        OptionalTransforms.MODULE$ = this;
    }
}
