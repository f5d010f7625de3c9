package com.jalnerex.alfa.obfuscated;

import java.util.HashMap;
import java.util.Objects;

import org.everit.json.schema.CombinedSchema;
import org.everit.json.schema.CombinedSchema$ValidationCriterion;

import scala.Predef$;
import scala.Tuple2;
import scala.collection.JavaConverters$;
import scala.collection.Seq;
import scala.collection.TraversableLike;
import scala.collection.TraversableOnce;
import scala.collection.generic.TraversableForwarder;
import scala.collection.immutable.List;
import scala.collection.immutable.StringOps;
import scala.collection.mutable.Iterable$;
import scala.collection.mutable.ListBuffer;
import scala.collection.mutable.ListBuffer$;
import scala.collection.mutable.Map;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

public class SchemaNode {

    private final CombinedSchema$ValidationCriterion criterion;
    private final String prefix;
    private final HashMap<String, Object> properties = new HashMap<>();
    private final ListBuffer<SchemaNode> children;
    public final SchemaContext owner;

    public CombinedSchema$ValidationCriterion getCriterion() {
        return criterion;
    }

    private HashMap<String, Object> getProperties() {
        return properties;
    }

    private ListBuffer<SchemaNode> getChildren() {
        return children;
    }

    /**
     * Adds a child node; empty nodes are skipped and a lone nested "all" child of an "all" node is flattened.
     */
    public Object addChild(com.jalnerex.alfa.obfuscated.SchemaNode schemaNode) {
        // A node with neither properties nor children adds nothing, so it is dropped and UNIT is
        // returned.
        if (schemaNode.getProperties().size() <= 0 && schemaNode.getChildren().size() <= 0) {
            return BoxedUnit.UNIT;
        } else if (schemaNode.getProperties().size() == 0 && schemaNode.getChildren().size() == 1 && Objects.equals(schemaNode.getCriterion(), CombinedSchema.ALL_CRITERION) && Objects.equals(schemaNode.getChildren().head().getCriterion(), CombinedSchema.ALL_CRITERION)) {
            return this.getChildren().$plus$eq(schemaNode.getChildren().head());
        } else {
            return this.getChildren().$plus$eq(schemaNode);
        }
    }

    public boolean putProperty(String schemaPath, boolean isSet) {
        // The return value is the previous flag for this path. It is false when the path was not
        // set before, because the missing value unboxes to false.
        return BoxesRunTime.unboxToBoolean(this.getProperties().put(schemaPath, BoxesRunTime.boxToBoolean(isSet)));
    }

    public Map<String, Object> toScalaMap() {
        return (Map) JavaConverters$.MODULE$.mapAsScalaMapConverter(this.getProperties()).asScala();
    }

    public List<com.jalnerex.alfa.obfuscated.SchemaNode> getChildList() {
        return this.getChildren().toList();
    }

    public boolean isTerminal() {
        return true;
    }

    public String render(String extraIndentation) {

        String chs = ((TraversableForwarder) this.getChildren().map((c) -> {
            return c.render(extraIndentation + "    ");
        }, ListBuffer$.MODULE$.canBuildFrom())).mkString("");

        // Child output is indented four spaces per level. stripMargin removes everything up to and
        // including the "|" margins.
        String childrenS = this.getChildren().size() == 0 ? "" : (new StringOps(Predef$.MODULE$.augmentString(new StringBuilder(13).append("\n           |").append(this.indent(chs, "    ")).toString()))).stripMargin();

        // Properties are rendered on one line as "path:flag" pairs, in HashMap iteration order.
        String propertiesS = this.getProperties().size() > 0 ? (new StringOps(Predef$.MODULE$.augmentString(new StringBuilder(17).append("\n           |    ").append(((TraversableOnce) ((TraversableLike) JavaConverters$.MODULE$.mapAsScalaMapConverter(this.getProperties()).asScala()).map((p) -> {
            return new StringBuilder(1).append((String) ((Tuple2) p)._1()).append(":").append(((Tuple2) p)._2$mcZ$sp()).toString();
        }, Iterable$.MODULE$.canBuildFrom())).mkString(" ")).toString()))).stripMargin() : "";

        return (new StringOps(Predef$.MODULE$.augmentString(new StringBuilder(33).append("\n         |").append(this.getCriterion()).append(" {").append(propertiesS).append(childrenS).append("\n         |}\n       ").toString()))).stripMargin();
    }

