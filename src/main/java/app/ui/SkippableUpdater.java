package app.ui;

/**
 * Compose's SkippableUpdater (a value class around the composer): the receiver the modifier
 * materializer of an inline layout runs on.
 */
public final class SkippableUpdater {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }

    /** The updater for composer (SkippableUpdater's box). */
    public static SkippableUpdater of(Composer composer) {
        // Returns a new wrapper on each call, so two updaters for one composer are not identical.
        return new SkippableUpdater(composer);
    }
}
