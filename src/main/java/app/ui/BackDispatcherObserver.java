/*
 * Links an activity's platform back-invocation dispatcher to an AndroidX back-pressed dispatcher
 * when the lifecycle reports ON_CREATE. All other lifecycle events are ignored, so the link is
 * made once per creation event.
 */
package app.ui;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackDispatcherObserver
    implements LifecycleEventObserver
{
    public final OnBackPressedDispatcher dispatcher;
    public final ComponentActivity owner;

    public BackDispatcherObserver(OnBackPressedDispatcher backDispatcher, ComponentActivity activity)
    {
        dispatcher = backDispatcher;
        owner = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner holder, Lifecycle.Event event)
    {
        OnBackPressedDispatcher backDispatcher = dispatcher;
        Intrinsics.checkNotNullParameter(backDispatcher, "$dispatcher");
        ComponentActivity activity = owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The platform dispatcher is fetched only at ON_CREATE. The holder argument is never read,
        // so the activity given to the constructor decides which dispatcher gets attached.
        if(event == Lifecycle.Event.ON_CREATE)
        {
            OnBackInvokedDispatcher invoker = activity.getOnBackInvokedDispatcher();
            Intrinsics.checkNotNullExpressionValue(invoker, "invoker");
            backDispatcher.setOnBackInvokedDispatcher(invoker);
        }
    }
}
