/*
 * Deferred UI work with two modes, fixed by which constructor is used. The MainActivity mode can
 * first wipe all manual stations: from memory, from saved preferences, from the running service
 * and, through a coroutine job, by key. In both cases it then re-arms the automatic scan and
 * checks scan progress. The EditText mode deals with the soft keyboard for that view.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.HashSet;
import java.util.ListIterator;

import ru.torsavel.dabradiotest.DabRadioService;
import ru.torsavel.dabradiotest.MainActivity;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final KeyEvent.Callback target;
    public final boolean flag;

    /**
     * This constructor always sets flag to false, so the keyboard-hiding path in run is never
     * taken for it and the keyboard is shown.
     */
    public DeferredAction(EditText editText) {
        this.kind = 1;
        this.target = editText;
        this.flag = false;
    }

    public DeferredAction(MainActivity mainActivity, boolean flag) {
        this.kind = 0;
        this.target = mainActivity;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WindowInsetsControllerCompat insets = null;
        switch (this.kind) {
            case 0:
                MainActivity this$0 = (MainActivity) this.target;
                boolean clear = this.flag;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (clear) {
                    SnapshotStateList stationList = this$0.presetList;
                    // The preset keys are collected before the list is cleared, because the
                    // ClearStationsJob launched below needs them after the list is empty.
                    HashSet keys = new HashSet();
                    ListIterator iterator = stationList.listIterator();
                    while (true) {
                        ListIterator stationIterator = iterator;
                        if (!stationIterator.hasNext()) {
                            break;
                        }
                        keys.add(((Preset) stationIterator.next()).getKey());
                    }
                    // The saved manual-station list is removed under the shared preferences lock,
                    // so it cannot interleave with other writers that use the same lock.
                    synchronized (Intrinsics.prefsLock) {
                        this$0.getSharedPreferences("manual_stations_pref", 0).edit().remove("manual_station_list").apply();
                    }
                    this$0.presetList.clear();
                    DabRadioController dabRadioController = DabRadioService.controller;
                    DabRadioService.manualStations.clear();
                    DabRadioService dabRadioService = (DabRadioService) DabRadioService.instanceRef.get();
                    if (dabRadioService != null) {
                        // The running service, if there is one, drops its current station
                        // selection (-1) and refreshes, so it does not keep pointing at a deleted
                        // manual station.
                        dabRadioService.currentStationId = -1;
                        dabRadioService.refreshStationList();
                    }
                    this$0.rebuildStationList();
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this$0), null, 0, new ClearStationsJob(this$0, keys, null), 3);
                }
                // Runs whether or not stations were cleared: the automatic scan is always re-armed
                // and progress is re-checked.
                this$0.setAutoScanArmed(true);
                this$0.checkScanProgress();
                break;
            default:
                boolean hideKeyboard = this.flag;
                View view = (View) this.target;
                if (hideKeyboard) {
                    // On API 30 and above the controller comes from ViewCompat. Below that, the
                    // context chain is unwrapped until an Activity is found, and that activity's
                    // window is used.
                    if (Build.VERSION.SDK_INT >= 30) {
                        insets = ViewCompat.getWindowInsetsController(view);
                    } else {
                        for (Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                            if (context instanceof Activity) {
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    insets = new WindowInsetsControllerCompat(window, view);
                                }
                                // The loop stops at the first Activity, even if its window is
                                // null; insets then stay null and the code falls through to
                                // showing the keyboard.
                                break;
                            }
                        }
                    }
                    // When a controller exists, the keyboard is hidden through it and showing is
                    // skipped. Without one, control falls through to showSoftInput.
                    if (insets != null) {
                        insets.hide(8);
                        break;
                    }
                }
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                break;
        }
    }
}
