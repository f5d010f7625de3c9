/*
 * Models one node of a tree of combined-schema criteria (all, one, any) that is turned into text.
 * Each node holds a map from schema paths to enabled flags and an ordered list of child nodes.
 * Callers build the tree with the constructor, putProperty and addChild. They then either render
 * it as an indented block or call buildCondition, which recurses into the children and joins their
 * conditions with &&, an exclusive-or pattern or ||, depending on the criterion. The prefix given
 * at construction goes before every field name in the generated conditions.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.HashMap;
import java.util.Objects;
import java.util.stream.Collectors;

import org.everit.json.schema.CombinedSchema;

import scala.Predef$;
import scala.Tuple2;
import scala.collection.JavaConverters$;
import scala.collection.Seq;
import scala.collection.immutable.List;
import scala.collection.immutable.StringOps;
import scala.collection.mutable.ListBuffer;
import scala.collection.mutable.ListBuffer$;
import scala.collection.mutable.Map;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

public class SchemaScope {

    private final CombinedSchema.ValidationCriterion criterion;
    private final String prefix;
    /**
     * Keys are schema paths and values are boxed Boolean flags. HashMap iteration order decides
     * the order of properties in rendered text and conditions, not insertion order.
     */
    private final HashMap<String, Object> properties = new HashMap<>();
    private final ListBuffer<SchemaScope> children;
    public final SchemaFlattener owner;

    public CombinedSchema.ValidationCriterion getCriterion() {
        return criterion;
    }

    private HashMap<String, Object> getProperties() {
        return properties;
    }

    private ListBuffer<SchemaScope> getChildren() {
        return children;
    }

    /**
     * Adds a child node; empty nodes are skipped and a lone nested "all" child of an "all" node is flattened.
     */
    public Object addChild(SchemaScope schemaNode) {
        // A node with neither properties nor children would add nothing to a condition, so it is
        // dropped and Unit is returned instead of the buffer.
        if (schemaNode.getProperties().size() <= 0 && schemaNode.getChildren().size() <= 0) {
            return BoxedUnit.UNIT;
        } else if (schemaNode.getProperties().size() == 0 && schemaNode.getChildren().size() == 1 && Objects.equals(schemaNode.getCriterion(), CombinedSchema.ALL_CRITERION) && Objects.equals(schemaNode.getChildren().head().getCriterion(), CombinedSchema.ALL_CRITERION)) {
            return this.getChildren().$plus$eq(schemaNode.getChildren().head());
        } else {
            return this.getChildren().$plus$eq(schemaNode);
        }
    }

    public boolean putProperty(String schemaPath, boolean isSet) {
        // The previous value for that path is unboxed and returned.
        return BoxesRunTime.unboxToBoolean(this.getProperties().put(schemaPath, BoxesRunTime.boxToBoolean(isSet)));
    }

    public Map<String, Object> toScalaMap() {
        // The JavaConverters wrapper is a view, so later puts are visible through the returned
        // Scala map.
        return (Map) JavaConverters$.MODULE$.mapAsScalaMapConverter(this.getProperties()).asScala();
    }

    public List<SchemaScope> getChildList() {
        return this.getChildren().toList();
    }

    public boolean isTerminal() {
        return true;
    }

    public String render(String extraIndentation) {

        // Children are rendered first and concatenated with no separator.
        String chs = kids().stream().map(c -> c.render(extraIndentation + "    ")).collect(Collectors.joining(""));

        // stripMargin removes everything up to and including '|' on each line, so the indent call
        // supplies the four-space child indentation.
        String childrenS = this.getChildren().size() == 0 ? "" : stripMargin("\n           |" + this.indent(chs, "    "));

        String propertiesS = this.getProperties().size() > 0 ? stripMargin("\n           |    " + this.getProperties().entrySet().stream()
                .map(p -> p.getKey() + ":" + p.getValue()).collect(Collectors.joining(" "))) : "";

        return stripMargin("\n         |" + this.getCriterion() + " {" + propertiesS + childrenS + "\n         |}\n       ");
    }

    /**
     * Builds the condition expression for this node; for a required field it is wrapped in a completeness check.
     */
    public String buildCondition(Seq<String> explicitPaths, boolean isRequiredField) {
        // For a required field, properties are ignored and only children count. Otherwise a
        // property contributes only if its flag is true and its path is not in explicitPaths, so
        // {a:true, b:false} with no explicit paths yields one isSome term, for a.
        String propertyCondition = !isRequiredField && this.getProperties().size() > 0 ? this.getProperties().entrySet().stream()
                .filter(entry -> isEnabledExcept(explicitPaths, new Tuple2<>(entry.getKey(), entry.getValue())))
                .map(entry -> "isSome(" + prefix + TypeNames.fieldName(entry.getKey()) + ")")
                .collect(Collectors.joining(" && ")) : "";
        String childCondition;
        if (this.getChildren().size() > 0) {
            String temp = "";
            // Children are always built as non-required, so the completeness wrapper appears only
            // at the level that asked for it.
            java.util.List<String> conditions = kids().stream().map(c -> c.buildCondition(explicitPaths, false)).collect(Collectors.toList());
            if (Objects.equals(this.getCriterion(), CombinedSchema.ALL_CRITERION)) {
                // Empty child conditions are dropped so no "()" is produced.
                temp = conditions.stream().filter(SchemaScope::isNotEmpty).map(xc -> "(" + xc + ")").collect(Collectors.joining(" && "));
            } else if (Objects.equals(this.getCriterion(), CombinedSchema.ONE_CRITERION)) {
                java.util.List<String> filtered = conditions.stream().filter(SchemaScope::hasValue).collect(Collectors.toList());
                // exactly one alternative: each alternative holds while all the others do not
                temp = filtered.stream().map(xc -> {
                    // With children A, B and C this gives "(A && !( B ) && !( C )) || (B && !( A )
                    // && !( C )) || ...". Alternatives are compared by text, so two identical
                    // conditions never negate each other. With a single alternative the result is
                    // just "(A)".
                    String negsJoined = filtered.stream().filter(other -> notEqual(xc, other))
                            .map(nc -> "!( " + nc + " )").collect(Collectors.joining(" && "));
                    String negsStr = negsJoined.length() > 0 ? " && " + negsJoined : "";
                    return "(" + xc + negsStr + ")";
                }).collect(Collectors.joining(" || "));
            } else {
                // Any other criterion, such as any, ORs the remaining child conditions.
                temp = conditions.stream().filter(SchemaScope::isDefined).map(xc -> "(" + xc + ")").collect(Collectors.joining(" || "));
            }

            if (isRequiredField && temp.length() > 0) {
                // This makes a readable message by removing isSome and parentheses and turning
                // operators into words. Double spaces are collapsed in one pass, so longer runs of
                // spaces can remain.
                String tempSimple = temp.replace("isSome", "").replace("||", "or").replace("&&", "and").replace('(', ' ').replace(')', ' ').replace("  ", " ");
                // The result is now a statement, not a boolean expression, that raises a
                // Completeness error when no branch holds.
                temp = stripMargin("\n               |        if (! ( " + temp + " ) )\n               |            raise error(Completeness, \"Required field/combination is not set - " + tempSimple + "\")\n               ");
            }

            childCondition = temp;
        } else {
            childCondition = "";
        }

        // The property and child conditions are ANDed when both are present.
        if (propertyCondition.length() > 0 && childCondition.length() > 0) {
            // For example "isSome(...) && ((child))", so the children bind as one operand.
            return propertyCondition + " && (" + childCondition + ")";
        }
        return propertyCondition + childCondition;
    }

    private java.util.List<SchemaScope> kids() {
        // This is a live Java view of the buffer, not a copy.
        return JavaConverters$.MODULE$.bufferAsJavaListConverter(this.getChildren()).asJava();
    }

    private static String stripMargin(String s) {
        return new StringOps(Predef$.MODULE$.augmentString(s)).stripMargin();
    }

    @Override
    public String toString() {
        return this.render("");
    }

    private String indent(String s, String indentChars) {
        // Prefixes the first line and the text after every newline with indentChars.
        return new StringBuilder(0).append(indentChars).append(s.replaceAll("\n", new StringBuilder(1).append("\n").append(indentChars).toString())).toString();
    }

    public SchemaFlattener getOwner() {
        return owner;
    }

    public SchemaScope(SchemaFlattener owner, CombinedSchema.ValidationCriterion criterion, String prefix) {
        this.criterion = criterion;
        this.prefix = prefix;
        this.owner = owner;
        this.children = new ListBuffer();
    }

    public static final boolean isEnabledExcept(Seq explicitPaths, Tuple2 entry) {
        boolean result;
        // A disabled flag excludes the entry whatever the paths are. An enabled one is excluded
        // only if its path is listed explicitly.
        if (!entry._2$mcZ$sp()) {
            result = false;
        } else {
            result = !explicitPaths.contains(entry._1());
        }

        return result;
    }

    public static final boolean isNotEmpty(String t) {
        // Returns false only for ""; null counts as not empty.
        empty: {
            String emptyString = "";
            if (t == null) {
                if (emptyString == null) {
                    break empty;
                }
            } else if (t.equals(emptyString)) {
                break empty;
            }

            return true;
        }

        return false;
    }

    public static final boolean hasValue(String t) {
        // Gives the same result as isNotEmpty: false only for "".
        nonEmpty: {
            String emptyString = "";
            if (t == null) {
                if (emptyString != null) {
                    break nonEmpty;
                }
            } else if (!t.equals(emptyString)) {
                break nonEmpty;
            }

            return false;
        }

        return true;
    }

    public static final boolean notEqual(String current, String other) {
        String expected = current;
        // Null-aware string inequality, true when exactly one is null or the texts differ.
        return other == null ? expected != null : !other.equals(expected);
    }

    public static final boolean isDefined(String t) {
        // Gives the same test again, used to filter conditions for the any case.
        nonEmpty: {
            String emptyString = "";
            if (t == null) {
                if (emptyString != null) {
                    break nonEmpty;
                }
            } else if (!t.equals(emptyString)) {
                break nonEmpty;
            }

            return false;
        }

        return true;
    }
}
