/*
 * Callback contract for walking this grammar's parse trees, with one enter/exit pair per node
 * class. With ParseTreeWalker, the enter method runs before a node's descendants are walked and
 * the exit method runs after them. Each node class's enterRule and exitRule call their own pair
 * only after checking that the listener is a TreeListener, so a plain ParseTreeListener gets only
 * the generic callbacks. All 246 methods are abstract, so an implementer must supply every one,
 * plus the four methods inherited from ParseTreeListener.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.tree.ParseTreeListener;

public interface TreeListener extends ParseTreeListener {
	/**
	 * As with every pair here, the walker calls enter first, then the callbacks of all
	 * descendants, then exit. State that is pushed on enter can therefore be popped on exit.
	 */
	void enterModuleContext(ModuleContext ctx);
	void exitModuleContext(ModuleContext ctx);
	/**
	 * StatementContext2 and StatementContext, whose pair is further down, are different classes
	 * with separate pairs. Code written for one never receives the other.
	 */
	void enterStatementContext2(StatementContext2 ctx);
	void exitStatementContext2(StatementContext2 ctx);
	void enterGrammarRuleContext(GrammarRuleContext ctx);
	void exitGrammarRuleContext(GrammarRuleContext ctx);
	void enterProcDeclContext(ProcDeclContext ctx);
	void exitProcDeclContext(ProcDeclContext ctx);
	void enterClauseContext(ClauseContext ctx);
	void exitClauseContext(ClauseContext ctx);
	void enterDefaultContext(DefaultContext ctx);
	void exitDefaultContext(DefaultContext ctx);
	void enterListContext(ListContext ctx);
	void exitListContext(ListContext ctx);
	void enterDeclarationContext(DeclarationContext ctx);
	void exitDeclarationContext(DeclarationContext ctx);
	void enterValueListContext(ValueListContext ctx);
	void exitValueListContext(ValueListContext ctx);
	void enterImportContext(ImportContext ctx);
	void exitImportContext(ImportContext ctx);
	void enterLabelContext(LabelContext ctx);
	void exitLabelContext(LabelContext ctx);
	void enterExprListContext(ExprListContext ctx);
	void exitExprListContext(ExprListContext ctx);
	/**
	 * TypedDeclContext dispatches here. In a walk, this enter call runs before the callbacks of
	 * its VarDeclContext, StructBodyContext and other children, and the exit call runs after all
	 * of them.
	 */
	void enterTypedDeclContext(TypedDeclContext ctx);
	void exitTypedDeclContext(TypedDeclContext ctx);
	void enterParamDeclContext(ParamDeclContext ctx);
	void exitParamDeclContext(ParamDeclContext ctx);
	void enterParamContext(ParamContext ctx);
	void exitParamContext(ParamContext ctx);
	void enterStructBodyContext(StructBodyContext ctx);
	void exitStructBodyContext(StructBodyContext ctx);
	void enterParamListContext(ParamListContext ctx);
	void exitParamListContext(ParamListContext ctx);
	void enterFieldDeclContext3(FieldDeclContext3 ctx);
	void exitFieldDeclContext3(FieldDeclContext3 ctx);
	void enterCallContext(CallContext ctx);
	void exitCallContext(CallContext ctx);
	void enterBlockContext3(BlockContext3 ctx);
	void exitBlockContext3(BlockContext3 ctx);
	void enterAnnotationContext2(AnnotationContext2 ctx);
	void exitAnnotationContext2(AnnotationContext2 ctx);
	void enterSetExprContext(SetExprContext ctx);
	void exitSetExprContext(SetExprContext ctx);
	void enterNamedListContext(NamedListContext ctx);
	void exitNamedListContext(NamedListContext ctx);
	void enterContainerRuleContext(ContainerRuleContext ctx);
	void exitContainerRuleContext(ContainerRuleContext ctx);
	void enterDefinitionContext(DefinitionContext ctx);
	void exitDefinitionContext(DefinitionContext ctx);
	void enterWrapperContext(WrapperContext ctx);
	void exitWrapperContext(WrapperContext ctx);
	void enterItem(Item ctx);
	void exitItem(Item ctx);
	void enterBlockContext(BlockContext ctx);
	void exitBlockContext(BlockContext ctx);
	void enterInnerContext(InnerContext ctx);
	void exitInnerContext(InnerContext ctx);
	/**
	 * ComplexDeclContext dispatches here. Between enter and exit, the walk visits its ArgContext2,
	 * ClauseContext and ProcDeclContext children in child order.
	 */
	void enterComplexDeclContext(ComplexDeclContext ctx);
	void exitComplexDeclContext(ComplexDeclContext ctx);
	void enterClassDeclContext(ClassDeclContext ctx);
	void exitClassDeclContext(ClassDeclContext ctx);
	void enterTypeListContext(TypeListContext ctx);
	void exitTypeListContext(TypeListContext ctx);
	void enterStatementContext(StatementContext ctx);
	void exitStatementContext(StatementContext ctx);
	void enterDeclarationContext2(DeclarationContext2 ctx);
	void exitDeclarationContext2(DeclarationContext2 ctx);
	void enterFunctionDeclContext(FunctionDeclContext ctx);
	void exitFunctionDeclContext(FunctionDeclContext ctx);
	void enterEnumBodyContext(EnumBodyContext ctx);
	void exitEnumBodyContext(EnumBodyContext ctx);
	void enterTypeDeclarationContext(TypeDeclarationContext ctx);
	void exitTypeDeclarationContext(TypeDeclarationContext ctx);
	void enterTraitDeclContext(TraitDeclContext ctx);
	void exitTraitDeclContext(TraitDeclContext ctx);
	void enterElementListContext2(ElementListContext2 ctx);
	void exitElementListContext2(ElementListContext2 ctx);
	/**
	 * ComplexDeclContext.getArgList returns a list of ArgContext2, so this pair can fire several
	 * times inside one ComplexDeclContext pair. ArgContext2 is a different class from ArgContext,
	 * which has its own pair.
	 */
	void enterArgContext2(ArgContext2 ctx);
	void exitArgContext2(ArgContext2 ctx);
	/**
	 * TypedDeclContext exposes a list of VarDeclContext, so this pair can repeat once per element
	 * inside one TypedDeclContext pair.
	 */
	void enterVarDeclContext(VarDeclContext ctx);
	void exitVarDeclContext(VarDeclContext ctx);
	void enterArrayLiteralContext(ArrayLiteralContext ctx);
	void exitArrayLiteralContext(ArrayLiteralContext ctx);
	void enterInitializerContext(InitializerContext ctx);
	void exitInitializerContext(InitializerContext ctx);
	void enterReturnContext(ReturnContext ctx);
	void exitReturnContext(ReturnContext ctx);
	void enterSpreadContext(SpreadContext ctx);
	void exitSpreadContext(SpreadContext ctx);
	void enterFieldDeclContext4(FieldDeclContext4 ctx);
	void exitFieldDeclContext4(FieldDeclContext4 ctx);
	/**
	 * ChildRuleContext can be reached from both ComplexDeclContext and TypedDeclContext. A
	 * listener that needs to know which one is the parent must read ctx.getParent().
	 */
	void enterChildRuleContext(ChildRuleContext ctx);
	void exitChildRuleContext(ChildRuleContext ctx);
	void enterNestedRuleContext(NestedRuleContext ctx);
	void exitNestedRuleContext(NestedRuleContext ctx);
	void enterBlockContext4(BlockContext4 ctx);
	void exitBlockContext4(BlockContext4 ctx);
	void enterTypeRefContext(TypeRefContext ctx);
	void exitTypeRefContext(TypeRefContext ctx);
	void enterElementListContext(ElementListContext ctx);
	void exitElementListContext(ElementListContext ctx);
	void enterLiteralContext(LiteralContext ctx);
	void exitLiteralContext(LiteralContext ctx);
	void enterMatchBodyContext(MatchBodyContext ctx);
	void exitMatchBodyContext(MatchBodyContext ctx);
	void enterMatchArmContext(MatchArmContext ctx);
	void exitMatchArmContext(MatchArmContext ctx);
	/**
	 * RuleBodyContext dispatches here. If it has a PrefixedExprContext child, the
	 * enterPrefixedExprContext/exitPrefixedExprContext pair nests between these two calls.
	 */
	void enterRuleBodyContext(RuleBodyContext ctx);
	void exitRuleBodyContext(RuleBodyContext ctx);
	void enterAnnotationListContext(AnnotationListContext ctx);
	void exitAnnotationListContext(AnnotationListContext ctx);
	void enterAnnotationContext(AnnotationContext ctx);
	void exitAnnotationContext(AnnotationContext ctx);
	void enterLetBindingContext(LetBindingContext ctx);
	void exitLetBindingContext(LetBindingContext ctx);
	void enterFieldContext(FieldContext ctx);
	void exitFieldContext(FieldContext ctx);
	void enterAssignContext(AssignContext ctx);
	void exitAssignContext(AssignContext ctx);
	void enterAttributeContext(AttributeContext ctx);
	void exitAttributeContext(AttributeContext ctx);
	/**
	 * Called for PrefixedExprContext. Its operand can be a BinaryExprContext, and that node's own
	 * pair then nests inside this one.
	 */
	void enterPrefixedExprContext(PrefixedExprContext ctx);
	void exitPrefixedExprContext(PrefixedExprContext ctx);
	void enterArgContext(ArgContext ctx);
	void exitArgContext(ArgContext ctx);
	void enterPairListContext(PairListContext ctx);
	void exitPairListContext(PairListContext ctx);
	void enterPairContext(PairContext ctx);
	void exitPairContext(PairContext ctx);
	void enterTypeContext3(TypeContext3 ctx);
	void exitTypeContext3(TypeContext3 ctx);
	void enterTypeContext4(TypeContext4 ctx);
	void exitTypeContext4(TypeContext4 ctx);
	void enterTokenRuleContext(TokenRuleContext ctx);
	void exitTokenRuleContext(TokenRuleContext ctx);
	void enterItemContext(ItemContext ctx);
	void exitItemContext(ItemContext ctx);
	void enterRangeContext(RangeContext ctx);
	void exitRangeContext(RangeContext ctx);
	void enterConditionalContext(ConditionalContext ctx);
	void exitConditionalContext(ConditionalContext ctx);
	void enterAssignStatementContext(AssignStatementContext ctx);
	void exitAssignStatementContext(AssignStatementContext ctx);
	void enterMapTypeContext2(MapTypeContext2 ctx);
	void exitMapTypeContext2(MapTypeContext2 ctx);
	void enterCastTypeContext(CastTypeContext ctx);
	void exitCastTypeContext(CastTypeContext ctx);
	void enterMapTypeContext(MapTypeContext ctx);
	void exitMapTypeContext(MapTypeContext ctx);
	void enterObjectTypeContext(ObjectTypeContext ctx);
	void exitObjectTypeContext(ObjectTypeContext ctx);
	void enterArrayTypeContext(ArrayTypeContext ctx);
	void exitArrayTypeContext(ArrayTypeContext ctx);
	void enterLiteralExprContext(LiteralExprContext ctx);
	void exitLiteralExprContext(LiteralExprContext ctx);
	void enterCallSuffixContext(CallSuffixContext ctx);
	void exitCallSuffixContext(CallSuffixContext ctx);
	void enterBracketedExpressionContext(BracketedExpressionContext ctx);
	void exitBracketedExpressionContext(BracketedExpressionContext ctx);
	void enterRefTypeContext(RefTypeContext ctx);
	void exitRefTypeContext(RefTypeContext ctx);
	void enterCompareExprContext(CompareExprContext ctx);
	void exitCompareExprContext(CompareExprContext ctx);
	void enterNotContext(NotContext ctx);
	void exitNotContext(NotContext ctx);
	void enterArgumentContext(ArgumentContext ctx);
	void exitArgumentContext(ArgumentContext ctx);
	void enterKeywordContext(KeywordContext ctx);
	void exitKeywordContext(KeywordContext ctx);
	void enterAndExprContext(AndExprContext ctx);
	void exitAndExprContext(AndExprContext ctx);
	void enterCastExprContext(CastExprContext ctx);
	void exitCastExprContext(CastExprContext ctx);
	void enterMapLiteralContext(MapLiteralContext ctx);
	void exitMapLiteralContext(MapLiteralContext ctx);
	/**
	 * Called from BinaryExprContext. Its operand subtrees are walked between enter and exit, so by
	 * the time exit runs, the callbacks for all operands have finished.
	 */
	void enterBinaryExprContext(BinaryExprContext ctx);
	void exitBinaryExprContext(BinaryExprContext ctx);
	void enterChoiceExprContext(ChoiceExprContext ctx);
	void exitChoiceExprContext(ChoiceExprContext ctx);
	void enterMemberContext(MemberContext ctx);
	void exitMemberContext(MemberContext ctx);
	void enterPrefixedContext(PrefixedContext ctx);
	void exitPrefixedContext(PrefixedContext ctx);
	void enterMemberAccessContext(MemberAccessContext ctx);
	void exitMemberAccessContext(MemberAccessContext ctx);
	void enterArgumentsContext(ArgumentsContext ctx);
	void exitArgumentsContext(ArgumentsContext ctx);
	void enterTypeContext(TypeContext ctx);
	void exitTypeContext(TypeContext ctx);
	void enterBlockContext2(BlockContext2 ctx);
	void exitBlockContext2(BlockContext2 ctx);
	void enterFieldAssignContext(FieldAssignContext ctx);
	void exitFieldAssignContext(FieldAssignContext ctx);
	void enterBodyContext(BodyContext ctx);
	void exitBodyContext(BodyContext ctx);
	/**
	 * SequenceContext appears under both ComplexDeclContext and TypedDeclContext, so the same
	 * parent check applies here.
	 */
	void enterSequenceContext(SequenceContext ctx);
	void exitSequenceContext(SequenceContext ctx);
	void enterModifierContext(ModifierContext ctx);
	void exitModifierContext(ModifierContext ctx);
	void enterNameTypeContext(NameTypeContext ctx);
	void exitNameTypeContext(NameTypeContext ctx);
	void enterFieldDeclContext(FieldDeclContext ctx);
	void exitFieldDeclContext(FieldDeclContext ctx);
	void enterValueContext(ValueContext ctx);
	void exitValueContext(ValueContext ctx);
	void enterRecordBodyContext(RecordBodyContext ctx);
	void exitRecordBodyContext(RecordBodyContext ctx);
	void enterTypeDeclContext(TypeDeclContext ctx);
	void exitTypeDeclContext(TypeDeclContext ctx);
	void enterOperatorContext(OperatorContext ctx);
	void exitOperatorContext(OperatorContext ctx);
	/**
	 * KeywordStatementContext dispatches here. Its KeyValueContext, KeyValueContext2 and
	 * PairContext2 children each bring their own pair, nested within this one.
	 */
	void enterKeywordStatementContext(KeywordStatementContext ctx);
	void exitKeywordStatementContext(KeywordStatementContext ctx);
	void enterKeyValueContext2(KeyValueContext2 ctx);
	void exitKeyValueContext2(KeyValueContext2 ctx);
	void enterPairContext2(PairContext2 ctx);
	void exitPairContext2(PairContext2 ctx);
	/**
	 * The getters of TwoTokenContext expose only terminals of types 150 and 110. Those terminals
	 * reach the listener through visitTerminal, between enter and exit.
	 */
	void enterTwoTokenContext(TwoTokenContext ctx);
	void exitTwoTokenContext(TwoTokenContext ctx);
	/**
	 * SimpleRefContext and PairTokenContext also expose only terminals through their getters.
	 * Their tokens arrive through visitTerminal inside these pairs.
	 */
	void enterSimpleRefContext(SimpleRefContext ctx);
	void exitSimpleRefContext(SimpleRefContext ctx);
	void enterKeyValueContext(KeyValueContext ctx);
	void exitKeyValueContext(KeyValueContext ctx);
	void enterPairTokenContext(PairTokenContext ctx);
	void exitPairTokenContext(PairTokenContext ctx);
	void enterFieldDeclContext2(FieldDeclContext2 ctx);
	void exitFieldDeclContext2(FieldDeclContext2 ctx);
	void enterListLiteralContext(ListLiteralContext ctx);
	void exitListLiteralContext(ListLiteralContext ctx);
	void enterDeclarationContext3(DeclarationContext3 ctx);
	void exitDeclarationContext3(DeclarationContext3 ctx);
	/**
	 * ListLiteralContext2 dispatches here. Each of its TypeContext2 children brings an
	 * enterTypeContext2/exitTypeContext2 pair, nested inside and in list order.
	 */
	void enterListLiteralContext2(ListLiteralContext2 ctx);
	void exitListLiteralContext2(ListLiteralContext2 ctx);
	void enterTypedRefContext(TypedRefContext ctx);
	void exitTypedRefContext(TypedRefContext ctx);
	void enterArgumentContext2(ArgumentContext2 ctx);
	void exitArgumentContext2(ArgumentContext2 ctx);
	void enterTokenRuleContext2(TokenRuleContext2 ctx);
	void exitTokenRuleContext2(TokenRuleContext2 ctx);
	/**
	 * NameTokenContext appears under both ComplexDeclContext and TypedDeclContext. This call alone
	 * does not tell the listener which parent it came from.
	 */
	void enterNameTokenContext(NameTokenContext ctx);
	void exitNameTokenContext(NameTokenContext ctx);
	/**
	 * DefaultValueContext also appears under both declaration nodes, so a listener that needs the
	 * parent reads ctx.getParent().
	 */
	void enterDefaultValueContext(DefaultValueContext ctx);
	void exitDefaultValueContext(DefaultValueContext ctx);
	/**
	 * Adding a node class means adding another pair. Because there are no default bodies, every
	 * existing implementer stops compiling until it supplies both new methods.
	 */
	void enterTypeContext2(TypeContext2 ctx);
	void exitTypeContext2(TypeContext2 ctx);
}
