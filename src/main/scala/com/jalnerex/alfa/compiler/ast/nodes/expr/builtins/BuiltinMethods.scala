/*
 * Turns the Java methods of ICompilerBuiltinFunctions into typed builtin forms that calls are
 * checked against. The methods are read once by reflection, sorted by name, then indexed by name
 * and by annotated category. lookup tries each same-named form that has the call's argument count:
 * bind walks the parameter types against the argument types and records what each type variable
 * stands for. When all arguments fit, toDataType rebuilds the parameter and return types through
 * those bindings, lambdas receive their function type, and unbound tells whether the return type
 * stays open.
 */
package com.jalnerex.alfa.compiler.ast.nodes.expr.builtins

import java.lang.reflect.{Method, ParameterizedType, Type, TypeVariable}

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.obfuscated._

import scala.collection.mutable
import scala.collection.mutable.MultiMap

/**
 * The builtin functions: the methods of ICompilerBuiltinFunctions. A method's Java signature types
 * the call: String is string, Integer int, Optional< T > is T ?, List< T > list< T > ..., and a type
 * variable stands for the type that the call's arguments give it. Each method names the categories
 * it belongs to (BuiltinsAnnotation).
 */
object BuiltinMethods {

  /**
   * getDeclaredMethods gives its methods in no set order, so sorting by name keeps names,
   * signaturesOf and the indexes the same from run to run.
   */
  private lazy val methods: Seq[Method] = classOf[ICompilerBuiltinFunctions].getDeclaredMethods.toSeq.sortBy(_.getName)

  /**
   * The forms of each builtin, by name.
   */
  lazy val methodsByName: mutable.HashMap[String, mutable.Set[Method]] with MultiMap[String, Method] = {
    // addBinding puts every overload of a name into one set, so an overloaded builtin has a single
    // entry that holds several methods.
    val index = new mutable.HashMap[String, mutable.Set[Method]] with MultiMap[String, Method]
    methods.foreach(m => index.addBinding(m.getName, m))
    index
  }

  /**
   * The names of the builtins, by category.
   */
  lazy val methodsByKind: mutable.HashMap[BuiltinCategory, mutable.Set[String]] with MultiMap[BuiltinCategory, String] = {
    val index = new mutable.HashMap[BuiltinCategory, mutable.Set[String]] with MultiMap[BuiltinCategory, String]
    // A method without BuiltinsAnnotation lands in no category; one that names several categories
    // is listed under each of them.
    methods.foreach(m => Option(m.getAnnotation(classOf[BuiltinsAnnotation])).foreach(_.value().foreach(c => index.addBinding(c, m.getName))))
    index
  }

  /**
   * Overloads share a name and sit next to each other after the sort; distinct keeps one copy of
   * each name.
   */
  def names: Seq[String] = methods.map(_.getName).distinct

  def isBuiltinName(name: String): Boolean = methodsByName.contains(name)

  /**
   * Each form of the named builtin, as "name( p : type, ... ) : type".
   */
  def signaturesOf(name: String): Seq[String] = methods.filter(_.getName == name).map(m =>
    m.getName + m.getGenericParameterTypes.map(describe).mkString("( ", ", ", " )") + " : " + describe(m.getGenericReturnType))

  /**
   * The builtins named most like the given name.
   */
  def suggestionsFor(name: String): Seq[String] = TextFormatter.closestMatches(names, name)

