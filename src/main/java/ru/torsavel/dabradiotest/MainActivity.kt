/*
 * Runs the main radio screen: it holds the UI state as Compose state objects, draws MainScreen
 * from them, and handles the window, theme and system bars. onCreate first loads a saved startup
 * snapshot and the bar sizes from preferences. It then sets the theme and window, starts the
 * collectors, installs the DabRadioService listeners and starts the service. Lifecycle and window
 * events post delayed LayoutCheck and WindowTask runs instead of measuring at once. Starting the
 * service waits for layoutReady, and applySystemBars does nothing until insetsController exists
 * and either the content is shown or layout is ready. Each background Job is kept in a field, so
 * restarting it cancels the one before and onDestroy can cancel them all.
 */
package ru.torsavel.dabradiotest

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.ActivityCallback
import app.ui.AppLog
import app.ui.UpdateChecker
import app.ui.AutomaticThemeManager
import app.ui.AutoThemeTask
import app.ui.AutostartApplyTask
import app.ui.AutostartRequest
import app.ui.BlockState
import app.ui.Codec
import app.ui.DabRadioController
import app.ui.ConnectTimeoutTask
import app.ui.Diagnostics
import app.ui.DecorLayoutListener
import app.ui.DongleScanner
import app.ui.DongleSession
import app.ui.DongleState
import app.ui.DelayedStateUpdateJob
import app.ui.DeviceStatusResult
import app.ui.DongleIdReceiver
import app.ui.ExclusiveMode
import app.ui.ExclusiveSessionTask
import app.ui.InsetsBackground
import app.ui.InsetsRefreshTask
import app.ui.Intrinsics
import app.ui.LaunchGuard
import app.ui.LayoutCheck
import app.ui.LayoutTuning
import app.ui.MainActivityAction
import app.ui.MainScreen
import app.ui.Notices
import app.ui.PauseState
import app.ui.PixelSize
import app.ui.Preset
import app.ui.PresetsCollector
import app.ui.RefreshTask
import app.ui.ScanWaitTask
import app.ui.ServiceEvents
import app.ui.ServiceStateCollector
import app.ui.SessionTask
import app.ui.StartupRestoreTask
import app.ui.StartupVisual
import app.ui.StartupVisualSnapshot
import app.ui.Station
import app.ui.StationSortKeys
import app.ui.StationsCollector
import app.ui.SystemBarProbe
import app.ui.ThemeSyncJob
import app.ui.WakeResumeGate
import app.ui.WindowTask
import app.ui.saveCustomStations
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * Members are public because the helper objects built here (tasks, callbacks, listeners) are
 * handed the activity itself and work through it.
 */
class MainActivity : ComponentActivity() {

    /**
     * Set in onCreate right after the decor stops fitting system windows; applySystemBars returns
     * early until then.
     */
    lateinit var insetsController: WindowInsetsControllerCompat
    /**
     * Loaded in onCreate from the system_bar_auto_detection preferences, never below 0; it is a
     * floor for statusBarHeight.
     */
    @JvmField var statusBarSize = 0
    /**
     * Only 1..3 is kept from preferences, anything else becomes 0; it is also reset to 0 when
     * navSize is too large.
     */
    @JvmField var navEdge = 0
    var autoThemeJob: Job? = null
    /**
     * Dropped to 0 (together with navEdge and the stored keys) when it exceeds maxNavBarSize.
     */
    @JvmField var navSize = 0
    @JvmField var pendingNavEdge = 0
    @JvmField var pendingNavSize = 0
    @JvmField var pendingNavCount = 0
    var measuredStatusSize = 0
    var measuredNavEdge = 0
    var measuredNavSize = 0
    /**
     * While false, startRadioService only records a pending start, and applySystemBars needs
     * contentShown instead.
     */
    var layoutReady = false
    var inMultiWindow = false
    /**
     * The last isPartialWindow result; isPartialWindow reads it back to choose a looser threshold.
     */
    var partialWindow = false
    var layoutListener: DecorLayoutListener? = null
    var autostartJob: Job? = null
    /**
     * Set by startRadioService when it is asked to start before layoutReady.
     */
    var pendingServiceStart = false
    /**
     * ORed with each deferred request, so one deferred kick is kept even if later requests don't
     * ask for one.
     */
    var pendingServiceKick = false
    /**
     * Kept when install permission is missing; onResume retries installUpdate with it once the
     * permission is granted.
     */
    var pendingInstallFile: File? = null
    var pollingJob: Job? = null
    var watchJob: Job? = null
    /**
     * Set by handleExclusiveMode; it is one of the three conditions that let canStartService skip
     * its block checks.
     */
    var exclusiveHandled = false
    var refreshJob: Job? = null
    var sessionJob: Job? = null
    var dongleWatchJob: Job? = null
    /**
     * Keeps registerReceiver in onStart and unregisterReceiver in onStop paired, so neither runs
     * twice.
     */
    var receiverRegistered = false
    var scanning = false
    var scanProgress = 0
    /**
     * Bumped by every resetScan.
     */
    var scanGeneration = 0
    var scanJob: Job? = null
    /**
     * checkScanProgress does nothing unless this is true.
     */
    var autoScanArmed = false
    var scanWaitJob: Job? = null
    var scanRequested = false

