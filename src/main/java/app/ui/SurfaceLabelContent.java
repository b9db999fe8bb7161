/*
 * A two-argument callback that calls Dispatcher2.drawText again with the given composer and the
 * values stored at construction: text, colour function, alpha, enabled flag, font size, line
 * height, bold, italic and underline flags, font family and click handler. The second argument is
 * read as a number and ignored. The changed word is recomputed through
 * BundleMatcher.updateChangedFlags.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurfaceLabelContent extends LambdaBase2 implements Function2 {

    public final String text;
    public final Function1 color;
    public final float alpha;
    public final boolean enabled;
    /**
     * fontSize and lineHeight are long values handed to drawText as stored, without any conversion
     * here.
     */
    public final long fontSize;
    public final long lineHeight;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final String fontFamily;
    public final Function0 onClick;
    public final int changedBits;
    public final int defaultBits;

    public SurfaceLabelContent(String text, Function1 color, float alpha, boolean enabled, long fontSize, long lineHeight, boolean bold, boolean italic, boolean underline, String fontFamily, Function0 onClick, int changedBits, int defaultBits) {
        super(2);
        this.text = text;
        this.color = color;
        this.alpha = alpha;
        this.enabled = enabled;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.fontFamily = fontFamily;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Number) b).intValue();
        // The low bit is forced on only for the changed word. The default bits are passed as they
        // are.
        int changed = BundleMatcher.updateChangedFlags(changedBits | 1);
        // For changedBits 2 the changed word passed in comes from 3, while defaultBits goes to
        // drawText exactly as stored.
        int defaultBits = this.defaultBits;
        String fontFamily = this.fontFamily;
        Function0 onClick = this.onClick;
        Dispatcher2.drawText(text, color, alpha, enabled, fontSize, lineHeight, bold, italic, underline, fontFamily, onClick, composer, changed, defaultBits);
        return Unit.INSTANCE;
    }
}
