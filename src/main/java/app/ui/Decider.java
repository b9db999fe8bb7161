/*
 * Settles one decision between threads through an atomic slot that starts as UNDECIDED. apply asks
 * propose for a value, and the first compareAndSet out of UNDECIDED fixes the decision. Every
 * caller then passes the stored decision to onDecided and returns it. Nothing in this class resets
 * the slot.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.internal.Symbol;

public abstract class Decider extends Mapper {
    public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Decider.class, Object.class, "_consensus");
    private volatile Object _consensus = ColorFactory.UNDECIDED;

    public abstract void onDecided(Object affected, Object decision);

    public abstract Symbol propose(Object affected);

    @Override
    public final Object apply(Object affected) {
        Object decision = CONSENSUS_UPDATER.get(this);
        if (decision == ColorFactory.UNDECIDED) {
            // propose runs without a lock and may run on several threads at once, but only one
            // result is stored.
            Symbol proposal = propose(affected);
            decision = CONSENSUS_UPDATER.get(this);
            if (decision == ColorFactory.UNDECIDED) {
                // The first stored proposal wins; a losing caller takes the stored decision.
                do {
                    if (CONSENSUS_UPDATER.compareAndSet(this, ColorFactory.UNDECIDED, proposal)) {
                        decision = proposal;
                        onDecided(affected, decision);
                        return decision;
                    }
                } while (CONSENSUS_UPDATER.get(this) == ColorFactory.UNDECIDED);
                decision = CONSENSUS_UPDATER.get(this);
            }
        }
        onDecided(affected, decision);
        return decision;
    }
}
