package app.ui;

/**
 * Marks a focus change in progress. A new transaction cancels any open one first, and the
 * transaction is committed when the change ends.
 */
public final class FocusTransaction {
    public boolean active;
    public int generation;

    public static void cancelTransaction(FocusTransaction transaction) {
        // Cancelling leaves generation unchanged; only a commit advances it.
        transaction.active = false;
    }

    public static void commitTransaction(FocusTransaction transaction) {
        transaction.active = false;
        // Each commit bumps generation, so anyone holding an older value can tell that a change
        // has ended since.
        transaction.generation++;
    }
}
