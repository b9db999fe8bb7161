/*
 * Composable lambda that turns stored style numbers into scaled dimensions and a remembered change
 * callback, then hands them all to `ActionBars.listSection`. Most sizes are products of a base
 * value, the shared `scale`, and one of `padding`, `height`, `offset` or `ratio`. The callback is
 * rebuilt only when one of its tracked inputs changes.
 */
package app.ui;


import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

public final class SliderOverlayArgs extends LambdaBase2 implements Function2 {

    public final float size;
    public final boolean selected;
    public final List items;
    public final int maxLines;
    public final Set labels;
    public final boolean enabled;
    public final int density;
    public final long color;
    public final float radius;
    public final float scale;
    public final float gap;
    public final float padding;
    public final float thickness;
    public final float height;
    public final float width;
    public final float offset;
    public final LayoutTuning style;
    public final float minSize;
    public final float ratio;
    public final boolean compact;
    public final ElementKind kind;
    public final MutableState leadingModifier;
    public final MutableState trailingModifier;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final State mapper;
    public final MutableState footer;

    public SliderOverlayArgs(float size, boolean selected, List items, int maxLines, Set labels, boolean enabled, int density, long color, float radius, float scale, float gap, float padding, float thickness, float height, float width, float offset, LayoutTuning style, float minSize, float ratio, boolean compact, ElementKind kind, MutableState leadingModifier, MutableState trailingModifier, Function1 onChange, Function1 onSelect, State mapper, MutableState footer) {
        super(2);
        this.size = size;
        this.selected = selected;
        this.items = items;
        this.maxLines = maxLines;
        this.labels = labels;
        this.enabled = enabled;
        this.density = density;
        this.color = color;
        this.radius = radius;
        this.scale = scale;
        this.gap = gap;
        this.padding = padding;
        this.thickness = thickness;
        this.height = height;
        this.width = width;
        this.offset = offset;
        this.style = style;
        this.minSize = minSize;
        this.ratio = ratio;
        this.compact = compact;
        this.kind = kind;
        this.leadingModifier = leadingModifier;
        this.trailingModifier = trailingModifier;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.mapper = mapper;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer kt = (Composer) p1;
        // When no parameter changed and the composer is skipping, nothing is recomputed and the
        // previous output stays.
        if ((((Number) p2).intValue() & 11) == 2 && kt.getSkipping()) {
            kt.skipToGroupEnd();
        }
        else {
            Modifier width = SizeModifiers.FillMaxSize;
            // The text size is the unit value packed in `color` times `radius`, then times
            // `scale`, stored as an sp unit. For example, a value of 14 with `radius` 1 and
            // `scale` 1.2 gives 16.8 sp.
            float trackW = TextUnits.value(this.color) * this.radius;
            float scale = this.scale;
            // 4294967296L is the sp unit type
            long packed = TextUnits.pack(trackW * scale, 4294967296L);
            // The section width is gap×scale×padding. For example, `gap` 8, `scale` 1.5 and
            // `padding` 2 give 24.
            float secBase = this.gap * scale;
            float padding = this.padding;
            float secW = secBase * padding;
            float thickness = this.thickness;
            float height = this.height;
            // Control width is thickness×height×scale×padding, and control height is
            // width×height×scale×offset, so both grow with `scale`.
            float ctrlW = thickness * height * scale * padding;
            float ctrlBase = this.width * height * scale;
            float offset = this.offset;
            float ctrlH = ctrlBase * offset;
            LayoutTuning style = this.style;
            float trackH = style.chipText;
            // Unlike the values above, `maxH` is height×offset and is not multiplied by `scale`.
            // The chip size below is minSize×scale×ratio.
            float maxH = height * offset;
            float chipSize = this.minSize * scale * this.ratio;
            MutableState lead = this.leadingModifier;
            // The local `enabled` is read from the leading state and shadows the field. The field
            // `this.enabled` is passed separately to `listSection`.
            boolean enabled = RadioLayout.isEnabled(lead);
            ElementKind kind2 = ElementKind.CHIPS;
            // Chip layout is chosen only when `kind` is exactly `CHIPS`; every other kind gets the
            // non-chip layout.
            boolean isChips = this.kind == kind2;
            kt.startReplaceableGroup(-1401142942);
            // Only the leading state, the trailing state and `onChange` are checked. A new
            // `mapper` or `footer` is picked up only when one of those three changes or the slot
            // is empty.
            boolean changed = kt.changed(lead) | kt.changed(this.trailingModifier) | kt.changed(this.onChange);
            Object remembered = kt.rememberedValue();
            if (changed || remembered == ComposerCompanion.EMPTY) {
                remembered = new CombinedCallback(this.leadingModifier, this.trailingModifier, this.onChange, this.mapper, this.footer, 1);
                kt.updateRememberedValue(remembered);
            }
            Function1 callback = (Function1) remembered;
            kt.end(false);
            // `style.chipText` and `style.chipHeight` are passed unscaled, next to the scaled
            // values computed above.
            ActionBars.listSection(this.size, this.selected, width, this.items, this.maxLines, this.labels, this.enabled, this.density, packed, secW, ctrlW, ctrlH, trackH, style.chipHeight, maxH, chipSize, this.compact, enabled, isChips, callback, this.onSelect, kt, 266624, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