    /**
     * Builds the condition expression for this node; for a required field it is wrapped in a completeness check.
     */
    public String buildCondition(Seq<String> explicitPaths, boolean isRequiredField) {
        // Properties are only turned into isSome checks when this is not a required-field call.
        // Entries set to false and entries named in explicitPaths are skipped.
        String propertyCondition = !isRequiredField && this.getProperties().size() > 0 ? ((TraversableOnce) ((TraversableLike) ((TraversableLike) JavaConverters$.MODULE$.mapAsScalaMapConverter(this.getProperties()).asScala()).filter((entry) -> {
            return isEnabledExcept(explicitPaths, (Tuple2) entry);
        })).map((entry) -> {
            Tuple2 tuple = (Tuple2) entry;
            String key = (String) tuple._1();
            String path = PathFormatter.MODULE$.formatPath(key);
            return new StringBuilder(8).append("isSome(").append(prefix).append(path).append(")").toString();
        }, Iterable$.MODULE$.canBuildFrom())).mkString(" && ") : "";
        String childCondition;
        if (this.getChildren().size() > 0) {
            String temp = "";
            // Under "all", each non-empty child condition is parenthesised and ANDed.
            if (Objects.equals(this.getCriterion(), CombinedSchema.ALL_CRITERION)) {
                temp = ((TraversableForwarder) ((TraversableLike) ((TraversableLike) this.getChildren().map((c) -> {
                    // Children are always evaluated as not required, so only this node can emit
                    // the completeness wrapper.
                    return c.buildCondition(explicitPaths, false);
                }, ListBuffer$.MODULE$.canBuildFrom())).filter((t) -> {
                    return isNotEmpty((String) t);
                })).map((xc) -> {
                    return new StringBuilder(2).append("(").append(xc).append(")").toString();
                }, ListBuffer$.MODULE$.canBuildFrom())).mkString(" && ");
            } else if (Objects.equals(this.getCriterion(), CombinedSchema.ONE_CRITERION)) {
                // Alternatives whose condition came back empty are dropped first, so they neither
                // appear nor get negated.
                ListBuffer filtered = (ListBuffer) ((TraversableLike) this.getChildren().map((c) -> {
                    return c.buildCondition(explicitPaths, false);
                }, ListBuffer$.MODULE$.canBuildFrom())).filter((t) -> {
                    return hasValue((String) t);
                });
                // exactly one alternative: each alternative holds while all the others do not
                temp = ((TraversableForwarder) filtered.map((xc) -> {
                    TraversableForwarder negs = (TraversableForwarder) ((TraversableLike) filtered.filter((other) -> {
                        return notEqual((String) xc, (String) other);
                    })).map((nc) -> {
                        return new StringBuilder(5).append("!( ").append(nc).append(" )").toString();
                    }, ListBuffer$.MODULE$.canBuildFrom());
                    String negsJoined = negs.mkString(" && ");
                    // A lone alternative has nothing to negate, so it is wrapped as "(A)" with no
                    // trailing " && ".
                    String negsStr = new StringOps(Predef$.MODULE$.augmentString(negsJoined)).size() > 0 ? new StringBuilder(4).append(" && ").append(negsJoined).toString() : "";
                    return new StringBuilder(2).append("(").append(xc).append(negsStr).append(")").toString();
                }, ListBuffer$.MODULE$.canBuildFrom())).mkString(" || ");
            } else {
                // Any criterion other than "all" or "one" is treated as "any": non-empty child
                // conditions are ORed.
                temp = ((TraversableForwarder) ((TraversableLike) ((TraversableLike) this.getChildren().map((c) -> {
                    return c.buildCondition(explicitPaths, false);
                }, ListBuffer$.MODULE$.canBuildFrom())).filter((t) -> {
                    return isDefined((String) t);
                })).map((xc) -> {
                    return new StringBuilder(2).append("(").append(xc).append(")").toString();
                }, ListBuffer$.MODULE$.canBuildFrom())).mkString(" || ");
            }

            // Only a non-empty child condition is wrapped. The wrapper raises a Completeness error
            // when the combined condition fails, and the message repeats the condition with isSome
            // removed and the operators spelled as words.
            if (isRequiredField && new StringOps(Predef$.MODULE$.augmentString(temp)).size() > 0) {
                // Parentheses become spaces, and each pair of spaces is collapsed once, so longer
                // runs of spaces can remain in the message.
                String tempSimple = temp.replace("isSome", "").replace("||", "or").replace("&&", "and").replace('(', ' ').replace(')', ' ').replace("  ", " ");
                temp = (new StringOps(Predef$.MODULE$.augmentString(new StringBuilder(151).append("\n               |        if (! ( ").append(temp).append(" ) )\n               |            raise error(Completeness, \"Required field/combination is not set - ").append(tempSimple).append("\")\n               ").toString()))).stripMargin();
            }

            childCondition = temp;
        } else {
            childCondition = "";
        }

        String result = childCondition;
        // The property and child conditions are joined with no operator or separator between them.
        return (String)(new StringOps(Predef$.MODULE$.augmentString(propertyCondition))).$plus$plus(new StringOps(Predef$.MODULE$.augmentString(result)), Predef$.MODULE$.StringCanBuildFrom());
    }

