/*
 * Packs many small callbacks into one Function1 class. The int state chosen at construction
 * selects a branch of invoke, and receiver and argument are the two captured values that branch
 * casts to its own types. Branches cover effect setup that returns a ResumeStep for disposal,
 * handlers taking a Throwable that unregister a callback, layout placement, drawing, font loading
 * and delivery, scrolling and station selection.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.Choreographer;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import ru.torsavel.dabradiotest.DabRadioService;
import ru.torsavel.dabradiotest.MainActivity;
import ru.torsavel.dabradiotest.StationListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.AndroidUiFrameClock;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.Pair;

public final class ResumeTask extends LambdaBase2 implements Function1 {
    /**
     * Selects the branch of invoke: values 0 to 28 have their own case, and any other value falls
     * to the default branch.
     */
    public final int state;
    /**
     * First captured value; its type depends on state, for example a Context in case 0 or a
     * LockedTarget in case 28.
     */
    public final Object receiver;
    /**
     * Second captured value, cast per branch; cases 19 and 20 explicitly allow it to be null.
     */
    public final Object argument;

    /**
     * Callers must pair i with a receiver and argument of the types the matching branch casts to,
     * or invoke fails with ClassCastException.
     */
    public ResumeTask(Object observer, int i, Object listener) {
        super(1);
        this.state = i;
        this.receiver = observer;
        this.argument = listener;
    }

    /**
     * Fixes state 24, storing the two-argument function as receiver and the shared
     * ChannelDefaults.DEFAULT target as argument; invoke maps each change's key through that
     * target before calling source.
     */
    public ResumeTask(Function2 source) {
        super(1);
        this.state = 24;
        LockedTarget c = ChannelDefaults.DEFAULT;
        this.receiver = source;
        this.argument = c;
    }

    /**
     * Branch for state 28: reports a finished font load to the listener held by the LockedTarget,
     * calling onSuccess or onFailure while holding the target's lock.
     */
    private final Object publish(Object obj) {
        FontResult fontResult = (FontResult) obj;
        LockedTarget channel = (LockedTarget) this.receiver;
        Object obj2 = channel.lock;
        FontRequest fontRequest = (FontRequest) this.argument;
        synchronized (obj2) {
            if (fontResult.isSuccess()) {
                ((FontLoadListener) channel.target).onSuccess(fontRequest, fontResult);
            } else {
                ((FontLoadListener) channel.target).onFailure(fontRequest);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * obj is the single call argument, cast per branch, so passing the wrong type for the
     * configured state fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Throwable cause = null;
        Object obj2 = null;
        switch (this.state) {
            // Registers the argument as component callbacks on the application context and returns
            // a ResumeStep with mode 0, carrying the same context and callbacks, for disposal.
            case 0:
                DisposableEffectScope componentKey = (DisposableEffectScope) obj;
                Context context = (Context) this.receiver;
                context.getApplicationContext().registerComponentCallbacks((android.content.ComponentCallbacks) this.argument);
                return new ResumeStep(context, 0, this.argument);
            // Applies the popup position provider, then asks the node to measure again with it.
            case 1:
                DisposableEffectScope componentKey2 = (DisposableEffectScope) obj;
                LayoutNode layoutNode = (LayoutNode) this.receiver;
                layoutNode.setPositionProvider((PopupPositionProvider) this.argument);
                layoutNode.remeasure();
                return new Outcome(0);
            // The Throwable is ignored; the frame callback is removed from the registry's list
            // under the registry's lock.
            case 2:
                Throwable th = (Throwable) obj;
                FrameRegistry frameRegistry = (FrameRegistry) this.receiver;
                Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) this.argument;
                synchronized (frameRegistry.lock) {
                    frameRegistry.callbacks.remove(frameCallback);
                }
                return Unit.INSTANCE;
            // Unregisters the frame callback directly from the clock's Choreographer; the
            // Throwable is not consulted.
            case 3:
                Throwable th2 = (Throwable) obj;
                ((AndroidUiFrameClock) this.receiver).getChoreographer().removeFrameCallback((Choreographer.FrameCallback) this.argument);
                return Unit.INSTANCE;
            // Checks that the incoming string is non-null, then looks up the device license for it
            // with the captured context and preferences.
            case 4:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, StringDecoder.decode(-30883628759208L));
                LicenseManager licenseManager = LicenseManager.INSTANCE;
                Context context2 = (Context) this.receiver;
                licenseManager.getClass();
                return LicenseManager.getDeviceLicense(context2, str, (androidx.datastore.preferences.core.Preferences) this.argument);
            // Reads the layout block from the State at placement time, so the latest value is
            // used, then places the receiver at 0, 0.
            case 5:
                Placeable.PlacementScope layouts = (Placeable.PlacementScope) obj;
                Function1 layoutBlock = (Function1) ((State) this.argument).getValue();
                Layouts.place(layouts, (Placeable) this.receiver, 0, 0, layoutBlock, 4);
                return Unit.INSTANCE;
            // Draws the node's own content first, then the path with the brush on top of it.
            case 6:
                DrawScope drawScope = (DrawScope) obj;
                ((ContentDrawScope) drawScope).drawContent();
                DrawScope2.drawMarker(drawScope, (Path) this.receiver, (Brush) this.argument, 0.0f, null, 60);
                return Unit.INSTANCE;
            // Unregisters the argument from the owner's registry; the Throwable is ignored.
            case 7:
                Throwable th3 = (Throwable) obj;
                ((RegistryOwner) this.receiver).registry.unregister(this.argument);
                return Unit.INSTANCE;
            // Removes this awaiter's result from the shared waiter list under its lock; if that
            // result was never set, an uninitialized-property exception is thrown instead.
            case 8:
                Throwable th4 = (Throwable) obj;
                Waiters waiters = (Waiters) this.receiver;
                Object obj3 = waiters.lock;
                Awaiter awaiter = (Awaiter) this.argument;
                synchronized (obj3) {
                    List list = waiters.waiters;
                    ResultPair resultPair = (ResultPair) awaiter.result;
                    if (resultPair == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("awaiter");
                        throw null;
                    }
                    list.remove(resultPair);
                }
                return Unit.INSTANCE;
            // Resolves a font synchronously. A missing source or a SystemSource builds the default
            // typeface for the weight and style, and a FileSource builds one from its file. Any
            // other source leaves the result null, so the IllegalStateException below is thrown.
            // The incoming callback is not used.
            case 9:
                Function1 valueCallback = (Function1) obj;
                FontHost fontHost = (FontHost) this.receiver;
                fontHost.loader.getClass();
                FontRequest fontRequest = (FontRequest) this.argument;
                FontSource fontSource = fontRequest.source;
                TypefaceProvider typefaceProvider = fontHost.context;
                typefaceProvider.getClass();
                Object source = fontRequest.source;
                boolean z = source == null;
                TypefaceFactory typefaceFactory = (TypefaceFactory) typefaceProvider.factory;
                FontWeight fontWeight = fontRequest.weight;
                int i = fontRequest.style;
                if (z || (source instanceof SystemSource)) {
                    typefaceFactory.getClass();
                    obj2 = new FontResult(TypefaceFactory.create(null, fontWeight, i), true);
                } else if (source instanceof FileSource) {
                    FileSource fileSource = (FileSource) source;
                    typefaceFactory.getClass();
                    obj2 = new FontResult(TypefaceFactory.create(fileSource.file, fontWeight, i), true);
                }
                if (obj2 == null) {
                    throw new IllegalStateException("Could not load font");
                }
                return obj2;
            // Removes the posted Runnable from the view so it does not run later.
            case 10:
                Throwable th5 = (Throwable) obj;
                ((android.view.View) this.receiver).removeCallbacks((Runnable) this.argument);
                return Unit.INSTANCE;
            // Registers the subscriber, sets the state to true, and returns a ResumeStep with mode
            // 1 for disposal.
            case 11:
                DisposableEffectScope componentKey3 = (DisposableEffectScope) obj;
                SubscriberState stateHolder = (SubscriberState) this.receiver;
                Listeners listeners = stateHolder.lock;
                Object subscriber = this.argument;
                listeners.register(subscriber);
                stateHolder.state.setValue(Boolean.TRUE);
                return new ResumeStep(stateHolder, 1, this.argument);
            // Removes the callback while holding the set's lock, so the removal is serialized with
            // other code using that lock.
            case 12:
                Throwable th6 = (Throwable) obj;
                CallbackSet callbackSet = (CallbackSet) this.receiver;
                Object obj4 = callbackSet.lock;
                Object callback = this.argument;
                synchronized (obj4) {
                    callbackSet.callbacks.remove(callback);
                }
                return Unit.INSTANCE;
            // Turns the segment at the given index into (item index, constraints) pairs, with
            // offsets that accumulate item spans. Example: a segment starting at 5 with spans 2
            // and 1 yields (5, constraintsFor(0, 2)) and (6, constraintsFor(2, 1)).
            case 13:
                int intValue = ((Number) obj).intValue();
                Segments segments = (Segments) this.receiver;
                Segment segmentAt = segments.segmentAt(intValue);
                List segmentItems;
                ArrayList entries = new ArrayList<>((segmentItems = (List) segmentAt.items).size());
                int itemCount = segmentItems.size();
                int itemIndex = segmentAt.start;
                int itemOffset = 0;
                for (int n = 0; n < itemCount; n++) {
                    // The span is the low 32 bits of the item's packed value.
                    int span = (int) ((ItemSpan) segmentItems.get(n)).packed;
                    Integer boxedIndex = itemIndex;
                    long constraints = ((Measurer) this.argument).constraintsFor(itemOffset, span);
                    PackedConstraints packedConstraints = new PackedConstraints(constraints);
                    entries.add(new Pair(boxedIndex, packedConstraints));
                    itemIndex++;
                    itemOffset += span;
                }
                return entries;
            // Places every child of every measured item; each item must already be positioned,
            // since Integer.MIN_VALUE marks one that is not.
            case 14:
                Placeable.PlacementScope layouts2 = (Placeable.PlacementScope) obj;
                List items = (List) this.receiver;
                int size = items.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Measured measuredItem = (Measured) items.get(i2);
                    if (measuredItem.position == Integer.MIN_VALUE) {
                        throw new IllegalArgumentException("position() should be called first");
                    }
                    List list2 = measuredItem.children;
                    int size2 = list2.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        Placeable placeable = (Placeable) list2.get(i3);
                        if (measuredItem.reversed) {
                            int width = placeable.getWidth();
                        } else {
                            int height = placeable.getHeight();
                        }
                        long jPack = measuredItem.offset;
                        ItemMap animations = (ItemMap) measuredItem.layoutInfo.provider;
                        if (animations.size != 0) {
                            Object animation = animations.get(measuredItem.index);
                        }
                        // Mirrors the offset along the main axis. When reversed, the second
                        // coordinate becomes position minus it minus the child's width; otherwise
                        // the first becomes position minus it minus the height. Example: position
                        // 100, coordinate 10 and size 20 give 70.
                        if (measuredItem.adjustOffset) {
                            boolean z2 = measuredItem.reversed;
                            jPack = ErrorReporter.pack(z2 ? (int) (jPack >> 32) : (measuredItem.position - ((int) (jPack >> 32))) - (z2 ? placeable.getWidth() : placeable.getHeight()), z2 ? (measuredItem.position - ((int) (jPack & 4294967295L))) - (z2 ? placeable.getWidth() : placeable.getHeight()) : (int) (jPack & 4294967295L));
                        }
                        // Adds the item's extent to both coordinates, high half to high and low
                        // half to low, before placing.
                        long jPack2 = ErrorReporter.pack(((int) (measuredItem.extent >> 32)) + ((int) (jPack >> 32)), ((int) (jPack & 4294967295L)) + ((int) (measuredItem.extent & 4294967295L)));
                        if (measuredItem.reversed) {
                            Layouts.placeVertical(layouts2, placeable, jPack2, null, 6);
                        } else {
                            Layouts.placeHorizontal(layouts2, placeable, jPack2, null, 6);
                        }
                    }
                }
                ((MutableState) this.argument).getValue();
                return Unit.INSTANCE;
            // Removes the argument from the subscription items and returns a ResumeStep with mode
            // 2 for disposal.
            case 15:
                DisposableEffectScope componentKey4 = (DisposableEffectScope) obj;
                Subscriptions subscriptions = (Subscriptions) this.receiver;
                subscriptions.items.remove(this.argument);
                return new ResumeStep(subscriptions, 2, this.argument);
            // Posts the update to the decor view, so it runs later from the view's message queue
            // rather than inside this call; the int goes to UpdateRunnable along with the update
            // info.
            case 16:
                int intValue2 = ((Number) obj).intValue();
                MainActivity mainActivity2 = (MainActivity) this.receiver;
                mainActivity2.getWindow().getDecorView().post(new UpdateRunnable(mainActivity2, (UpdateInfo) this.argument, intValue2));
                return Unit.INSTANCE;
            // The offset is unboxed but not used; only the station's id reaches the receiver
            // callback.
            case 17:
                long packed = OffsetValue.unbox(obj);
                Integer stationId = ((Station) this.argument).id;
                ((Function1) this.receiver).invoke(stationId);
                return Unit.INSTANCE;
            // Fills with the receiver brush, then paints the argument brush over it, so the second
            // layer lies above the first.
            case 18:
                DrawScope $this$onDrawBehind = (DrawScope) obj;
                Intrinsics.checkNotNullParameter($this$onDrawBehind, "$this$onDrawBehind");
                DrawScope2.drawBrushRect($this$onDrawBehind, (Brush) this.receiver, 0L, 0L, 0.0f, null, 0, 126);
                DrawScope2.drawBrushRect($this$onDrawBehind, (Brush) this.argument, 0L, 0L, 0.0f, null, 0, 126);
                return Unit.INSTANCE;
            // Records why the latch shut down and moves its state flow to ShutDown, both under its
            // lock. The recorded failure is the captured Throwable, or null if there is none, and
            // a completion cause that is not a cancellation is attached to it as suppressed.
            // Example: a captured IOException with an IllegalStateException completion records the
            // IOException carrying the other as suppressed.
            case 19:
                Throwable th7 = (Throwable) obj;
                ShutdownLatch shutdownLatch = (ShutdownLatch) this.receiver;
                Object obj5 = shutdownLatch.lock;
                Throwable th8 = (Throwable) this.argument;
                synchronized (obj5) {
                    if (th8 != null) {
                        if (th7 != null) {
                            if (!(th7 instanceof CancellationException)) {
                                cause = th7;
                            }
                            if (cause != null) {
                                kotlin.ExceptionsKt.addSuppressed(th8, cause);
                            }
                        }
                        cause = th8;
                    }
                    shutdownLatch.failure = cause;
                    shutdownLatch.stateFlow.setValue(androidx.compose.runtime.Recomposer.State.ShutDown);
                }
                return Unit.INSTANCE;
            // Forwards the value to the receiver callback first, then appends it to the buffer
            // when one was captured.
            case 20:
                ((Function1) this.receiver).invoke(obj);
                java.util.Collection buffer = (java.util.Collection) this.argument;
                if (buffer != null) {
                    buffer.add(obj);
                }
                return Unit.INSTANCE;
            // For a reversed scroller, the delta is negated before scrolling and the consumed
            // amount negated back. Example: a delta of (0, 30) scrolls (0, -30), and a result of
            // (0, -30) returns as (0, 30).
            case 21:
                long packed2 = OffsetValue.unbox(obj);
                Scroller scroller = (Scroller) this.receiver;
                if (scroller.reversed) {
                    packed2 = OffsetValue.times(-1.0f, packed2);
                }
                long j19 = scroller.scroll((FloatMapper) this.argument, packed2, 2);
                if (scroller.reversed) {
                    j19 = OffsetValue.times(-1.0f, j19);
                }
                return OffsetValue.box(j19);
            // Places the receiver at 0, 0 using the holder's current layer block.
            case 22:
                Placeable.PlacementScope layouts3 = (Placeable.PlacementScope) obj;
                Function1 layerBlock = ((LayoutHolder) this.argument).layerBlock;
                Layouts.place(layouts3, (Placeable) this.receiver, 0, 0, layerBlock, 4);
                return Unit.INSTANCE;
            // Handles a tap on a station: while the controller is running, it shows a toast asking
            // to wait and returns without choosing.
            case 23:
                Station st = (Station) obj;
                Intrinsics.checkNotNullParameter(st, "st");
                DabRadioController controller = DabRadioService.controller;
                boolean running = DabRadioController.isRunning();
                StationListActivity stationListActivity = (StationListActivity) this.receiver;
                if (running) {
                    Toast.makeText(stationListActivity, "Идёт обновление списка после SCAN… подождите 1–2 сек.", 0).show();
                    return Unit.INSTANCE;
                }
                int i4 = st.type;
                int i5 = st.id;
                // A type 1 station is chosen only once its own frequency or the one recorded for
                // its id lies in 650 to 1100; a missing record counts as 0. Example: frequency 0
                // with a recorded 700 passes, while 0 with no record shows the wait toast.
                if (i4 == 1) {
                    Map activeEids = (Map) this.argument;
                    Integer knownFrequency = (Integer) activeEids.get(Integer.valueOf(i5));
                    int frequencyValue = knownFrequency != null ? knownFrequency : 0;
                    int i6 = st.frequency;
                    if ((650 > i6 || i6 >= 1101) && (650 > frequencyValue || frequencyValue >= 1101)) {
                        Toast.makeText(stationListActivity, "Частота станции ещё определяется… подождите немного.", 0).show();
                        return Unit.INSTANCE;
                    }
                }
                // Returns the station id to the caller with RESULT_OK (-1) and closes the list.
                Intent intentPutExtra = new Intent().putExtra("station_id", i5);
                Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                stationListActivity.setResult(-1, intentPutExtra);
                stationListActivity.finish();
                return Unit.INSTANCE;
            // Reads the flow's current value, maps the change key through the target function,
            // then passes both to the receiver.
            case 24:
                StateChange stateChange = (StateChange) obj;
                Object value = stateChange.flow.getValue();
                Object objInvoke = ((Function1) ((LockedTarget) this.argument).target).invoke(stateChange.key);
                ((Function2) this.receiver).invoke(value, objInvoke);
                return Unit.INSTANCE;
            // Adds the argument to the observer's listeners and returns a ResumeStep with mode 3
            // for disposal.
            case 25:
                DisposableEffectScope componentKey5 = (DisposableEffectScope) obj;
                Observer observer = (Observer) this.receiver;
                observer.listeners.add((Observer) this.argument);
                return new ResumeStep(observer, 3, this.argument);
            // Registers nothing on setup and only returns a ResumeStep with mode 4, leaving any
            // work to that step.
            case 26:
                DisposableEffectScope it = (DisposableEffectScope) obj;
                return new ResumeStep((Observer) this.receiver, 4, this.argument);
            // Queues the argument as pending on the observer and returns a ResumeStep with mode 5.
            case 27:
                DisposableEffectScope componentKey6 = (DisposableEffectScope) obj;
                Observer observer2 = (Observer) this.receiver;
                observer2.pending.add(this.argument);
                return new ResumeStep(observer2, 5, this.argument);
            case 28:
                return publish(obj);
            // Any other state: the frame time is read but unused. The accumulated float is taken
            // and reset to 0 before the callback runs, so each call reports only what built up
            // since the last one. Example: 12.5 accumulated passes 12.5 and leaves 0.
            default:
                ((Number) obj).longValue();
                MutableFloatState floatState = (MutableFloatState) this.receiver;
                float f = floatState.getFloatValue();
                floatState.setFloatValue(0.0f);
                ((Function1) this.argument).invoke(Float.valueOf(f));
                return Unit.INSTANCE;
        }
    }
}
