/*
 * Turns a string literal token into a typed literal node, chosen by the scalar kind of its parent
 * type when there is one. The class is a serializable singleton. The static initializer runs the
 * private constructor, which stores the instance in MODULE$, and readResolve returns that same
 * instance. build resolves the parent type and tests its kind against date, datetime, binary,
 * time, duration, uuid, decimal, period, pattern and string in that order, returning the first
 * match. unapplyLiteral splits a literal back into its declared type and value.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.package$;

public final class StringLiteralBuilder implements Serializable {
   /**
    * Set by the private constructor when the static initializer runs; it holds the one shared
    * instance.
    */
   public static StringLiteralBuilder MODULE$;

   static {
      new StringLiteralBuilder();
   }

   public Option<DataType> noParent() {
      return (Option<DataType>)None$.MODULE$;
   }

   public Literal build(LogSink logger, Option<DataType> parent, TargetUdtInfo lit) {
      // Without a parent the literal keeps the empty parent option unchanged.
      if (parent.isDefined()) {
         // The literal is typed with the parent's resolved type wrapped in Some, not with the
         // parent itself.
         Some resolved = new Some(((DataType)parent.get()).resolvedType());
         DataType type = (DataType)resolved.get();
         if (type instanceof ScalarDataType) {
            ScalarDataType scalar = (ScalarDataType)type;
            Enumeration.Value kind = scalar.scalarType();
            Enumeration.Value expected = ScalarTypes.MODULE$.date();
            // Null-safe equality, repeated for each kind below: a null expected value matches only
            // a null kind, otherwise equals decides.
            if (expected == null) {
               if (kind == null) {
                  return new DateLiteral(resolved, lit);
               }
            } else if (expected.equals(kind)) {
               return new DateLiteral(resolved, lit);
            }

            expected = ScalarTypes.MODULE$.datetime();
            if (expected == null) {
               if (kind == null) {
                  return new DatetimeLiteral(resolved, lit);
               }
            } else if (expected.equals(kind)) {
               return new DatetimeLiteral(resolved, lit);
            }

            expected = ScalarTypes.MODULE$.binary();
            if (expected == null) {
               if (kind == null) {
                  return new BinaryLiteral(resolved, lit);
               }
            } else if (expected.equals(kind)) {
               return new BinaryLiteral(resolved, lit);
            }

            expected = ScalarTypes.MODULE$.time();
            if (expected == null) {
               if (kind == null) {
                  return new TimeLiteral(resolved, lit);
               }
            } else if (expected.equals(kind)) {
               return new TimeLiteral(resolved, lit);
            }

            expected = ScalarTypes.MODULE$.duration();
            if (expected == null) {
               if (kind == null) {
                  return new DurationLiteral(resolved, lit);
               }
            } else if (expected.equals(kind)) {
               return new DurationLiteral(resolved, lit);
            }

            expected = ScalarTypes.MODULE$.uuid();
            if (expected == null) {
               if (kind == null) {
                  return new UuidLiteral(resolved, lit);
               }
            } else if (expected.equals(kind)) {
               return new UuidLiteral(resolved, lit);
            }

            expected = ScalarTypes.MODULE$.decimal();
            if (expected == null) {
               if (kind == null) {
                  // Decimal text is parsed into a BigDecimal, e.g. text 12.50 gives 12.50 with the
                  // scalar type and location kept; text that is not a number makes the parse throw
                  // NumberFormatException.
                  return new DecimalLiteral(resolved, new DecimalValue(scalar.scalarType(), package$.MODULE$.BigDecimal().apply(lit.text()), lit.location()));
               }
            } else if (expected.equals(kind)) {
               return new DecimalLiteral(resolved, new DecimalValue(scalar.scalarType(), package$.MODULE$.BigDecimal().apply(lit.text()), lit.location()));
            }

            expected = ScalarTypes.MODULE$.period();
            if (expected == null) {
               if (kind == null) {
                  return new PeriodLiteral(resolved, lit);
               }
            } else if (expected.equals(kind)) {
               return new PeriodLiteral(resolved, lit);
            }

            expected = ScalarTypes.MODULE$.pattern();
            if (expected == null) {
               if (kind == null) {
                  return new PatternLiteral(resolved, lit);
               }
            } else if (expected.equals(kind)) {
               return new PatternLiteral(resolved, lit);
            }

            expected = ScalarTypes.MODULE$.string();
            if (expected == null) {
               if (kind == null) {
                  return new StringLiteral(resolved, lit);
               }
            } else if (expected.equals(kind)) {
               return new StringLiteral(resolved, lit);
            }

            // Reached for a scalar of any kind not listed above; it is logged and still falls back
            // to a plain string literal.
            logger.warn((new StringBuilder(38)).append("Unexpected type for StringLiteral ").append(lit).append(" at ").append(lit.location()).toString());
            return new StringLiteral(resolved, lit);
         }
         // A resolved type that is not scalar becomes a string literal without a warning.
         return new StringLiteral(resolved, lit);
      }

      return new StringLiteral(parent, lit);
   }

   /**
    * Unlike build, keeps the parent as given without resolving or checking its kind.
    */
   public StringLiteral newDefault(final Option<DataType> parent, final TargetUdtInfo lit) {
      return new StringLiteral(parent, lit);
   }

   public Option<DataType> noSymbol() {
      return (Option<DataType>)None$.MODULE$;
   }

   public Option<Tuple2<Option<DataType>, TargetUdtInfo>> unapplyLiteral(final StringLiteral literal) {
      // A null literal gives None; otherwise the declared type and value come back as a pair.
      return (Option)(literal == null ? None$.MODULE$ : new Some(new Tuple2(literal.declaredType(), literal.value())));
   }

   /**
    * Deserialization returns the existing singleton instead of a second copy.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private StringLiteralBuilder() {
      MODULE$ = this;
   }
}
