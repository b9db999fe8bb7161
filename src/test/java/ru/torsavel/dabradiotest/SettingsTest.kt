package ru.torsavel.dabradiotest

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.ui.AppSettings
import app.ui.AutomaticThemeManager
import app.ui.LayoutTuning
import app.ui.MainActivityAction
import app.ui.StringDecoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.TimeZone

/**
 * Jobs 8, 9 and 10 through MainActivity and its real stores (the settings DataStore and the
 * `startup_visual_v1` mirror): each setting is changed through the member the settings screen or
 * the element editor calls, then a new activity is started as after a restart. The screens
 * themselves are behind the licence check: a fresh install shows the activation screen.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every launched controller is kept so that release can destroy whatever a test left running.
     */
    private val started = ArrayList<ActivityController<MainActivity>>()

    // The settings DataStore is one per process, so a value stored by an earlier test is cleared.
    @Before
    fun clearStore() = runBlocking<Unit> { AppSettings.dataStore(context).edit { it.clear() } }

    @After
    fun release() {
        // Activities are destroyed first. The location updates and the service's static listeners
        // are then cleared, so none of them reach into the next test.
        started.forEach { it.pause().stop().destroy() }
        AutomaticThemeManager.instance.stopLocationUpdates()
        DabRadioService.stationsListener = null
        DabRadioService.statusListener = null
        DabRadioService.errorListener = null
        DabRadioService.levelListener = null
        DabRadioService.textListener = null
        DabRadioService.eventListener = null
    }

    private fun idle() = repeat(25) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    private fun launch(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        started += controller
        idle()
        return controller.get()
    }

    /** Stops the activity as Android does before the next start. */
    private fun restart(activity: MainActivity): MainActivity {
        // The old activity is destroyed before the new one starts, so the second start sees only
        // what was stored.
        started.first { it.get() === activity }.also { started.remove(it) }.pause().stop().destroy()
        return launch()
    }

    /**
     * Stores are written asynchronously. This polls the DataStore for up to ten seconds, idling
     * the looper between reads.
     */
    private fun <T> stored(key: Preferences.Key<T>, value: T) {
        val end = System.currentTimeMillis() + 10_000
        while (runBlocking { AppSettings.dataStore(context).data.first()[key] } != value) {
            check(System.currentTimeMillis() < end) { "${key.name} was not stored as $value" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun darkThemeChosenInSettingsIsSavedAndTheNextStartIsDark() {
        val first = launch()
        // A cleared store starts light.
        assertFalse(first.isDarkTheme())

        // Mode 1 is dark, as the assertions after the restart show.
        first.applyTheme(1, true)
        stored(AppSettings.themeModeKey, 1)
        val second = restart(first)

        assertTrue(second.isDarkTheme())
        assertTrue(second.isBlocked())
    }

    @Test
    fun radioLayoutModeIsRestoredFromTheDataStoreWhenTheStartupMirrorIsGone() {
        val first = launch()
        // Action 3 stores the layout mode; 7 is beyond the last mode.
        MainActivityAction(first, 3).invoke(7)
        // Out of range: clamped to the last mode (2, drive).
        stored(AppSettings.radioLayoutModeKey, 2)
        // Clearing the mirror makes the next start fall back to the DataStore value, which is the
        // path under test.
        context.getSharedPreferences("startup_visual_v1", 0).edit().clear().commit()
        val second = restart(first)

        assertEquals(2, second.radioLayoutMode.intValue)
        // The layout itself is behind the activation screen.
        assertTrue(Screen.texts(second).any { it.contains("Активация FM-Радио") })
    }

    @Test
    fun settingsOfAnOlderVersionAreReadFromTheirLegacyKeys() {
        // Only legacy keys are written. dashboardLayout true must read back as layout mode 1, and
        // themeDark true as theme mode 1.
        runBlocking<Unit> {
            AppSettings.dataStore(context).edit {
                it[AppSettings.dashboardLayoutKey] = true
                it[AppSettings.themeDarkKey] = true
                it[AppSettings.autostartOnUsbKey] = true
                it[AppSettings.smartWakeKey] = true
            }
        }
        val activity = launch()

        assertEquals(1, activity.radioLayoutMode.intValue)
        assertEquals(1, activity.currentThemeMode())
        // Autostart wins over smart wake.
        assertTrue(activity.autostartEnabled.value)
        assertFalse(activity.smartWakeEnabled.value)
    }

    @Test
    fun elementSizesChangedInTheEditorAreClampedSavedAndReadBack() {
        val first = launch()
        // 2.0 must read back as 1.65 and 0.5 as 0.65, while 1.3 and 1.2 are within range and stay.
        val edited = LayoutTuning(2.0f, 1f, 1f, 1f, 1f, 1.3f, 1f, 1f, 1f, 0.5f, 1f, 1f, 1f, 1.2f)
        MainActivityAction(first, 4).invoke(edited)
        // The key holds the string form of the clamped tuning, so the wait compares against
        // coerced(), not the raw edit.
        stored(StringDecoder.primaryLayoutKey, edited.coerced().toString())
        val second = restart(first)

        val sizes = second.layout.value
        assertEquals(1.65f, sizes.powerButton)
        assertEquals(1.3f, sizes.frequency)
        assertEquals(0.65f, sizes.scaleHeight)
        assertEquals(1.2f, sizes.chipText)
        assertEquals(1f, sizes.menuButton)
        // Only the primary layout was edited; the drive tuning keeps its defaults.
        assertEquals(LayoutTuning.DEFAULT, second.driveTuning.value)
    }

    /**
     * The clock the theme reads (System.currentTimeMillis) is Robolectric's in this test only. The
     * zone is UTC, where the clock rule (7 to 19 is day) would give the opposite answers.
     */
    @Test
    @Config(instrumentedPackages = ["app.ui.AutomaticThemeManager"])
    fun automaticThemeIsNightAfterSunsetAndDayAtNoonAtTheLastLocation() {
        val zone = TimeZone.getDefault()
        // The default zone is process-wide, so it is restored in finally for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // 2024-06-22 00:00 in Vladivostok (14:00 UTC), after sunset there.
            SystemClock.setCurrentTimeMillis(1718978400000L)
            // Coarse location permission and an enabled network provider let the theme manager
            // receive the simulated fix.
            shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            val locations = shadowOf(context.getSystemService(LocationManager::class.java))
            locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            locations.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
                latitude = 43.12
                longitude = 131.89
                time = 1718978400000L
            })
            val activity = launch()
            assertFalse(activity.isDarkTheme())

            activity.enableAutoTheme()
            assertEquals(2, activity.currentThemeMode())

            // Noon there, twelve hours later (02:00 UTC).
            SystemClock.setCurrentTimeMillis(1719021600000L)
            // The clock moves here without any callback; syncAutoTheme evaluates the theme again
            // at the new time.
            activity.syncAutoTheme()
            assertEquals(0, activity.currentThemeMode())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
