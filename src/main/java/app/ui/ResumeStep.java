package app.ui;

import android.content.ComponentCallbacks;
import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose of ResumeTask's DisposableEffect branches: kind says which registration the effect
 * made on owner with value, and dispose undoes it.
 */
public final class ResumeStep implements DisposableEffectResult {
    public final Object owner;
    public final int kind;
    public final Object value;

    public ResumeStep(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void dispose() {
        // Each case undoes what the matching effect registered, so the kind numbers must stay in
        // step with ResumeTask.
        switch (this.kind) {
            case 0:
                ((Context) this.owner).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) this.value);
                return;
            case 1:
                SubscriberState state = (SubscriberState) this.owner;
                state.lock.unregister(this.value);
                // Reset after unregistering, so the state reads false once the subscription is
                // gone.
                state.state.setValue(Boolean.FALSE);
                return;
            case 2:
                ((Subscriptions) this.owner).items.add(this.value);
                return;
            // Removes only the listener this effect added.
            case 3:
                ((Observer) this.owner).listeners.remove(this.value);
                return;
            // Kind 5 drops a pending entry, not a listener.
            case 5:
                ((Observer) this.owner).pending.remove(this.value);
                return;
            default:
                // Kind 4 registered nothing, so there is nothing to undo.
                return;
        }
    }
}
