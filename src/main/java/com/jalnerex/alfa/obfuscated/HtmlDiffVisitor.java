/*
 * Builds the two HTML sides of a character diff as a visitor driven by an edit script. Kept
 * characters go to both sides, deleted ones only to the left in a salmon span, and inserted ones
 * only to the right in a green span. Each character is HTML-escaped on its own, and a newline
 * becomes a line break tag. render then fills the ${left} and ${right} placeholders of the
 * caller's template.
 */
package com.jalnerex.alfa.obfuscated;

import org.apache.commons.text.StringEscapeUtils;
import org.apache.commons.text.diff.CommandVisitor;

    class HtmlDiffVisitor implements CommandVisitor<Character> {

        private static final String DELETE_TEMPLATE =  ("<span style=\"background-color:LightSalmon\">${text}</span>");
        private static final String INSERT_TEMPLATE =  ("<span style=\"background-color: #45EA85\">${text}</span>");
        private String leftHtml = "";
        private String rightHtml = "";

        @Override
        public void visitDeleteCommand(Character deleteStr) {
            appendDeletion(deleteStr);
        }

        @Override
        public void visitKeepCommand(Character keepStr) {
            appendCommon(keepStr);
        }

        @Override
        public void visitInsertCommand(Character addCharacter) {
            appendInsertion(addCharacter);
        }

        public void appendCommon(Character character){
            // Each character is turned into a one-character string, so a newline can be matched
            // alone; e.g. '<' becomes "&lt;".
            String s = ("\n".equals("" + character)? "<br/>" : StringEscapeUtils.escapeHtml4("" + character));
            leftHtml = leftHtml.concat(s);
            rightHtml = rightHtml.concat(s);
        }

        public void appendInsertion(Character character){
            String s =  ("\n".equals("" + character)? "<br/>" : StringEscapeUtils.escapeHtml4("" + character));
            rightHtml = rightHtml.concat(INSERT_TEMPLATE.replace("${text}", "" + s));
        }

        public void appendDeletion(Character character){
            String s =  ("\n".equals("" + character)? "<br/>" : StringEscapeUtils.escapeHtml4("" + character));
            leftHtml = leftHtml.concat(DELETE_TEMPLATE.replace("${text}", "" + s));
        }

        public String render(String HTML_TEMPLATE){
            // Drops one trailing "<br/>" (5 characters) per side, the break from the newline
            // HtmlDiffer adds after its last line; render changes the stored strings, so a second
            // call would trim again.
            if(leftHtml.endsWith("<br/>")){
                leftHtml = leftHtml.substring(0, leftHtml.length() - 5);
            }
            if(rightHtml.endsWith("<br/>")){
                rightHtml = rightHtml.substring(0, rightHtml.length() - 5);
            }
            return HTML_TEMPLATE.replace("${left}", leftHtml).replace("${right}", rightHtml);
        }
    }
