package app.ui;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.Reference;
import java.lang.reflect.Field;

/**
 * Reads the reference a bottom or side sheet behavior keeps to the view it lays out. The behaviors
 * do not expose it, so the field is looked up by reflection.
 */
public final class SheetViews {

    /**
     * Null before the behavior has laid out a view, or when the field cannot be read.
     */
    public static Reference viewRef(CoordinatorLayout.Behavior behavior) {
        // Walks up from the runtime class, so a subclass of the behavior still finds a field its
        // ancestor declares.
        for (Class type = behavior.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("viewRef");
                // The field is private; without this, get throws IllegalAccessException.
                field.setAccessible(true);
                return (Reference) field.get(behavior);
            } catch (NoSuchFieldException e) {
                // declared by a superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        // Reached only when no class in the chain declares viewRef.
        return null;
    }
}
