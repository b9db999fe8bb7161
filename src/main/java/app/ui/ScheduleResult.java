package app.ui;

/**
 * SignedTimeState.computeSchedule's answer: the trial time left in milliseconds (value, which
 * UpdateChecker also reads as offsetMillis: now + offsetMillis is when the trial ends) and whether
 * it comes from a written clock record (isValid). A first start without a record reports the full
 * window, not valid; zero means no trial time is left.
 */
public final class ScheduleResult {
    public final long value;
    public final long offsetMillis;
    private final boolean valid;

    public ScheduleResult(long value, boolean valid) {
        this.value = value;
        // offsetMillis always equals value. The two names serve different readers.
        this.offsetMillis = value;
        this.valid = valid;
    }

    public final boolean isValid() {
        return valid;
    }

    @Override
    public final String toString() {
        // offsetMillis is left out because it always repeats value.
        return "ScheduleResult(value=" + value + ", valid=" + valid + ")";
    }
}
