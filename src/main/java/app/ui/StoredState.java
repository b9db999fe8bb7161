package app.ui;

/**
 * The trial clock record as SignedTimeState.readState parsed it: whether one was ever written
 * (initialized), the wall time the trial ends (targetWallTime), the remaining delay when it was
 * written (delayMillis), the wall clock, elapsed realtime and boot count at that moment, whether
 * its tag verified, and whether it is the current 69-byte format (currentFormat) rather than the
 * older 41-byte one.
 */
public final class StoredState {
    public final boolean initialized;
    /**
     * Elapsed realtime restarts at boot, so savedElapsed is comparable with the current value only
     * when bootCount matches. The wall times can jump when the clock is set.
     */
    public final long targetWallTime;
    public final long delayMillis;
    public final long savedWallTime;
    public final long savedElapsed;
    public final int bootCount;
    public final boolean verified;
    public final boolean currentFormat;

    public StoredState(boolean initialized, long targetWallTime, long delayMillis, long savedWallTime,
                       long savedElapsed, int bootCount, boolean verified, boolean currentFormat) {
        this.initialized = initialized;
        this.targetWallTime = targetWallTime;
        this.delayMillis = delayMillis;
        this.savedWallTime = savedWallTime;
        this.savedElapsed = savedElapsed;
        this.bootCount = bootCount;
        this.verified = verified;
        this.currentFormat = currentFormat;
    }
}
