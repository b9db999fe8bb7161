package app.ui;

public abstract class CornerShapes {

    public static final CornerRadii defaultCorners;

    static {
        // A 50 percent size on every corner.
        PercentCornerSize half = new PercentCornerSize(50);
        defaultCorners = new CornerRadii(half, half, half, half);
    }

    /**
     * One fixed radius shared by all four corners.
     */
    public static final CornerRadii roundedCorners(float radius) {
        FixedCornerSize size = new FixedCornerSize(radius);
        return new CornerRadii(size, size, size, size);
    }
}
