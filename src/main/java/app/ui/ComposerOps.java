package app.ui;

/**
 * Static helpers that the minifier merged under this name; each member stands for the code it
 * replaced at its call sites (here: string building).
 */
public final class ComposerOps {
    private ComposerOps() {
    }

    /** The four parts joined, as "Index > length: " + first + ", " + second. */
    public static String concat(String head, int first, String middle, int second) {
        return head + first + middle + second;
    }
}