    /**
     * The same object goes to attachOwner in onCreate and detachOwner in onDestroy, so its
     * identity must not change.
     */
    val stateOwner = Any()
    val contentShown = mutableStateOf(false)
    val radioPaused = mutableStateOf(false)
    val menuExpanded = mutableStateOf(false)
    val compactLayout = mutableStateOf(false)
    val firstInsetsReady = CompletableDeferred<Unit>()
    /**
     * Completed at most once, by onContentShown.
     */
    val contentReady = CompletableDeferred<Unit>()
    val firstFrameReady = CompletableDeferred<Unit>()
    val dialogState = mutableStateOf<Any?>(null)
    /**
     * Starts at -1; changed only through setHighlightedIndex.
     */
    val highlightedIndex = mutableIntStateOf(-1)
    val installMessage = mutableStateOf<String?>(null)
    val updateChecking = mutableStateOf(false)
    val updateInfo = mutableStateOf<Any?>(null)
    /**
     * Activity result launchers are registered while the activity is being built, since the
     * Activity Result API must register before the activity is started. The number passed to each
     * ActivityCallback picks its handler.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ActivityCallback(this, 1)::onActivityResult)
    /**
     * Read and cleared by handlePendingAutostartAction on each onResume, so a request is handled
     * only once.
     */
    var pendingAutostartAction = AutostartRequest.NONE
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityCallback(this, 2)::onActivityResult)
    /**
     * Used by openStationList.
     */
    val secondaryPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityCallback(this, 3)::onActivityResult)
    val stationList = mutableStateListOf<Station>()
    /**
     * Presets are merged into stationList by rebuildStationList and sent to the service.
     */
    @JvmField val presetList = mutableStateListOf<Preset>()
    /**
     * The unfiltered station source for rebuildStationList; FM entries that match a preset
     * frequency are dropped there.
     */
    @JvmField var stationCandidates: List<Station> = emptyList()
    val scanOnStart = mutableStateOf(false)
    val stationIndex = mutableIntStateOf(1)
    val stationCount = mutableIntStateOf(0)
    val stationName = mutableStateOf("")
    val signalLevel = mutableIntStateOf(-1)
    val scanPercent = mutableIntStateOf(0)
    val pendingFrequency = mutableIntStateOf(-1)
    /**
     * Ranges over 0..2: applySplashTheme maps 0, 2 and other values to three splash styles, and
     * isDarkTheme is true for any value except 0.
     */
    val themeMode = mutableIntStateOf(0)
    val autoThemeEnabled = mutableStateOf(false)
    val themePickerVisible = mutableStateOf(false)
    val uiSize = mutableIntStateOf(0)
    val layout = mutableStateOf(LayoutTuning.DEFAULT)
    val dashboardTuning = mutableStateOf(LayoutTuning.DEFAULT)
    val driveTuning = mutableStateOf(LayoutTuning.DEFAULT)
    val radioLayoutMode = mutableIntStateOf(0)
    val twoRows = mutableStateOf(false)
    val statusBarVisible = mutableStateOf(false)
    val navBarVisible = mutableStateOf(false)
    val navEdgeHint = mutableIntStateOf(0)
    val autostartEnabled = mutableStateOf(false)
    val smartWakeEnabled = mutableStateOf(false)
    val barsLocked = mutableStateOf(false)
    val statusBarHeight = mutableIntStateOf(0)
    val navBarBottom = mutableIntStateOf(0)
    val navBarLeft = mutableIntStateOf(0)
    val navBarRight = mutableIntStateOf(0)
    val stationExtras = mutableStateOf(emptyMap<Int, Int>())
    val presetEditing = mutableStateOf(false)
    val scanDialogVisible = mutableStateOf(false)
    val signalPanelVisible = mutableStateOf(false)
    val logPanelVisible = mutableStateOf(false)
    val logScroll = mutableIntStateOf(0)
    val blockedState = mutableStateOf(false)
    val allowWhileBlocked = mutableStateOf(false)
    val deviceBusy = mutableStateOf(false)
    val lastEventTime = mutableStateOf(0L)
    val debugInfo = mutableStateOf("")
    val deviceInfo = mutableStateOf<DeviceStatusResult?>(null)
    // The dongle check's device key and how the licence entries matched it (dabStatusLoop).
    val dongleKey = mutableStateOf("")
    val licenceMatched = mutableStateOf(false)
    val licenceFallback = mutableStateOf(false)
    /**
     * Starts with no devices and not available, so hasActiveSource and canStartService are false
     * until a dongle state is set.
     */
    val dongleStatus = mutableStateOf(DongleState(DongleScanner.noDevices(), false))
    val reconnecting = mutableStateOf(false)
    val debugMode = mutableStateOf(false)
    val autostartReceiver = DongleIdReceiver(1, this)
    val connecting = mutableStateOf(false)
    /**
     * Starts with the connecting text; prepareConnection and checkScanProgress test this text by
     * its prefix.
     */
    val statusText = mutableStateOf("Подключение…")
    /**
     * Raised for each connect timeout launched, so each ConnectTimeoutTask gets its own attempt
     * number.
     */
    val connectAttempt = mutableIntStateOf(0)
    // Shown when autostart or smart wake was asked for while the accessibility service is off.
    @JvmField val scanStatusFlag = mutableStateOf(false)
    // The station-list switches and list slot kept in the station settings (MainActivityAction).
    @JvmField val tuningFlag = mutableStateOf(false)
    @JvmField val searchingFlag = mutableStateOf(false)
    @JvmField val connectedFlag = mutableStateOf(false)
    @JvmField val pairedFlag = mutableStateOf(false)
    @JvmField val layoutSlot = mutableIntStateOf(0)
    /**
     * Seeded from the running service instance if there is one, otherwise from the service's
     * default; onStart refreshes it the same way.
     */
    val serviceState = mutableIntStateOf(
        DabRadioService.instanceRef.get()?.playbackState ?: DabRadioService.defaultPlaybackState
    )

    /**
     * Both overloads record the mode and post layout checks, each with its own reason label.
     */
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        inMultiWindow = isInMultiWindowMode
        scheduleLayoutChecks("multi-config")
    }

    @Deprecated("Deprecated in Android API")
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        inMultiWindow = isInMultiWindowMode
        scheduleLayoutChecks("multi-legacy")
    }

    /**
     * Because && binds tighter than ||, debug mode alone gives true; otherwise the source must not
     * be blocked and the dongle must be available.
     */
    fun hasActiveSource(): Boolean = isDebugMode() || !isBlocked() && currentDongleState().isAvailable()

    /**
     * Cancelling first keeps a single RefreshTask running on the IO dispatcher.
     */
    fun restartRefreshJob() {
        refreshJob?.cancel()
        refreshJob = lifecycleScope.launch(Dispatchers.IO, block = RefreshTask(this))
    }

    /**
     * Does nothing in exclusive mode. Otherwise it forgets the last device, marks the dongle
     * session disconnected, asks it to reconnect, then starts a session without reconnect or
     * force.
     */
    fun resetSession() {
        if (!ExclusiveMode.isActive(this)) {
            Codec.decode(-10293555542184L)
            DongleSession.lastDevice = null
            DongleSession.connected.set(false)
            DongleSession.reconnect(this)
            startSession(false, false)
        }
    }

    /**
     * The old delayed job is always cancelled. A new one is launched only when not blocked and the
     * given state is available, so for a blocked or unavailable state no watch job remains.
     */
    fun watchDongle(state: DongleState) {
        dongleWatchJob?.cancel()
        if (!isBlocked() && state.isAvailable()) {
            dongleWatchJob = lifecycleScope.launch(block = DelayedStateUpdateJob(state, this))
        }
    }

    fun setReconnecting(value: Boolean) {
        reconnecting.value = value
    }

    // FM frequencies are stored in 100 kHz units: 875..1080 is 87.5..108.0 MHz.
    fun fmFrequencyOf(station: Station): Int {
        val own = station.frequency.takeIf { it in 875..1080 }
        if (own != null) return own
        // Falls back to the service's resolved-frequency table by station id. A value outside
        // 875..1080 gives 0; for example own frequency 0 and resolved 1017 return 1017, and
        // nothing in range returns 0.
        val known = (DabRadioService.resolvedFrequencies[station.id] as Int?)?.takeIf { it in 875..1080 }
        return known ?: 0
    }

    /**
     * Tells whether the text is worth showing. Whitespace runs, including newlines, become single
     * spaces first. So "Rock\nFM" passes the control-character check as "Rock FM" and is accepted
     * because it has a letter. "88.0 MHz" or anything ending in "Stereo" is rejected, and so is
     * text made of digits and punctuation only.
     */
    fun isUsefulRadioText(text: String): Boolean {
        if (text.isBlank()) return false
        val collapsed = Regex("\\s+").replace(text, " ")
        val normalized = collapsed.trim().toString()
        if (normalized.isBlank()) return false
        if (normalized.endsWith("Mono") || normalized.endsWith("Stereo") ||
            normalized.contains("MHz", true) || normalized.contains("kHz", true)
        ) {
            return false
        }
        for (ch in normalized) {
            if (ch < ' ') return false
        }
        return Regex(".*\\p{L}.*").matches(normalized)
    }

    /**
     * Compact is chosen only in multi-window or a partial window, and then when the size is
     * unknown or below 840x480 dp. For example 1600x900 px at density 2 is 800x450 dp, which is
     * compact. A density that is not finite or not positive is treated as 1.
     */
    fun updateCompactLayout() {
        inMultiWindow = isInMultiWindowMode
        val partial = isPartialWindow()
        partialWindow = partial
        val multi = inMultiWindow
        var compact = false
        if (multi || partial) {
            val size = windowSize()
            if (!size.isValid()) {
                compact = true
            } else {
                val density = resources.displayMetrics.density
                    .takeIf { !it.isInfinite() && !it.isNaN() && it > 0f } ?: 1f
                val widthDp = size.width / density
                val heightDp = size.height / density
                if (widthDp < 840f || heightDp < 480f) compact = true
            }
        }
        compactLayout.value = compact
    }

    /**
     * Runs SystemBarProbe on the IO dispatcher. A detected bar is only ever turned on here, never
     * off. The status height is the larger of the saved size and the system dimension, with 24 dp
     * as fallback. Bars are reapplied only if something was found, and failures there are ignored.
     */
    suspend fun detectSystemBars() {
        val detection = withContext(Dispatchers.IO, SystemBarProbe(this))
        if (detection.statusBar) {
            statusBarVisible.value = true
            statusBarHeight.intValue = max(statusBarSize, systemDimension(24, "status_bar_height"))
        }
        val navigationBar = detection.navigationBar
        if (navigationBar) {
            navBarVisible.value = true
        }
        if (detection.statusBar || navigationBar) {
            runCatching { applySystemBars() }
        }
    }

    /**
     * In exclusive mode it clears notices and the blocked flag, marks the mode handled, rescans
     * the dongle, clears the event time, marks the radio paused and stops playback and the
     * service.
     */
    fun handleExclusiveMode() {
        if (ExclusiveMode.isActive(this)) {
            Notices.dismiss(this)
            setBlocked(false)
            exclusiveHandled = true
            setDongleState(DongleScanner.detect(this))
            setLastEventTime(0L)
            setRadioPaused(true)
            stopRadio()
        }
    }

    /**
     * Clears the manually_closed runtime flag first. Connecting is shown only when scan-on-start
     * is set and both this list and the service's pending list are empty. Each such start launches
     * an 8000 ms timeout with a new attempt number. The service is then started without a kick.
     */
    fun prepareConnection() {
        applicationContext.getSharedPreferences("hu_autostart_runtime", MODE_PRIVATE).edit()
            .putBoolean("manually_closed", false).apply()
        setConnecting(scanOnStart.value && stationList.isEmpty() && DabRadioService.pendingStations.isEmpty())
        setStatusText(if (isConnecting()) "Подключение…" else "")
        if (isConnecting() && currentStatusText().startsWith("Подключ")) {
            connectAttempt.intValue = connectAttempt.intValue + 1
            val attempt = connectAttempt.intValue
            lifecycleScope.launch(block = ConnectTimeoutTask(8000L, this, attempt))
        }
        startRadioService(false)
    }

    /**
     * Acts only while auto-scan is armed, connecting is shown and the status text has the scan
     * prefix. A tunable FM station ends the wait and clears the status. Without one, a
     * ScanWaitTask is launched only if none is still active, so at most one is running.
     */
    fun checkScanProgress() {
        if (autoScanArmed && isConnecting() && currentStatusText().startsWith("Скан")) {
            if (hasTunableFmStation()) {
                scanWaitJob?.cancel()
                scanWaitJob = null
                setConnecting(false)
                setStatusText("")
            } else {
                val job = scanWaitJob
                if (job == null || !job.isActive) {
                    scanWaitJob = lifecycleScope.launch(block = ScanWaitTask(this))
                }
            }
        }
    }

    fun setDongleState(state: DongleState) {
        dongleStatus.value = state
    }

    fun showInstallMessage(message: String) {
        installMessage.value = message
    }

    fun setHighlightedIndex(index: Int) {
        highlightedIndex.intValue = index
    }

    /**
     * Autostart wins: (true, true) stores smart wake as false. The smart-resume flag and last wake
     * time are cleared in preferences. The gate's repeat time is reset under its own lock, and the
     * apply job is restarted with the final values.
     */
    fun applyAutostartMode(autostart: Boolean, smartWake: Boolean) {
        val finalSmartWake = smartWake && !autostart
        autostartEnabled.value = autostart
        smartWakeEnabled.value = finalSmartWake
        // A manual toggle clears any pending smart-wake cooldown.
        applicationContext.getSharedPreferences("hu_autostart_runtime", MODE_PRIVATE)
            .edit().putBoolean("smart_resume_armed", false).remove("last_smart_wake_at").apply()
        synchronized(WakeResumeGate) { WakeResumeGate.repeatAllowedAtMs = 0L }
        autostartJob?.cancel()
        autostartJob = lifecycleScope.launch(block = AutostartApplyTask(this, autostart, finalSmartWake))
    }

    /**
     * Does nothing when automatic theme is off or no theme can be computed. It is skipped only
     * when the computed theme equals both the current and the default theme. Otherwise it applies
     * the theme without persisting, so manual_theme is left alone.
     */
    fun syncAutoTheme() {
        if (!AutomaticThemeManager.isAutomaticEnabled(this)) return
        val theme = AutomaticThemeManager.computeThemeMode(this) ?: return
        if (theme == themeMode.intValue && theme == StartupVisual.defaultTheme(this)) return
        applyTheme(theme, false)
    }

    /**
     * Looks up a platform dimension resource by name. If the id is missing or the lookup throws,
     * it returns fallbackDp times density, for example 24 at density 1.5 gives 36 px.
     */
    fun systemDimension(fallbackDp: Int, name: String): Int {
        return try {
            val identifier = resources.getIdentifier(name, "dimen", "android")
            if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                (fallbackDp * resources.displayMetrics.density).toInt()
            }
        } catch (e: Throwable) {
            (fallbackDp * resources.displayMetrics.density).toInt()
        }
    }

    fun applySnapshot(snapshot: StartupVisualSnapshot) {
        // A theme computed by the automatic manager takes precedence over the snapshot's theme.
        themeMode.intValue = AutomaticThemeManager.computeThemeMode(this) ?: snapshot.themeMode
        uiSize.intValue = snapshot.uiScaleMode
        layout.value = snapshot.layout
        dashboardTuning.value = snapshot.dashboardTuning
        driveTuning.value = snapshot.driveTuning
        radioLayoutMode.intValue = snapshot.radioLayoutMode
        twoRows.value = snapshot.useTwoRowsAtRisk
        statusBarVisible.value = snapshot.showStatusBarIcons
        navBarVisible.value = snapshot.showNavigationBarItems
        navEdgeHint.intValue = snapshot.navigationBarEdgeHint
        autostartEnabled.value = snapshot.backgroundAutoStart
        smartWakeEnabled.value = snapshot.backgroundSmartWake
    }

    /**
     * If reading the theme throws, nothing is changed. The black theme (mode 2) or a hidden bar
     * gets color 0, which is transparent; otherwise the color follows themeMode, with a separate
     * value on API 28. Contrast enforcement is turned off on API 29+, and errors while setting
     * colors are ignored.
     */
    fun applyBarColors() {
        val blackTheme = try {
            currentThemeMode() == 2
        } catch (e: Throwable) {
            return
        }
        try {
            val navigationColor = if (blackTheme || !isNavBarVisible()) {
                0
            } else {
                when (themeMode.intValue) {
                    0 -> -591878
                    2 -> if (Build.VERSION.SDK_INT == 28) -15395304 else -15921648
                    else -> -16051940
                }
            }
            val statusColor = if (!blackTheme && isStatusBarVisible()) {
                when (themeMode.intValue) {
                    0 -> -591878
                    2 -> if (Build.VERSION.SDK_INT == 28) -15395304 else -15921648
                    else -> -16051940
                }
            } else {
                0
            }
            window.statusBarColor = statusColor
            window.navigationBarColor = navigationColor
            window.navigationBarDividerColor = navigationColor
            if (Build.VERSION.SDK_INT >= 29) {
                window.isStatusBarContrastEnforced = false
                window.isNavigationBarContrastEnforced = false
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Returns early until insetsController exists and content is shown or layout is ready. Window
     * background, bar colors, light or dark bar icons (light only for theme 0) and bar visibility
     * are applied in that order. Insets are requested again, and WindowTask 2 is posted at once.
     * InsetsRefreshTask is launched, and WindowTasks 3 and 4 follow at 200 and 650 ms.
     */
    fun applySystemBars() {
        if (!::insetsController.isInitialized) return
        if (!contentShown.value && !layoutReady) return
        try {
            WindowCompat.setDecorFitsSystemWindows(
                window,
                Build.VERSION.SDK_INT == 28 && isStatusBarVisible() && isNavBarVisible()
            )
        } catch (_: Throwable) {
        }
        applyWindowBackground()
        applyBarColors()
        try {
            insetsController.isAppearanceLightStatusBars = !isDarkTheme()
            insetsController.isAppearanceLightNavigationBars = !isDarkTheme()
        } catch (_: Throwable) {
        }
        applyBarVisibility()
        try {
            ViewCompat.requestApplyInsets(window.decorView)
        } catch (_: Throwable) {
        }
        window.decorView.post(WindowTask(this, 2))
        lifecycleScope.launch(block = InsetsRefreshTask(this))
        window.decorView.postDelayed(WindowTask(this, 3), 200L)
        window.decorView.postDelayed(WindowTask(this, 4), 650L)
    }

    /**
     * Each bar type is shown or hidden in its own try, so a failure on one does not skip the
     * other.
     */
    fun applyBarVisibility() {
        try {
            if (isStatusBarVisible()) {
                insetsController.show(WindowInsetsCompat.Type.statusBars())
            } else {
                insetsController.hide(WindowInsetsCompat.Type.statusBars())
            }
        } catch (_: Throwable) {
        }
        try {
            if (isNavBarVisible()) {
                insetsController.show(WindowInsetsCompat.Type.navigationBars())
            } else {
                insetsController.hide(WindowInsetsCompat.Type.navigationBars())
            }
        } catch (_: Throwable) {
        }
        if (Build.VERSION.SDK_INT == 28) {
            // Android 9 needs the legacy system UI flags as well.
            try {
                val statusVisible = isStatusBarVisible()
                val navVisible = isNavBarVisible()
                val decorView = window.decorView
                // The flag mask is built from the two visibility states and, for a light theme,
                // from the icon appearance of each visible bar.
                var flags = if (!statusVisible && navVisible) 1792 else 256
                if (!statusVisible) flags = flags or 0x404
                if (!navVisible) flags = flags or 0x202
                if (!statusVisible || !navVisible) flags = flags or 0x1000
                if (!isDarkTheme()) {
                    if (statusVisible) flags = flags or 0x2000
                    if (navVisible) flags = flags or 0x10
                }
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility = flags
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * The mode is clamped, so 5 becomes 2 and -1 becomes 0. With persist the clamped value is
     * saved as manual_theme. The splash style, window background and bars follow, and then
     * ThemeSyncJob runs with the same value.
     */
    fun applyTheme(mode: Int, persist: Boolean) {
        val theme = mode.coerceIn(0, 2)
        if (persist) {
            getSharedPreferences("automatic_theme_v1", MODE_PRIVATE).edit()
                .putInt("manual_theme", theme.coerceIn(0, 2)).apply()
        }
        themeMode.intValue = theme
        applySplashTheme(theme)
        applyWindowBackground()
        try {
            applySystemBars()
        } catch (_: Throwable) {
        }
        lifecycleScope.launch(block = ThemeSyncJob(this, theme))
    }

    fun applyWindowBackground() {
        // The black theme gets InsetsBackground built from the current bar sizes: nav left, status
        // height, nav right and nav bottom as the Rect's left, top, right and bottom. Other themes
        // get a solid color.
        if (currentThemeMode() == 2) {
            window.setBackgroundDrawable(
                InsetsBackground(
                    Rect(navBarLeft.intValue, statusBarHeight.intValue, navBarRight.intValue, navBarBottom.intValue)
                )
            )
        } else {
            val color = when (themeMode.intValue) {
                0 -> -723206
                2 -> if (Build.VERSION.SDK_INT == 28) -15395304 else -15921648
                else -> -16051940
            }
            window.setBackgroundDrawable(ColorDrawable(color))
        }
    }

    /**
     * Clears scan flags and progress, cancels any running scan job, and advances scanGeneration.
     */
    fun resetScan() {
        scanning = false
        scanProgress = 0
        scanPercent.intValue = 0
        scanGeneration++
        scanJob?.cancel()
        scanJob = null
    }

    /**
     * The request is cleared before the accessibility service is checked, so a request made while
     * the service is off is dropped after its toast and not retried.
     */
    fun handlePendingAutostartAction() {
        val action = pendingAutostartAction
        if (action == AutostartRequest.NONE) return
        pendingAutostartAction = AutostartRequest.NONE
        if (HuAutostartAccessibilityService.isEnabled(this)) {
            when (action) {
                AutostartRequest.ENABLE_AUTOSTART -> {
                    applyAutostartMode(true, false)
                    Toast.makeText(this, "Автозапуск включён", Toast.LENGTH_SHORT).show()
                }
                AutostartRequest.ENABLE_SMART_WAKE -> {
                    applyAutostartMode(false, true)
                    Toast.makeText(this, "Умный режим включён", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        } else {
            Toast.makeText(this, "Служба автозапуска не включена", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Prefers the measured decor size. On API 30+ it falls back to the current window bounds, and
     * last to the display metrics.
     */
    fun windowSize(): PixelSize {
        val decorView = window.decorView
        if (decorView.width > 0 && decorView.height > 0) {
            return PixelSize(decorView.width, decorView.height)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            val bounds = windowManager.currentWindowMetrics.bounds
            if (bounds.width() > 0 && bounds.height() > 0) {
                return PixelSize(bounds.width(), bounds.height())
            }
        }
        val displayMetrics = resources.displayMetrics
        return PixelSize(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    /**
     * Invalid sizes or non-finite ratios give false. The ratio along the screen's longer side must
     * be at most 0.72, or 0.74 if the last result was partial, and the other ratio at least 0.52.
     * For example on 1920x1080, a 1400 px wide full-height window (0.729) is not partial on a
     * fresh check but stays partial if it already was.
     */
    fun isPartialWindow(): Boolean {
        val windowSize = windowSize()
        val screenSize = screenSize()
        if (!(windowSize.isValid() && screenSize.isValid())) return false
        val widthRatio = windowSize.width.toFloat() / screenSize.width
        val heightRatio = windowSize.height.toFloat() / screenSize.height
        if (widthRatio.isInfinite() || widthRatio.isNaN() || heightRatio.isInfinite() || heightRatio.isNaN()) {
            return false
        }
        val landscape = screenSize.width >= screenSize.height
        val minorRatio = if (landscape) heightRatio else widthRatio
        val majorRatio = if (landscape) widthRatio else heightRatio
        // The previous result widens the threshold slightly to avoid flapping.
        return majorRatio <= (if (partialWindow) 0.74f else 0.72f) && minorRatio >= 0.52f
    }

    /**
     * The current theme is stored as manual_theme only if automatic theme was off before. Then
     * automatic mode is turned on and synced, location updates start, and the periodic theme job
     * restarts.
     */
    fun enableAutoTheme() {
        if (!AutomaticThemeManager.isAutomaticEnabled(this)) {
            getSharedPreferences("automatic_theme_v1", MODE_PRIVATE).edit()
                .putInt("manual_theme", themeMode.intValue.coerceIn(0, 2)).apply()
        }
        AutomaticThemeManager.setAutomaticEnabled(this, true)
        setAutoThemeEnabled(true)
        syncAutoTheme()
        AutomaticThemeManager.instance.startLocationUpdates(this, MainActivityAction(this, 0))
        restartAutoThemeJob()
    }

    /**
     * Takes the larger area of the API 30+ maximum window bounds and the display's real size. If
     * neither is valid it uses windowSize. Area is computed in Long so large sizes don't overflow
     * Int.
     */
    fun screenSize(): PixelSize {
        val candidates = ArrayList<PixelSize>(2)
        if (Build.VERSION.SDK_INT >= 30) {
            val bounds = windowManager.maximumWindowMetrics.bounds
            val size = PixelSize(bounds.width(), bounds.height())
            if (size.isValid()) candidates.add(size)
        }
        val point = Point()
        runCatching {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealSize(point)
        }
        val realSize = PixelSize(point.x, point.y)
        if (realSize.isValid()) candidates.add(realSize)
        return candidates.maxByOrNull { it.width.toLong() * it.height } ?: windowSize()
    }

    fun currentStatusText(): String = statusText.value

    fun isDebugMode(): Boolean = debugMode.value

    fun isConnecting(): Boolean = connecting.value

    fun isNavBarVisible(): Boolean = navBarVisible.value

    fun isStatusBarVisible(): Boolean = statusBarVisible.value

    fun currentThemeMode(): Int = themeMode.intValue

    fun currentDongleState(): DongleState = dongleStatus.value

    /**
     * Handles only the legacy media search action. The query is logged with line breaks turned
     * into spaces and cut to 120 characters. It is then sent to the service as a search command,
     * and a start failure is logged by exception class name.
     */
    fun handleSearchIntent(intent: Intent?) {
        if (intent == null || intent.action != "android.media.action.MEDIA_PLAY_FROM_SEARCH") return
        val query = intent.getStringExtra("query") ?: ""
        Diagnostics.logMediaEvent(
            "legacy search intent query=" + (query.replace('\r', ' ').replace('\n', ' ')).take(120)
        )
        val serviceIntent = Intent(this, DabRadioService::class.java)
            .setAction("ru.torsavel.dabradiotest.MEDIA_BROWSER_COMMAND")
            .putExtra("media_browser_command", "search")
            .putExtra("media_browser_query", query)
        runCatching { ContextCompat.startForegroundService(this, serviceIntent) }
            .exceptionOrNull()?.let { error ->
                Diagnostics.logMediaEvent("legacy search start failed error=" + error.javaClass.simpleName.take(80))
            }
    }

    /**
     * Exclusive mode always refuses. If exclusive mode was handled, the activity is blocked and
     * allowWhileBlocked is set, all other checks are skipped. Otherwise a blocked activity, paused
     * state, stored block state or an unavailable dongle each refuse.
     */
    fun canStartService(): Boolean {
        if (ExclusiveMode.isActive(this)) return false
        if (!exclusiveHandled || !isBlocked() || !allowWhileBlocked.value) {
            if (isBlocked()) return false
            if (PauseState.isPaused(this)) return false
            if (BlockState.isBlocked(this) || !currentDongleState().isAvailable()) return false
        }
        return true
    }

    fun hasTunableFmStation(): Boolean =
        stationList.any { it.kind in 0..1 && fmFrequencyOf(it) in 875..1080 }

    fun isBlocked(): Boolean = blockedState.value

    fun isDarkTheme(): Boolean = currentThemeMode() != 0

    fun isCompactLayout(): Boolean = compactLayout.value

    /**
     * An out-of-range frequency gives null at once; only kind 1 stations are matched, and the
     * first match wins.
     */
    fun findFmStation(frequency: Int): Station? {
        val target = frequency.takeIf { it in 875..1080 } ?: return null
        return stationList.firstOrNull { it.kind == 1 && fmFrequencyOf(it) == target }
    }

    /**
     * The UI connecting state is cleared before playback and the service are stopped; errors from
     * stopService are ignored.
     */
    fun stopRadio() {
        setConnecting(false)
        setStatusText("")
        DabRadioService.stopPlayback()
        try {
            stopService(Intent(this, DabRadioService::class.java))
        } catch (_: Throwable) {
        }
    }

    /**
     * contentReady is guarded so it is completed only once. Setting contentShown first lets
     * applySystemBars pass its precondition before layout is ready.
     */
    fun onContentShown() {
        contentShown.value = true
        if (!contentReady.isCompleted) {
            contentReady.complete(Unit)
        }
        try {
            applySystemBars()
        } catch (_: Throwable) {
        }
        try {
            window.decorView.requestLayout()
        } catch (_: Throwable) {
        }
    }

    /**
     * Caps a believable navigation bar size at the smaller of 192 dp and a quarter of the short
     * side. For example density 2 on a 1080 px short side gives min(384, 270) = 270. Density is at
     * least 0.5 and the result at least 1.
     */
    fun maxNavBarSize(): Int {
        val displayMetrics = resources.displayMetrics
        val shortSide = min(displayMetrics.widthPixels, displayMetrics.heightPixels).coerceAtLeast(1)
        val limit = min(
            (displayMetrics.density.coerceAtLeast(0.5f) * 192f).toInt(),
            (shortSide * 0.25f).toInt()
        )
        return limit.coerceAtLeast(1)
    }

    /**
     * The window is resized only when it is not already full size; insets and layout are requested
     * either way.
     */
    fun fillWindow() {
        val attributes = window.attributes
        if (attributes.width != ViewGroup.LayoutParams.MATCH_PARENT ||
            attributes.height != ViewGroup.LayoutParams.MATCH_PARENT
        ) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val decorView = window.decorView
        ViewCompat.requestApplyInsets(decorView)
        decorView.requestLayout()
    }

    /**
     * Any earlier session job is cancelled. In exclusive mode only ExclusiveSessionTask runs and
     * reconnect is ignored. Otherwise the dongle session is asked to reconnect when requested, and
     * then SessionTask runs.
     */
    fun startSession(reconnect: Boolean, force: Boolean) {
        sessionJob?.cancel()
        if (ExclusiveMode.isActive(this)) {
            sessionJob = lifecycleScope.launch(block = ExclusiveSessionTask(this, force))
            return
        }
        if (reconnect && !ExclusiveMode.isActive(this)) {
            DongleSession.reconnect(this)
        }
        sessionJob = lifecycleScope.launch(block = SessionTask(this, reconnect, force))
    }

    /**
     * An FM candidate whose frequency matches a preset is dropped, so the preset entry stands in
     * for it. For example a kind-1 station at 1017 and a preset at 1017 give one entry, built from
     * the preset. The list is sorted by three keys and stationList is refilled in place, so
     * observers keep the same list object. The presets are then pushed to the service.
     */
    fun rebuildStationList() {
        val presetFrequencies = HashSet<Int>()
        for (preset in presetList) {
            presetFrequencies.add(preset.frequency)
        }
        val candidates = ArrayList<Station>()
        for (station in stationCandidates) {
            if (station.kind == 1 && presetFrequencies.contains(fmFrequencyOf(station))) continue
            candidates.add(station)
        }
        val presetStations = presetList.map { it.toStation() }
        val sorted = (candidates + presetStations).sortedWith(
            compareBy(StationSortKeys.primary, { MainActivityAction(this, 25).invoke(it) as Comparable<*>? }, StationSortKeys.tieBreak)
        )
        stationList.clear()
        stationList.addAll(sorted)
        DabRadioService.updatePresets(presetList.toList())
    }

    /**
     * The add-station button: the FM station now tuned becomes a manual station under its id, kept
     * where loadCustomStations reads it. Without a tuned FM frequency, or with one already kept,
     * nothing is added.
     */
    fun addManualStation() {
        val status = DabRadioController.getStatus()
        val tuned = DabRadioService.liveStations.firstOrNull { it.id == status.stationId }
        // A station missing from the live list uses the status frequency. A kind-2 station gives
        // 0, and so does an out-of-range value; both end the method.
        val frequency = (if (tuned == null) status.frequency else if (tuned.kind == 2) 0 else fmFrequencyOf(tuned)).takeIf { it in 875..1080 } ?: return
        if (status.stationId < 0 || presetList.any { it.frequency == frequency }) return
        // The name falls back to the tuned station's name when the shown one is blank; the key
        // combines 1, frequency and station id.
        presetList.add(Preset(status.stationId, frequency, stationName.value.ifBlank { tuned?.name.orEmpty() }, "1:$frequency:${status.stationId}"))
        synchronized(Intrinsics.prefsLock) { saveCustomStations(this, presetList.toList()) }
        rebuildStationList()
    }

    /** Opens the station list screen; its pick is tuned by ActivityCallback 3. */
    fun openStationList() {
        secondaryPermissionLauncher.launch(Intent(this, StationListActivity::class.java))
    }

    /**
     * Splash styles exist only from API 31; failures setting the style are ignored.
     */
    fun applySplashTheme(mode: Int) {
        if (Build.VERSION.SDK_INT < 31) return
        val style = when (mode) {
            0 -> R.style.AppSplashLight
            2 -> R.style.AppSplashBlack
            else -> R.style.AppSplashDark
        }
        try {
            splashScreen.setSplashScreenTheme(style)
        } catch (_: Throwable) {
        }
    }

    /**
     * Every configuration change reschedules the three layout checks.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        scheduleLayoutChecks("configuration")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The snapshot is built only after the startup preferences are marked ready. The radio
        // layout mode comes from its own key if present, or else 1 from the dashboard_layout flag,
        // and is clamped to 0..2. Smart wake is forced off when autostart is on.
        val startupPreferences = getSharedPreferences("startup_visual_v1", MODE_PRIVATE)
        val startupTheme = if (startupPreferences.getBoolean("ready", false)) {
            val autostart = startupPreferences.getBoolean("autostart", false)
            StartupVisualSnapshot(
                themeMode = startupPreferences.getInt("theme", StartupVisual.defaultTheme(this)).coerceIn(0, 2),
                uiScaleMode = StartupVisual.uiSizeOf(startupPreferences.getInt("ui_size", 0)),
                layout = Codec.parseLayout(startupPreferences.getString("layout", null)),
                dashboardTuning = Codec.parseLayout(startupPreferences.getString("dashboard_tuning", null)),
                driveTuning = Codec.parseLayout(startupPreferences.getString("drive_tuning", null)),
                radioLayoutMode = when {
                    startupPreferences.contains("radio_layout_mode") ->
                        startupPreferences.getInt("radio_layout_mode", 0)
                    startupPreferences.getBoolean("dashboard_layout", false) -> 1
                    else -> 0
                }.coerceIn(0, 2),
                useTwoRowsAtRisk = startupPreferences.getBoolean("two_rows", false),
                showStatusBarIcons = startupPreferences.getBoolean("show_status", false),
                showNavigationBarItems = startupPreferences.getBoolean("show_nav", false),
                navigationBarEdgeHint = startupPreferences.getInt("nav_edge", 0).coerceIn(0, 3),
                backgroundAutoStart = autostart,
                backgroundSmartWake = !autostart && startupPreferences.getBoolean("smart_wake", false)
            )
        } else null

        // The theme and splash style are decided before super.onCreate runs: the automatic theme
        // first, then the snapshot, then the default.
        setAutoThemeEnabled(AutomaticThemeManager.isAutomaticEnabled(this))
        themeMode.intValue = AutomaticThemeManager.computeThemeMode(this)
            ?: startupTheme?.themeMode
            ?: StartupVisual.defaultTheme(this)
        applySplashTheme(themeMode.intValue)
        super.onCreate(savedInstanceState)
        inMultiWindow = isInMultiWindowMode
        if (layoutListener == null) {
            val listener = DecorLayoutListener(1, this)
            layoutListener = listener
            window.decorView.addOnLayoutChangeListener(listener)
            updateCompactLayout()
        }
        debugMode.value = false
        if (isDebugMode()) {
            debugInfo.value = runCatching { DongleSession.diagnostics(this) }.getOrDefault("")
        }
        // When the launch guard refuses, the task is finished and removed and nothing below runs.
        if (!LaunchGuard.isAllowed(this)) {
            finishAndRemoveTask()
            return
        }
        handleSearchIntent(intent)
        setBlocked(BlockState.isBlocked(this))
        setRadioPaused(isBlocked())
        if (startupTheme != null) applySnapshot(startupTheme)
        applyWindowBackground()
        applyBarColors()
        val barPreferences = getSharedPreferences("system_bar_auto_detection", MODE_PRIVATE)
        statusBarSize = barPreferences.getInt("status_size", 0).coerceAtLeast(0)
        navEdge = barPreferences.getInt("nav_edge", 0).takeIf { it in 1..3 } ?: 0
        navSize = barPreferences.getInt("nav_size", 0).coerceAtLeast(0)
        // A stored navigation size above maxNavBarSize is discarded, and its keys are removed so
        // it is not loaded again.
        if (navSize > maxNavBarSize()) {
            navEdge = 0
            navSize = 0
            barPreferences.edit().remove("nav_edge").remove("nav_size").apply()
        }
        if (isStatusBarVisible()) {
            statusBarHeight.intValue = max(statusBarSize, systemDimension(24, "status_bar_height"))
        }
        // Drawing edge to edge is enabled before the insets controller is created and its
        // swipe-to-show behavior is set.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // With a snapshot the content counts as shown at once, so the bars can be applied before
        // the first layout.
        if (startupTheme != null) onContentShown()
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, ActivityCallback(this, 0))

        setContent {
            MainScreen(this@MainActivity)
        }
        // The collectors, the startup restore task and the 180 ms WindowTask start after the
        // content is set.
        lifecycleScope.launch(block = ServiceStateCollector(this))
        lifecycleScope.launch(block = StationsCollector(this))
        lifecycleScope.launch(block = PresetsCollector(this))
        lifecycleScope.launch(block = StartupRestoreTask(startupTheme, this))
        window.decorView.postDelayed(WindowTask(this, 0), 180L)
        // The service owner token is attached, and then each service callback is routed to an
        // action or event object on this activity.
        DabRadioService.attachOwner(stateOwner)
        DabRadioService.stationsListener = MainActivityAction(this, 22)::invoke
        DabRadioService.statusListener = MainActivityAction(this, 23)::invoke
        DabRadioService.textListener = ServiceEvents(0, this)
        DabRadioService.errorListener = MainActivityAction(this, 20)::invoke
        DabRadioService.levelListener = MainActivityAction(this, 21)::invoke
        DabRadioService.eventListener = ServiceEvents(1, this)
        startRadioService(false)
        // The station index and count are taken from the service only when its total is positive;
        // a blank text leaves the name alone.
        val dabStatus = DabRadioService.currentStatus()
        if (dabStatus.total > 0) {
            stationIndex.intValue = dabStatus.position
            stationCount.intValue = dabStatus.total
        }
        if (!dabStatus.text.isBlank()) setStationName(dabStatus.text)
        signalLevel.intValue = dabStatus.quality
    }

    override fun onDestroy() {
        // The layout listener is removed, the owner is detached, every stored job is cancelled and
        // location updates stop before super.onDestroy.
        layoutListener?.let { window.decorView.removeOnLayoutChangeListener(it) }
        layoutListener = null
        DabRadioService.detachOwner(stateOwner)
        scanJob?.cancel()
        scanWaitJob?.cancel()
        dongleWatchJob?.cancel()
        pollingJob?.cancel()
        watchJob?.cancel()
        refreshJob?.cancel()
        sessionJob?.cancel()
        autoThemeJob?.cancel()
        AutomaticThemeManager.instance.stopLocationUpdates()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see the new one.
        setIntent(intent)
        handleSearchIntent(intent)
    }

    override fun onPause() {
        // The periodic theme job runs only while resumed; onResume starts it again.
        autoThemeJob?.cancel()
        autoThemeJob = null
        super.onPause()
    }

    /**
     * Theme sync and location refresh run only when automatic theme is on. A pending autostart
     * request is handled and a reconnecting session is started. The service is started, a pending
     * APK install is retried once allowed, and station info is reloaded from the service.
     */
    override fun onResume() {
        super.onResume()
        setAutoThemeEnabled(AutomaticThemeManager.isAutomaticEnabled(this))
        if (autoThemeEnabled.value) {
            syncAutoTheme()
            if (AutomaticThemeManager.shouldRefresh(this)) {
                AutomaticThemeManager.instance.startLocationUpdates(this, MainActivityAction(this, 24))
            }
            restartAutoThemeJob()
        }
        scheduleLayoutChecks("resume")
        handlePendingAutostartAction()
        startSession(true, false)
        try {
            applySystemBars()
        } catch (_: Throwable) {
        }
        startRadioService(false)
        val installFile = pendingInstallFile
        if (installFile != null && packageManager.canRequestPackageInstalls()) {
            installUpdate(installFile)
        }
        val runtimeDabStatus = DabRadioService.currentStatus()
        if (runtimeDabStatus.total > 0) {
            stationIndex.intValue = runtimeDabStatus.position
            stationCount.intValue = runtimeDabStatus.total
        }
        if (!runtimeDabStatus.text.isBlank()) setStationName(runtimeDabStatus.text)
        signalLevel.intValue = runtimeDabStatus.quality
    }

    override fun onStart() {
        super.onStart()
        scheduleLayoutChecks("start")
        // The dongle-id receiver is registered as not exported and only once per start.
        if (!receiverRegistered) {
            val filter = IntentFilter("ru.torsavel.dabradiotest.DONGLE_ID_CHANGED")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(autostartReceiver, filter, null, null, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(autostartReceiver, filter, null, null, 4)
            }
            receiverRegistered = true
        }
        // Starts the service with a kick, then refreshes serviceState from the live instance.
        startRadioService(true)
        serviceState.intValue =
            DabRadioService.instanceRef.get()?.playbackState ?: DabRadioService.defaultPlaybackState
        scanOnStart.value
        val runtimeDabStatus = DabRadioService.currentStatus()
        if (runtimeDabStatus.total > 0) {
            stationIndex.intValue = runtimeDabStatus.position
            stationCount.intValue = runtimeDabStatus.total
        }
        if (!runtimeDabStatus.text.isBlank()) setStationName(runtimeDabStatus.text)
    }

    override fun onStop() {
        if (receiverRegistered) {
            // Unregister errors are swallowed, and the flag is cleared either way so the next
            // onStart registers again.
            runCatching { unregisterReceiver(autostartReceiver) }
            receiverRegistered = false
        }
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) scheduleLayoutChecks("focus")
    }

    /**
     * Stops here if canStartService refuses. Before the first layout it only records the request.
     * Otherwise it starts the foreground service, with the kick action when asked, and ignores any
     * start error.
     */
    fun startRadioService(kick: Boolean) {
        if (!canStartService()) return
        if (!layoutReady) {
            // Deferred until the first layout pass.
            pendingServiceStart = true
            pendingServiceKick = pendingServiceKick || kick
            return
        }
        try {
            val intent = Intent(this, DabRadioService::class.java)
            if (kick) {
                intent.action = "ru.torsavel.dabradiotest.KICK_STATE"
            }
            startForegroundService(intent)
        } catch (_: Throwable) {
        }
    }

    /**
     * Asks the update server (UpdateChecker.fetchUpdateInfo) off the main thread. updateChecking is
     * true while it runs; updateInfo then holds the offered update, or null when there is none or
     * the check failed (the failure goes to AppLog).
     */
    fun checkForUpdate(ignoreTtl: Boolean) {
        // A second call while a check is still running is ignored.
        if (updateChecking.value) return
        updateChecking.value = true
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching { UpdateChecker.INSTANCE.fetchUpdateInfo(this@MainActivity, ignoreTtl) }
            }
            result.exceptionOrNull()?.let { AppLog.log("Update", "Update check failed", it) }
            updateInfo.value = result.getOrNull()
            updateChecking.value = false
        }
    }

    /**
     * Without install permission the file is kept and the settings screen for unknown sources is
     * opened; if that fails, a second message is shown. With permission the pending file is
     * cleared before the installer is called.
     */
    fun installUpdate(apk: File) {
        if (!packageManager.canRequestPackageInstalls()) {
            pendingInstallFile = apk
            showInstallMessage("Разрешите установку обновлений для FM-радио в системных настройках.")
            val openFailed = runCatching {
                startActivity(
                    Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES")
                        .setData(Uri.parse("package:$packageName"))
                )
            }.exceptionOrNull() != null
            if (openFailed) {
                showInstallMessage("Откройте разрешение «Установка неизвестных приложений» в настройках ГУ.")
            }
            return
        }
        pendingInstallFile = null
        val installFailed = runCatching { UpdateChecker.installApk(this, apk) }.exceptionOrNull() != null
        if (installFailed) {
            showInstallMessage("Системный установщик APK недоступен на этом устройстве.")
        }
    }

    /**
     * The old job is always cancelled. When automatic theme is on, the theme is synced once before
     * the new AutoThemeTask starts.
     */
    fun restartAutoThemeJob() {
        autoThemeJob?.cancel()
        autoThemeJob = null
        if (!AutomaticThemeManager.isAutomaticEnabled(this)) return
        syncAutoTheme()
        autoThemeJob = lifecycleScope.launch(block = AutoThemeTask(this))
    }

    /**
     * Three checks with the same reason run at 0, 180 and 620 ms, indexed 0 to 2, so later ones
     * see the layout after it settles.
     */
    fun scheduleLayoutChecks(reason: String) {
        val decorView = window.decorView
        decorView.post(LayoutCheck(this, reason, 0))
        decorView.postDelayed(LayoutCheck(this, reason, 1), 180L)
        decorView.postDelayed(LayoutCheck(this, reason, 2), 620L)
    }

    fun setBlocked(value: Boolean) {
        blockedState.value = value
    }

    fun setAutoThemeEnabled(value: Boolean) {
        autoThemeEnabled.value = value
    }

    fun setStatusText(text: String) {
        statusText.value = text
    }

    fun setLastEventTime(time: Long) {
        lastEventTime.value = time
    }

    fun setStationName(name: String) {
        stationName.value = name
    }

    fun setConnecting(value: Boolean) {
        connecting.value = value
    }

    fun setRadioPaused(value: Boolean) {
        radioPaused.value = value
    }
}
