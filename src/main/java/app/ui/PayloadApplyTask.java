package app.ui;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The block UpdateChecker.verifyResponse runs (runBlocking on the IO dispatcher) to store a
 * verified licence answer: DeviceUtils.syncLicense with the answer's device key, type, text,
 * issue time, signed bytes and signature. Its result is whether the licence was stored.
 */
public final class PayloadApplyTask extends LambdaBase implements Function2 {
    public final Context context;
    public final VerifiedPayload payload;
    /**
     * 0 before the first run, 1 while waiting for syncLicense; any other value fails in
     * invokeSuspend.
     */
    public int label;

    public PayloadApplyTask(Context context, VerifiedPayload payload, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PayloadApplyTask(this.context, this.payload, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call makes a fresh instance for its completion, starting at label 0.
        return ((PayloadApplyTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before calling, so a later resume enters the label 1 branch with syncLicense's
            // outcome.
            this.label = 1;
            VerifiedPayload p = this.payload;
            result = DeviceUtils.INSTANCE.syncLicense(this.context, p.deviceId, p.type, p.text, p.serverTs,
                    p.signed, p.signature, this);
            // syncLicense suspended; its result arrives on the resume.
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // A failed syncLicense rethrows here; otherwise its result is returned as is.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
