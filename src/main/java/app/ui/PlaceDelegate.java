package app.ui;

import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The lookahead pass delegate's placement bookkeeping that Compose keeps private: the layout
 * delegate that owns it, the owner's next child place order (accessCount), a child's place order
 * from the previous pass, and marking a child's subtree as not placed. The owner is reached through
 * the public node; the private members by reflection.
 */
public final class PlaceDelegate {
    private PlaceDelegate() {
    }

    public static LayoutNodeLayoutDelegate layoutState(LayoutNodeLayoutDelegate.LookaheadPassDelegate delegate) {
        // getLayoutDelegate$ui_release is the mangled JVM name of an internal getter, so it
        // resolves only against the ui module this was built with.
        return delegate.getInnerCoordinator().getLayoutNode().getLayoutDelegate$ui_release();
    }

    /**
     * If the field cannot be found or written, this throws IllegalStateException, unlike the
     * readers below, which fall back.
     */
    public static void setAccessCount(LayoutNodeLayoutDelegate state, int value) {
        setInt(LayoutNodeLayoutDelegate.class, state, "nextChildLookaheadPlaceOrder", value);
    }

    public static int previousOrder(LayoutNodeLayoutDelegate.LookaheadPassDelegate delegate) {
        try {
            Field field = LayoutNodeLayoutDelegate.LookaheadPassDelegate.class.getDeclaredField("previousPlaceOrder");
            field.setAccessible(true);
            return field.getInt(delegate);
        } catch (ReflectiveOperationException e) {
            return delegate.getPlaceOrder$ui_release();
        }
    }

    public static void setPreviousOrder(LayoutNodeLayoutDelegate.LookaheadPassDelegate delegate, int value) {
        setInt(LayoutNodeLayoutDelegate.LookaheadPassDelegate.class, delegate, "previousPlaceOrder", value);
    }

    public static void markNotPlaced(LayoutNodeLayoutDelegate.LookaheadPassDelegate delegate) {
        try {
            Method method = LayoutNodeLayoutDelegate.LookaheadPassDelegate.class.getDeclaredMethod("markSubtreeAsNotPlaced");
            method.setAccessible(true);
            method.invoke(delegate);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            // The fallback uses the public placed setter instead of the subtree walk.
            delegate.setPlaced(false);
        }
    }

    /**
     * Any reflective failure becomes IllegalStateException, so a renamed field fails at its first
     * write.
     */
    private static void setInt(Class type, Object target, String name, int value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.setInt(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
