package app.ui;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Accessibility side of a Compose view: the view's semantics nodes by id, the focused virtual
 * node, and the scroll positions still to be reported.
 */
public final class ViewOwner {
    /** Virtual id of the view itself. */
    public static final int HOST_ID = -1;
    /** Ids of the custom accessibility actions, in the order they are handed out. */
    public static final int[] ACTION_IDS = {
        androidx.core.R.id.accessibility_custom_action_0, androidx.core.R.id.accessibility_custom_action_1,
        androidx.core.R.id.accessibility_custom_action_2, androidx.core.R.id.accessibility_custom_action_3,
        androidx.core.R.id.accessibility_custom_action_4, androidx.core.R.id.accessibility_custom_action_5,
        androidx.core.R.id.accessibility_custom_action_6, androidx.core.R.id.accessibility_custom_action_7,
    };

    /** The Compose view; it is also the node Owner and RootForTest of its composition. */
    public final ViewGroup view;
    /** Forwards an event to the view's parent (AccessibilityBridge mode 0). */
    public final Function1 sendEvent;
    /** Re-observes a scroll scope after one of its reads changed (AccessibilityBridge mode 1). */
    public final Function1 onChanged;
    /**
     * Integer.MIN_VALUE means no virtual node holds accessibility focus. It stays apart from
     * HOST_ID (-1).
     */
    public int focusedId = Integer.MIN_VALUE;
    public AccessibilityNodeInfo info;
    public final HashMap startX = new HashMap();
    public final HashMap startY = new HashMap();

    public ViewOwner(ViewGroup view) {
        this.view = view;
        // Both bridges wrap this owner and differ only by mode: 0 forwards events, 1 re-observes
        // scopes.
        this.sendEvent = new AccessibilityBridge(this, 0);
        this.onChanged = new AccessibilityBridge(this, 1);
    }

    /**
     * The virtual view id of a semantics node: the root maps to the view itself.
     */
    public final int idFor(int semanticsId) {
        // Only the unmerged root is mapped to HOST_ID. Every other semantics id is used unchanged
        // as the virtual id.
        return semanticsId == ((RootForTest) this.view).getSemanticsOwner().getUnmergedRootSemanticsNode().getId() ? HOST_ID : semanticsId;
    }

    /**
     * Every semantics node of the view, keyed by virtual id, with its bounds in the view.
     */
    public final Map nodes() {
        // LinkedHashMap keeps the depth-first order of collect, with the root first.
        LinkedHashMap map = new LinkedHashMap();
        collect(((RootForTest) this.view).getSemanticsOwner().getUnmergedRootSemanticsNode(), map);
        return map;
    }

    /** The same nodes as nodes(), looked up by the translation requests. */
    public final Map states() {
        // Each call rebuilds the map from the current semantics tree, so nothing is cached between
        // requests.
        return nodes();
    }

    private void collect(SemanticsNode node, Map map) {
        androidx.compose.ui.geometry.Rect b = node.getBoundsInRoot();
        // Math.round on a float rounds half up. For example, a left of 10.5 becomes 11 and 10.4
        // becomes 10.
        Rect bounds = new Rect(Math.round(b.getLeft()), Math.round(b.getTop()), Math.round(b.getRight()), Math.round(b.getBottom()));
        // A node whose virtual id is already in the map replaces the earlier entry.
        map.put(idFor(node.getId()), new SemanticsNodeWithAdjustedBounds(node, bounds));
        // The recursion walks the whole tree, so its depth follows the semantics tree.
        List children = node.getReplacedChildren$ui_release();
        for (int i = 0; i < children.size(); i++) {
            collect((SemanticsNode) children.get(i), map);
        }
    }

    /**
     * A node's bounds in screen coordinates.
     */
    public final Rect boundsOf(SemanticsNodeWithAdjustedBounds entry) {
        // This copy keeps the offset below from moving the bounds stored in the entry.
        Rect bounds = new Rect(entry.getAdjustedBounds());
        int[] location = new int[2];
        // The view's top-left on screen goes into [x, y]. For example, bounds (0,0,100,50) with
        // the view at (20,300) become (20,300,120,350).
        this.view.getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        return bounds;
    }

    /**
     * Reports that the subtree under the node changed.
     */
    public final void invalidateNode(LayoutNode node) {
        ViewParent parent = this.view.getParent();
        // A view with no parent has no one to deliver the event to, so nothing is sent.
        if (parent == null) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        // A subtree change tells the service to re-read every node under the source, not just the
        // source itself.
        event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
        event.setPackageName(this.view.getContext().getPackageName());
        // The source is the virtual node inside the view, so the root again maps to HOST_ID.
        event.setSource(this.view, idFor(node.getSemanticsId()));
        // Delivery goes through AccessibilityBridge mode 0 rather than straight to the parent.
        this.sendEvent.invoke(event);
    }
}
