package app.ui;

import android.util.LongSparseArray;

/**
 * Applies translation responses to the owner's nodes when run on the main thread.
 */
public final class TranslationTask implements Runnable {
    public final ViewOwner owner;
    public final int kind;
    public final LongSparseArray responses;

    public TranslationTask(ViewOwner owner, int kind, LongSparseArray responses) {
        this.owner = owner;
        this.kind = kind;
        this.responses = responses;
    }

    @Override
    public final void run() {
        // The whole batch is applied in one run. Its entries are keyed by long ids in the
        // LongSparseArray.
        TranslationHelper.applyResponses(this.owner, this.responses);
    }
}
