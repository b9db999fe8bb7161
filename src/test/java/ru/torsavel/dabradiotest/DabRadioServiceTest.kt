package ru.torsavel.dabradiotest

import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.ui.ClampMath
import app.ui.DabRadioController
import app.ui.Diagnostics
import app.ui.ScanState
import app.ui.Station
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.CopyOnWriteArrayList

/** Jobs 2, 3, 4 and 6 on the service side: the stand-in dongle attached, the service started as Android starts it. */
@RunWith(RobolectricTestRunner::class)
class DabRadioServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The service reports statuses from its own threads while the test thread reads them with
     * contains, so the list has to allow appends while it is being read.
     */
    private val statuses = CopyOnWriteArrayList<Any?>()
    /**
     * Null until a test calls start(), which is why stop() destroys it only if present.
     */
    private var controller: ServiceController<DabRadioService>? = null

    @Before
    fun attach() {
        StandInDongle.attach(context)
        // The listeners are static: an activity of an earlier test may still be registered.
        DabRadioService.stationsListener = null
        DabRadioService.errorListener = null
        DabRadioService.levelListener = null
        DabRadioService.textListener = null
        DabRadioService.eventListener = null
        DabRadioService.statusListener = { statuses += it }
    }

    @After
    fun stop() {
        // Clearing liveStations matters because scanned() waits only for a non-empty list: a list
        // left behind would let the next test go on before its own scan ends.
        controller?.destroy()
        StandInDongle.detach(context)
        DabRadioService.statusListener = null
        DabRadioService.stationList = emptyList()
        DabRadioService.liveStations = emptyList()
    }

    /**
     * Flags 0 and start id 1; the later commands in a test use start ids 2 and 3.
     */
    private fun start(): DabRadioService = Robolectric.buildService(DabRadioService::class.java).create().startCommand(0, 1)
        .also { controller = it }.get()

    private fun scanned(service: DabRadioService): List<Station> {
        // A non-empty list alone is not enough: the test also waits until resolving is false
        // before reading the list.
        waitFor("the station list") { DabRadioService.liveStations.isNotEmpty() && !service.resolving }
        return DabRadioService.liveStations
    }

    @Test
    fun attachedDongleConnectsScansAndSavesTheStationList() {
        val service = start()
        val names = scanned(service).map { it.name }

        assertTrue(statuses.containsAll(listOf(DabRadioService.STATUS_CONNECTED, DabRadioService.STATUS_READY)))
        // Compared as a set because this check is not about scan order; the saved copy below must
        // match in the same order.
        assertEquals(setOf("Radio One", "City FM", "Classic 106", "DAB Jazz", "DAB Talk"), names.toSet())
        @Suppress("UNCHECKED_CAST")
        val saved = (ClampMath.loadStationData(context).first as List<Station>).map { it.name }
        assertEquals(names, saved)
    }

    @Test
    fun selectedStationThenNextAndPreviousTuneAndReportIt() {
        val service = start()
        val list = scanned(service)
        val cityFm = list.indexOfFirst { it.name == "City FM" }

        DabRadioController.submitEvent(list[cityFm].id)
        // A tune ends when the service leaves TUNING, just after it reports the station; the next
        // command waits for that.
        waitFor("City FM tuned") { service.currentStationId == list[cityFm].id && service.scanState != ScanState.TUNING }
        // The reported position counts from 1: if City FM is at index 1, position must be 2.
        assertEquals(cityFm + 1, DabRadioService.currentStatus().position)

        controller!!.withIntent(browserCommand("next")).startCommand(0, 2)
        // Wraps around: with five stations and City FM at index 4, next must land on index 0.
        waitFor("the next station") { service.currentStationId == list[(cityFm + 1) % list.size].id && service.scanState != ScanState.TUNING }
        controller!!.withIntent(browserCommand("previous")).startCommand(0, 3)
        waitFor("back on City FM") { service.currentStationId == list[cityFm].id }
        assertEquals(list.size, DabRadioService.currentStatus().total)
    }

    @Test
    fun playThroughTheMediaSessionIsRefusedWhileTheTrustCheckFails() {
        val service = start()
        scanned(service)
        val callback = sessionCallback(service)

        callback.onPlay()
        // The play request is handled off the test thread, so the test waits for the rejection to
        // be logged before checking that nothing plays.
        waitFor("the play request") { Diagnostics.mediaEvents.any { it.contains("audio start rejected") } }
        assertFalse(service.playing.get())
        assertTrue(service.playbackState != PlaybackStateCompat.STATE_PLAYING)

        callback.onPause()
        // Pause still moves the session to PAUSED even though play was refused.
        assertEquals(PlaybackStateCompat.STATE_PAUSED, service.playbackState)
    }

    /**
     * Job 6 behind the checks: what DabServiceTask 16 does once TrustCheck.verify and canPlayAudio
     * (the licence) pass, both of which stay in force on this install.
     */
    private fun playCityFm(): DabRadioService {
        val service = start()
        val cityFm = scanned(service).first { it.name == "City FM" }.id
        DabRadioController.submitEvent(cityFm)
        waitFor("City FM tuned") { service.currentStationId == cityFm }

        // These calls do by hand what the checks would otherwise block, setting focus ownership
        // directly instead of waiting on a focus result.
        service.requestAudioFocus()
        service.ownsFocus = true
        service.startCaptureTask()
        waitFor("playback") { service.audioRunning.get() && service.playbackState == PlaybackStateCompat.STATE_PLAYING }
        assertTrue(service.playing.get())
        return service
    }

    @Test
    fun playbackBehindTheChecksPlaysTheDongleAndADetachEndsIt() {
        val service = playCityFm()

        StandInDongle.detach(context)

        waitFor("playback to end") { !service.audioRunning.get() && !service.playing.get() }
        assertTrue(service.playbackState != PlaybackStateCompat.STATE_PLAYING)
    }

    @Test
    fun hardwarePauseKeyPausesPlaybackLikeTheSessionsPause() {
        val service = playCityFm()
        val pauseKey = android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_MEDIA_PAUSE)

        // True means the session callback handled the key; the checks right after it expect the
        // pause to have taken effect with no wait.
        assertTrue(sessionCallback(service).onMediaButtonEvent(
            android.content.Intent(android.content.Intent.ACTION_MEDIA_BUTTON).putExtra(android.content.Intent.EXTRA_KEY_EVENT, pauseKey),
        ))

        assertFalse(service.playing.get() || service.audioRunning.get())
        assertEquals(PlaybackStateCompat.STATE_PAUSED, service.playbackState)
    }

    @Test
    fun detachDuringAScanEndsTheScanWithAnError() {
        val service = start()
        // Both conditions must hold so that the detach falls inside a running scan on a connected
        // dongle.
        waitFor("the scan") { service.scanState == ScanState.SCANNING && service.connected.get() }

        StandInDongle.detach(context)

        // The port's error and the disconnect come from different threads: wait for both.
        waitFor("the scan to end with an error") {
            service.scanState == ScanState.IDLE && statuses.contains(DabRadioService.STATUS_ERROR)
        }
        assertFalse(service.connected.get())
        // A scan cut short leaves no saved station list.
        assertTrue(DabRadioService.stationList.isEmpty())
    }

    /**
     * Robolectric does not route a controller's transport controls to the session, so the tests
     * call the callback the service registered on its session.
     */
    private fun sessionCallback(service: DabRadioService): MediaSessionCompat.Callback {
        val session = ReflectionHelpers.getField<MediaSessionCompat>(service, "session")
        return ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField<Any>(session, "mImpl"), "getCallback")
    }

    /**
     * The same action and extra the media browser sends; only the command name differs.
     */
    private fun browserCommand(command: String) =
        android.content.Intent(context, DabRadioService::class.java)
            .setAction(DabRadioService.ACTION_MEDIA_BROWSER_COMMAND)
            .putExtra(DabRadioService.EXTRA_BROWSER_COMMAND, command)
}
