/*
 * A two-argument callback that calls SettingKeyFactory.tuningEditor again, using the composer
 * passed as the first argument and the values stored at construction. It recomputes two changed
 * words through BundleMatcher.updateChangedFlags: the first with bit 0 forced on, the second from
 * changedBits2 as stored. defaultBits is passed through unchanged. The second argument is read as
 * a number and its value is dropped.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for SettingKeyFactory.tuningEditor that carries the layout editor's full argument set.
 */
public final class TextFieldLayoutContent extends LambdaBase2 implements Function2 {

    public final float minWidth;
    public final boolean enabled;
    public final boolean readOnly;
    public final int maxLines;
    public final ElementKind textStyle;
    public final Function1 label;
    public final LayoutTuning shape;
    public final Function1 leadingIcon;
    public final Function1 trailingIcon;
    public final boolean singleLine;
    public final int minLines;
    public final Function1 placeholder;
    public final float alpha;
    public final Function0 colors;
    public final Function0 interaction;
    public final Function0 supporting;
    public final int changedBits;
    public final int changedBits2;
    public final int defaultBits;

    /**
     * Stores each argument as given, without checks, so the function fields refer to the caller's
     * own instances.
     */
    public TextFieldLayoutContent(float minWidth, boolean enabled, boolean readOnly, int maxLines,
                                  ElementKind textStyle, Function1 label, LayoutTuning shape,
                                  Function1 leadingIcon, Function1 trailingIcon, boolean singleLine,
                                  int minLines, Function1 placeholder, float alpha, Function0 colors,
                                  Function0 interaction, Function0 supporting, int changedBits,
                                  int changedBits2, int defaultBits) {
        super(2);
        this.minWidth = minWidth;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.label = label;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.placeholder = placeholder;
        this.alpha = alpha;
        this.colors = colors;
        this.interaction = interaction;
        this.supporting = supporting;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Number) b).intValue();
        // For changedBits 4, the value passed to updateChangedFlags is 5; an odd value passes
        // through unchanged.
        int changed = BundleMatcher.updateChangedFlags(changedBits | 1);
        // changedBits2 gets no forced bit, so its low bit stays as the caller gave it.
        int changed2 = BundleMatcher.updateChangedFlags(changedBits2);
        Function0 interaction = this.interaction;
        Function0 supporting = this.supporting;
        // Argument order must match tuningEditor's signature exactly, because several neighbouring
        // parameters share a type and would silently swap.
        SettingKeyFactory.tuningEditor(minWidth, enabled, readOnly, maxLines, textStyle, label, shape, leadingIcon, trailingIcon, singleLine, minLines, placeholder, alpha, colors, interaction, supporting, composer, changed, changed2, defaultBits);
        return Unit.INSTANCE;
    }
}
