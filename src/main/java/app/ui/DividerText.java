/*
 * Builds, once at class load, a ten-character rule made of the letter H and a copy of that rule
 * doubled around a newline.
 */
package app.ui;

public abstract class DividerText {

    public static final String rule;
    public static final String doubleRuleWithNewline;

    static {
        char ruleChar = "H".charAt(0);
        char[] chars = new char[10];
        for (int i = 0; i < 10; i++) {
            chars[i] = ruleChar;
        }
        rule = new String(chars);
        doubleRuleWithNewline = rule + "\n" + rule;
    }
}
