package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

/**
 * The frame of DeviceUtils.syncLicense: its arguments while it waits for the mutex (label 1), then
 * only the held mutex while validateLicense runs (label 2, in contextOrLock).
 */
public final class SyncLicenseContinuation extends AbstractScope {
    public Object contextOrLock;
    public String hardwareId;
    public String licenseMode;
    public String jwtKey;
    public byte[] payload;
    public byte[] metadata;
    public Mutex lock;
    public long issuanceTime;
    public Object result;
    public int label;
    public final DeviceUtils owner;

    public SyncLicenseContinuation(DeviceUtils owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept here so syncLicense can read the outcome of the call it was waiting on.
        this.result = result;
        // The sign bit tells syncLicense that this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Every argument is null or 0 on resume; syncLicense reads the saved fields of this frame
        // instead, chosen by label.
        return this.owner.syncLicense(null, null, null, null, 0L, null, null, this);
    }
}
