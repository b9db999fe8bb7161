package app.ui;

/** Sizes of material3's slider track (Dp as raw floats). */
public final class TrackDefaults {
    /** Diameter of a tick mark: SliderTokens.TickMarksContainerSize, 2 dp. */
    public static final float TICK_SIZE = 2.0f;
    /** Thickness of the track line (material3's TrackHeight). */
    public static final float TRACK_HEIGHT = androidx.compose.material3.SliderKt.getTrackHeight();

    /**
     * Holds constants only and is never instantiated; TRACK_HEIGHT is read once, when the class
     * initializes.
     */
    private TrackDefaults() {
    }
}
