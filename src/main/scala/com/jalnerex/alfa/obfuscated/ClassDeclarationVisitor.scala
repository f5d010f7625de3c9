/*
 * Turns an entity declaration parse node into an EntityDecl and registers it, together with the
 * key type it implies. build gathers each part of the node through the inherited converter helpers
 * and then settles the key. Inline key fields yield a generated key declaration named after the
 * entity plus "Key". A referenced key type is wrapped in such a declaration unless the name
 * clashes. Any key declaration is registered before the entity, and the entity is built with the
 * chosen key type and declaration.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

/**
 * scope is handed to every nested builder, so key, rule and linkage nodes share the entity's
 * scope.
 */
class ClassDeclarationVisitor(compiler: CompilerContext, scope: Scope, units: Seq[ImportDef]) extends ParseTreeConverter[EntityDecl](compiler) {

    def build(ctx : EntityDeclContext) : EntityDecl = {
        val location = this.rangeOf(ctx)
        val namespace = this.buildBody(this.compiler, this.scope, ctx.body(), ctx.trailingDocs())
        val modifiers = this.modifiersOf(ctx.visibility())
        val entityName = this.nameFromRule(ctx.name)
        val identifier = this.parseNumber(ctx.number())
        val annotation = this.optionalSlotList(this.compiler, ctx.slotList(), this.scope)
        val annotations = this.annotationList(this.compiler, ctx.annotationList(), this.scope)
        val members = this.memberList(this.compiler, this.scope, ctx.children)
        val keyFields = this.collectFields(ctx)
        val explicitKey = this.findKey(ctx)
        val rules : Seq[Assertion] = this.nonErroneousNodes[RulesContext](ctx.rules()).map[Assertion, Seq[Assertion]]((rule : RulesContext) => this.buildRule(rule, this.scope, rule.trailingDocs(), this.units))
        val records = this.nonErroneousNodes[LinkageContext](ctx.linkage()).map[LinkageNode, Seq[LinkageNode]]((record : LinkageContext) => this.buildRecord(record, this.scope, record.trailingDocs()))
        // For an entity named Order this gives OrderKey, reusing the entity name's source range
        // for the key type.
        val keyName = NameFactory.create(entityName.sourceRange, entityName.name.+("Key"))
        var keyType : Option[UdtDataType] = scala.None
        var keyDef : Option[KeyDecl] = scala.None
        val hasFlagToken = ctx.keyword != null

        // Key fields declared inline produce a generated <Entity>Key type
        if (keyFields.size > 0) {
            // This branch registers the key without looking the name up first, unlike the
            // referenced-key branch below.
            keyType = new Some[UdtDataType](new UdtDataType(entityName.sourceRange, this.scope,  keyName, scala.None, scala.None, true))
            val keyTypeDef = new KeyDecl(new Some[CompilerContext](this.compiler), location, this.scope, AnnotationsAndDocs.empty, modifiers, keyName, annotation, scala.None, scala.None, scala.Seq.apply[UdtDataType](), keyFields, Some(entityName), Seq[Assertion](), scala.Seq.apply[LinkageNode](), false, this.units)
            this.compiler.registry.register(keyTypeDef)
            keyDef = new Some[KeyDecl](keyTypeDef)
        } else if (explicitKey.isDefined) {
            // A referenced key type must not clash with the generated key name
            if (explicitKey.get.fullName.split("\\.").last == keyName.name.split("\\.").last) {
                // Only the last dotted segment is compared: a referenced a.b.OrderKey on entity
                // Order clashes, and keyType and keyDef stay None.
                this.compiler.addError(explicitKey.get, TopLevelKeyNameConflictWithEntityKey.MODULE$, Seq(explicitKey.get.fullName, entityName.name): _*)
            } else {
                keyType = new Some[UdtDataType](new UdtDataType(entityName.sourceRange, this.scope, keyName, scala.None, scala.None, true))
                // keyFields is empty here, so the referenced type is the only entry in the key's
                // UdtDataType sequence, and the key gets Nil rather than the file's units.
                val keyTypeDef = new KeyDecl(new Some[CompilerContext](this.compiler), location, this.scope, AnnotationsAndDocs.empty, modifiers, keyName, annotation, scala.None, scala.None, scala.Seq.apply[UdtDataType](explicitKey.get), keyFields, Some(entityName), scala.Seq.apply[Assertion](), scala.Seq.apply[LinkageNode](), false, Nil)
                keyDef = new Some[KeyDecl](keyTypeDef)
                // If the generated name already resolves, the error points at the existing
                // declaration and the new key is not registered, yet keyType and keyDef still
                // reach the entity.
                if (compiler.registry.lookupType(None, keyType.get, false, true).isDefined) {
                    val existing = compiler.registry.lookupType(None, keyType.get, false, true).get
                    this.compiler.addError(existing, TopLevelKeyNameConflictWithEntityKey.MODULE$, scala.Seq.apply[String](existing.name.fullName, entityName.name): _*)
                } else {
                    compiler.registry.register(keyTypeDef)
                }
            }
        }

        val typeList = this.optionalAnnotation(ctx.annotationClause(), this.scope)
        // keyFields.size > 0 tells the entity whether its key came from inline fields, and
        // hasFlagToken tells it whether the keyword token was present.
        val entity = new EntityDecl(
            new Some[CompilerContext](this.compiler)
            ,
            location, this.scope, namespace, modifiers, entityName, identifier, annotation, scala.None, typeList, annotations, members, keyType, keyDef, keyFields.size.>(0), rules, records, this.units, hasFlagToken)
        // The register call is the last expression, so its value is what build returns.
        this.compiler.registry.register(entity)
    }

    def findKey(ctx: EntityDeclContext) : Option[UdtDataType] =
        this.optionalAnnotationOf(ctx.keyType, this.scope)

    def collectFields(ctx: EntityDeclContext) : Seq[FieldDeclaration]  =
        // A missing key-field clause gives an empty list, which leaves only the referenced-key
        // branch or no key at all.
        if (ctx.keyFields == null) {
            List.empty
        } else {
            this.memberList(this.compiler, this.scope, ctx.keyFields.children)
        }

    override def visitEntityDecl(ctx: EntityDeclContext): EntityDecl = build(ctx)

}
