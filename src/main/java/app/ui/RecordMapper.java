package app.ui;

import kotlin.jvm.functions.Function1;

/** A custom station record as a station (Preset.asStation). */
public final class RecordMapper extends LambdaBase2 implements Function1 {
    /**
     * One shared instance; the mapper holds no state.
     */
    public static final RecordMapper MAPPER = new RecordMapper();

    private RecordMapper() {
        // 1 is the arity: the function takes one argument, the record.
        super(1);
    }

    @Override
    public final Object invoke(Object record) {
        // Anything other than a Preset throws ClassCastException.
        return ((Preset) record).asStation();
    }
}
