package app.ui;

/** A command queued on the radio service's command queue (SelectEvent or CancelCommand), drained by DabServiceTask 6. */
public abstract class RadioCommand {
    /**
     * The package-private constructor means only classes in app.ui can add command kinds.
     */
    RadioCommand() {
    }
}
