/*
 * Packs several composable calls into one Function2(composer, changed), so a scope can re-invoke a
 * call with stored arguments. variant chooses the target, and arg0 and arg1 are its two stored
 * arguments. flags carries stored change bits, except in variant 6, where it is the item index.
 * Every branch returns Unit.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.text.TextStyle;

public final class ComposableLambdaImpl extends LambdaBase2 implements Function2 {
    public final int variant;
    public final Object arg0;
    public final Object arg1;
    public final int flags;

    /**
     * arg0 and arg1 must have the types that the chosen branch casts them to, or invoke throws
     * ClassCastException.
     */
    public ComposableLambdaImpl(int flags, int variant, Object arg0, Object arg1) {
        super(2);
        this.variant = variant;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flags = flags;
    }

    /**
     * Builds the lazy-item variant: keyedContent becomes arg0, flags the item index, and arg1 the
     * key handed to Item.
     */
    public ComposableLambdaImpl(int flags, Object arg1, LazyLayoutItemProvider keyedContent) {
        super(2);
        this.variant = 6;
        this.arg0 = keyedContent;
        this.flags = flags;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Most branches ignore the incoming changed value. Instead they pass flags with
                // bit 1 set through BundleMatcher.updateChangedFlags, then call the target with
                // composer.real or with the wrapper itself, as the target expects.
                int c0 = BundleMatcher.updateChangedFlags(this.flags | 1);
                ContextMenu_androidKt.ContextMenuArea((TextFieldSelectionManager) this.arg0, ContentSlots.content(this.arg1), composer.real, c0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int c02 = BundleMatcher.updateChangedFlags(this.flags | 1);
                AnnotatedStringResolveInlineContentKt.InlineChildren((AnnotatedString) this.arg0, (List) this.arg1, composer2.real, c02);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int c03 = BundleMatcher.updateChangedFlags(this.flags | 1);
                CoroutineContexts.content((Modifier) this.arg0, (Function1) this.arg1, composer3, c03);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // In this branch the low bit is set after updateChangedFlags rather than before
                // it.
                int c04 = BundleMatcher.updateChangedFlags(this.flags) | 1;
                ((Function3) this.arg0).invoke(this.arg1, composer4, c04);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                ProvidedValue[] entries = (ProvidedValue[]) this.arg0;
                // The provided values are copied, so the callee gets a fresh array rather than the
                // stored one.
                ProvidedValue[] copyOf = Arrays.copyOf(entries, entries.length);
                int c05 = BundleMatcher.updateChangedFlags(this.flags | 1);
                CoroutineLauncher.provideAll(copyOf, (Function2) this.arg1, composer5, c05);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int c06 = BundleMatcher.updateChangedFlags(this.flags | 1);
                CoroutineLauncher.provide((ProvidedValue) this.arg0, (Function2) this.arg1, composer6, c06);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                // If the changed value masked with 11 equals 2 and the composer can skip, the item
                // group is skipped. Otherwise Item composes the item with changed value 64.
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    ((LazyLayoutItemProvider) this.arg0).Item(this.flags, this.arg1, composer7.real, 64);
                }
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                int c07 = BundleMatcher.updateChangedFlags(this.flags | 1);
                TextComposable.render((TextStyle) this.arg0, (Function2) this.arg1, composer8, c07);
                return Unit.INSTANCE;
        }
    }
}
