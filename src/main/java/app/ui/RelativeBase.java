package app.ui;

/**
 * Base of the relative path commands, shaped like Compose's PathNode: isCurve and isQuad, built
 * through the default-argument form where bit 1 of defaults leaves isCurve false and bit 2 leaves
 * isQuad false.
 */
public abstract class RelativeBase {
    public final boolean isCurve;
    public final boolean isQuad;

    public RelativeBase(boolean isCurve, int defaults) {
        // Bit 1 set forces isCurve to false whatever the argument; for example, defaults 1 with
        // isCurve true gives false.
        this.isCurve = (defaults & 1) == 0 && isCurve;
        this.isQuad = false;
    }
}
