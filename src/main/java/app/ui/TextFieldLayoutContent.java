package app.ui;

import app.ui.CY;
import app.ui.Jo;
import app.ui.md;

/**
 * Restart lambda for SettingKeyFactory.textField that carries the text field's full argument set.
 */
public final class TextFieldLayoutContent extends LambdaBase2 implements Jo {

    public final float minWidth;
    public final boolean enabled;
    public final boolean readOnly;
    public final int maxLines;
    public final ElementKind textStyle;
    public final ValueCallback label;
    public final LayoutTuning shape;
    public final ValueCallback leadingIcon;
    public final ValueCallback trailingIcon;
    public final boolean singleLine;
    public final int minLines;
    public final ValueCallback placeholder;
    public final float alpha;
    public final BoolCallback colors;
    public final BoolCallback interaction;
    public final BoolCallback supporting;
    public final int changedBits;
    public final int changedBits2;
    public final int defaultBits;

    public TextFieldLayoutContent(float minWidth, boolean enabled, boolean readOnly, int maxLines,
                                  ElementKind textStyle, ValueCallback label, LayoutTuning shape,
                                  ValueCallback leadingIcon, ValueCallback trailingIcon, boolean singleLine,
                                  int minLines, ValueCallback placeholder, float alpha, BoolCallback colors,
                                  BoolCallback interaction, BoolCallback supporting, int changedBits,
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
    public Object j(Object a, Object b) {
        md composer = (md) a;
        ((Number) b).intValue();
        // Only the first changed word gets the forced low bit. The second word and defaultBits are
        // passed through updateChangedFlags unchanged or as they are.
        int changed = BundleMatcher.updateChangedFlags(changedBits | 1);
        int changed2 = BundleMatcher.updateChangedFlags(changedBits2);
        BoolCallback interaction = this.interaction;
        BoolCallback supporting = this.supporting;
        // Argument order must match textField's signature exactly, because several neighbouring
        // parameters share a type and would silently swap.
        SettingKeyFactory.textField(minWidth, enabled, readOnly, maxLines, textStyle, label, shape, leadingIcon, trailingIcon, singleLine, minLines, placeholder, alpha, colors, interaction, supporting, composer, changed, changed2, defaultBits);
        return CY.a;
    }
}
