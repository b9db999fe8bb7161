package app.ui;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.ResultKt;

/** Minifier-merged helpers under their short name: Spacer and the coroutine result check. */
public final class Jm {
    private Jm() {
    }

    /** Spacer(modifier) */
    public static void g(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer.real, 0);
    }

    /** kotlin.ResultKt.throwOnFailure(result) at the start of a suspend body. */
    public static void a0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
