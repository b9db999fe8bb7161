/*
 * Runs one of four deferred UI actions chosen by kind, so that one Runnable type can be posted in
 * place of separate classes. The three Object fields are reused differently for each kind, and
 * run() casts them back to the types its branch needs. The argument-free constructor sets kind 2
 * only, so its Callable payload, Consumer target and Handler must be assigned before run() is
 * called.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;

import androidx.core.util.Consumer;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.media.MediaBrowserCompatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class DeferredTask implements Runnable {
    /**
     * Per kind: the ResultSubscriber (0), the ServiceConnectionHandler (1), a Handler for posting
     * the result (2) or a ValueAnimator (3).
     */
    public Object handler;
    public final int kind;
    /**
     * Per kind: the list of pending operations (0), a subscription id (1), a Callable (2) or the
     * animated View (3).
     */
    public Object payload;
    /**
     * Per kind: the operation to apply (0), an options Bundle (1), a result Consumer (2) or the
     * animation listener (3).
     */
    public Object target;

    public DeferredTask(ResultSubscriber resultSubscriber, ArrayList arrayList, PendingOperation subscriberSlot) {
        this.kind = 0;
        this.handler = resultSubscriber;
        this.payload = arrayList;
        this.target = subscriberSlot;
    }

    public DeferredTask(ServiceConnectionHandler serviceConnectionHandler, String payload) {
        this.kind = 1;
        this.handler = serviceConnectionHandler;
        this.payload = payload;
        this.target = null;
    }

    public DeferredTask(View view, Rect animationBounds, ViewPropertyAnimatorListener viewAnimatorHolder, ValueAnimator valueAnimator) {
        this.kind = 3;
        this.payload = view;
        this.target = viewAnimatorHolder;
        this.handler = valueAnimator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                List list = (List) this.payload;
                PendingOperation subscriberSlot = (PendingOperation) this.target;
                // The operation is applied only if it is still in the list, and removing it means
                // a second run does nothing.
                if (list.contains(subscriberSlot)) {
                    list.remove(subscriberSlot);
                    FragmentViewState.applyState(subscriberSlot.fragment.view, subscriberSlot.finalState);
                    return;
                }
                return;
            case 1:
                ServiceConnectionHandler serviceConnectionHandler = (ServiceConnectionHandler) this.handler;
                // For every connected client, each subscription under the given id whose options
                // match the target Bundle, as judged by hasDuplicatedItems, gets its children
                // loaded again.
                for (IBinder binder : (Iterable<IBinder>) (Set) ((MediaBrowserHost) serviceConnectionHandler.service).connections.keySet()) {
                    ServiceConnectionInfo serviceConnectionInfo = (ServiceConnectionInfo) ((MediaBrowserHost) serviceConnectionHandler.service).connections.get(binder);
                    String str = (String) this.payload;
                    List list2 = (List) serviceConnectionInfo.subscriptions.get(str);
                    if (list2 != null) {
                        for (SubscriptionRecord subscriptionRecord : (List<SubscriptionRecord>) list2) {
                            if (MediaBrowserCompatUtils.hasDuplicatedItems((Bundle) this.target, (Bundle) subscriptionRecord.second)) {
                                ((MediaBrowserHost) serviceConnectionHandler.service).loadChildren(str, serviceConnectionInfo, (Bundle) subscriptionRecord.second, (Bundle) this.target);
                            }
                        }
                    }
                }
                return;
            case 2:
                Callable callable = (Callable) this.payload;
                Consumer resultReceiver = (Consumer) this.target;
                Handler handler = (Handler) this.handler;
                Object result = null;
                try {
                    // An exception from the Callable is swallowed, so the receiver then gets null
                    // as the result.
                    result = callable.call();
                } catch (Exception ignored) {
                }
                // The result is handed to the receiver through the given Handler, on that
                // handler's thread.
                handler.post(new MainThreadResult(5, resultReceiver, result, false));
                return;
            default:
                // Kind 3 notifies the listener of the start before the animator starts, so the
                // listener sees the start first.
                Object view = this.payload;
                Object holder = this.target;
                ((ViewPropertyAnimatorListener) holder).onAnimationStart((View) view);
                ((ValueAnimator) this.handler).start();
                return;
        }
    }

    public DeferredTask() {
        this.kind = 2;
    }
}
