/*
 * Reads the two float halves of a packed 64-bit size: the high 32 bits hold the height and the low
 * 32 bits the width. A pair of NaNs packed into Unspecified marks a missing size, and both getters
 * throw on it.
 */
package app.ui;

public abstract class DpSizeKt
{

    public static final int stability = 0;
    public static final long Unspecified;
    public static final long Zero = ComposeUtils.packFloats(0, 0);

    public static final float getHeight(long l)
    {
        // The check compares raw long bits, so only the exact pattern stored in Unspecified is
        // rejected, even though a float NaN would never equal itself.
        if(l == Unspecified)
            throw new IllegalStateException("DpSize is unspecified");
        else
            return Float.intBitsToFloat((int)(l >> 32));
    }

    public static final float getWidth(long l)
    {
        if(l == Unspecified)
            throw new IllegalStateException("DpSize is unspecified");
        else
            return Float.intBitsToFloat((int)(0xffffffffL & l));
    }

    static 
    {
        Unspecified = ComposeUtils.packFloats(Float.NaN, Float.NaN);
    }
}
