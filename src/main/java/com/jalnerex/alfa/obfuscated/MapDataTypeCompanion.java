/*
 * Singleton factory and extractor for MapColumnType values. The six-argument apply builds one. The
 * default* and empty* methods supply the standard values for its last four parameters. unapply
 * recovers the key and value attributes. The static initializer creates the instance once, and
 * callers reach it through MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;

public final  class MapDataTypeCompanion  implements Serializable {
    public static MapDataTypeCompanion MODULE$;

    static {
        new MapDataTypeCompanion();
    }

    public Expression2 apply(Attribute keyAttribute, Attribute valueAttribute) {
        return Builtins.MODULE$.defaultExpression();
    }

    public Option<IntRangeNode> defaultOption(Attribute keyAttribute, Attribute valueAttribute) {
        return (Option) None$.MODULE$;
    }

    public Option<Declaration> defaultFirstOption(Attribute keyAttribute, Attribute valueAttribute) {
        return (Option) None$.MODULE$;
    }

    public Option<Declaration> defaultSecondOption(Attribute keyAttribute, Attribute valueAttribute) {
        return (Option) None$.MODULE$;
    }

    @Override
    public final String toString() {
        return "MapDataType";
    }

    public MapColumnType apply(Attribute keyAttribute, Attribute valueAttribute, Expression2 type, Option<IntRangeNode> option, Option<Declaration> firstOption, Option<Declaration> secondOption) {
        return new MapColumnType(keyAttribute, valueAttribute, type, option, firstOption, secondOption);
    }

    /**
     * Each empty* method returns exactly what its default* counterpart returns: the shared builtin
     * default expression here, and None in each option slot below.
     */
    public Expression2 emptyType(Attribute keyAttribute, Attribute valueAttribute) {
        return Builtins.MODULE$.defaultExpression();
    }

    public Option<IntRangeNode> emptyOption(Attribute keyAttribute, Attribute valueAttribute) {
        return (Option) None$.MODULE$;
    }

    public Option<Declaration> emptyFirstOption(Attribute keyAttribute, Attribute valueAttribute) {
        return (Option) None$.MODULE$;
    }

    public Option<Declaration> emptySecondOption(Attribute keyAttribute, Attribute valueAttribute) {
        return (Option) None$.MODULE$;
    }

    /**
     * Null yields None. Otherwise only the key and value attributes are exposed, so a pattern on
     * this extractor cannot see the type or the three options.
     */
    public Option<Tuple2<Attribute, Attribute>> unapply(MapColumnType mapDataType) {
        return mapDataType == null ? (Option) None$.MODULE$ : new Some(new Tuple2(mapDataType.getKeyAttribute(), mapDataType.getValueAttribute()));
    }

    /**
     * Replaces any deserialized copy with MODULE$, so the companion stays a single instance across
     * Java serialization.
     */
    private Object readResolve() {
        return MODULE$;
    }

    private MapDataTypeCompanion() {
        MODULE$ = this;
    }
}
