package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.InterProcessCoordinatorKt;
import androidx.datastore.core.okio.OkioStorage;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import okio.FileSystem;
import okio.Path;

/**
 * The app settings: their keys in the settings DataStore, and the synchronous checks that read the
 * `startup_visual_v1` mirror (written whenever a setting changes, so receivers and the first frame
 * need not wait for the DataStore).
 */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();

    public static final Preferences.Key<Integer> radioLayoutModeKey = PreferencesKeys.intKey("radio_layout_mode");
    public static final Preferences.Key<Integer> themeModeKey = PreferencesKeys.intKey("theme_mode");
    public static final Preferences.Key<Integer> uiSizeModeKey = PreferencesKeys.intKey("ui_size_mode");
    public static final Preferences.Key<Integer> navEdgeOverrideKey = PreferencesKeys.intKey("nav_edge_override");
    /** Before radioLayoutModeKey: true meant the dashboard layout (1). */
    public static final Preferences.Key<Boolean> dashboardLayoutKey = PreferencesKeys.booleanKey("dashboard_layout");
    public static final Preferences.Key<Boolean> autostartOnUsbKey = PreferencesKeys.booleanKey("autostart_on_usb");
    /** Before themeModeKey: true meant the dark theme (1). */
    public static final Preferences.Key<Boolean> themeDarkKey = PreferencesKeys.booleanKey("theme_dark");
    public static final Preferences.Key<Boolean> twoRowStationListKey = PreferencesKeys.booleanKey("two_row_station_list");
    public static final Preferences.Key<Boolean> showStatusKey = PreferencesKeys.booleanKey("show_status_bar");
    public static final Preferences.Key<Boolean> showNavKey = PreferencesKeys.booleanKey("show_nav_bar");
    public static final Preferences.Key<Boolean> smartWakeKey = PreferencesKeys.booleanKey("smart_wake");

    /**
     * Volatile so that the unlocked first read in dataStore sees a store fully built by another
     * thread.
     */
    private static volatile DataStore<Preferences> store;

    private AppSettings() {
    }

    /**
     * The settings DataStore, one per process, in the file the library names for "app_settings";
     * the app's own serializer (SharedSingleton.readPreferences / writePreferencesImpl) reads and
     * writes it.
     */
    public static DataStore<Preferences> dataStore(Context context) {
        // Double-checked locking: only one DataStore may be active per file in a process, and a
        // second one on the same file fails.
        DataStore<Preferences> s = store;
        if (s == null) {
            synchronized (AppSettings.class) {
                s = store;
                if (s == null) {
                    // The application context, so the process-wide store holds on to no activity.
                    Context appContext = context.getApplicationContext();
                    // Single-process coordinator: the file gets no cross-process locking.
                    OkioStorage<Preferences> storage = new OkioStorage<>(FileSystem.SYSTEM, core.SharedSingleton.preferencesSerializer,
                            (path, fileSystem) -> InterProcessCoordinatorKt.createSingleProcessCoordinator(path.toString()),
                            () -> Path.get(PreferenceDataStoreFile.preferencesDataStoreFile(appContext, "app_settings").getAbsoluteFile()));
                    // No corruption handler and no migrations; the SupervisorJob keeps one failed
                    // child from cancelling the store's scope.
                    s = PreferenceDataStoreFactory.INSTANCE.create(storage, null, CollectionsKt.emptyList(),
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
                    store = s;
                }
            }
        }
        return s;
    }

    /** UI size modes: 0 automatic (from the layout), 1 compact, 2 large; anything else is 0. */
    public static int toUiSizeMode(int raw) {
        // E.g. 3 or -1 become 0, the automatic mode.
        return raw >= 0 && raw <= 2 ? raw : 0;
    }

    /** The font-scale profile of a UI size mode (SharedSingleton.computeFontScale): the mode itself. */
    public static int scaleTierOf(int tier) {
        return toUiSizeMode(tier);
    }

    public static boolean isAutostartEnabled(Context context) {
        // Reads the mirror, not the DataStore, so it answers synchronously; false until a value
        // has been written there.
        return startupMirror(context).getBoolean("autostart", false);
    }

    /** Smart wake counts only while autostart is off, as the settings screen keeps them apart. */
    public static boolean isSmartWakeEnabled(Context context) {
        SharedPreferences prefs = startupMirror(context);
        // Autostart wins: with both switches stored true, smart wake is reported off.
        return !prefs.getBoolean("autostart", false) && prefs.getBoolean("smart_wake", false);
    }

    public static boolean isSmartResumeEnabled(Context context) {
        // Smart resume has no setting of its own; it follows smart wake.
        return isSmartWakeEnabled(context);
    }

    private static SharedPreferences startupMirror(Context context) {
        return context.getSharedPreferences("startup_visual_v1", Context.MODE_PRIVATE);
    }

    /**
     * Suspend function (frame ResultContinuation): stores true for the status-bar and navigation-bar
     * switches where the DataStore has no value yet (KeyedFlagContinuation), then copies the values it
     * stored into `startup_visual_v1`, so the next start shows the bars before the DataStore is read.
     */
    public final Object syncStartupVisibility(Context context, Continuation continuation) {
        ResultContinuation frame;
        // A resumed call arrives with the sign bit of label set; it is cleared and the saved frame
        // reused, otherwise a new frame wraps the caller's continuation.
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        FlagBox statusSet;
        FlagBox navSet;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                statusSet = new FlagBox();
                navSet = new FlagBox();
                // Locals go into the frame before edit, because a suspended call comes back
                // through case 1 and reads them from there.
                frame.context = context;
                frame.firstFlag = statusSet;
                frame.secondFlag = navSet;
                frame.label = 1;
                // When edit finishes without suspending, execution falls straight through to the
                // mirror write.
                if (PreferencesKt.edit(dataStore(context), new KeyedFlagContinuation(statusSet, navSet, null), frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                context = frame.context;
                statusSet = frame.firstFlag;
                navSet = frame.secondFlag;
                // Rethrows a failed edit, so the mirror is never written after a failed DataStore
                // write.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means the frame was resumed out of order.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Only flags that came back true are written; a false flag leaves the mirror's value as it
        // was.
        if (statusSet.value || navSet.value) {
            SharedPreferences.Editor editor = startupMirror(context).edit();
            if (statusSet.value) {
                // The mirror keys are show_status and show_nav, not the DataStore's
                // show_status_bar and show_nav_bar.
                editor.putBoolean("show_status", true);
            }
            if (navSet.value) {
                editor.putBoolean("show_nav", true);
            }
            // apply returns at once; the mirror reaches disk in the background.
            editor.apply();
        }
        return Unit.INSTANCE;
    }
}
