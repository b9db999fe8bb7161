package app.ui;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;

/**
 * The bring-into-view responder node's local rectangle of a child: the bounds the provider gives,
 * moved into the node's own coordinates, or null while either side is detached. The node keeps
 * this step private, so it is reached by reflection.
 */
public final class ScrollIntoViewNode {
    private ScrollIntoViewNode() {
    }

    public static Rect computeBounds(BringIntoViewResponderNode node, LayoutCoordinates childCoordinates, Function0 boundsProvider) {
        try {
            // The name and parameter types must match the library's private method exactly. If the
            // lookup fails, this returns null.
            Method method = BringIntoViewResponderNode.class.getDeclaredMethod("bringChildIntoView$localRect", BringIntoViewResponderNode.class, LayoutCoordinates.class, Function0.class);
            method.setAccessible(true);
            // The method is static and takes the node as its first argument, which is why the
            // receiver is null.
            return (Rect) method.invoke(null, node, childCoordinates, boundsProvider);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Exceptions thrown inside the method are unwrapped so callers see them directly.
            // Checked ones are wrapped in IllegalStateException.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            // Lookup or access failures give the same null as a detached side.
            return null;
        }
    }
}