  /**
   * The form of the builtin the call names that takes its arguments: the first with as many
   * parameters whose types take the arguments' types (a type variable takes the first type given
   * for it). A lambda argument is given the function type of its parameter.
   */
  def lookup(call: FunctionSymbol, ctx: CompilerContext): Option[BuiltinFunction] = {
    val args = call.arguments
    // The forms come out of a hash set, so they are sorted by their generic string to make the
    // first fitting form the same on every run. The stream tries them lazily and stops at the
    // first that fits.
    methodsByName.getOrElse(call.operator, mutable.Set[Method]()).toSeq.sortBy(_.toGenericString).filter(_.getParameterCount == args.size).toStream.flatMap { m =>
      // Fresh bindings for each form, so a type variable bound while trying one form does not
      // carry into the next.
      val bindings = mutable.Map[String, DataType]()
      val params = m.getGenericParameterTypes.toSeq
      // A lambda argument passes here and gets its type from the parameter below. With parameters
      // (List< T >, T) and arguments list< int > and int, the first binds T to int; the second
      // finds T already bound and passes.
      val fits = params.zip(args).forall { case (p, a) => a.isInstanceOf[LambdaExpression] || bind(p, a.resultType(), bindings) }
      if (!fits) None
      else {
        params.zip(args).foreach {
          case (p, lambda: LambdaExpression) if functionParams(p).isDefined =>
            // The lambda's parameter types are the function type's type arguments without the last
            // (its result), resolved through the bindings; the result type is left null.
            lambda.setLambdaType(new FuncType(lambda.sourceRange, functionParams(p).get.map(t => toDataType(t, bindings)), null))
          case _ =>
        }
        val fields = m.getParameters.toSeq.zip(params).map { case (p, t) =>
          FieldDefinition(call.sourceRange, name = NameFactory.create(call, p.getName), dataType = toDataType(t, bindings)) }
        val spec = new MethodSignatureNode(call.sourceRange, name = NameFactory.create(call, m.getName),
          locals = fields.map(f => new FieldDeclaration(f)), pattern = toDataType(m.getGenericReturnType, bindings))
        // A return type the arguments leave open is the type the call expects.
        Some(new BuiltinFunction(spec, unbound(m.getGenericReturnType, bindings)))
      }
    }.headOption
  }

  /**
   * Compares against the resolved argument type. An Optional, List, Set or Map parameter fits only
   * the matching kind of argument and recurses into its element, or key and value, types; any
   * other parameterized type fits nothing.
   */
  private def bind(t: Type, given: DataType, bindings: mutable.Map[String, DataType]): Boolean = (t, given.resolved()) match {
    case (v: TypeVariable[_], g) =>
      // The first type given for a variable binds it; a later argument for the same variable
      // leaves the binding as it is.
      if (!bindings.contains(v.getName)) bindings(v.getName) = g
      true
    case (p: ParameterizedType, g) =>
      val inner = p.getActualTypeArguments.toSeq
      (p.getRawType, g) match {
        // Optional< T > takes only an optional enclosing type, e.g. against int ? it binds T to
        // int.
        case (r, e: EnclosingDataType) if r == classOf[java.util.Optional[_]] && e.isOptional => bind(inner.head, e.resolvedElement, bindings)
        case (r, l: ListDataType) if r == classOf[java.util.List[_]] => bind(inner.head, l.getElement, bindings)
        case (r, s: SetDataType) if r == classOf[java.util.Set[_]] => bind(inner.head, s.getElement, bindings)
        case (r, m: MapDataType) if r == classOf[java.util.Map[_, _]] =>
          bind(inner.head, m.getKeyNode, bindings) && bind(inner(1), m.getValueNode, bindings)
        case _ => false
      }
    // A class with no scalar mapping gives None, and forall on None makes it take any argument.
    case (c: Class[_], g) => scalar(c).forall(s => s.isAssignableFrom(g))
    case _ => false
  }

  /**
   * True when a type variable in the return type, even one nested as in List< T >, was bound by no
   * argument.
   */
  private def unbound(t: Type, bindings: mutable.Map[String, DataType]): Boolean = t match {
    case v: TypeVariable[_] => !bindings.contains(v.getName)
    case p: ParameterizedType => p.getActualTypeArguments.exists(unbound(_, bindings))
    case _ => false
  }

  private def functionParams(t: Type): Option[Seq[Type]] = t match {
    // For Function, BiFunction and Function3 every type argument but the last is a parameter:
    // BiFunction< A, B, R > gives (A, B).
    case p: ParameterizedType if p.getRawType == classOf[java.util.function.Function[_, _]] || p.getRawType == classOf[java.util.function.BiFunction[_, _, _]] ||
      p.getRawType == classOf[Function3[_, _, _, _]] => Some(p.getActualTypeArguments.toSeq.dropRight(1))
    case _ => None
  }

