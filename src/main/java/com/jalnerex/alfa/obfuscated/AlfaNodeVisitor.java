/*
 * Declares one visitNode overload per parse-tree context type, so that a visitor can compute a
 * result of type T for each kind of node. A context's accept method calls visitNode(this) when the
 * visitor implements this interface, and Java picks the overload at compile time from the
 * context's own class. Any other ParseTreeVisitor gets visitChildren instead. Since none of the
 * 161 overloads has a default body, every implementation must supply all of them, and a new
 * context type needs a new overload here and in each implementation.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * Extending ParseTreeVisitor keeps visitChildren, visitTerminal and visitErrorNode available, so
 * implementations can still descend into children.
 */
public interface AlfaNodeVisitor<T> extends ParseTreeVisitor<T> {
    /**
     * The AlfaRuleN slots run upward from 0, and the named contexts fill the gaps. The two named
     * contexts whose code is shown sit in the slot that matches the rule index they report.
     */
    T visitNode(AlfaRule0Context context);

    T visitNode(AlfaRule1Context context);

    /**
     * ModuleContext nodes are also the values wrapped by ModuleStackRecord, which reads their name
     * through moduleName().identifier().
     */
    T visitNode(ModuleContext context);

    T visitNode(AlfaRule3Context context);

    T visitNode(AlfaRule4Context context);

    T visitNode(AlfaRule5Context context);

    T visitNode(AlfaRule6Context context);

    T visitNode(AlfaRule7Context context);

    T visitNode(AlfaRule8Context context);

    T visitNode(AlfaRule9Context context);

    T visitNode(AlfaRule10Context context);

    T visitNode(ParseRuleContext context);

    T visitNode(AlfaRule12Context context);

    T visitNode(AlfaRule13Context context);

    T visitNode(AlfaRule14Context context);

    T visitNode(AlfaRule15Context context);

    T visitNode(AlfaRule16Context context);

    T visitNode(AlfaRule17Context context);

    T visitNode(AlfaRule18Context context);

    T visitNode(AlfaRule19Context context);

    T visitNode(AlfaRule20Context context);

    T visitNode(AlfaRule21Context context);

    T visitNode(AlfaRule22Context context);

    T visitNode(AlfaRule23Context context);

    T visitNode(AlfaRule24Context context);

    T visitNode(AlfaRule25Context context);

    T visitNode(AlfaRule26Context context);

    T visitNode(AlfaRule27Context context);

    T visitNode(AlfaRule28Context context);

    T visitNode(AlfaRule29Context context);

    T visitNode(AlfaRule30Context context);

    /**
     * ExpressionListContext reports rule index 31, which is the gap between AlfaRule30Context and
     * AlfaRule33Context; its items are the ListItemContext nodes handled by the next overload.
     */
    T visitNode(ExpressionListContext context);

    /**
     * Reached once for each item when an implementation descends into an ExpressionListContext.
     */
    T visitNode(ListItemContext context);

    T visitNode(AlfaRule33Context context);

    T visitNode(AlfaRule34Context context);

    T visitNode(AlfaRule35Context context);

    T visitNode(AlfaRule36Context context);

    T visitNode(AlfaRule37Context context);

    T visitNode(AlfaRule38Context context);

    T visitNode(AlfaRule39Context context);

    /**
     * ExpressionContext is the single expression child held by DelimitedExpressionContext.
     */
    T visitNode(ExpressionContext context);

    T visitNode(AlfaRule41Context context);

    T visitNode(AlfaRule42Context context);

    T visitNode(AlfaRule43Context context);

    T visitNode(AlfaRule44Context context);

    T visitNode(AlfaRule45Context context);

    T visitNode(AlfaRule46Context context);

    T visitNode(AlfaRule47Context context);

    T visitNode(AlfaRule48Context context);

    T visitNode(AlfaRule49Context context);

    T visitNode(AlfaRule50Context context);

    T visitNode(AlfaRule51Context context);

    T visitNode(AlfaRule52Context context);

    T visitNode(AlfaRule53Context context);

    T visitNode(AlfaRule54Context context);

    T visitNode(AlfaRule55Context context);

    T visitNode(AlfaRule56Context context);

    T visitNode(AlfaRule57Context context);

    T visitNode(AlfaRule58Context context);

    T visitNode(AlfaRule59Context context);

    T visitNode(AlfaRule60Context context);

    T visitNode(AlfaRule61Context context);

    T visitNode(AlfaRule62Context context);

    T visitNode(AlfaRule63Context context);

    T visitNode(AlfaRule64Context context);

    T visitNode(AlfaRule65Context context);

    T visitNode(AlfaRule66Context context);

    T visitNode(AlfaRule67Context context);

    T visitNode(AlfaRule68Context context);

    T visitNode(AlfaRule69Context context);

    T visitNode(AlfaRule70Context context);

