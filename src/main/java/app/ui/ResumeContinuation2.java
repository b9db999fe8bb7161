/*
 * Continuation state for a suspending call in ResumeOwner. invokeSuspend stores the resumed value,
 * sets the sign bit of resumeState and calls ResumeOwner.resume again with this object.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeContinuation2 extends AbstractScope {
    public final ResumeOwner owner;
    public int resumeState;
    public Object result;

    public ResumeContinuation2(ResumeOwner resumeOwner, Continuation continuation) {

        super(continuation);
        this.owner = resumeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        Object objD = ResumeOwner.resume(this.owner, this);
        // A suspension marker passes through unchanged; any other result is wrapped in a
        // ResultBox.
        return objD == CoroutineSingletons.COROUTINE_SUSPENDED ? objD : new ResultBox(objD);
    }
}
