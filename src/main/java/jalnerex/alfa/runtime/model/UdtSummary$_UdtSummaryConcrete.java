/*
 * The final UdtSummary class that the builder instantiates when no custom factory is configured;
 * all its state and behaviour come from the base class.
 */
package jalnerex.alfa.runtime.model;

import java.util.Optional;

/**
 * Data model of udt types 
 */
public final class UdtSummary$_UdtSummaryConcrete extends UdtSummary$_UdtSummary__Base__ implements UdtSummary {

	/**
	 * Private, so instances are created only through the seven-argument constructor.
	 */
	@SuppressWarnings("unused")
	private UdtSummary$_UdtSummaryConcrete() {
	}


	UdtSummary$_UdtSummaryConcrete(
			Optional<String> doc
			,String fullyQualifiedName
			,UdtMetaType udtType
			,Optional<Integer> attribCount
			,Optional<Boolean> isSynthetic
			,Optional<Boolean> isInternal
			,Optional<Integer> version
		) {
		super(doc
			,fullyQualifiedName
			,udtType
			,attribCount
			,isSynthetic
			,isInternal
			,version
		);
	}



}