    /**
     * The returned T is whatever the implementation chooses; accept passes it back to its caller
     * unchanged apart from an unchecked cast.
     */
    T visitNode(AlfaRule71Context context);

    T visitNode(AlfaRule72Context context);

    T visitNode(AlfaRule73Context context);

    T visitNode(AlfaRule74Context context);

    T visitNode(AlfaRule75Context context);

    T visitNode(AlfaRule76Context context);

    T visitNode(AlfaRule77Context context);

    T visitNode(AlfaRule78Context context);

    T visitNode(AlfaRule79Context context);

    T visitNode(AlfaRule80Context context);

    T visitNode(AlfaRule81Context context);

    T visitNode(AlfaRule82Context context);

    T visitNode(AlfaRule83Context context);

    T visitNode(AlfaRule84Context context);

    T visitNode(AlfaRule85Context context);

    T visitNode(AlfaRule86Context context);

    T visitNode(AlfaRule87Context context);

    T visitNode(AlfaRule88Context context);

    T visitNode(AlfaRule89Context context);

    T visitNode(AlfaRule90Context context);

    T visitNode(AlfaRule91Context context);

    T visitNode(AlfaRule92Context context);

    T visitNode(AlfaRule93Context context);

    T visitNode(AlfaRule94Context context);

    T visitNode(AlfaRule95Context context);

    T visitNode(AlfaRule96Context context);

    T visitNode(AlfaRule97Context context);

    T visitNode(AlfaRule98Context context);

    /**
     * DelimitedExpressionContext reports rule index 99, which is the slot between
     * AlfaRule98Context and AlfaRule100Context, and its accept method resolves to this overload.
     */
    T visitNode(DelimitedExpressionContext context);

    /**
     * TypeContext2 also reports rule index 100, but it dispatches to TreeNodeVisitor, so no
     * overload here receives it.
     */
    T visitNode(AlfaRule100Context context);

    T visitNode(AlfaRule101Context context);

    T visitNode(AlfaRule102Context context);

    T visitNode(AlfaRule103Context context);

    T visitNode(AlfaRule104Context context);

    T visitNode(AlfaRule105Context context);

    T visitNode(AlfaRule106Context context);

    T visitNode(AlfaRule107Context context);

    T visitNode(AlfaRule108Context context);

    T visitNode(AlfaRule109Context context);

    T visitNode(AlfaRule110Context context);

    T visitNode(AlfaRule111Context context);

    T visitNode(AlfaRule112Context context);

    T visitNode(AlfaRule113Context context);

    T visitNode(AlfaRule114Context context);

    T visitNode(AlfaRule115Context context);

    T visitNode(AlfaRule116Context context);

    T visitNode(AlfaRule117Context context);

    T visitNode(AlfaRule118Context context);

    T visitNode(AlfaRule119Context context);

    T visitNode(AlfaRule120Context context);

    T visitNode(AlfaRule121Context context);

    T visitNode(AlfaRule122Context context);

    T visitNode(AlfaRule123Context context);

    T visitNode(AlfaRule124Context context);

    T visitNode(AlfaRule125Context context);

    T visitNode(AlfaRule126Context context);

    T visitNode(AlfaRule127Context context);

    T visitNode(AlfaRule128Context context);

    T visitNode(AlfaRule129Context context);

    T visitNode(AlfaRule130Context context);

    T visitNode(AlfaRule131Context context);

    T visitNode(AlfaRule132Context context);

    T visitNode(AlfaRule133Context context);

    T visitNode(AlfaRule134Context context);

    T visitNode(AlfaRule135Context context);

    T visitNode(AlfaRule136Context context);

    T visitNode(AlfaRule137Context context);

    T visitNode(AlfaRule138Context context);

    T visitNode(AlfaRule139Context context);

    T visitNode(AlfaRule140Context context);

    T visitNode(AlfaRule141Context context);

    T visitNode(AlfaRule142Context context);

    T visitNode(AlfaRule143Context context);

    T visitNode(AlfaRule144Context context);

    T visitNode(AlfaRule145Context context);

    T visitNode(AlfaRule146Context context);

    T visitNode(AlfaRule147Context context);

    T visitNode(AlfaRule148Context context);

    T visitNode(AlfaRule149Context context);

    T visitNode(AlfaRule150Context context);

    T visitNode(AlfaRule151Context context);

    T visitNode(AlfaRule152Context context);

    T visitNode(AlfaRule153Context context);

    T visitNode(AlfaRule154Context context);

    T visitNode(AlfaRule155Context context);

    T visitNode(AlfaRule156Context context);

    T visitNode(AlfaRule157Context context);

    T visitNode(AlfaRule158Context context);

    T visitNode(AlfaRule159Context context);

    /**
     * Slot 160 closes the list; the interface declares nothing beyond these overloads and what it
     * inherits from ParseTreeVisitor.
     */
    T visitNode(AlfaRule160Context context);
}
