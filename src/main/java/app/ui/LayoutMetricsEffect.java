/*
 * Runs as a coroutine body of arity 2 that logs the radio screen's layout metrics. It keeps the
 * values captured when it was built. invoke gets a copy of itself through create, bound to the
 * given continuation, and runs that copy's invokeSuspend straight away. That body writes a single
 * line through Diagnostics.logWindowEvent and returns without suspending.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;

/**
 * Writes one diagnostics line with the space the radio screen got and the screen it runs on, each
 * time one of them changes (the keys of its launch in RadioLayout).
 */
public final class LayoutMetricsEffect extends LambdaBase implements Function2 {
    /**
     * Values captured at launch; each new instance made by create copies them.
     */
    public final Context context;
    public final float maxWidth;
    public final float maxHeight;
    public final Density density;
    public final Configuration configuration;
    public final boolean splitUi;
    public final int layout;
    public final int uiSize;
    public final androidx.compose.foundation.layout.b scope;

    public LayoutMetricsEffect(Context context, float maxWidth, float maxHeight, Density density, Configuration configuration, boolean splitUi, int layout, int uiSize, androidx.compose.foundation.layout.b scope, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.density = density;
        this.configuration = configuration;
        this.splitUi = splitUi;
        this.layout = layout;
        this.uiSize = uiSize;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Using a fresh instance from create gives each run its own continuation instead of
        // reusing this one's state.
        LayoutMetricsEffect effect = (LayoutMetricsEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the returned Unit is the finished result.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument, the coroutine scope, is not kept; only the continuation is new.
        return new LayoutMetricsEffect(this.context, this.maxWidth, this.maxHeight, this.density, this.configuration, this.splitUi, this.layout, this.uiSize, this.scope, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value is a failure result, so nothing is logged for a failed
        // resume.
        ErrorReporter.throwOnFailure(obj);
        Configuration configuration = this.configuration;
        // Box sizes and density go through Diagnostics.formatFloat; the screen size and dpi are
        // the Configuration's plain ints.
        Diagnostics.logWindowEvent("C metrics | box=" + Diagnostics.formatFloat(this.maxWidth) + "x" + Diagnostics.formatFloat(this.maxHeight) + " screen=" + configuration.screenWidthDp + "x" + configuration.screenHeightDp + " dpi=" + configuration.densityDpi + " density=" + Diagnostics.formatFloat(this.density.getDensity()) + " splitUi=" + this.splitUi + " layout=" + this.layout + " uiSize=" + this.uiSize);
        return Unit.INSTANCE;
    }
}
