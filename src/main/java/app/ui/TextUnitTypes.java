package app.ui;

/** TextUnitType (a packed long: 4294967296 = Sp, 8589934592 = Em) equality, TextUnitType.equals-impl0. */
public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    public static boolean same(long a, long b) {
        // Plain long comparison; unspecified (0) equals only itself.
        return a == b;
    }
}
