package app.ui;

import kotlin.coroutines.Continuation;

public final class ResumeState extends AbstractScope {
    public Object key;
    public Object value;
    public ThemeJob lock;
    public Object result;
    public int label;
    public final LicenseManager parent;

    public ResumeState(LicenseManager parent, Continuation continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumed call, so resolveDevice continues from label instead
        // of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.parent.resolveDevice(null, null, this);
    }
}
