/*
 * Declares the chaining builder contract for a Linkage: every setter and adder returns the builder
 * so calls can be chained, each setter has a getter for reading back what was collected, and build
 * turns the collected values into a Linkage.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;

public interface Linkage$LinkageBuilder extends AlfaObject, Builder<Linkage>
{
	public Linkage$LinkageBuilder setName(String value);

	public String getName();


	public Linkage$LinkageBuilder addSourceExpressions(IExpression value);

	public Linkage$LinkageBuilder addAllSourceExpressions(List<IExpression> value);

	public List<IExpression> getSourceExpressions();


	public Linkage$LinkageBuilder setTargetType(UdtDataType value);

	public UdtDataType getTargetType();


	public Linkage$LinkageBuilder setIsList(boolean value);

	public boolean getIsList();


	public Linkage$LinkageBuilder setIsOptional(boolean value);

	public boolean getIsOptional();


	public Linkage$LinkageBuilder addTargetExpressions(IExpression value);

	public Linkage$LinkageBuilder addAllTargetExpressions(List<IExpression> value);

	public List<IExpression> getTargetExpressions();

	@Override
	Linkage build();
}
