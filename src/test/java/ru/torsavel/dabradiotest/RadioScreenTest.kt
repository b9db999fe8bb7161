package ru.torsavel.dabradiotest

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import app.ui.DabRadioController
import app.ui.Preset
import app.ui.RadioScreen
import app.ui.ScanState
import app.ui.loadCustomStations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/**
 * The radio screen's own controls (jobs 3, 5, 7, 8 and 9), behind the licence check: the
 * activity is started with the stand-in dongle and the service, and the radio screen is composed
 * in it as DabStatusLoop's start does once the checks pass. These tests need Compose frames after
 * the first composition; native graphics gives them a sandbox of their own, because a Choreographer
 * frame left pending when an earlier test of a shared sandbox ended is never delivered.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
class RadioScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private var controller: ServiceController<DabRadioService>? = null
    /**
     * Valid only after radioScreen has built the service; anywhere else it throws on the null
     * controller.
     */
    private val radio get() = controller!!.get()

    @After
    fun stop() {
        // The service's station lists, manual stations and mute flag are static and outlive the
        // test. They are reset so the next test does not start with these stations or a muted
        // radio.
        controller?.destroy()
        StandInDongle.detach(context)
        DabRadioService.stationList = emptyList()
        DabRadioService.liveStations = emptyList()
        DabRadioService.manualStations.clear()
        DabRadioService.muted.value = false
    }

    private fun tap(activity: Activity, label: String) {
        Screen.tap(activity, label)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun radioScreen(): MainActivity {
        StandInDongle.attach(context)
        // The service is created and started before the activity is built. startCommand(0, 1)
        // passes no flags and start id 1.
        controller = Robolectric.buildService(DabRadioService::class.java).create().startCommand(0, 1)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Composing RadioScreen directly skips the activation screen that a fresh install would
        // show.
        activity.setContent { MaterialTheme { RadioScreen(activity) } }
        activity.restartRefreshJob()
        // The wait needs both the scan finished and City FM on screen; it fails after ten seconds.
        waitFor("the scanned stations on screen") { !radio.resolving && Screen.texts(activity).contains("City FM") }
        return activity
    }

    /** Waits until the service has tuned [id] and the screen shows [shown] (a name or frequency) on its own. */
    private fun tuned(activity: Activity, id: Int, shown: String) =
        waitFor("$shown tuned") { radio.currentStationId == id && radio.scanState != ScanState.TUNING && Screen.texts(activity).contains(shown) }

    @Test
    fun settingsOpenFromTheMenuAndTheirTwoRowSwitchSetsTwoRows() {
        val activity = radioScreen()
        tap(activity, "menu")
        tap(activity, "Настройки")
        assertFalse(activity.twoRows.value)

        // The switch has no text of its own, so tapNear climbs from the title to the nearest
        // clickable node.
        Screen.tapNear(activity, "Список станций в два ряда")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.twoRows.value)
    }

    @Test
    fun stationListEntryOpensTheListForAResultAndThePickIsTuned() {
        val activity = radioScreen()
        tap(activity, "menu")
        tap(activity, "Список станций")

        // StationListActivity does not run here, so its result, the station_id extra, is delivered
        // by hand.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(StationListActivity::class.java.name, request.intent.component?.className)
        val classic = DabRadioService.liveStations.first { it.name == "Classic 106" }.id
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("station_id", classic))
        tuned(activity, classic, "106.3")
    }

    @Test
    fun addButtonKeepsTheTunedFmStationAndNothingWithoutOne() {
        val activity = radioScreen()
        // One step up from Radio One (88.7) reaches 94.5, which the scan left out.
        tap(activity, "step forward")
        tuned(activity, 2, "94.5")
        tap(activity, "station")

        // Frequency 945 is 94.5 MHz in tenths of a megahertz.
        val kept = Preset(2, 945, "Silent FM", "1:945:2")
        assertEquals(listOf(kept), loadCustomStations(context))
        assertTrue(activity.stationList.any { it.id == 2 && it.frequency == 945 })

        // A DAB station has no FM frequency: the button keeps nothing.
        val jazz = DabRadioService.liveStations.first { it.name == "DAB Jazz" }.id
        // The DAB station is tuned through the controller's event, not through a tap.
        DabRadioController.submitEvent(jazz)
        tuned(activity, jazz, "DAB Jazz")
        tap(activity, "station")
        assertEquals(listOf(kept), loadCustomStations(context))

        // The kept station is in the grid, and choosing it tunes 94.5.
        tap(activity, "Silent FM")
        tuned(activity, 2, "94.5")
    }

    /** Job 6 behind the checks, as DabRadioServiceTest plays: a long press on the frequency mutes, a second unmutes. */
    @Test
    fun longPressOnTheFrequencyMutesThePlayingCaptureAndASecondUnmutes() {
        val activity = radioScreen()
        // Audio focus is requested and ownsFocus is set before capture starts. The wait then needs
        // both audioRunning and a usbAudio output.
        radio.requestAudioFocus()
        radio.ownsFocus = true
        radio.startCaptureTask()
        waitFor("playback") { radio.audioRunning.get() && radio.usbAudio != null }
        // Reads usbAudio's private volume field by reflection: 0 while muted, 1 otherwise.
        val output = { ReflectionHelpers.getField<Float>(radio.usbAudio, "volume") }

        // "FM · " is matched by containment, so it finds the frequency line whether or not it ends
        // in "без звука".
        Screen.longPress(activity, "FM · ")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Screen.texts(activity).contains("FM · без звука"))
        assertEquals(0f, output(), 0f)

        Screen.longPress(activity, "FM · ")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(Screen.texts(activity).contains("FM · без звука"))
        assertEquals(1f, output(), 0f)
    }
}
