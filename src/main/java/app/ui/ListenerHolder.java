/*
 * Wraps a LongValueHolder as a ValueListener; the reference is set once and is final.
 */
package app.ui;

public final class ListenerHolder implements ValueListener {

    public final LongValueHolder delegate;

    public ListenerHolder(LongValueHolder longArrayHolder) {
        this.delegate = longArrayHolder;
    }
}
