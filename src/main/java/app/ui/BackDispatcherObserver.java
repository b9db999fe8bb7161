package app.ui;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherObserver
    implements LifecycleCallback
{
    public final BackDispatcher dispatcher;
    public final HostActivity owner;

    public BackDispatcherObserver(BackDispatcher backDispatcher, HostActivity activity)
    {
        dispatcher = backDispatcher;
        owner = activity;
    }

    /**
     * Only ON_CREATE acts: it binds the platform back dispatcher, then re-applies the current
     * enabled flag so that a state set before creation takes effect.
     */
    @Override
    public final void onStateChanged(Holder holder, LifecycleEvent event)
    {
        BackDispatcher backDispatcher = dispatcher;
        ParamChecks.requireNonNull(backDispatcher, "$dispatcher");
        HostActivity activity = owner;
        ParamChecks.requireNonNull(activity, "this$0");
        if(event == LifecycleEvent.ON_CREATE)
        {
            OnBackInvokedDispatcher invoker = BackInvokedApi.INSTANCE.dispatcherOf(activity);
            ParamChecks.requireNonNull(invoker, "invoker");
            backDispatcher.invoker = invoker;
            backDispatcher.updateRegistration(backDispatcher.enabled);
        }
    }
}
