package app.ui;

import ru.torsavel.dabradiotest.DabRadioService;

/**
 * The service's periodic status poll (service.pollTask, kind 0): while this service is the live
 * instance and audio runs, it publishes the status and posts itself again a second later.
 */
public final class PendingPoll implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public PendingPoll(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public void run() {
        DabRadioService service = (DabRadioService) target;
        // A replaced service or stopped audio ends the loop, since only this run reposts it.
        if (DabRadioService.instanceRef.get() != service || !service.audioRunning.get()) {
            return;
        }
        service.updateStatus();
        // Removing first leaves at most one pending copy, even if this runnable was also posted
        // elsewhere.
        service.handler.removeCallbacks(this);
        service.handler.postDelayed(this, 1000L);
    }
}
