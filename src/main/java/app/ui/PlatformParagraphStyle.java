/*
 * Holds a single paragraph flag, which every instance built by this constructor sets to false;
 * equals and hashCode depend only on that flag.
 */
package app.ui;

public final class PlatformParagraphStyle
{
    public final boolean includeFontPadding;

    public PlatformParagraphStyle()
    {
        includeFontPadding = false;
    }


    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle))
            return false;
        boolean otherValue = ((PlatformParagraphStyle)obj).includeFontPadding;
        return includeFontPadding == otherValue;
    }

    public final int hashCode()
    {
        int i = Boolean.hashCode(includeFontPadding);
        // Example: Boolean.hashCode(false) is 1237, giving 0 + 1237×31 = 38347 for every instance.
        return Integer.hashCode(0) + i * 31;
    }

    /**
     * emojiSupportMatch is always printed as the name of value 0 because no field stores it.
     */
    public final String toString()
    {
        StringBuilder sb = new StringBuilder("PlatformParagraphStyle(includeFontPadding=");
        sb.append(includeFontPadding);
        sb.append(", emojiSupportMatch=");
        sb.append(ValueBridge.emojiSupportMatchName(0));
        sb.append(')');
        return sb.toString();
    }
}