    @Override
    public String toString() {
        return this.render("");
    }

    /**
     * The indent goes before the first line and after every newline, including a trailing one.
     */
    private String indent(String s, String indentChars) {
        return new StringBuilder(0).append(indentChars).append(s.replaceAll("\n", new StringBuilder(1).append("\n").append(indentChars).toString())).toString();
    }

    public SchemaContext getOwner() {
        return owner;
    }

    public SchemaNode(SchemaContext owner, CombinedSchema$ValidationCriterion criterion, String prefix) {
        this.criterion = criterion;
        this.prefix = prefix;
        this.owner = owner;
        this.children = new ListBuffer();
    }

    /**
     * This is true only for a path whose flag is true and that is not listed in explicitPaths.
     */
    public static final boolean isEnabledExcept(Seq explicitPaths, Tuple2 entry) {
        boolean result;
        if (!entry._2$mcZ$sp()) {
            result = false;
        } else {
            result = !explicitPaths.contains(entry._1());
        }

        return result;
    }

    /**
     * This returns false only for "". It returns true for null as well as for any other string.
     */
    public static final boolean isNotEmpty(String t) {
        boolean result;
        empty: {
            String emptyString = "";
            if (t == null) {
                if (emptyString == null) {
                    break empty;
                }
            } else if (t.equals(emptyString)) {
                break empty;
            }

            result = true;
            return result;
        }

        result = false;
        return result;
    }

    /**
     * This returns false only for "". It returns true for null.
     */
    public static final boolean hasValue(String t) {
        boolean result;
        nonEmpty: {
            String emptyString = "";
            if (t == null) {
                if (emptyString != null) {
                    break nonEmpty;
                }
            } else if (!t.equals(emptyString)) {
                break nonEmpty;
            }

            result = false;
            return result;
        }

        result = true;
        return result;
    }

    /**
     * This is null-aware inequality: two nulls count as equal.
     */
    public static final boolean notEqual(String current, String other) {
        String expected = current;
        return other == null ? expected != null : !other.equals(expected);
    }

    public static final boolean isDefined(String t) {
        boolean result;
        nonEmpty: {
            String emptyString = "";
            if (t == null) {
                if (emptyString != null) {
                    break nonEmpty;
                }
            } else if (!t.equals(emptyString)) {
                break nonEmpty;
            }

            result = false;
            return result;
        }

        result = true;
        return result;
    }
}
