/*
 * Holds a width and height set from horizontal and vertical inputs, swapped when reversed is true.
 * The raw inputs and an isSet flag are kept next to the result.
 */
package app.ui;

public final class Dimensions {
    public int height;
    public int width;

    public boolean reversed;
    public boolean isSet;
    public int horizontalInput;
    public int verticalInput;
    public int lastWidth;
    public int lastHeight;

    public final void setDimensions(int horizontal, int vertical) {
        horizontalInput = horizontal;
        verticalInput = vertical;
        isSet = true;
        // Integer.MIN_VALUE leaves that side unchanged. For example, with reversed true,
        // setDimensions(100, MIN_VALUE) sets height to 100 and keeps width.
        if (reversed) {
            if (vertical != Integer.MIN_VALUE) {
                width = vertical;
            }
            if (horizontal != Integer.MIN_VALUE) {
                height = horizontal;
            }
        } else {
            if (horizontal != Integer.MIN_VALUE) {
                width = horizontal;
            }
            if (vertical != Integer.MIN_VALUE) {
                height = vertical;
            }
        }
    }
}
