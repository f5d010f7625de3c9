/*
 * Produces a side-by-side HTML diff of two texts: both are trimmed and read line by line in step,
 * each pair of lines is compared, and all edits go to one HtmlDiffVisitor whose result fills the
 * template.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.StringReader;

import org.apache.commons.io.LineIterator;
import org.apache.commons.text.diff.StringsComparator;

public class HtmlDiffer {

    public String diffHtml(String REF_TEXT, String ACTUAL_TEXT, String HTML_TEMPLATE){
        LineIterator refLines = new LineIterator(new StringReader(REF_TEXT.trim()));
        LineIterator actualLines = new LineIterator(new StringReader(ACTUAL_TEXT.trim()));

        HtmlDiffVisitor visitor = new HtmlDiffVisitor();
        while(refLines.hasNext() || actualLines.hasNext()){
            String line1 = (refLines.hasNext()? refLines.nextLine():"") + "\n";
            String line2 = (actualLines.hasNext()?actualLines.nextLine():"") + "\n";
            StringsComparator commandsComparator = new StringsComparator(line1, line2);
            // similar lines are diffed character by character, otherwise shown as a whole deletion and insertion
            if(commandsComparator.getScript().getLCSLength() > Integer.max(line1.length(), line2.length()) * 0.4) {
                commandsComparator.getScript().visit(visitor);
            }else{
                // E.g. "abc\n" and "xy\n" share only the newline, an LCS of 1 under 4 × 0.4 = 1.6,
                // so they come here: the left shows abc over a blank line, the right a blank line
                // over xy, keeping both sides aligned.
                new StringsComparator(line1, "\n").getScript().visit(visitor);
                new StringsComparator("\n", line2).getScript().visit(visitor);
            }
        }
        return visitor.render(HTML_TEMPLATE);
    }


}
