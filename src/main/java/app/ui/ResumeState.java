package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

/**
 * The frame of LicenseManager.resolveDevice: the context and device key (key, value) and the held
 * mutex (lock) while it waits for the lock (label 1) and for the settings (label 2).
 */
public final class ResumeState extends AbstractScope {
    public Object key;
    public Object value;
    public Mutex lock;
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
