/*
 * Measurable placeholder that reports no size (null) and is visible only when constructed active;
 * toString labels it Active or New.
 */
package app.ui;

public final class EmptyState implements Measurable {
    public final boolean active;

    @Override // app.ui.Measurable
    public final kotlinx.coroutines.NodeList getSize() {
        return null;
    }

    @Override
    public final String toString() {
        return CardHelper.closeWith(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isVisible() {
        return active;
    }
}
