package app.ui;

import android.content.Context;
import kotlin.coroutines.Continuation;

/**
 * The frame of DeviceUtils.validateLicense: the application context and hardware id it needs after
 * LicenseManager.clearLegacyPrefs resumes it (label 1).
 */
public final class ValidateLicenseContinuation extends AbstractScope {
    public Context appContext;
    public String hardwareId;
    public Object result;
    public int label;
    public final DeviceUtils owner;

    public ValidateLicenseContinuation(DeviceUtils owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells validateLicense that this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.validateLicense(null, null, null, null, 0L, null, null, this);
    }
}
