package app.ui;

/** An owner that can reload its state on request (DongleIdReceiver kind 0). */
public interface Refreshable {
    /**
     * Takes no argument: the owner reloads whatever it holds itself.
     */
    void refresh();
}
