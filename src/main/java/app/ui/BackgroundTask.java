/*
 * One Runnable class that carries out many unrelated deferred jobs, chosen by the kind number it
 * was built with. The meaning of target and arg depends entirely on kind, and each branch casts
 * them to the types it expects. A wrong pairing fails with ClassCastException when the task runs.
 * The larger branches handle a USB permission result with its license check, re-resolve and
 * publish the station list after a scan, and tear down or fail the serial connection. The smaller
 * branches forward values to a view, an activity, the back dispatcher or a font callback.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.res.ResourcesCompat;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import ru.torsavel.dabradiotest.DabRadioService;
import ru.torsavel.dabradiotest.FrameCodec;
import ru.torsavel.dabradiotest.MainActivity;
import ru.torsavel.dabradiotest.RadioBrowserService;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run; 0 to 9 are explicit cases and any other value falls to the font
     * callback branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public BackgroundTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((View) this.target).onVirtualViewTranslationResponses((LongSparseArray) this.arg);
                break;
            case 1: {
                // Runs the wrapped task and then lets the runner start its next one, so queued
                // tasks run one after another.
                Runnable b = (Runnable) this.arg;
                SerialRunner runner = (SerialRunner) this.target;
                runner.getClass();
                try {
                    b.run();
                } finally {
                    // In finally so the chain keeps going even when the wrapped task throws;
                    // without it, one failure would stall every later task.
                    runner.scheduleNext();
                }
                return;
            }
            case 2: {
                ComponentActivity this$0 = (ComponentActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.arg;
                Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
                // Ties back-press handling to the activity lifecycle by registering an observer
                // that holds both the dispatcher and the activity.
                BackDispatcherObserver observer = new BackDispatcherObserver(dispatcher, this$0);
                this$0.getLifecycle().addObserver(observer);
                break;
            }
            case 3: {
                Context context = (Context) this.target;
                UsbDevice device = (UsbDevice) this.arg;
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(-16882035374248L));
                Intrinsics.checkNotNullParameter(device, StringDecoder.decode(-16826200799400L));
                UsbDeviceManager usbDeviceManager = UsbDeviceManager.instance;
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(-16997999491240L));
                usbDeviceManager.getClass();
                // Acts only on a device whose permission request is still pending; in any other
                // state the result is ignored and the session is left as it is.
                if (UsbDeviceManager.isInState(device, PermissionKind.PENDING)) {
                    Object objSystemService = applicationContext.getSystemService(StringDecoder.decode(-15683739498664L));
                    // A missing or unexpected system service counts the same as a denied
                    // permission, and both reset the session.
                    UsbManager usbManager = objSystemService instanceof UsbManager ? (UsbManager) objSystemService : null;
                    if (usbManager == null) {
                        UsbDeviceManager.resetSession();
                    } else if (!usbManager.hasPermission(device)) {
                        UsbDeviceManager.resetSession();
                    } else {
                        Object idCheck;
                        try {
                            UsbDeviceIds.INSTANCE.getClass();
                            // Any exception from the id check is caught and turned into false
                            // below, so a throwing check resets the session instead of escaping
                            // the task.
                            idCheck = Boolean.valueOf(UsbDeviceIds.hasValidId(applicationContext, device));
                        } catch (Throwable th) {
                            idCheck = ResultKt.createFailure(th);
                        }
                        if (idCheck instanceof Result.Failure) {
                            idCheck = Boolean.FALSE;
                        }
                        if (!((Boolean) idCheck).booleanValue()) {
                            UsbDeviceManager.resetSession();
                        } else {
                            Object obj;
                            try {
                                UsbDeviceIds.INSTANCE.getClass();
                                String storedId = UsbDeviceIds.getStoredId(applicationContext);
                                // The stored id is normalized when present. When it is absent, or
                                // reading it throws, a fixed decoded fallback takes its place, and
                                // the blank check below makes the final decision.
                                obj = storedId != null ? UsbDeviceIds.normalizeKey(storedId) : null;
                                if (obj == null) {
                                    obj = StringDecoder.decode(-15735279106216L);
                                }
                            } catch (Throwable th2) {
                                obj = ResultKt.createFailure(th2);
                            }
                            if (obj instanceof Result.Failure) {
                                obj = StringDecoder.decode(-15730984138920L);
                            }
                            String key = (String) obj;
                            if (StringUtils2.isBlank(key)) {
                                UsbDeviceManager.resetSession();
                            } else {
                                boolean claimed;
                                // The state and the selected device are checked again under the
                                // lock, because they may have changed since the check above. The
                                // state moves to GRANTED only if this same device is still the
                                // pending one, so a stale result cannot grant another device.
                                synchronized (UsbDeviceManager.lock) {
                                    if (UsbDeviceManager.state == PermissionKind.PENDING && Intrinsics.areEqual(UsbDeviceManager.selectedDeviceName, device.getDeviceName())) {
                                        UsbDeviceManager.sessionKey = key;
                                        UsbDeviceManager.state = PermissionKind.GRANTED;
                                        claimed = true;
                                    } else {
                                        claimed = false;
                                    }
                                }
                                if (claimed) {
                                    Object tokenResult;
                                    try {
                                        // A token read that fails is treated as no token; a null
                                        // or blank token resets the session even after the grant
                                        // above.
                                        tokenResult = FrameCodec.instance.readKey(applicationContext);
                                    } catch (Throwable th3) {
                                        tokenResult = ResultKt.createFailure(th3);
                                    }
                                    if (tokenResult instanceof Result.Failure) {
                                        tokenResult = null;
                                    }
                                    String str = (String) tokenResult;
                                    if (str != null && !StringUtils2.isBlank(str)) {
                                        Object licensed;
                                        try {
                                            UpdateChecker.INSTANCE.getClass();
                                            // The license check runs with the session key and the
                                            // token. A false result or a thrown exception resets
                                            // the session, while success leaves the GRANTED state
                                            // in place.
                                            licensed = Boolean.valueOf(UpdateChecker.checkLicense(applicationContext, key, str));
                                        } catch (Throwable th4) {
                                            licensed = ResultKt.createFailure(th4);
                                        }
                                        if (licensed instanceof Result.Failure) {
                                            licensed = Boolean.FALSE;
                                        }
                                        if (!((Boolean) licensed).booleanValue()) {
                                            UsbDeviceManager.resetSession();
                                        }
                                    } else {
                                        UsbDeviceManager.resetSession();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                ScanState scanState = ScanState.READY;
                ScanState scanState2 = ScanState.PLAYING;
                DabRadioService this$0 = (DabRadioService) this.target;
                List<Station> base = (List) this.arg;
                DabRadioController dabRadioController = DabRadioService.controller;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(base, "$base");
                // The scan state is marked RESOLVING before any work. Every path below sets it
                // back to PLAYING or READY, depending on whether playback is running.
                this$0.scanState = ScanState.RESOLVING;
                List resolved;
                try {
                    this$0.applyBase(base);
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(base, 10));
                    // For type 1 stations, a positive saved frequency wins, then the station's own
                    // frequency if it lies in 650..1100, and otherwise the station is left
                    // unchanged. Example: own frequency 700 and saved 900 gives 900; own 1200 with
                    // nothing saved gives a null candidate, so the station keeps 1200.
                    for (Station station : base) {
                        if (station.type == 1) {
                            Integer num = (Integer) DabRadioService.resolvedFrequencies.get(station.id);
                            int frequency = station.frequency;
                            if (650 > frequency || frequency >= 1101) {
                                frequency = 0;
                            }
                            Integer num2 = null;
                            if (num != null && num.intValue() > 0) {
                                num2 = num;
                            } else if (frequency > 0) {
                                num2 = Integer.valueOf(frequency);
                            }
                            if (num2 != null) {
                                station = Station.copy(station, 0, null, num2.intValue(), 59);
                            }
                        }
                        arrayList.add(station);
                    }
                    // The stations are sorted by three keys in order: primary, then secondary,
                    // then tertiary. The activity uses the same comparator when it applies a list.
                    resolved = ListUtils.sortedWith(arrayList, Intrinsics.compareBy(StationSortKeys.primary, StationSortKeys.secondary, StationSortKeys.tertiary));
                    try {
                        // The saved map is rebuilt from the sorted list with only the in-range
                        // type 1 frequencies, so out-of-range values are dropped from it. A
                        // failure here is swallowed so that publishing can still go ahead.
                        DabRadioService.resolvedFrequencies.clear();
                        for (Station station2 : (List<Station>) resolved) {
                            if (station2.type == 1) {
                                int frequency2 = station2.frequency;
                                if (650 <= frequency2 && frequency2 < 1101) {
                                    DabRadioService.resolvedFrequencies.put(station2.id, Integer.valueOf(station2.frequency));
                                }
                            }
                        }
                    } catch (Throwable unused) {
                    }
                    // The list is published to the static field, to the listener if one is set,
                    // and to the service's own refresh.
                    DabRadioService.stationList = resolved;
                    Function1 listener = DabRadioService.stationsListener;
                    if (listener != null) {
                        listener.invoke(resolved);
                    }
                    this$0.refreshStationList();
                } catch (Throwable th5) {
                    try {
                        // On failure the error is logged, and the same cleanup runs as on success,
                        // except that the frequencies are not saved. If logging itself throws,
                        // that cleanup runs in the inner handler and the logging error is
                        // rethrown, unless a queued resolve is started first.
                        Log.e(this$0.tag, "startResolveAfterScan failed", th5);
                    } catch (Throwable th6) {
                        this$0.resolving = false;
                        this$0.scanning = false;
                        this$0.scanState = this$0.playing.get() ? scanState2 : scanState;
                        ArrayList arrayList4 = this$0.pendingBase;
                        if (arrayList4 != null) {
                            this$0.pendingBase = null;
                            this$0.resolving = true;
                            this$0.startResolve(arrayList4);
                            return;
                        }
                        if (!this$0.stopped) {
                            DabRadioController.notifyIdle(true);
                        }
                        this$0.updateState();
                        throw th6;
                    }
                    this$0.resolving = false;
                    this$0.scanning = false;
                    this$0.scanState = this$0.playing.get() ? scanState2 : scanState;
                    // A base list queued while this resolve ran is started at once and keeps
                    // resolving true. Only when nothing is queued does the service report idle,
                    // and only if it has not been stopped.
                    ArrayList arrayList3 = this$0.pendingBase;
                    if (arrayList3 == null) {
                        if (!this$0.stopped) {
                            DabRadioController.notifyIdle(true);
                            this$0.updateState();
                            return;
                        }
                        this$0.updateState();
                        return;
                    }
                    this$0.pendingBase = null;
                    this$0.resolving = true;
                    this$0.startResolve(arrayList3);
                    return;
                }
                try {
                    // Saving the frequencies is best effort; an error here does not stop the state
                    // cleanup that follows.
                    ClampMath.saveResolvedFrequencies(this$0, resolved, DabRadioService.resolvedFrequencies);
                } catch (Throwable unused2) {
                }
                this$0.resolving = false;
                this$0.scanning = false;
                this$0.scanState = this$0.playing.get() ? scanState2 : scanState;
                ArrayList arrayList2 = this$0.pendingBase;
                if (arrayList2 == null) {
                    if (!this$0.stopped) {
                        DabRadioController.notifyIdle(true);
                        this$0.updateState();
                        return;
                    }
                    this$0.updateState();
                    return;
                }
                this$0.pendingBase = null;
                this$0.resolving = true;
                this$0.startResolve(arrayList2);
                return;
            }
            case 5: {
                DabRadioService service = (DabRadioService) this.target;
                Intrinsics.checkNotNullParameter(service, "$service");
                CountDownLatch latch = (CountDownLatch) this.arg;
                Intrinsics.checkNotNullParameter(latch, "$latch");
                // Playback is stopped and the serial port closed. The latch is counted down in
                // finally, so a thread waiting on it is released even if stopping throws.
                try {
                    DabRadioController dabRadioController2 = DabRadioService.controller;
                    service.stopPlayback();
                    service.closeSerial(false);
                } finally {
                    latch.countDown();
                }
                return;
            }
            case 6: {
                DabRadioService this$0 = (DabRadioService) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UsbSerialPort p = (UsbSerialPort) this.arg;
                Intrinsics.checkNotNullParameter(p, "$p");
                // Acts only if the failing port is still the current one, so a late error from an
                // older, replaced port does not close the new connection.
                if (this$0.serialPort == p) {
                    this$0.closeSerial(true);
                    this$0.onSerialError("serial io error");
                }
                return;
            }
            case 7: {
                DabRadioService this$0 = (DabRadioService) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PendingPoll this_runCatching = (PendingPoll) this.arg;
                Intrinsics.checkNotNullParameter(this_runCatching, "$this_runCatching");
                // Runs only while this service is still the live instance. When the license is not
                // allowed, a retry schedule is computed and a RetryTask is posted to the service's
                // handler; otherwise nothing happens.
                if (DabRadioService.instanceRef.get() == this$0) {
                    LicenseManager.INSTANCE.getClass();
                    if (!LicenseManager.isAllowed(this$0)) {
                        ScheduleResult schedule = SignedTimeState.computeSchedule(this$0);
                        this$0.handler.post(new RetryTask(this$0, schedule, this_runCatching, 2));
                        return;
                    }
                    return;
                }
                return;
            }
            case 8: {
                MainActivity this$0 = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                List list = (List) this.arg;
                Intrinsics.checkNotNullParameter(list, "$list");
                int launchCount = MainActivity.$stable;
                this$0.setScanRequested(false);
                // -1 clears the highlighted index.
                this$0.setHighlightedIndex(-1);
                // The incoming list is sorted with the same three-key comparator the service uses,
                // and the visible station list is rebuilt from it.
                this$0.stationCandidates = ListUtils.sortedWith(list, Intrinsics.compareBy(StationSortKeys.primary, StationSortKeys.secondary, StationSortKeys.tertiary));
                this$0.rebuildStationList();
                int lastEvent = this$0.getPendingFrequency().getIntValue();
                // Scan state is reset only when the pending frequency (>0) matches a known station.
                if (lastEvent > 0 && this$0.findFmStation(lastEvent) != null) {
                    this$0.resetScan();
                }
                // Connecting and the status text are cleared unless a connection is in progress
                // and the status text begins with the scan prefix; in that case the scan message
                // stays on screen.
                if (!this$0.isConnecting() || !this$0.currentStatusText().startsWith("Скан")) {
                    this$0.setConnecting(false);
                    this$0.setStatusText("");
                }
                this$0.checkScanProgress();
                return;
            }
            case 9: {
                RadioBrowserService this$0 = (RadioBrowserService) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                StationList snapshot = (StationList) this.arg;
                Intrinsics.checkNotNullParameter(snapshot, "$snapshot");
                RadioBrowserService.Companion companion = RadioBrowserService.Companion;
                // Hands the captured snapshot to the service, which publishes it as its current
                // state.
                this$0.publishState(snapshot);
                return;
            }
            default:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.arg);
                return;
        }
    }
}
