/*
 * Looks up three non-public framework methods once, when the class loads, by reflection:
 * positionSelector on AbsListView and the two position setters on AdapterView, each made
 * accessible. The results are published through static final fields so callers can invoke them
 * directly without repeating the lookup.
 */
package app.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class AdapterViewAccess {
    /**
     * True only when all three lookups succeeded. Check this flag rather than whether a Method
     * field is non-null, because a lookup that fails partway leaves the earlier fields set while
     * this stays false.
     */
    public static final boolean available;
    public static final Method positionSelectorMethod;
    public static final Method setNextSelectedPositionIntMethod;
    public static final Method setSelectedPositionIntMethod;

    static {
        // Locals are needed because each static final field may be assigned only once, after the
        // try has settled the outcome.
        boolean availableLocal = false;
        Method positionSelectorLocal = null;
        Method setSelectedPositionIntLocal = null;
        Method setNextSelectedPositionIntLocal = null;
        try {
            positionSelectorLocal = AbsListView.class.getDeclaredMethod("positionSelector", new Class[]{Integer.TYPE, View.class, Boolean.TYPE, Float.TYPE, Float.TYPE});
            positionSelectorLocal.setAccessible(true);
            setSelectedPositionIntLocal = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", new Class[]{Integer.TYPE});
            setSelectedPositionIntLocal.setAccessible(true);
            setNextSelectedPositionIntLocal = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", new Class[]{Integer.TYPE});
            setNextSelectedPositionIntLocal.setAccessible(true);
            availableLocal = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        available = availableLocal;
        positionSelectorMethod = positionSelectorLocal;
        setSelectedPositionIntMethod = setSelectedPositionIntLocal;
        setNextSelectedPositionIntMethod = setNextSelectedPositionIntLocal;
    }
}
