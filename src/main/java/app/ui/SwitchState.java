package app.ui;

/**
 * Plain holder of track and frame specs; only the enabled flag is reached through Toggleable.
 */
public final class SwitchState implements Toggleable {
    public TrackSpec leftTrack;
    public TrackSpec rightTrack;
    public TrackSpec topTrack;
    public TrackSpec bottomTrack;
    public TrackSpec startTrack;
    public TrackSpec endTrack;
    public TrackSpec headerTrack;
    public TrackSpec footerTrack;
    public Base32Alphabet primaryFrame;
    public Base32Alphabet secondaryFrame;
    public boolean enabled;

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
