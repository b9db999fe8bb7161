package app.ui;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Whether a custom station's id is in a set of station ids (StationListProvider filters out the
 * custom stations whose ids the saved list already holds). Mode 1 is the only one built.
 */
public final class SetPredicate extends LambdaBase2 implements Function1 {
    public final Set ids;
    public final int mode;

    public SetPredicate(Set ids, int mode) {
        super(1);
        this.ids = ids;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object record) {
        // The id is boxed to Integer to match a set of Integer ids. A record that is not a Preset
        // fails the cast.
        return Boolean.valueOf(this.ids.contains(Integer.valueOf(((Preset) record).getId())));
    }
}
