/*
 * One function object whose kind picks which activity reaction runs, with the argument cast per
 * kind to a Location, View, Number, Boolean, LayoutTuning, List or Station. Most kinds write the
 * new value into a state holder on the activity and then launch a coroutine in the activity's
 * lifecycle scope to act on it. Some kinds post work to the UI thread instead. Kinds 0 to 24
 * return Unit; the default kind returns a station's FM frequency as an Integer. A null where a
 * primitive is unboxed fails with NullPointerException, and the checked kinds reject null before
 * touching the activity.
 */
package app.ui;

import android.location.Location;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import ru.torsavel.dabradiotest.DabRadioService;
import ru.torsavel.dabradiotest.HuAutostartAccessibilityService;
import ru.torsavel.dabradiotest.MainActivity;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.functions.Function1;

public final class MainActivityAction extends LambdaBase2 implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit2 = Unit.INSTANCE;
        MainActivity mainActivity2 = this.activity;
        switch (this.kind) {
            // Kinds 0 and 24 use a location update only as a trigger to re-evaluate the automatic
            // theme; the location itself is not passed on.
            case 0:
                Location location = (Location) obj;
                Intrinsics.checkNotNullParameter(location, "it");
                int i = MainActivity.$stable;
                mainActivity2.syncAutoTheme();
                break;
            case 1:
                View layoutEvent = (View) obj;
                Intrinsics.checkNotNullParameter(layoutEvent, "it");
                // The first layout pass sets layoutReady, so later passes skip this block. That
                // pass completes the first-frame deferred, and the isCompleted check keeps it to
                // one completion. It then requests a redraw on the next animation frame and posts
                // a WindowTask to the decor view.
                if (!mainActivity2.getLayoutReady()) {
                    mainActivity2.setLayoutReady(true);
                    CompletableDeferred firstLayout = mainActivity2.getFirstFrameReady();
                    if (!firstLayout.isCompleted()) {
                        firstLayout.complete(unit2);
                    }
                    mainActivity2.getWindow().getDecorView().postInvalidateOnAnimation();
                    mainActivity2.getWindow().getDecorView().post(new WindowTask(mainActivity2, 1));
                }
                break;
            case 2:
                int iIntValue = ((Number) obj).intValue();
                AppSettings appSettings = AppSettings.INSTANCE;
                // The raw setting value is stored only after mapping through
                // AppSettings.toUiSizeMode, and LayoutModeChanged is launched afterwards, so the
                // coroutine starts with the new size mode already stored.
                int uiSizeMode = AppSettings.toUiSizeMode(iIntValue);
                int i2 = MainActivity.$stable;
                mainActivity2.getUiSize().setIntValue(uiSizeMode);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity2), null, 0, new LayoutModeChanged(mainActivity2, null), 3);
                break;
            case 3:
                int iIntValue2 = ((Number) obj).intValue();
                // Clamped to the range 0 to 2 before storing, so 5 becomes 2 and -1 becomes 0.
                int iB = RangesKt.coerceIn(iIntValue2, 0, 2);
                int i3 = MainActivity.$stable;
                mainActivity2.getRadioLayoutMode().setIntValue(iB);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity2), null, 0, new BandIndexChanged(mainActivity2, null), 3);
                break;
            case 4:
                // Kinds 4, 5 and 6 share one pattern. The incoming LayoutTuning is normalised by
                // coerced and stored in its own holder (layout, dashboard tuning, drive tuning).
                // The coerced copy, not the raw one, is then handed to the launched coroutine, so
                // the stored value and the value acted on always match.
                LayoutTuning layoutTuning = (LayoutTuning) obj;
                Intrinsics.checkNotNullParameter(layoutTuning, "updated");
                LayoutTuning layoutTuningC = layoutTuning.coerced();
                int i5 = MainActivity.$stable;
                mainActivity2.getLayout().setValue(layoutTuningC);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity2), null, 0, new SignalLevelChanged(mainActivity2, layoutTuningC, null), 3);
                break;
            case 5:
                LayoutTuning layoutTuning2 = (LayoutTuning) obj;
                Intrinsics.checkNotNullParameter(layoutTuning2, "updated");
                LayoutTuning layoutTuningC2 = layoutTuning2.coerced();
                int i6 = MainActivity.$stable;
                mainActivity2.getDashboardTuning().setValue(layoutTuningC2);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity2), null, 0, new SignalQualityChanged(mainActivity2, layoutTuningC2, null), 3);
                break;
            case 6:
                LayoutTuning layoutTuning3 = (LayoutTuning) obj;
                Intrinsics.checkNotNullParameter(layoutTuning3, "updated");
                LayoutTuning layoutTuningC3 = layoutTuning3.coerced();
                int i7 = MainActivity.$stable;
                mainActivity2.getDriveTuning().setValue(layoutTuningC3);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity2), null, 0, new SignalStrengthChanged(mainActivity2, layoutTuningC3, null), 3);
                break;
            case 7:
                int iIntValue3 = ((Number) obj).intValue();
                // Clamped to the range 0 to 3, so 7 is stored as 3.
                int iB2 = RangesKt.coerceIn(iIntValue3, 0, 3);
                int i8 = MainActivity.$stable;
                mainActivity2.getNavEdgeHint().setIntValue(iB2);
                // Any failure in applySystemBars is caught, so the value stays stored and the
                // coroutine below still launches.
                try {
                    mainActivity2.applySystemBars();
                } catch (Throwable unused) {
                }
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity2), null, 0, new ScanStepChanged(mainActivity2, null), 3);
                break;
            case 8:
                Boolean boolValueOf = (Boolean) obj;
                boolean zBooleanValue = boolValueOf.booleanValue();
                int i9 = MainActivity.$stable;
                mainActivity2.getStatusBarVisible().setValue(boolValueOf);
                int iMax = 0;
                // A hidden status bar gets height 0. A visible one gets the larger of
                // statusBarSize and the system status_bar_height dimension; with 60 and 72 the
                // stored height is 72.
                if (zBooleanValue) {
                    iMax = Math.max(mainActivity2.statusBarSize, mainActivity2.systemDimension(24, "status_bar_height"));
                }
                mainActivity2.getStatusBarHeight().setIntValue(iMax);
                // The bars are reapplied only after both the visibility and the height are stored,
                // so they use the new values.
                try {
                    mainActivity2.applySystemBars();
                } catch (Throwable unused2) {
                }
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity2), null, 0, new StatusBarChanged(mainActivity2, zBooleanValue, null), 3);
                break;
            case 9:
                Boolean boolValueOf2 = (Boolean) obj;
                boolean zBooleanValue2 = boolValueOf2.booleanValue();
                int i10 = MainActivity.$stable;
                mainActivity2.getNavBarVisible().setValue(boolValueOf2);
                try {
                    mainActivity2.applySystemBars();
                } catch (Throwable unused3) {
                }
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity2), null, 0, new NavBarChanged(mainActivity2, zBooleanValue2, null), 3);
                break;
            case 10:
                Boolean boolValueOf3 = (Boolean) obj;
                boolean zBooleanValue3 = boolValueOf3.booleanValue();
                int i11 = MainActivity.$stable;
                mainActivity2.getTwoRows().setValue(boolValueOf3);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity2), null, 0, new StereoChanged(mainActivity2, zBooleanValue3, null), 3);
                break;
            case 11:
                boolean zBooleanValue4 = ((Boolean) obj).booleanValue();
                int i12 = MainActivity.$stable;
                // Kinds 11 and 12 switch autostart and smart wake, and switching one on turns the
                // other off: autostart passes true and false, smart wake passes false and true.
                // Switching on needs the accessibility service to be enabled already. Without it,
                // the request is kept as a pending action, scanStatusFlag is set to true, and
                // nothing is applied yet.
                if (zBooleanValue4) {
                    mainActivity2.getClass();
                    int serviceStable = HuAutostartAccessibilityService.$stable;
                    if (HuAutostartAccessibilityService.isEnabled(mainActivity2)) {
                        mainActivity2.applyAutostartMode(true, false);
                    } else {
                        mainActivity2.setPendingAutostartAction(AutostartRequest.ENABLE_AUTOSTART);
                        mainActivity2.scanStatusFlag.setValue(Boolean.TRUE);
                    }
                } else {
                    // Switching autostart off keeps smart wake at its current stored value.
                    mainActivity2.applyAutostartMode(false, (Boolean) mainActivity2.getSmartWakeEnabled().getValue());
                }
                break;
            case 12:
                boolean zBooleanValue5 = ((Boolean) obj).booleanValue();
                int i13 = MainActivity.$stable;
                if (zBooleanValue5) {
                    mainActivity2.getClass();
                    int serviceStable2 = HuAutostartAccessibilityService.$stable;
                    if (HuAutostartAccessibilityService.isEnabled(mainActivity2)) {
                        mainActivity2.applyAutostartMode(false, true);
                    } else {
                        mainActivity2.setPendingAutostartAction(AutostartRequest.ENABLE_SMART_WAKE);
                        mainActivity2.scanStatusFlag.setValue(Boolean.TRUE);
                    }
                } else {
                    // Switching smart wake off keeps autostart at its current stored value.
                    mainActivity2.applyAutostartMode((Boolean) mainActivity2.getAutostartEnabled().getValue(), false);
                }
                break;
            case 13:
                int iIntValue4 = ((Number) obj).intValue();
                // Kind 13 writes no state holder; the value goes straight to IntSettingChanged.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity2), null, 0, new IntSettingChanged(mainActivity2, iIntValue4, null), 3);
                break;
            case 14:
                Boolean boolValueOf4 = (Boolean) obj;
                boolean zBooleanValue6 = boolValueOf4.booleanValue();
                // Kinds 14 to 17 store the Boolean in the matching activity flag before launching
                // their coroutine, so the flag already holds the new value when the coroutine
                // runs.
                mainActivity2.tuningFlag.setValue(boolValueOf4);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity2), null, 0, new TuningChanged(mainActivity2, zBooleanValue6, null), 3);
                break;
            case 15:
                Boolean boolValueOf5 = (Boolean) obj;
                boolean zBooleanValue7 = boolValueOf5.booleanValue();
                mainActivity2.searchingFlag.setValue(boolValueOf5);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity2), null, 0, new SearchingChanged(mainActivity2, zBooleanValue7, null), 3);
                break;
            case 16:
                Boolean boolValueOf6 = (Boolean) obj;
                boolean zBooleanValue8 = boolValueOf6.booleanValue();
                mainActivity2.connectedFlag.setValue(boolValueOf6);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity2), null, 0, new ConnectedChanged(mainActivity2, zBooleanValue8, null), 3);
                break;
            case 17:
                Boolean boolValueOf7 = (Boolean) obj;
                boolean zBooleanValue9 = boolValueOf7.booleanValue();
                mainActivity2.pairedFlag.setValue(boolValueOf7);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity2), null, 0, new PairedChanged(mainActivity2, zBooleanValue9, null), 3);
                break;
            case 18:
                int iIntValue5 = ((Number) obj).intValue();
                // The slot number is stored before LayoutSlotChanged is launched with the same
                // value.
                mainActivity2.layoutSlot.setIntValue(iIntValue5);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity2), null, 0, new LayoutSlotChanged(mainActivity2, iIntValue5, null), 3);
                break;
            case 19:
                int iIntValue6 = ((Number) obj).intValue();
                int i14 = MainActivity.$stable;
                // Kind 19 resets the scan, sends the value to the radio controller through
                // submitEvent, and then clears the displayed station name.
                mainActivity2.resetScan();
                DabRadioController controller = DabRadioService.controller;
                DabRadioController.submitEvent(iIntValue6);
                mainActivity2.setStationName("");
                break;
            case 20:
                int iIntValue7 = ((Number) obj).intValue();
                // Kinds 20 to 23 do no work on the calling thread; they hand the value to a task
                // through runOnUiThread. Kinds 20 and 23 build UiIntTask with 0 and 1
                // respectively.
                mainActivity2.runOnUiThread(new UiIntTask(mainActivity2, iIntValue7, 0));
                break;
            case 21:
                boolean zBooleanValue10 = ((Boolean) obj).booleanValue();
                mainActivity2.runOnUiThread(new DeferredAction(mainActivity2, zBooleanValue10));
                break;
            case 22:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                // The list is checked for null here, before it is passed to a BackgroundTask built
                // with the code 8.
                mainActivity2.runOnUiThread(new BackgroundTask(mainActivity2, 8, list));
                break;
            case 23:
                int iIntValue8 = ((Number) obj).intValue();
                mainActivity2.runOnUiThread(new UiIntTask(mainActivity2, iIntValue8, 1));
                break;
            case 24:
                Location location2 = (Location) obj;
                Intrinsics.checkNotNullParameter(location2, "it");
                int i15 = MainActivity.$stable;
                mainActivity2.syncAutoTheme();
                break;
            default:
                // Every kind outside 0 to 24, including negative ones, lands here. This is the
                // only branch that returns a value other than Unit: the station's FM frequency,
                // boxed as an Integer.
                Station station = (Station) obj;
                Intrinsics.checkNotNullParameter(station, "it");
                int i16 = MainActivity.$stable;
                mainActivity2.getClass();
                return Integer.valueOf(mainActivity2.fmFrequencyOf(station));
        }
        return unit2;
    }
}
