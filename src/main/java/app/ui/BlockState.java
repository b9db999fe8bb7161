package app.ui;

import android.content.Context;

/**
 * Whether the radio is blocked: no licence lets it play (LicenseManager.isAllowed) and no trial
 * time is running (LicenseStore.isTrialActive). MainActivity then keeps the radio paused and does
 * not start the service; the activation screen offers the trial and the licence code.
 */
public final class BlockState {
    private BlockState() {
    }

    public static boolean isBlocked(Context context) {
        // A licence or an active trial unblocks; the trial is checked only when there is no
        // licence.
        return !LicenseManager.isAllowed(context) && !LicenseStore.isTrialActive(context);
    }
}
