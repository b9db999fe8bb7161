package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * [PaintHooks] implementation that delegates to a callback.
 */
public final class DelegatingListener extends ListenerBase implements PaintHooks {
    public final Function1 delegate;

    /**
     * Keeps the callback as given; each attach passes the painter to it.
     */
    public DelegatingListener(Function1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void attach(Painter canvas) {
        delegate.invoke(canvas);
    }
}
