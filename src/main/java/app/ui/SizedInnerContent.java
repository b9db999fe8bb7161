/*
 * Composable lambda that captures every input of the update dialog body and, when run, passes them
 * unchanged to DialogParts.updateDialogBody, unless the composer can skip.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The content of the update dialog's surface at scale (DialogParts.updateDialogBody): the offered
 * update, the download's progress and status, and the update and dismiss actions.
 */
public final class SizedInnerContent extends LambdaBase2 implements Function2 {
    public final float scale;
    public final long textColor;
    public final boolean enabled;
    public final long accentColor;
    public final UpdateInfo info;
    public final long mutedColor;
    public final int progress;
    public final String status;
    public final boolean downloading;
    public final Function0 onUpdate;
    public final Function0 onDismiss;

    /**
     * The fields are stored as given and read only in invoke; nothing reassigns them, so new
     * values need a new instance.
     */
    public SizedInnerContent(float scale, long textColor, boolean enabled, long accentColor, UpdateInfo info, long mutedColor, int progress, String status, boolean downloading, Function0 onUpdate, Function0 onDismiss) {
        super(2);
        this.scale = scale;
        this.textColor = textColor;
        this.enabled = enabled;
        this.accentColor = accentColor;
        this.info = info;
        this.mutedColor = mutedColor;
        this.progress = progress;
        this.status = status;
        this.downloading = downloading;
        this.onUpdate = onUpdate;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This is the same skip test as in the other slot lambdas: 11 is 0xb, and a result of 2
        // with getSkipping() true makes the body skip to its group end.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The arguments follow the field order, then composer.real and two zero ints.
            DialogParts.updateDialogBody(this.scale, this.textColor, this.enabled, this.accentColor, this.info, this.mutedColor, this.progress, this.status, this.downloading, this.onUpdate, this.onDismiss, composer.real, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
