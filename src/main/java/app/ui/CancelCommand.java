package app.ui;

/** Cancel the running scan, resolve or tune. */
public final class CancelCommand extends RadioCommand {
    /**
     * One shared instance; it has no fields, so any two references are the same command.
     */
    public static final CancelCommand INSTANCE = new CancelCommand();

    private CancelCommand() {
    }

    @Override
    public String toString() {
        return "CancelCommand";
    }
}
