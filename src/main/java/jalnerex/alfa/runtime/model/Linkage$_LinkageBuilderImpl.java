/*
 * Collects Linkage field values, tracks which of the six fields have been assigned, and produces a
 * Linkage once all are set. Each setter or adder rejects null through notNull, stores the value in
 * the inherited fields, and clears that field's bit in __missingFields. build checks the bits,
 * wraps both expression lists through VectorCloner with the descriptor's supplier lambdas, and
 * creates the record through a configured custom factory or directly, then validates it when the
 * configuration asks.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

import static com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull;
import static com.jalnerex.alfa.runtime.utils.Utils.assertMandatoryFieldsSet;
import static com.jalnerex.alfa.runtime.utils.Utils.udtToString;
import static jalnerex.alfa.runtime.model.Linkage$LinkageDescriptor.*;

public final class Linkage$_LinkageBuilderImpl extends Linkage$_Linkage__Base__ implements Linkage$LinkageBuilder
{
	private final com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig;
	// one bit per field id, cleared once that field has been set
	private BitSet __missingFields;

	/**
	 * Uses the shared default configuration from BuilderConfig.getInstance().
	 */
	Linkage$_LinkageBuilderImpl()
	{
		this(BuilderConfig.getInstance());
	}

	Linkage$_LinkageBuilderImpl(IBuilderConfig builderConfig)
	{
		super();
		__builderConfig = builderConfig;
		// All six bits start set, one per field id 0 to 5, so a field counts as missing until its
		// setter runs; this holds for IsList and IsOptional too, so they must be set explicitly
		// even when false.
		__missingFields = new BitSet(6);
		__missingFields.set(0, 6);
	}

	protected IBuilderConfig builderConfig()
	{
		return __builderConfig;
	}

	@Override
	public TypeDescriptor descriptor()
	{
		return Linkage$LinkageDescriptor.INSTANCE;
	}

	@Override
	public Linkage$LinkageBuilder setName(String value)
	{
		notNull(FIELD_NAME, value);
		_name = value;
		clearMissingFlag(FIELD_ID_NAME);
		return this;
	}
	/**
	 * Lists are created lazily on the first add, so a builder that never receives an expression
	 * keeps no list of its own.
	 */
	private void createSourceExpressions()
	{
		_sourceExpressions = new ArrayList<IExpression>();
	}

	@Override
	public Linkage$LinkageBuilder addSourceExpressions(IExpression value)
	{
		notNull(FIELD_SOURCEEXPRESSIONS, value);
		if(_sourceExpressions == null)
		{
			createSourceExpressions();
		}
		_sourceExpressions.add(value);
		clearMissingFlag(FIELD_ID_SOURCEEXPRESSIONS);
		return this;
	}

	/**
	 * Replaces an existing element; a list just created here is still empty, so any index throws
	 * IndexOutOfBoundsException from ArrayList.set.
	 */
	public Linkage$LinkageBuilder setSourceExpressions(int index, IExpression value)
	{
		notNull(FIELD_SOURCEEXPRESSIONS, value);
		if(_sourceExpressions == null)
		{
			createSourceExpressions();
		}
		_sourceExpressions.set(index, value);
		clearMissingFlag(FIELD_ID_SOURCEEXPRESSIONS);
		return this;
	}

	@Override
	public Linkage$LinkageBuilder addAllSourceExpressions(List<IExpression> value)
	{
		notNull(FIELD_SOURCEEXPRESSIONS, value);
		if(_sourceExpressions == null)
		{
			createSourceExpressions();
		}
		_sourceExpressions.addAll(value);
		clearMissingFlag(FIELD_ID_SOURCEEXPRESSIONS);
		return this;
	}

	/**
	 * Keeps the given list object itself rather than a copy, so later add calls on this builder
	 * change that list; only modify calls it.
	 */
	private Linkage$LinkageBuilder setSourceExpressions(List<IExpression> value)
	{
		notNull(FIELD_SOURCEEXPRESSIONS, value);
		_sourceExpressions = value;
		clearMissingFlag(FIELD_ID_SOURCEEXPRESSIONS);
		return this;
	}

	@Override
	public Linkage$LinkageBuilder setTargetType(UdtDataType value)
	{
		notNull(FIELD_TARGETTYPE, value);
		_targetType = value;
		clearMissingFlag(FIELD_ID_TARGETTYPE);
		return this;
	}

	@Override
	public Linkage$LinkageBuilder setIsList(boolean value)
	{
		notNull(FIELD_ISLIST, value);
		_isList = value;
		clearMissingFlag(FIELD_ID_ISLIST);
		return this;
	}

	@Override
	public Linkage$LinkageBuilder setIsOptional(boolean value)
	{
		notNull(FIELD_ISOPTIONAL, value);
		_isOptional = value;
		clearMissingFlag(FIELD_ID_ISOPTIONAL);
		return this;
	}
	private void createTargetExpressions()
	{
		_targetExpressions = new ArrayList<IExpression>();
	}

	@Override
	public Linkage$LinkageBuilder addTargetExpressions(IExpression value)
	{
		notNull(FIELD_TARGETEXPRESSIONS, value);
		if(_targetExpressions == null)
		{
			createTargetExpressions();
		}
		_targetExpressions.add(value);
		clearMissingFlag(FIELD_ID_TARGETEXPRESSIONS);
		return this;
	}

	public Linkage$LinkageBuilder setTargetExpressions(int index, IExpression value)
	{
		notNull(FIELD_TARGETEXPRESSIONS, value);
		if(_targetExpressions == null)
		{
			createTargetExpressions();
		}
		_targetExpressions.set(index, value);
		clearMissingFlag(FIELD_ID_TARGETEXPRESSIONS);
		return this;
	}

	@Override
	public Linkage$LinkageBuilder addAllTargetExpressions(List<IExpression> value)
	{
		notNull(FIELD_TARGETEXPRESSIONS, value);
		if(_targetExpressions == null)
		{
			createTargetExpressions();
		}
		_targetExpressions.addAll(value);
		clearMissingFlag(FIELD_ID_TARGETEXPRESSIONS);
		return this;
	}

	private Linkage$LinkageBuilder setTargetExpressions(List<IExpression> value)
	{
		notNull(FIELD_TARGETEXPRESSIONS, value);
		_targetExpressions = value;
		clearMissingFlag(FIELD_ID_TARGETEXPRESSIONS);
		return this;
	}

	/**
	 * Assigns by field name, the same keys as the descriptor map; the list cases replace the whole
	 * list, unlike addAll, and the Boolean casts unbox, so a null for IsList or IsOptional raises
	 * NullPointerException.
	 */
	@Override
	public void modify(String name, Object value)
	{
		switch (name)
		{
			case FIELD_NAME:
			{
				setName((String) value);
				break;
			}
			case FIELD_SOURCEEXPRESSIONS:
			{
				setSourceExpressions((List<IExpression>) value);
				break;
			}
			case FIELD_TARGETTYPE:
			{
				setTargetType((UdtDataType) value);
				break;
			}
			case FIELD_ISLIST:
			{
				setIsList((Boolean) value);
				break;
			}
			case FIELD_ISOPTIONAL:
			{
				setIsOptional((Boolean) value);
				break;
			}
			case FIELD_TARGETEXPRESSIONS:
			{
				setTargetExpressions((List<IExpression>) value);
				break;
			}
			default:
			{
				throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field "+name);
			}
		}
	}

	@Override
	public Linkage build()
	{
		// Runs before any object is made: bits still set in __missingFields name fields never
		// assigned. For example, after only setName and setTargetType, bits 1, 3, 4 and 5 remain
		// set.
		assertMandatoryFieldsSet( builderConfig(), __missingFields, 6, Linkage$LinkageDescriptor.INSTANCE );
		Linkage res1;
		// A custom factory from the configuration, when present, receives the same values as the
		// concrete constructor plus the configuration and descriptor.
		if (builderConfig().getCustomBuilderFactory().isPresent())
		{
			res1 = (Linkage) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _name, VectorCloner.immutableList(builderConfig(), Linkage$LinkageDescriptor.INSTANCE._sourceExpressionsSupplierInner1, _sourceExpressions), _targetType, _isList, _isOptional, VectorCloner.immutableList(builderConfig(), Linkage$LinkageDescriptor.INSTANCE._targetExpressionsSupplierInner1, _targetExpressions));
		} else {
			res1 = new Linkage$_LinkageConcrete(_name, VectorCloner.immutableList(builderConfig(), Linkage$LinkageDescriptor.INSTANCE._sourceExpressionsSupplierInner1, _sourceExpressions), _targetType, _isList, _isOptional, VectorCloner.immutableList(builderConfig(), Linkage$LinkageDescriptor.INSTANCE._targetExpressionsSupplierInner1, _targetExpressions));
		}

		// Validation is optional and runs on the finished record, after construction.
		if (builderConfig().shouldValidateOnBuild()) {
			res1 .validate(builderConfig());
		}

		return res1;
	}
	/**
	 * Clearing an already clear bit changes nothing, so setting a field twice keeps it marked as
	 * set.
	 */
	private void clearMissingFlag(short f)
	{
			__missingFields.clear(f);
	}

	@Override
	public String toString()
	{
		// Field names and values are passed as parallel arrays in field id order, including fields
		// not yet set.
		return udtToString("jalnerex.alfa.runtime.model.Linkage", new String[]{FIELD_NAME, FIELD_SOURCEEXPRESSIONS, FIELD_TARGETTYPE, FIELD_ISLIST, FIELD_ISOPTIONAL, FIELD_TARGETEXPRESSIONS}, new Object[]{_name, _sourceExpressions, _targetType, _isList, _isOptional, _targetExpressions});
	}
}
