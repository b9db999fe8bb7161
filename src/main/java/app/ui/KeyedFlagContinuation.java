/*
 * A suspend lambda that edits preferences: for each of two boolean keys with no value yet it
 * stores true and raises the matching FlagBox. invoke builds a fresh instance bound to the given
 * MutablePreferences through create and then runs its body at once.
 */
package app.ui;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class KeyedFlagContinuation extends LambdaBase implements Function2 {

    /**
     * Holds the MutablePreferences passed to create; invokeSuspend casts it back.
     */
    public Object state;

    public final FlagBox one;
    public final FlagBox two;

    public KeyedFlagContinuation(FlagBox keyValuePair, FlagBox dictionaryHelper, Continuation continuation) {
        super(2, continuation);
        this.one = keyValuePair;
        this.two = dictionaryHelper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KeyedFlagContinuation keyValuePair = (KeyedFlagContinuation) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so running it directly completes the edit before invoke returns
        // Unit.
        keyValuePair.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        KeyedFlagContinuation keyValuePair = new KeyedFlagContinuation(this.one, this.two, continuation);
        keyValuePair.state = value;
        return keyValuePair;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        // A failed result passed in is rethrown here, before any preference is read.
        kotlin.ResultKt.throwOnFailure(p0);
        MutablePreferences dict = (MutablePreferences) this.state;
        // Each key is only set once; the matching flag records that it was newly set.
        if (dict.get(AppSettings.showStatusKey) == null) {
            dict.set(AppSettings.showStatusKey, Boolean.TRUE);
            this.one.value = true;
        }
        if (dict.get(AppSettings.showNavKey) == null) {
            dict.set(AppSettings.showNavKey, Boolean.TRUE);
            this.two.value = true;
        }
        return Unit.INSTANCE;
    }
}
