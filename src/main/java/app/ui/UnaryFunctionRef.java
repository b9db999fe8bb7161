/*
 * Bound function reference of arity 1 that calls a method on its receiver; name, signature and
 * flags go only to the FunctionReferenceImpl base for reflection.
 */
package app.ui;

import au.id.jms.usbaudio.USBAudio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.torsavel.dabradiotest.DabRadioService;

/**
 * A Kotlin bound function reference of arity 1 (`service::name`), picked by kind: 1 is
 * DabRadioService.onUsbAudioPlaybackStarted, USBAudio's started callback.
 */
public final class UnaryFunctionRef extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public UnaryFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p0) {
        // Every kind falls to the default branch, so the receiver must be a DabRadioService and
        // the argument a USBAudio, or a cast throws ClassCastException.
        switch (kind) {
            default:
                ((DabRadioService) this.receiver).onUsbAudioPlaybackStarted((USBAudio) p0);
                return Unit.INSTANCE;
        }
    }
}
