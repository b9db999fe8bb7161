package app.ui;

import au.id.jms.usbaudio.USBAudio;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.torsavel.dabradiotest.DabRadioService;

/**
 * A Kotlin bound function reference of arity 2 (`service::name`): the one the code makes is
 * DabRadioService.onUsbAudioPlaybackFailed, USBAudio's failure callback.
 */
public final class BinaryFunctionRef extends FunctionReferenceImpl implements Function2 {
    public BinaryFunctionRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        // The superclass takes receiver before owner and flags last, unlike this constructor's
        // order.
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * A receiver that is not a DabRadioService, or arguments of other types, throw
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object p0, Object p1) {
        ((DabRadioService) this.receiver).onUsbAudioPlaybackFailed((USBAudio) p0, (Throwable) p1);
        // Callers always get Unit back.
        return Unit.INSTANCE;
    }
}
