package app.ui;

/**
 * [PaintHooks] implementation that delegates to a callback.
 */
public final class DelegatingListener extends ListenerBase implements PaintHooks {
    public final ValueCallback delegate;

    /**
     * Keeps the callback as given; each attach passes the painter to it.
     */
    public DelegatingListener(ValueCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void attach(Painter canvas) {
        delegate.invoke(canvas);
    }
}
