/*
 * Default MethodSignature value that the builder creates when no custom factory is configured. Its
 * package-level constructor only forwards the five fields to the base class, and its private
 * no-argument constructor cannot be called from outside the class.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public final class MethodSignature$_MethodSignatureConcrete extends MethodSignature$_MethodSignature__Base__ implements MethodSignature
{
	private MethodSignature$_MethodSignatureConcrete()
	{
	}

	MethodSignature$_MethodSignatureConcrete(
			java.util.Optional<java.util.Map<java.lang.String, java.util.Map<java.lang.String, jalnerex.alfa.runtime.model.IExpression>>> annotations
		,	java.util.Optional<java.lang.String> doc
		,	java.lang.String name
		,	java.util.Map<java.lang.String, jalnerex.alfa.runtime.model.Formal> formals
		,	IDataType returnType
		)
	{
		super(annotations
			,	doc
			,	name
			,	formals
			,	returnType
		);
	}
}
