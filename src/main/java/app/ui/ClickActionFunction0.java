/*
 * A no-argument click callback whose behavior is chosen by id. first, second and third hold
 * objects whose types depend on that id, and isFavorite acts as a per-id switch. Id 0 reports a
 * favorite choice or a station id, id 1 may raise a shown flag, and every other id opens a link
 * with a fallback. Every path returns Unit.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ClickActionFunction0 extends LambdaBase2 implements Function0 {

    public final int id;

    public final boolean isFavorite;

    public final Object first;

    public final Object second;

    public final Object third;

    public ClickActionFunction0(boolean isFavorite, Object first, Object second, Object third, int id) {
        super(0);
        this.id = id;
        this.isFavorite = isFavorite;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0 -> {
                // Id 0: first is a Function1 that receives ElementKind.FAVORITE. Otherwise second
                // receives the id of the Station held in third.
                if (isFavorite) {
                    ElementKind es = ElementKind.FAVORITE;
                    ((Function1) this.first).invoke(es);
                } else {
                    Integer stationId = ((Station) this.third).id;
                    ((Function1) this.second).invoke(stationId);
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Id 1: all three are MutableStates. third becomes true only when first holds
                // false, isFavorite is false and RadioLayout.isEnabled(second) is false; in every
                // other case nothing is written.
                if (!(Boolean) ((MutableState) this.first).getValue() && !isFavorite && !RadioLayout.isEnabled((MutableState) this.second)) {
                    Boolean shown = Boolean.TRUE;
                    ((MutableState) this.third).setValue(shown);
                }
                return Unit.INSTANCE;
            }
            default -> {
                Context context = (Context) this.first;
                Unit result = Unit.INSTANCE;
                // Other ids: first is a Context, and nothing happens unless isFavorite is set.
                // second is the main URL and third the fallback. Any Throwable from startActivity
                // goes to ErrorReporter.failure.
                if (isFavorite) {
                    String url = (String) this.second;
                    Object outcome;
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        outcome = result;
                    } catch (Throwable e) {
                        outcome = ErrorReporter.failure(e);
                    }
                    // first link failed: try the fallback one
                    if (outcome instanceof kotlin.Result.Failure) {
                        String fallbackUrl = (String) this.third;
                        try {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fallbackUrl)));
                        } catch (Throwable e) {
                            ErrorReporter.failure(e);
                        }
                    }
                }
                return result;
            }
        }
    }
}
