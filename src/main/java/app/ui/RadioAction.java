/*
 * Packs many unrelated zero-argument actions into one Function0. The kind field selects a branch
 * of invoke, and payload and extra carry that branch's two inputs, cast to whatever the branch
 * needs. The branches track accessibility scrolling, forward values to callbacks, resolve a
 * resource, register listeners, fill ObjectRef holders, launch the main activity or a web page,
 * and walk semantics modifier nodes. Others place or draw a coordinator, build a combined state,
 * locate a datastore file, and unregister a preference listener. Kinds 2, 9 and 11 return a
 * computed value; all other kinds return Unit.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.torsavel.dabradiotest.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import android.os.IInterface;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class RadioAction extends LambdaBase2 implements Function0 {
    public final int kind;
    public final Object payload;
    public final Object extra;

    /**
     * Any kind outside 0 to 14 falls to the default branch, which unregisters a SharedPreferences
     * listener.
     */
    public RadioAction(Object payload, int kind, Object extra) {
        super(0);
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // The result slot for kind 2 starts null, so that branch returns null when neither a
        // resource nor a snapshot is available.
        Resource bl = null;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                Float lastX;
                // Reports accessibility scroll changes. For each axis that has both a provider and
                // a previous value, the delta is the provider's current value minus the last one;
                // otherwise it is 0. For example, last x 100 and current 130 give dx 30. Only a
                // nonzero delta on either axis triggers the update.
                ViewDelegate viewDelegate = (ViewDelegate) payload;
                ScrollAxisRange xProvider = viewDelegate.xProvider;
                ScrollAxisRange yProvider = viewDelegate.yProvider;
                lastX = viewDelegate.lastX;
                Float lastY = viewDelegate.lastY;
                float dx = xProvider != null && lastX != null ? ((Number) xProvider.getValue().invoke()).floatValue() - lastX : 0.0F;
                float dy = yProvider != null && lastY != null ? ((Number) yProvider.getValue().invoke()).floatValue() - lastY : 0.0F;
                if (dx != 0.0F || dy != 0.0F) {
                    // Refreshes the screen bounds of the focused node's AccessibilityNodeInfo when
                    // both exist, ignoring IllegalStateException while computing them, then
                    // invalidates the host view.
                    ViewOwner owner = (ViewOwner) extra;
                    int targetId = owner.idFor(viewDelegate.index);
                    SemanticsNodeWithAdjustedBounds focused = (SemanticsNodeWithAdjustedBounds) owner.nodes().get(owner.focusedId);
                    if (focused != null) {
                        try {
                            AccessibilityNodeInfo info = owner.info;
                            if (info != null) {
                                info.setBoundsInScreen(owner.boundsOf(focused));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    owner.view.invalidate();
                    // For the scrolled node, stores its x and y providers under its id in startX
                    // and startY and invalidates its layout node. A missing semantics node or
                    // layout node skips this.
                    SemanticsNodeWithAdjustedBounds target = (SemanticsNodeWithAdjustedBounds) owner.nodes().get(targetId);
                    if (target != null) {
                        SemanticsNode layoutInfo = target.getSemanticsNode();
                        if (layoutInfo != null) {
                            androidx.compose.ui.node.LayoutNode node = layoutInfo.getLayoutNode$ui_release();
                            if (node != null) {
                                if (xProvider != null) {
                                    owner.startX.put(targetId, xProvider);
                                }
                                if (yProvider != null) {
                                    owner.startY.put(targetId, yProvider);
                                }
                                owner.invalidateNode(node);
                            }
                        }
                    }
                }
                // The last values are stored even when no delta was found. So the first call with
                // null last values only seeds them, and later calls measure change from there.
                if (xProvider != null) {
                    viewDelegate.lastX = (Float) xProvider.getValue().invoke();
                }
                if (yProvider != null) {
                    viewDelegate.lastY = (Float) yProvider.getValue().invoke();
                }
                return unit;
            }
            case 1: {
                ((Function1) payload).invoke(extra);
                return unit;
            }
            // Returns the passed Resource when there is one. Otherwise it resolves one from the
            // host's snapshot id through Registry against Registry.defaults, and returns null when
            // the host has no snapshot.
            case 2: {
                Resource existing = (Resource) payload;
                if (existing == null) {
                    Snapshot snapshot = ((Host) extra).snapshot();
                    if (snapshot != null) {
                        int id = snapshot.id;
                        long idOf = Registry.idOf(id);
                        bl = Registry.resolve(Registry.defaults, idOf);
                    }
                } else {
                    bl = existing;
                }
                return bl;
            }
            case 3: {
                ((CallbackChannel) payload).listeners.register((IInterface) extra);
                return unit;
            }
            // Stores the provider's snapshot in the ObjectRef so the caller can read it after the
            // action runs.
            case 4: {
                Object state = ((Provider) extra).snapshot();
                ((ObjectRef) payload).element = state;
                return unit;
            }
            // Evaluates the source with Scheme.DEFAULT and passes the result out through the
            // ObjectRef.
            case 5: {
                Scheme scheme = Scheme.DEFAULT;
                Object o = ((SchemeSource) extra).evaluate(scheme);
                ((ObjectRef) payload).element = o;
                return unit;
            }
            case 6: {
                // Brings the main screen to the front unless the user closed it manually
                String source = (String) extra;
                Context context = (Context) payload;
                // The flag defaults to false, so the screen opens when no manual close was ever
                // recorded.
                boolean manuallyClosed = context.getSharedPreferences("hu_autostart_runtime", Context.MODE_PRIVATE)
                        .getBoolean("manually_closed", false);
                AppSettings settings = AppSettings.INSTANCE;
                // Both conditions must hold; otherwise nothing is started and nothing is logged.
                if (AppSettings.isAutostartEnabled(context) && !manuallyClosed) {
                    Object result;
                    try {
                        // NEW_TASK lets a non-activity context start the activity. SINGLE_TOP
                        // together with CLEAR_TOP reuses an existing instance on top of its task
                        // instead of stacking a new one.
                        context.startActivity(new Intent(context, MainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        CopyOnWriteArrayList logs = AppLog.entries;
                        AppLog.info("HuAutostart", "Radio opened by " + source);
                        result = unit;
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    // Any throwable from startActivity is turned into a failure result instead of
                    // propagating, and is logged as an error with the source. A successful start
                    // is logged as info.
                    Throwable error = Results.exceptionOrNull(result);
                    if (error != null) {
                        CopyOnWriteArrayList logs = AppLog.entries;
                        AppLog.error("HuAutostart", "Unable to open radio by " + source, error);
                    }
                }
                return unit;
            }
            case 7: {
                // Visits every node of kind 8 in the chain, descending into delegating nodes
                NodeChain chain = ((androidx.compose.ui.node.LayoutNode) payload).getNodes$ui_release();
                // The head's aggregate child kind set lets the walk be skipped entirely when no
                // node in the chain has bit 8.
                if ((chain.getHead$ui_release().getAggregateChildKindSet$ui_release() & 8) != 0) {
                    // Walks from tail to head through parent links, checking each node's own kind
                    // set.
                    for (Modifier.Node node = chain.getTail$ui_release(); node != null; node = node.getParent$ui_release()) {
                        if ((node.getKindSet$ui_release() & 8) != 0) {
                            GrowableList nodeStack = null;
                            Modifier.Node current = node;
                            // A node that is neither a hook nor a delegating node with bit 8 ends
                            // its path, and the next node is taken from nodeStack through
                            // NodeUtils.pop; the inner loop ends when that yields null.
                            while (current != null) {
                                if (current instanceof PaintHooks) {
                                    PaintHooks drawHook = (PaintHooks) current;
                                    // A hook that clears children replaces the configuration in
                                    // extra's ObjectRef with a fresh one marked as clearing. A
                                    // hook that uses a layer marks the current configuration as
                                    // merging descendants, so holder.element must then be
                                    // non-null. The hook's feature then receives that
                                    // configuration.
                                    boolean retained = drawHook.clearsChildren();
                                    ObjectRef holder = (ObjectRef) extra;
                                    if (retained) {
                                        SemanticsConfiguration state = new SemanticsConfiguration();
                                        holder.element = state;
                                        state.setClearingSemantics(true);
                                    }
                                    if (drawHook.usesLayer()) {
                                        ((SemanticsConfiguration) holder.element).setMergingSemanticsOfDescendants(true);
                                    }
                                    drawHook.feature((SemanticsConfiguration) holder.element);
                                } else if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof DelegatingNode) {
                                    // Counts the delegates with bit 8. With exactly one, the walk
                                    // moves straight to it and continues. With several, all of
                                    // them are pushed onto nodeStack, created with room for 16,
                                    // and current is cleared so the next node is popped.
                                    int i = 0;
                                    for (Modifier.Node child = ((DelegatingNode) current).getDelegate$ui_release(); child != null; child = child.getChild$ui_release()) {
                                        if ((child.getKindSet$ui_release() & 8) != 0) {
                                            i++;
                                            if (i == 1) {
                                                current = child;
                                            } else {
                                                if (nodeStack == null) {
                                                    nodeStack = new GrowableList(new Modifier.Node[16]);
                                                }
                                                Modifier.Node n = current;
                                                if (n != null) {
                                                    nodeStack.add(n);
                                                    n = null;
                                                }
                                                nodeStack.add(child);
                                                current = n;
                                            }
                                        }
                                    }
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                current = (Modifier.Node) NodeUtils.pop(nodeStack);
                            }
                        }
                    }
                }
                return unit;
            }
            case 8: {
                LayoutDelegate measurable = (LayoutDelegate) payload;
                // Uses the placement scope of the coordinator that wraps this one. It falls back
                // to the owner's scope when there is no wrapper or the wrapper has no scope.
                NodeCoordinator layoutState = measurable.coordinates().getWrappedBy$ui_release();
                PlacementScope scope;
                if (layoutState == null || (scope = layoutState.getPlacementScope()) == null) {
                    scope = ((Owner) LayoutNodeKt.requireOwner(measurable.layoutNode)).getPlacementScope();
                }
                PlacementRecord us = (PlacementRecord) extra;
                // With no layer block, the coordinator is placed plainly at the recorded position
                // and alpha; otherwise it is placed with a layer configured by content.
                Function1 content = us.content;
                if (content == null) {
                    NodeCoordinator c = measurable.coordinates();
                    long position = us.position;
                    float alpha = us.alpha;
                    scope.getClass();
                    Layouts.place(scope, c, position, alpha);
                } else {
                    NodeCoordinator c = measurable.coordinates();
                    long position = us.position;
                    float alpha = us.alpha;
                    scope.getClass();
                    Layouts.placeWithLayer(scope, c, position, alpha, content);
                }
                return unit;
            }
            case 9: {
                // Reads the state's current value and pairs it with the current value of the
                // store's flow in an Entry, then returns it together with the store in a Combined.
                Object value = ((State) payload).getValue();
                Store store;
                Entry entry = new Entry((IntRange2) (store = (Store) extra).state.flow.getValue(), value);
                return new Combined(store, value, entry);
            }
            case 10: {
                NodeCoordinator.Companion flag = NodeCoordinator.Companion;
                ((NodeCoordinator) payload).draw((Canvas) extra);
                return unit;
            }
            // Produces the datastore file path under the application's files directory.
            case 11: {
                Context context = (Context) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNull(context, "applicationContext");
                String name = ((NameHolder) extra).name;
                Checks.checkNotNullParameter(name, "name");
                // For example, name "radio" gives the file datastore/radio.preferences_pb inside
                // the application files directory.
                String fileName = name.concat(".preferences_pb");
                Checks.checkNotNullParameter(fileName, "fileName");
                // Uses the application context's files directory even when payload is some other
                // context.
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
            }
            case 12: {
                Context context = (Context) payload;
                Object result;
                // Opens the site in a browsable activity. Any throwable from startActivity is
                // captured rather than propagated.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://radio-site.example"))
                            .addCategory("android.intent.category.BROWSABLE"));
                    result = unit;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // Runs the extra callback only when startActivity returned normally.
                if (!(result instanceof Failure)) {
                    Unit unitValue = (Unit) result;
                    ((Function0) extra).invoke();
                }
                // On failure, shows a short toast instead.
                if (Results.exceptionOrNull(result) != null) {
                    Toast.makeText(context, "Не удалось открыть сайт", Toast.LENGTH_SHORT).show();
                }
                return unit;
            }
            case 13: {
                // Forwards the station's id to the payload callback.
                Integer id = ((Station) extra).id;
                ((Function1) payload).invoke(id);
                return unit;
            }
            // Runs the callback first, then resets the MutableState to false, so readers of that
            // state see the reset only after the callback has run.
            case 14: {
                ((Function0) payload).invoke();
                Boolean disabled = Boolean.FALSE;
                ((MutableState) extra).setValue(disabled);
                return unit;
            }
            // Each kind above 14, and any negative kind, lands here.
            default: {
                ((SharedPreferences) payload).unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) extra);
                return unit;
            }
        }
    }
}
