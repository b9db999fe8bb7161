/*
 * Drives UiFrameDispatcher's queue from two sources: a Choreographer frame and a Runnable posted
 * to the owner's handler. Each path first dispatches pending work. The frame path also runs the
 * frame callbacks queued since the last frame.
 */
package app.ui;

import android.view.Choreographer;

import java.util.List;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {
    public final UiFrameDispatcher owner;

    public FrameCallbackDispatcher(UiFrameDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public final void doFrame(long j) {
        // The frame has arrived, so the handler fallback is cancelled.
        this.owner.handler.removeCallbacks(this);
        UiFrameDispatcher.dispatchPending(this.owner);
        UiFrameDispatcher dispatcher = this.owner;
        List list;
        synchronized (dispatcher.lock) {
            // The live and spare lists are swapped under the lock, so callbacks posted while these
            // run go into the other list. The callbacks themselves run outside the lock.
            if (!dispatcher.frameScheduled) {
                return;
            }
            dispatcher.frameScheduled = false;
            list = dispatcher.frameCallbacks;
            dispatcher.frameCallbacks = dispatcher.spareFrameCallbacks;
            dispatcher.spareFrameCallbacks = list;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) list.get(i)).doFrame(j);
        }
        // Clearing leaves this list empty for when the next swap makes it the live list again.
        list.clear();
    }

    @Override
    public final void run() {
        UiFrameDispatcher.dispatchPending(this.owner);
        UiFrameDispatcher dispatcher = this.owner;
        synchronized (dispatcher.lock) {
            // The handler path unschedules the frame callback only when no frame callbacks are
            // waiting.
            if (dispatcher.frameCallbacks.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.frameScheduled = false;
            }
        }
    }
}
