package app.ui;

import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.ui.geometry.Rect;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A scrollable's content-in-view node as the bring-into-view step reads it: its viewport size
 * (packedSize, an IntSize as a packed long, 0 before the first placement) and the offset that
 * brings a child rectangle into that viewport. Both are private to the node and read by
 * reflection.
 */
public final class NodeLayout {
    public final ContentInViewNode node;
    public final long packedSize;

    private NodeLayout(ContentInViewNode node, long packedSize) {
        this.node = node;
        this.packedSize = packedSize;
    }

    public static NodeLayout of(ContentInViewNode node) {
        try {
            // Looked up on every call; a renamed or missing field gives size 0.
            Field field = ContentInViewNode.class.getDeclaredField("viewportSize");
            field.setAccessible(true);
            return new NodeLayout(node, field.getLong(node));
        } catch (ReflectiveOperationException e) {
            // 0 packs width and height 0, the same as before the first placement.
            return new NodeLayout(node, 0L);
        }
    }

    /** relocationOffset(childBounds, containerSize) as a packed Offset. */
    public long positionOf(Rect bounds, long containerSize) {
        try {
            // The name carries the suffix Kotlin adds for value-class parameters and must match
            // the compiled method exactly.
            Method method = ContentInViewNode.class.getDeclaredMethod("relocationOffset-BMxPBkI", Rect.class, Long.TYPE);
            method.setAccessible(true);
            // containerSize goes in boxed as a Long, and the packed Offset comes back boxed.
            return (Long) method.invoke(this.node, bounds, containerSize);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Runtime exceptions from the method itself pass through unchanged; any other cause is
            // wrapped.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            // A missing method gives 0L, which is Offset.Zero, so the child is not moved.
            return 0L;
        }
    }
}