  private def toDataType(t: Type, bindings: mutable.Map[String, DataType]): DataType = t match {
    // A variable the arguments did not bind becomes any.
    case v: TypeVariable[_] => bindings.getOrElse(v.getName, new AnyType(SourceRange.empty))
    case p: ParameterizedType =>
      val inner = p.getActualTypeArguments.toSeq.map(toDataType(_, bindings))
      p.getRawType match {
        case r if r == classOf[java.util.Optional[_]] => EnclosingDataType(SourceRange.empty, OptionalKind.Optional, inner.head)
        case r if r == classOf[java.util.List[_]] => ListDataType(inner.head)()
        case r if r == classOf[java.util.Set[_]] => SetDataType(inner.head)()
        case r if r == classOf[java.util.Map[_, _]] => MapDataType(inner.head, inner(1))()
        case r if r == classOf[ICompilerBuiltinFunctions$Try[_]] => EnclosingDataType(SourceRange.empty, OptionalKind.Try, inner.head)
        case r if r == classOf[ICompilerBuiltinFunctions$Pair[_, _]] => new PairType(SourceRange.empty, inner.head, inner(1))
        // A function type keeps its last type argument as the result and the rest as parameters.
        case _ if functionParams(p).isDefined => new FuncType(SourceRange.empty, inner.dropRight(1), inner.last)
        case _ => new AnyType(SourceRange.empty)
      }
    case c: Class[_] => scalar(c).getOrElse(new AnyType(SourceRange.empty))
    case _ => new AnyType(SourceRange.empty)
  }

  /**
   * Boxed and primitive classes map to the same scalar; the null of an unknown class becomes None.
   */
  private def scalar(c: Class[_]): Option[DataType] = Option(c match {
    case _ if c == classOf[String] => ScalarDataTypes.stringType()
    case _ if c == classOf[java.lang.Boolean] || c == java.lang.Boolean.TYPE => ScalarDataTypes.booleanType()
    case _ if c == classOf[java.lang.Short] || c == java.lang.Short.TYPE => ScalarDataTypes.shortType()
    case _ if c == classOf[java.lang.Integer] || c == java.lang.Integer.TYPE => ScalarDataTypes.intType()
    case _ if c == classOf[java.lang.Long] || c == java.lang.Long.TYPE => ScalarDataTypes.longType()
    case _ if c == classOf[java.lang.Double] || c == java.lang.Double.TYPE => ScalarDataTypes.doubleType()
    case _ if c == classOf[java.math.BigDecimal] => ScalarDataTypes.decimalType()
    case _ if c == classOf[java.time.LocalDate] => ScalarDataTypes.dateType()
    case _ if c == classOf[java.time.LocalDateTime] => ScalarDataTypes.dateTimeType()
    case _ if c == classOf[java.time.ZonedDateTime] => ScalarDataTypes.datetimetzType()
    case _ if c == classOf[java.time.LocalTime] => ScalarDataTypes.timeType()
    case _ if c == classOf[java.time.Duration] => ScalarDataTypes.durationType()
    case _ if c == classOf[java.time.Period] => ScalarDataTypes.periodType()
    case _ if c == classOf[java.util.UUID] => ScalarDataTypes.uuidType()
    case _ if c == classOf[Array[Byte]] => ScalarDataTypes.binaryType()
    case _ if c == classOf[java.lang.Void] || c == java.lang.Void.TYPE => ScalarDataTypes.voidType()
    case _ => null
  })

  /**
   * A class prints its scalar name, else its simple name; a parameterized type or variable prints
   * its Java type name, such as java.util.List< T >.
   */
  private def describe(t: Type): String = t match {
    case c: Class[_] => scalar(c).map(_.toString).getOrElse(c.getSimpleName)
    case other => other.getTypeName
  }
}
