/*
 * A two-argument callback that calls FoundationText.BasicText again with the text arguments stored
 * at construction. It passes the given composer's real field and the stored defaultBits unchanged.
 * The second argument is read as a number, but its value is never used.
 */
package app.ui;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ContentRecomposer extends LambdaBase2 implements Function2 {

    public final String label;

    public final Modifier modifier;

    public final TextStyle style;

    public final Function1 content;

    public final int flags;

    public final boolean enabled;

    public final int fromIndex;

    public final int count;

    public final int changedBits;

    public final int defaultBits;

    public ContentRecomposer(String label, Modifier modifier, TextStyle style, Function1 content, int flags, boolean enabled, int fromIndex, int count, int changedBits, int defaultBits) {
        super(2);
        this.label = label;
        this.modifier = modifier;
        this.style = style;
        this.content = content;
        this.flags = flags;
        this.enabled = enabled;
        this.fromIndex = fromIndex;
        this.count = count;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Number) b).intValue();
        // Bit 0 is set before the call, so for changedBits 4 the value passed in is 5; an odd
        // value passes through unchanged. The result becomes the changed word for BasicText.
        int changed = BundleMatcher.updateChangedFlags(changedBits | 1);
        int fromIndex = this.fromIndex;
        int defaultBits = this.defaultBits;
        FoundationText.BasicText(label, modifier, style, content, flags, this.enabled, fromIndex, count, composer.real, changed, defaultBits);
        return Unit.INSTANCE;
    }
}
