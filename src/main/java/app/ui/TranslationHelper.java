/*
 * Connects view translation with Compose semantics. buildTranslationRequests turns each node's
 * text into a request, and the response path writes translated text back through each node's
 * text-substitution action. Both directions map a long virtual id to an int key into
 * owner.states(). A node is skipped silently if its state, its semantics node or the needed value
 * is absent. Responses are applied only on the main thread, posted there if needed.
 */
package app.ui;

import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

public final class TranslationHelper {

    public static final TranslationHelper INSTANCE = new TranslationHelper();

    public final void buildTranslationRequests(ViewOwner owner, long[] ids, int[] types,
                                               Consumer<ViewTranslationRequest> requestsCollector) {
        for (long id : ids) {
            int[] actionIds = ViewOwner.ACTION_IDS;
            // The id is narrowed to int to match the keys of owner.states(), so only its low 32
            // bits are used.
            int token = (int) id;
            SemanticsNodeWithAdjustedBounds state = (SemanticsNodeWithAdjustedBounds) owner.states().get(token);
            if (state == null) continue;
            SemanticsNode data = state.getSemanticsNode();
            if (data == null) continue;
            ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(
                    owner.view.getAutofillId(), data.getId());
            List texts = (List) ComposeUtils.getOrNull(data.getUnmergedConfig$ui_release(), SemanticsProperties.INSTANCE.getText());
            // Multiple text entries are joined by newlines, so ["Play","Next"] becomes
            // "Play\nNext"; a node with no text property produces no request.
            String textValue = texts != null ? ListUtils.joinToString(texts, "\n", null, null, null, 62) : null;
            if (textValue == null) continue;
            builder.setValue(ViewTranslationRequest.ID_TEXT, TranslationRequestValue.forText(new AnnotatedString(textValue, null, null, null)));
            requestsCollector.accept(builder.build());
        }
    }

    public final void deliverOnMainThread(ViewOwner owner, LongSparseArray<ViewTranslationResponse> responses) {
        // The view translation APIs exist only from API 31, so below that the responses are
        // dropped.
        if (Build.VERSION.SDK_INT < 31) return;
        // Semantics nodes and their actions are touched only on the main thread; from any other
        // thread a TranslationTask is posted to the view so the work runs there.
        if (kotlin.jvm.internal.Intrinsics.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
            applyResponses(owner, responses);
        } else {
            owner.view.post(new TranslationTask(owner, 0, responses));
        }
    }

    // Hands each translated text to the text-replacing action of its node.
    public static void applyResponses(ViewOwner owner, LongSparseArray<ViewTranslationResponse> responses) {
        // Iterates by position and reads each key back, because LongSparseArray keys are sparse.
        for (int i = 0; i < responses.size(); i++) {
            long key = responses.keyAt(i);
            ViewTranslationResponse resp = responses.get(key);
            if (resp == null) continue;
            TranslationResponseValue value = resp.getValue(ViewTranslationRequest.ID_TEXT);
            if (value == null) continue;
            CharSequence text = value.getText();
            if (text == null) continue;
            int[] actionIds = ViewOwner.ACTION_IDS;
            int token = (int) key;
            SemanticsNodeWithAdjustedBounds state = (SemanticsNodeWithAdjustedBounds) owner.states().get(token);
            if (state == null) continue;
            SemanticsNode data = state.getSemanticsNode();
            if (data == null) continue;
            SemanticsPropertyKey setTextKey = SemanticsActions.INSTANCE.getSetTextSubstitution();
            AccessibilityAction cfgValue = (AccessibilityAction)
                    ComposeUtils.getOrNull(data.getUnmergedConfig$ui_release(), setTextKey);
            if (cfgValue == null) continue;
            Function1 fn = (Function1) cfgValue.getAction();
            if (fn == null) continue;
            // The action's Boolean result is not checked, so a node that rejects the text is
            // neither retried nor reported.
            Boolean ok = (Boolean) fn.invoke(new AnnotatedString(text.toString(), null, null, null));
        }
    }
}
