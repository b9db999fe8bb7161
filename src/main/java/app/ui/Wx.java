package app.ui;

/**
 * Minified helper bag; p closes the groups of an inline layout (CardHelper.endGroups).
 */
public final class Wx {
    private Wx() {
    }

    public static void p(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        CardHelper.endGroups(composer, first, second, third, fourth);
    }
}
