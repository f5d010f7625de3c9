/*
 * Converts a field declaration parse node into a TypeDefedDataType and registers it with the
 * compiler's recorder. visitFieldDeclaration forwards to visitLet. visitLet first works out the
 * value's literal type, its purity information and a declaration from the name node. It then
 * chooses the declared type: a TypeReference to the name token when one exists, otherwise a type
 * built from the type node. The shared VisitorContext supplies the compiler and modifiers used at
 * every step.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;

import scala.Option;
import scala.Some;

public class AssignmentVisitor extends AbstractChecker {
   public final VisitorContext context;

   public TypeDefedDataType visitLet(final FieldDeclarationContext suffix) {
      ExpressionBuilder b = new ExpressionBuilder(this.getContext().compiler, this.getContext().modifiers);
      // The purity result is computed from the block before either branch runs, and is stored
      // unchanged in the returned type.
      Option exp = this.purity(this.getContext().compiler, suffix.getBlock(), this.getContext().modifiers);
      DataType literal = this.literalExpr(this.getContext().compiler, this.getContext().modifiers, suffix.getQualifiedName(), suffix.getExpression());
      Declaration expnameCopy = this.declarationFromNode(suffix.nameNode);
      if (suffix.nameToken != null) {
         // A named value is typed by a reference to that name
         Declaration declaration = this.declarationFromToken(suffix.nameToken);
         // Only the named branch records a let event, built from the literal type, the token's
         // declaration and the name node's declaration.
         LetEvent let = new LetEvent(new Some(this.getContext().compiler), this.fromContext((ParserRuleContext)suffix), literal, declaration, expnameCopy);
         this.getContext().compiler.getRecorder().recordLet(let);
         NodeInfo proxy = declaration.getNodeInfo();
         Annotations annotations = DeclarationFactory$.MODULE$.defaultKind();
         Option qualifier = DeclarationFactory$.MODULE$.noQualifier();
         Option members = DeclarationFactory$.MODULE$.noMembers();
         Option dataType = DeclarationFactory$.MODULE$.noDataType();
         boolean flag = true;
         TypeReference reference = new TypeReference(proxy, annotations, declaration, qualifier, members, flag, dataType);
         TypeDefedDataType td = new TypeDefedDataType(literal, this.declarationFromNode(suffix.nameNode), exp, reference);
         this.getContext().compiler.getRecorder().recordType(td);
         return td;
      } else {
         // The else branch records its type the same way, so every call to visitLet records
         // exactly one type.
         TypeDefedDataType td = new TypeDefedDataType(literal, expnameCopy, exp, b.buildType(suffix.typeNode));
         this.getContext().compiler.getRecorder().recordType(td);
         return td;
      }
   }

   public VisitorContext getContext() {
      return this.context;
   }

   @Override
   public Object visitFieldDeclaration(final FieldDeclarationContext suffix) {
      return this.visitLet(suffix);
   }

   public AssignmentVisitor(final VisitorContext context) {
      super(context.compiler);
      this.context = context;
   }
}
