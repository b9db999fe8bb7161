package app.ui;

/**
 * Decides the direction of a text from a start index (androidx.core's TextDirectionHeuristicsCompat
 * algorithms): 0 means right-to-left, 1 left-to-right, and any other result that the text alone
 * does not decide it.
 */
public interface TextDirectionAlgorithm {
    /**
     * start is the index in text where the check begins.
     */
    int check(CharSequence text, int start);
}
