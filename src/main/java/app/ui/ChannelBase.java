package app.ui;

/**
 * The base of a data store's states (androidx.datastore.core.State, whose constructor Java code
 * cannot reach): each state carries the version of the data it was read at.
 */
public abstract class ChannelBase {
    public final int version;

    public ChannelBase(int version) {
        // The version is fixed when the state is built and never changes afterwards.
        this.version = version;
    }
}
