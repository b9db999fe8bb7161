/*
 * Builds a lookup table sized to IntEnums.values(5), with entry 4 set to 1 and every other entry
 * left at 0.
 */
package app.ui;

public abstract class IndexTable {
    public static final int[] switchMapping;

    static {
        // Switch lookup: index 4 maps to case 1
        int[] mapping = new int[IntEnums.values(5).length];
        try {
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        switchMapping = mapping;
    }
}
