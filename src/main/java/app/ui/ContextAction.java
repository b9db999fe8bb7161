package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action of the settings panel's news card: opens the news page named on the card (news.example)
 * in a browser, then closes the panel through onClose. kind names the call site.
 */
public final class ContextAction extends LambdaBase2 implements Function0 {
    public final Context context;
    public final int kind;
    public final Function0 onClose;

    public ContextAction(Context context, int kind, Function0 onClose) {
        super(0);
        this.context = context;
        this.kind = kind;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke() {
        // The Uri is parsed on every click; the card text and this address must name the same
        // page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example"));
        // Needed because context need not be an Activity; starting an activity from another
        // context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only ActivityNotFoundException is caught; any other exception from startActivity leaves
        // the panel open.
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No browser on the head unit: the panel still closes.
        }
        // Runs after the try, so the panel closes whether or not a browser opened.
        this.onClose.invoke();
        return Unit.INSTANCE;
    }
}
