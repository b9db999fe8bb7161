package app.ui;

import kotlin.coroutines.Continuation;

/**
 * The frame of ThemeCollector.emit: the collector, downstream collector, settings and mutex while
 * it waits for the mutex (label 1), for LicenseManager.clearLegacyPrefs (label 2, with the
 * clearing flag in savedInt) and for the downstream emit (label 3).
 */
public final class ThemeContinuation17 extends AbstractScope {
    public Object saved1;
    public Object saved2;
    public Object saved3;
    public Object saved4;
    public int savedInt;
    public Object result;
    public int label;
    public final ThemeCollector collector;

    public ThemeContinuation17(ThemeCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept so emit can read the outcome of the call it was waiting on.
        this.result = result;
        // The sign bit tells emit that this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        // A resumed call passes null as the value; emit takes what it needs from the saved fields,
        // chosen by label.
        return this.collector.emit(null, this);
    }
}
