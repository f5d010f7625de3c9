/*
 * Chooses and builds the literal node for a declaration from the kind of its owner's type, through
 * one shared instance in MODULE$. literalFor tests the owner's unwrapped type against a fixed
 * sequence of NodeKinds values and returns the literal class of the first match. When no kind
 * fits, it reports an error through the builder and falls back to ScopeEntry. create and unapply
 * build and take apart ScopeEntry directly, with no kind check.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration$Value;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.package$;

public final class StringLiteralFactory implements Serializable {
   public static StringLiteralFactory MODULE$;

   static {
      new StringLiteralFactory();
   }

   /**
    * The default owner is None, the same as fallbackOwner.
    */
   public Option<Attribute> defaultOwner() {
      return (Option)None$.MODULE$;
   }

   // Builds the literal class that matches the kind of the owner's type; string literal otherwise.
   public Literal literalFor(final CompilerBuilder builder, final Option<Attribute> owner, final Declaration declaration) {
      // Used only on the ScopeEntry paths; each typed branch returns its literal straight away.
      ScopeEntry result;
      // With no owner there is no type to inspect, so the result is a ScopeEntry that keeps the
      // empty owner as given.
      if (owner.isDefined()) {
         // Every literal built below stores the unwrapped attribute as its owner, not the
         // attribute that was passed in.
         Some classTypeOption = new Some(((Attribute)owner.get()).unwrapped());
         Attribute attribute = (Attribute)classTypeOption.get();
         // Only a ClassType carries a kind; any other unwrapped attribute skips all kind tests and
         // yields a ScopeEntry.
         if (attribute instanceof ClassType) {
            ClassType classType = (ClassType)attribute;
            Enumeration$Value crNodeType = classType.kind();
            // The kinds are tested in this fixed order and the first match returns. Each test
            // treats a null kind constant as matching only a null kind, and otherwise compares
            // with equals.
            Enumeration$Value datetime = NodeKinds.MODULE$.datetime();
            if (datetime == null) {
               if (crNodeType == null) {
                  return new DatetimeLiteral(classTypeOption, declaration);
               }
            } else if (datetime.equals(crNodeType)) {
               return new DatetimeLiteral(classTypeOption, declaration);
            }

            Enumeration$Value datetimetz = NodeKinds.MODULE$.datetimetz();
            if (datetimetz == null) {
               if (crNodeType == null) {
                  return new DatetimetzLiteral(classTypeOption, declaration);
               }
            } else if (datetimetz.equals(crNodeType)) {
               return new DatetimetzLiteral(classTypeOption, declaration);
            }

            Enumeration$Value date = NodeKinds.MODULE$.date();
            if (date == null) {
               if (crNodeType == null) {
                  return new DateLiteral(classTypeOption, declaration);
               }
            } else if (date.equals(crNodeType)) {
               return new DateLiteral(classTypeOption, declaration);
            }

            Enumeration$Value time = NodeKinds.MODULE$.time();
            if (time == null) {
               if (crNodeType == null) {
                  return new TimeLiteral(classTypeOption, declaration);
               }
            } else if (time.equals(crNodeType)) {
               return new TimeLiteral(classTypeOption, declaration);
            }

            Enumeration$Value duration = NodeKinds.MODULE$.duration();
            if (duration == null) {
               if (crNodeType == null) {
                  return new DurationLiteral(classTypeOption, declaration);
               }
            } else if (duration.equals(crNodeType)) {
               return new DurationLiteral(classTypeOption, declaration);
            }

            Enumeration$Value period = NodeKinds.MODULE$.period();
            if (period == null) {
               if (crNodeType == null) {
                  return new PeriodLiteral(classTypeOption, declaration);
               }
            } else if (period.equals(crNodeType)) {
               return new PeriodLiteral(classTypeOption, declaration);
            }

            // The number branch parses declaration.text() as a Scala BigDecimal and keeps the kind
            // and source location. For the text "1.50" the value is 1.50 at the declaration's
            // location, while text that is not a decimal number makes the parse throw instead of
            // being reported through the builder.
            Enumeration$Value number = NodeKinds.MODULE$.number();
            if (number == null) {
               if (crNodeType == null) {
                  return new NumberLiteral(classTypeOption, new NumberValue(classType.kind(), package$.MODULE$.BigDecimal().apply(declaration.text()), declaration.location()));
               }
            } else if (number.equals(crNodeType)) {
               return new NumberLiteral(classTypeOption, new NumberValue(classType.kind(), package$.MODULE$.BigDecimal().apply(declaration.text()), declaration.location()));
            }

            Enumeration$Value uuid = NodeKinds.MODULE$.uuid();
            if (uuid == null) {
               if (crNodeType == null) {
                  return new UuidLiteral(classTypeOption, declaration);
               }
            } else if (uuid.equals(crNodeType)) {
               return new UuidLiteral(classTypeOption, declaration);
            }

            Enumeration$Value binary = NodeKinds.MODULE$.binary();
            if (binary == null) {
               if (crNodeType == null) {
                  return new BinaryLiteral(classTypeOption, declaration);
               }
            } else if (binary.equals(crNodeType)) {
               return new BinaryLiteral(classTypeOption, declaration);
            }

            // A string kind yields a ScopeEntry, the same class used by the fallbacks.
            Enumeration$Value string = NodeKinds.MODULE$.string();
            if (string == null) {
               if (crNodeType == null) {
                  result = new ScopeEntry(classTypeOption, declaration);
                  return result;
               }
            } else if (string.equals(crNodeType)) {
               result = new ScopeEntry(classTypeOption, declaration);
               return result;
            }

            // No listed kind matched. The error names the declaration and its location, and a
            // ScopeEntry is still returned so the caller always gets a node. The 38 is only the
            // initial capacity of the StringBuilder.
            builder.error((new StringBuilder(38)).append("Unexpected type for StringLiteral ").append(declaration).append(" at ").append(declaration.location()).toString());
            result = new ScopeEntry(classTypeOption, declaration);
            return result;
         } else {
            return new ScopeEntry(classTypeOption, declaration);
         }
      } else {
         result = new ScopeEntry(owner, declaration);
         return result;
      }
   }

   /**
    * Builds directly, bypassing the kind dispatch in literalFor.
    */
   public ScopeEntry create(final Option<Attribute> owner, final Declaration declaration) {
      return new ScopeEntry(owner, declaration);
   }

   public Option<Attribute> fallbackOwner() {
      return (Option)None$.MODULE$;
   }

   public Option<Tuple2<Option<Attribute>, Declaration>> unapply(final ScopeEntry literal) {
      // A null entry yields None; otherwise Some of its attribute and declaration.
      return (Option)(literal == null ? None$.MODULE$ : new Some(new Tuple2(literal.attribute(), literal.declaration())));
   }

   private Object readResolve() {
      return MODULE$;
   }

   private StringLiteralFactory() {
      MODULE$ = this;
   }
}
