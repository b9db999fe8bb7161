package app.ui;

import ru.torsavel.dabradiotest.DabRadioService;

/**
 * Posted by BackgroundTask kind 7 when the licence check refuses: with no trial time left
 * (schedule.value 0) the audio stops; the status poll is posted again after the trial time left,
 * at least a minute later, so the check repeats.
 */
public final class RetryTask implements Runnable {
    public final DabRadioService service;
    public final ScheduleResult schedule;
    public final PendingPoll poll;
    public final int kind;

    public RetryTask(DabRadioService service, ScheduleResult schedule, PendingPoll poll, int kind) {
        this.service = service;
        this.schedule = schedule;
        this.poll = poll;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only the instance that posted this task may act; after the service is recreated, a stale
        // task returns without touching the new handler.
        if (DabRadioService.instanceRef.get() != service) {
            return;
        }
        // Using <= 0 means a negative trial time also stops playback.
        if (schedule.value <= 0L) {
            service.stopPlayback(1);
        }
        // Removing the poll first keeps a single one pending; without this, each retry would add
        // another.
        service.handler.removeCallbacks(poll);
        // Never sooner than 60000 ms: 5000 left gives 60000, and 120000 left gives 120000.
        service.handler.postDelayed(poll, Math.max(schedule.value, 60000L));
    }
}
