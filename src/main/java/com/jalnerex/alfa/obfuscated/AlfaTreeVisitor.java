/*
 * Visitor contract over the language's parse tree, with one method per context class and a result
 * of type T. Context classes route to it from accept, as ModuleBodyContext does for
 * visitModuleBodyContext, and fall back to visitChildren for visitors that don't implement it. No
 * method has a default body, so a concrete implementer supplies every one of them alongside
 * ANTLR's visit, visitChildren, visitTerminal and visitErrorNode.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public interface AlfaTreeVisitor<T> extends ParseTreeVisitor<T>
{
    /**
     * Adding or changing a method here breaks every implementing class until it supplies the
     * matching body.
     */
    public T visitCompilationUnitContext(CompilationUnitContext ctx);

    public T visitAnnotationContext(AnnotationContext ctx);

    /**
     * The visitNode overloads are chosen at compile time from the argument's declared type, so a
     * caller holding only a ParserRuleContext must cast to the concrete context class first or go
     * through accept instead.
     */
    public T visitNode(ModuleDeclContext ctx);

    public T visitNode(NamespaceContext ctx);

    public T visitNode(RecordContext ctx);

    public T visitNode(UnionContext ctx);

    public T visitNode(TraitContext ctx);

    public T visitNode(EntityContext ctx);

    /**
     * Takes StatementContext only; BlockStatementContext has its own method,
     * visitStatementContext2.
     */
    public T visitStatementContext(StatementContext ctx);

    public T visitNode(KeyContext ctx);

    /**
     * Takes NamedParamContext, while ParamContext goes to visitParamContext, so the two names are
     * not interchangeable.
     */
    public T visitParamContext2(NamedParamContext ctx);

    public T visitRuleContextNode(RuleNodeContext ctx);

    public T visitIdentifierContext(IdentifierContext ctx);

    public T visitSelectorRuleContext(SelectorRuleContext ctx);

    public T visitKeywordTypeRuleContext(KeywordTypeRuleContext ctx);

    public T visitDefaultRuleContext(DefaultRuleContext ctx);

    public T visitListRuleContext(ListRuleContext ctx);

    public T visitBlockRuleContext(BlockRuleContext ctx);

    public T visitDeclarationRuleContext(DeclarationRuleContext ctx);

    public T visitParameterListRuleContext(ParameterListRuleContext ctx);

    public T visitParameterRuleContext(ParameterRuleContext ctx);

    public T visitEntryRuleContext(EntryRuleContext ctx);

    public T visitMemberContext(MemberContext ctx);

    /**
     * Handles ValueContext only; LiteralValueContext goes to visitValueContext2.
     */
    public T visitValueContext(ValueContext ctx);

    public T visitNode(ServiceContext ctx);

    public T visitNode(LibraryContext ctx);

    public T visitNode(TestcaseContext ctx);

    public T visitNode(EnumContext ctx);

    public T visitNode(EnumFieldContext ctx);

    public T visitNode(EnumValuesContext ctx);

    public T visitNode(QualifiedNameContext ctx);

    /**
     * Target of ModuleBodyContext.accept, which casts the returned value unchecked to the caller's
     * T.
     */
    public T visitModuleBodyContext(ModuleBodyContext ctx);

    public T visitNode(ModuleEntryContext ctx);

    public T visitNode(DocCommentContext ctx);

    public T visitNode(AnnotationListContext ctx);

    public T visitNode(IncludeContext ctx);

    public T visitConditionContext(ConditionContext ctx);

    /**
     * Takes MemberModifierContext, while plain ModifierContext is handled by visitModifierContext.
     */
    public T visitModifierContext2(MemberModifierContext ctx);

    public T visitOperatorContext(OperatorContext ctx);

    public T visitNode(FieldTypeContext ctx);

    public T visitLiteralContext(LiteralContext ctx);

    public T visitExpressionStatementContext(ExpressionStatementContext ctx);

    public T visitArgumentContext(ArgumentContext ctx);

    public T visitElementContext(ElementContext ctx);

    public T visitAssignmentContext(AssignmentContext ctx);

    public T visitNode(ScalarTypeContext ctx);

    public T visitTypeContext(TypeContext ctx);

    public T visitStatementContext2(BlockStatementContext ctx);

    public T visitValueSetContext(ValueSetContext ctx);

    public T visitNode(CollectionTypeContext ctx);

    public T visitOptionsContext(OptionsContext ctx);

    public T visitNode(OptionalTypeContext ctx);

    public T visitLoopContext(LoopContext ctx);

    public T visitNode(MapTypeContext ctx);

    public T visitNode(SetTypeContext ctx);

    public T visitParamContext(ParamContext ctx);

    public T visitNode(StreamTypeContext ctx);

    public T visitNode(FutureTypeContext ctx);

    public T visitNode(TryTypeContext ctx);

    public T visitNode(EitherTypeContext ctx);

    public T visitNode(PairTypeContext ctx);

    public T visitCompositeRuleContext(CompositeRuleContext ctx);

    public T visitSingleTokenRuleContext(SingleTokenRuleContext ctx);

    public T visitPairTokenRuleContext(PairTokenRuleContext ctx);

    public T visitThreeTokenRuleContext(ThreeTokenRuleContext ctx);

    public T visitTokenListRuleContext(TokenListRuleContext ctx);

    public T visitNode(TableTypeContext ctx);

    public T visitKeywordOnlyRuleContext(KeywordOnlyRuleContext ctx);

    public T visitConstantContext(ConstantContext ctx);

    public T visitExtendsContext(ExtendsContext ctx);

    public T visitNode(LambdaContext ctx);

    public T visitNode(ImplementsContext ctx);

    public T visitNode(BinaryExprContext ctx);

    public T visitNode(UnaryExprContext ctx);

    public T visitNode(IfExprContext ctx);

    public T visitNode(LetExprContext ctx);

    public T visitNode(CallExprContext ctx);

    public T visitNode(MatchExprContext ctx);

    public T visitNode(ParenExprContext ctx);

    public T visitCaseContext(CaseContext ctx);

    public T visitNode(CaseListContext ctx);

    public T visitNode(CaseBodyContext ctx);

    public T visitDefaultContext(DefaultContext ctx);

    public T visitNode(WhenClauseContext ctx);

    public T visitMapEntryContext(MapEntryContext ctx);

    public T visitValueContext2(LiteralValueContext ctx);

    public T visitNode(ObjectLiteralContext ctx);

    public T visitMethodDeclContext(MethodDeclContext ctx);

    public T visitFieldDeclContext(FieldDeclContext ctx);

    public T visitParamListContext(ParamListContext ctx);

    public T visitFieldContext(FieldContext ctx);

    public T visitNode(FieldListContext ctx);

    public T visitNode(AnnotationArgsContext ctx);

    public T visitModifiersContext(ModifiersContext ctx);

    public T visitNode(ModifierListContext ctx);

    public T visitTypeArgContext(TypeArgContext ctx);

    public T visitTupleContext(TupleContext ctx);

    public T visitListContext(ListContext ctx);

    public T visitArrayAccessContext(ArrayAccessContext ctx);

    public T visitValueRuleContext(ValueRuleContext ctx);

    public T visitNode(NumberLiteralContext ctx);

    public T visitNode(StringLiteralContext ctx);

    public T visitNode(BooleanLiteralContext ctx);

    public T visitNode(DateLiteralContext ctx);

    public T visitNode(DateTimeLiteralContext ctx);

    public T visitNode(TimeLiteralContext ctx);

    public T visitNode(DurationLiteralContext ctx);

    public T visitNode(DecimalLiteralContext ctx);

    public T visitNode(UuidLiteralContext ctx);

    public T visitNode(BinaryLiteralContext ctx);

    public T visitNode(NoneLiteralContext ctx);

    public T visitNode(CharLiteralContext ctx);

    public T visitNode(IntegerLiteralContext ctx);

    public T visitLabelContext(LabelContext ctx);

    public T visitNode(LabelListContext ctx);

    public T visitTokenOnlyRuleContext(TokenOnlyRuleContext ctx);

    public T visitConditionalContext(ConditionalContext ctx);

    public T visitImportDeclContext(ImportDeclContext ctx);

    public T visitNode(ImportListContext ctx);

    public T visitPrefixOpContext(PrefixOpContext ctx);

    public T visitPostfixOpContext(PostfixOpContext ctx);

    public T visitNode(ListLiteralContext ctx);

    public T visitNode(SetLiteralContext ctx);

    public T visitNode(MapLiteralContext ctx);

    public T visitNode(TupleLiteralContext ctx);

    public T visitNode(EnumLiteralContext ctx);

    public T visitNode(NewObjectContext ctx);

    public T visitNode(TypeParamsContext ctx);

    public T visitNode(TypeParamContext ctx);

    public T visitNode(ConstraintContext ctx);

    public T visitNode(RangeConstraintContext ctx);

    public T visitNode(SizeConstraintContext ctx);

    public T visitNode(PatternConstraintContext ctx);

    public T visitEnumBodyContext(EnumBodyContext ctx);

    public T visitNode(FormatConstraintContext ctx);

    public T visitNode(ConstraintListContext ctx);

    public T visitNode(PrecisionConstraintContext ctx);

    public T visitNode(ServiceMethodContext ctx);

    public T visitExpressionContext(ExpressionContext ctx);

    public T visitReferenceRuleContext(ReferenceRuleContext ctx);

    public T visitNode(ServiceMethodsContext ctx);

    public T visitNode(MethodArgsContext ctx);

    public T visitNode(ReturnTypeContext ctx);

    public T visitNode(ExtensionContext ctx);

    public T visitNode(ExtensionBodyContext ctx);

    public T visitNode(ExtensionAttributeContext ctx);

    public T visitNode(DataproductContext ctx);

    public T visitNode(PublishContext ctx);

    public T visitNode(ConsumeContext ctx);

    public T visitNode(AssertContext ctx);

    public T visitNode(AssertBodyContext ctx);

    public T visitNode(TransformContext ctx);

    public T visitNode(TransformBodyContext ctx);

    public T visitNode(FragmentContext ctx);

    public T visitNode(FragmentBodyContext ctx);

    public T visitNode(LinkageContext ctx);

    public T visitModifierContext(ModifierContext ctx);

    public T visitNode(TypeDefsContext ctx);

    public T visitNode(TypeDefContext ctx);

    public T visitNode(TypeAliasContext ctx);

    public T visitTypeNameContext(TypeNameContext ctx);

}
