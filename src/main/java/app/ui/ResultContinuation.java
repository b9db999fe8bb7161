/*
 * Continuation for a suspend call to AppSettings.syncStartupVisibility. On resume it stores the
 * result and re-enters that function with itself.
 */
package app.ui;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends AbstractScope {
    public final AppSettings settings;
    public FlagBox firstFlag;
    public FlagBox secondFlag;
    public Context context;
    public Object result;
    public int label;

    public ResultContinuation(AppSettings appSettings, Continuation continuation) {
        super(continuation);
        this.settings = appSettings;
    }

    @Override // app.ui.AbstractScope
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int current = this.label;
        // Setting the sign bit of label tells the resumed function that it is continuing from
        // saved state rather than starting fresh.
        this.label = current | Integer.MIN_VALUE;
        return this.settings.syncStartupVisibility(null, this);
    }
}
