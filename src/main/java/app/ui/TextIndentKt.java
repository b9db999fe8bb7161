/*
 * Removes the smallest indentation shared by the non-blank lines of a string and joins the result
 * with \n. Lines are split first and their leading whitespace measured. The minimum is then cut
 * from each kept line.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public abstract class TextIndentKt {

    public TextIndentKt() {
        super();
    }

    public static String trimIndent(String text) {
        // \r\n is listed before \n and \r so a CRLF pair splits as one break rather than two.
        String[] delimiters = {"\r\n", "\n", "\r"};
        int index = 0;
        Sequence split = TextRanges.splitToSequence(text, delimiters, false, 0);
        IndentLambda lineMapper = new IndentLambda(6, text);
        List lines = SequenceUtilsKt.toList(new TransformingIterable(split, lineMapper));
        ArrayList nonBlankLines = new ArrayList<>();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object line = iterator.next();
            if (!StringUtils2.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        // Indent counts leading characters that are whitespace or space characters. Blank lines
        // were excluded, so an all-whitespace line never pulls the minimum down.
        ArrayList indents = new ArrayList<>(IterablesKt.sizeOrDefault(nonBlankLines));
        for (String line : (ArrayList<String>) nonBlankLines) {
            int length = line.length();
            int indent = 0;
            while (true) {
                if (indent >= length) {
                    indent = -1;
                    break;
                }
                char charAt = line.charAt(indent);
                if (!Character.isWhitespace(charAt) && !Character.isSpaceChar(charAt)) {
                    break;
                }
                indent++;
            }
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        Iterator indentIterator = indents.iterator();
        Comparable minIndent;
        if (!indentIterator.hasNext()) {
            minIndent = null;
        } else {
            minIndent = (Comparable) indentIterator.next();
            while (indentIterator.hasNext()) {
                Comparable candidate = (Comparable) indentIterator.next();
                if (minIndent.compareTo(candidate) > 0) {
                    minIndent = candidate;
                }
            }
        }
        // With no non-blank lines the common indent is 0, so lines are kept as they are apart from
        // the edge rule below.
        Integer integer = (Integer) minIndent;
        int commonIndent;
        if (integer != null) {
            commonIndent = integer;
        } else {
            commonIndent = 0;
        }
        int length = text.length();
        lines.size();
        int lastIndex = CollectionsKt.getLastIndex(lines);
        ArrayList trimmedLines = new ArrayList<>();
        for (Object o : lines) {
            int nextIndex = index + 1;
            // Guards against the int index wrapping negative on a huge line count.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            String line = (String) o;
            String trimmed;
            // blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !StringUtils2.isBlank(line)) {
                if (commonIndent < 0) {
                    String message = ComposeInline.concat("Requested character count ", commonIndent, " is less than zero.");
                    throw new IllegalArgumentException(message.toString());
                }
                int cut = line.length();
                // Cuts min(commonIndent, line length) characters, so a shorter blank inner line
                // becomes empty. For example, lines "", "    a", "      b", "" give indents 4 and
                // 6, and the result is "a\n  b".
                if (commonIndent <= cut) {
                    cut = commonIndent;
                }
                trimmed = line.substring(cut);
            } else {
                trimmed = null;
            }
            if (trimmed != null) {
                trimmedLines.add(trimmed);
            }
            index = nextIndex;
        }
        StringBuilder builder = new StringBuilder(length);
        // Every kept line is joined with \n whatever break the input used. The builder is sized to
        // the input length.
        CollectionsKt.joinTo(trimmedLines, builder, "\n", "", "", -1, "...", null);
        return builder.toString();
    }
}
