/*
 * Coroutine body that copies the base tuning into the draft each time it runs while the editor is
 * closed; while the editor is open, the draft is left as the user edited it. invoke makes a fresh
 * instance through create and runs invokeSuspend on it at once, and that run finishes without
 * suspending.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * Keeps the tuning draft equal to the base tuning while the editor is closed, so opening the
 * editor always starts from the tuning in use.
 */
public final class TuningSyncEffect extends LambdaBase implements Function2 {
    public final LayoutTuning baseTuning;
    public final MutableState editorOpen;
    public final MutableState draftTuning;

    public TuningSyncEffect(LayoutTuning baseTuning, MutableState editorOpen, MutableState draftTuning, Continuation continuation) {
        super(2, continuation);
        this.baseTuning = baseTuning;
        this.editorOpen = editorOpen;
        this.draftTuning = draftTuning;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new copy from create, so the captured states are shared between
        // runs but nothing else carries over.
        TuningSyncEffect effect = (TuningSyncEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TuningSyncEffect(this.baseTuning, this.editorOpen, this.draftTuning, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the resumed value is a failed Result, so a failure is never
        // taken for a normal start.
        ErrorReporter.throwOnFailure(obj);
        // Writing while the editor is open would wipe the user's unsaved changes.
        if (!((Boolean) this.editorOpen.getValue())) {
            this.draftTuning.setValue(this.baseTuning);
        }
        return Unit.INSTANCE;
    }
}
