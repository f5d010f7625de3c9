/*
 * Visitor contract for the larger set of rule contexts, with one visit method per context type
 * listed, each returning a T. The contexts shown here, DeclarationContext3, NameTypeContext and
 * ValueContext, call their matching method from accept only when the visitor is an AstVisitor, and
 * otherwise fall back to visitChildren. DefaultAstVisitor implements BasicVisitor and not this
 * interface, so a concrete AstVisitor must supply every method here itself.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * T is the result type of every visit method and of accept; the inherited ParseTreeVisitor methods
 * such as visitChildren, visitTerminal and visitErrorNode still need implementations, which
 * AbstractParseTreeVisitor can provide.
 */
public interface AstVisitor<T> extends ParseTreeVisitor<T> {


    public  T visitModuleContext(ModuleContext ctx);
    public  T visitStatementContext2(StatementContext2 ctx);
    public  T visitGrammarRuleContext(GrammarRuleContext ctx);
    public  T visitProcDeclContext(ProcDeclContext ctx);
    public  T visitClauseContext(ClauseContext ctx);
    public  T visitDefaultContext(DefaultContext ctx);
    public  T visitHeaderContext(HeaderContext ctx);
    public  T visitDeclarationContext(DeclarationContext ctx);
    public  T visitExtendsContext(ExtendsContext ctx);
    public  T visitImportContext(ImportContext ctx);
    public  T visitLabelContext(LabelContext ctx);
    public  T visitIncludeContext(IncludeContext ctx);
    public  T visitTypedDeclContext(TypedDeclContext ctx);
    public  T visitParamDeclContext(ParamDeclContext ctx);
    public  T visitParamContext(ParamContext ctx);
    public  T visitStructBodyContext(StructBodyContext ctx);
    public  T visitParamListContext(ParamListContext ctx);
    public  T visitFieldDeclContext3(FieldDeclContext3 ctx);
    public  T visitCallContext(CallContext ctx);
    public  T visitBlockContext3(BlockContext3 ctx);
    public  T visitAnnotationContext2(AnnotationContext2 ctx);
    public  T visitSetExprContext(SetExprContext ctx);
    public  T visitNamedListContext(NamedListContext ctx);
    public  T visitContainerRuleContext(ContainerRuleContext ctx);
    public  T visitDefinitionContext(DefinitionContext ctx);
    public  T visitWrapperContext(WrapperContext ctx);
    public  T visitItem(Item ctx);
    public  T visitBlockContext(BlockContext ctx);
    public  T visitInnerContext(InnerContext ctx);
    public  T visitComplexDeclContext(ComplexDeclContext ctx);
    public  T visitClassDeclContext(ClassDeclContext ctx);
    /**
     * TypeListContext is what DeclarationContext3.getDefault returns.
     */
    public  T visitTypeListContext(TypeListContext ctx);
    public  T visitStatementContext(StatementContext ctx);
    public  T visitDeclarationContext2(DeclarationContext2 ctx);
    public  T visitFunctionDeclContext(FunctionDeclContext ctx);
    public  T visitEnumBodyContext(EnumBodyContext ctx);
    public  T visitTypeDeclarationContext(TypeDeclarationContext ctx);
    public  T visitTraitDeclContext(TraitDeclContext ctx);
    public  T visitElementListContext2(ElementListContext2 ctx);
    public  T visitArgContext2(ArgContext2 ctx);
    public  T visitVarDeclContext(VarDeclContext ctx);
    public  T visitArrayLiteralContext(ArrayLiteralContext ctx);
    public  T visitInitializerContext(InitializerContext ctx);
    public  T visitSuffixContext(SuffixContext ctx);
    public  T visitVersionContext(VersionContext ctx);
    public  T visitFieldDeclContext4(FieldDeclContext4 ctx);
    public  T visitChildRuleContext(ChildRuleContext ctx);
    /**
     * NestedRuleContext nodes make up the list that DeclarationContext3.getMembers returns.
     */
    public  T visitNestedRuleContext(NestedRuleContext ctx);
    public  T visitBlockContext4(BlockContext4 ctx);
    public  T visitTypeRefContext(TypeRefContext ctx);
    public  T visitElementListContext(ElementListContext ctx);
    public  T visitLiteralContext(LiteralContext ctx);
    public  T visitMatchBodyContext(MatchBodyContext ctx);
    public  T visitMatchArmContext(MatchArmContext ctx);
    public  T visitRuleBodyContext(RuleBodyContext ctx);
    public  T visitAnnotationListContext(AnnotationListContext ctx);
    public  T visitAnnotationContext(AnnotationContext ctx);
    public  T visitLetBindingContext(LetBindingContext ctx);
    public  T visitConstraintContext(ConstraintContext ctx);
    public  T visitAssignContext(AssignContext ctx);
    public  T visitAttributeContext(AttributeContext ctx);
    public  T visitPrefixedExprContext(PrefixedExprContext ctx);
    public  T visitArgContext(ArgContext ctx);
    public  T visitPairListContext(PairListContext ctx);
    public  T visitPairContext(PairContext ctx);
    public  T visitTypeContext3(TypeContext3 ctx);
    public  T visitQualifierContext(QualifierContext ctx);
    public  T visitTokenRuleContext(TokenRuleContext ctx);
    public  T visitItemContext(ItemContext ctx);
    public  T visitRangeContext(RangeContext ctx);
    public  T visitConditionalContext(ConditionalContext ctx);
    public  T visitAssignStatementContext(AssignStatementContext ctx);
    public  T visitMapTypeContext2(MapTypeContext2 ctx);
    public  T visitCastTypeContext(CastTypeContext ctx);
    public  T visitMapTypeContext(MapTypeContext ctx);
    public  T visitObjectTypeContext(ObjectTypeContext ctx);
    public  T visitArrayTypeContext(ArrayTypeContext ctx);
    public  T visitLiteralExprContext(LiteralExprContext ctx);
    public  T visitCallSuffixContext(CallSuffixContext ctx);
    public  T visitBracketedExpressionContext(BracketedExpressionContext ctx);
    public  T visitRefTypeContext(RefTypeContext ctx);
    public  T visitCompareExprContext(CompareExprContext ctx);
    public  T visitUnaryExprContext(UnaryExprContext ctx);
    public  T visitOptionalTypeContext(OptionalTypeContext ctx);
    public  T visitKeywordContext(KeywordContext ctx);
    public  T visitAndExprContext(AndExprContext ctx);
    public  T visitCastExprContext(CastExprContext ctx);
    public  T visitMapLiteralContext(MapLiteralContext ctx);
    public  T visitBinaryExprContext(BinaryExprContext ctx);
    public  T visitChoiceExprContext(ChoiceExprContext ctx);
    public  T visitTernaryExprContext(TernaryExprContext ctx);
    public  T visitPrefixedContext(PrefixedContext ctx);
    public  T visitMemberAccessContext(MemberAccessContext ctx);
    public  T visitArgumentsContext(ArgumentsContext ctx);
    public  T visitTypeContext(TypeContext ctx);
    public  T visitBlockContext2(BlockContext2 ctx);
    public  T visitFieldAssignContext(FieldAssignContext ctx);
    /**
     * BodyContext is what DeclarationContext3.getTypeSpec returns and the declared type of its
     * typeSpec field.
     */
    public  T visitBodyContext(BodyContext ctx);
    public  T visitSequenceContext(SequenceContext ctx);
    public  T visitModifierContext(ModifierContext ctx);
    /**
     * Called from NameTypeContext.accept, the node reached through ValueContext.getNameType. An
     * implementation that returns without calling visitChildren stops the walk here, so the tokens
     * of types 130 and 142 below it are never visited.
     */
    public  T visitNameTypeContext(NameTypeContext ctx);
    public  T visitFieldDeclContext(FieldDeclContext ctx);
    /**
     * Called from ValueContext.accept. Its children can include a DefaultValueContext and a
     * NameTypeContext; to descend, call visitChildren, or call accept on getLiteral() and
     * getNameType() after a null check, since either getter returns null when that child is
     * absent.
     */
    public  T visitValueContext(ValueContext ctx);
    public  T visitRecordBodyContext(RecordBodyContext ctx);
    public  T visitTypeDeclContext(TypeDeclContext ctx);
    public  T visitOperatorContext(OperatorContext ctx);
    public  T visitKeywordStatementContext(KeywordStatementContext ctx);
    /**
     * KeyValueContext2 is what DeclarationContext3.getBody returns.
     */
    public  T visitKeyValueContext2(KeyValueContext2 ctx);
    public  T visitPairContext2(PairContext2 ctx);
    public  T visitTwoTokenContext(TwoTokenContext ctx);
    public  T visitSimpleRefContext(SimpleRefContext ctx);
    public  T visitKeyValueContext(KeyValueContext ctx);
    public  T visitPairTokenContext(PairTokenContext ctx);
    public  T visitFieldDeclContext2(FieldDeclContext2 ctx);
    public  T visitListLiteralContext(ListLiteralContext ctx);
    /**
     * Called from DeclarationContext3.accept for rule 93 nodes. The labeled fields identifier,
     * leftType, rightType and typeSpec are never assigned by DeclarationContext3 itself, while its
     * getters search the children on every call, so the getters are what reflect the tree as
     * built.
     */
    public  T visitDeclarationContext3(DeclarationContext3 ctx);
    /**
     * ListLiteralContext2 is what DeclarationContext3.getExpression returns; it is a separate type
     * from ListLiteralContext.
     */
    public  T visitListLiteralContext2(ListLiteralContext2 ctx);
    /**
     * TypedRefContext is the type of DeclarationContext3's leftType and rightType fields and of
     * the list from getLeftTypes.
     */
    public  T visitTypedRefContext(TypedRefContext ctx);
    public  T visitPrimaryRuleContext(PrimaryRuleContext ctx);
    public  T visitTokenRuleContext2(TokenRuleContext2 ctx);
    public  T visitNameTokenContext(NameTokenContext ctx);
    /**
     * DefaultValueContext is what ValueContext.getLiteral returns.
     */
    public  T visitDefaultValueContext(DefaultValueContext ctx);
    public  T visitTypeContext2(TypeContext2 ctx);
}
