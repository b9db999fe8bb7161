package ru.torsavel.dabradiotest

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Looper
import android.os.Process
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import app.ui.Diagnostics
import core.SharedSingleton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Job 11 (the head unit's media browser) and job 12 (autostart on USB, smart wake). */
@RunWith(RobolectricTestRunner::class)
class BrowserAndAutostartTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = ArrayList<ServiceController<*>>()

    @Before
    fun setUp() {
        // The launch timestamps are static and survive from an earlier test in this process.
        SharedSingleton.lastAutostartElapsed = 0L
        // statusListener is static as well. A listener left by another test class would otherwise
        // receive this test's statuses.
        DabRadioService.statusListener = null
    }

    @After
    fun tearDown() {
        // Every service built here is destroyed before the dongle is detached.
        services.forEach { it.destroy() }
        StandInDongle.detach(context)
        // The station lists are static. Clearing them makes the next test wait for its own scan
        // instead of seeing this one's.
        DabRadioService.stationList = emptyList()
        DabRadioService.liveStations = emptyList()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep gives work on other threads time to post to the main looper.
        Thread.sleep(10)
    }

    private fun settings(autostart: Boolean, smartWake: Boolean) =
        context.getSharedPreferences("startup_visual_v1", Context.MODE_PRIVATE).edit()
            .putBoolean("autostart", autostart).putBoolean("smart_wake", smartWake).commit()

    @Test
    fun headUnitBrowsesTheSavedStationsAndPlaysOneById() {
        StandInDongle.attach(context)
        val radioController = Robolectric.buildService(DabRadioService::class.java).create().startCommand(0, 1)
        services += radioController
        val radio = radioController.get()
        // Waiting for resolving to end makes sure the station names are final before the browser
        // lists them.
        waitFor("the scan to be saved") { DabRadioService.liveStations.isNotEmpty() && !radio.resolving }

        // Android binds a browser client to the service's MediaBrowserService binder; the client's
        // package is checked against its uid.
        val browserController = Robolectric.buildService(RadioBrowserService::class.java).create()
        services += browserController
        val browserService = browserController.get()
        val component = ComponentName(context, RadioBrowserService::class.java)
        // Robolectric binds only to components registered here with a binder.
        shadowOf(context).setComponentNameAndServiceForBindService(
            component, browserService.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)),
        )
        shadowOf(context.packageManager).setPackagesForUid(Process.myUid(), context.packageName)
        val browser = MediaBrowserCompat(context, component, MediaBrowserCompat.ConnectionCallback(), null)
        browser.connect()
        waitFor("the browser connection") { browser.isConnected }

        val root = children(browser, browser.root)
        // The root holds a single browsable node, and the stations sit one level below it.
        assertEquals(1, root.size)
        assertTrue(root[0].isBrowsable)
        val stations = children(browser, root[0].mediaId!!)
        assertTrue(stations.all { it.isPlayable })
        val names = DabRadioService.liveStations.map { it.name }
        assertTrue(stations.map { it.description.title.toString() }.containsAll(names))

        // Robolectric does not route a controller's transport controls to the session, so the
        // test calls the callback the service registered on its session.
        val session = ReflectionHelpers.getField<MediaSessionCompat>(browserService, "browserSession")
        val callback = ReflectionHelpers.callInstanceMethod<MediaSessionCompat.Callback>(
            ReflectionHelpers.getField<Any>(session, "mImpl"), "getCallback",
        )
        val target = stations.first { it.description.title == "DAB Jazz" }
        // Robolectric's controllers do not see a session's metadata either: the test reads what
        // the service last set on its session.
        val radioSession = ReflectionHelpers.getField<Any>(ReflectionHelpers.getField<MediaSessionCompat>(radio, "session"), "mImpl")
        val mediaId = { ReflectionHelpers.getField<MediaMetadataCompat?>(radioSession, "mMetadata")?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) }
        val before = mediaId()
        callback.onPlayFromMediaId(target.mediaId, null)

        // The client's bind is recorded as a started service too; the command is the one after it.
        val command = generateSequence { shadowOf(context).nextStartedService }
            .first { it.action == DabRadioService.ACTION_MEDIA_BROWSER_COMMAND }
        assertEquals(DabRadioService::class.java.name, command.component?.className)
        assertEquals("play_id", command.getStringExtra(DabRadioService.EXTRA_BROWSER_COMMAND))
        // The create's startCommand used startId 1, so this command takes 2.
        radioController.withIntent(command).startCommand(0, 2)
        val jazz = DabRadioService.liveStations.first { it.name == "DAB Jazz" }
        waitFor("DAB Jazz tuned") { radio.currentStationId == jazz.id }
        // The session's title is published 800 ms after the tuned station's label arrives.
        waitFor("the session's title") {
            // Each check moves the looper clock on by 100 ms, so the 800 ms publishing delay runs
            // out within a few checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            mediaId() == target.mediaId
        }
        assertNotEquals(before, mediaId())
        // A head unit shows pause, and sends its pause key, only when the session offers it.
        val offered = ReflectionHelpers.getField<PlaybackStateCompat>(ReflectionHelpers.getField<Any>(session, "mImpl"), "mPlaybackState").actions
        // Only these two bits are masked, so the session may offer other actions as well.
        assertEquals(PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE, offered and (PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE))
        browser.disconnect()
    }

    private fun children(browser: MediaBrowserCompat, parentId: String): List<MediaBrowserCompat.MediaItem> {
        var result: List<MediaBrowserCompat.MediaItem>? = null
        browser.subscribe(parentId, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
                result = children
            }
        })
        waitFor("the children of $parentId") { result != null }
        // Unsubscribing lets a later call for the same parentId get a fresh onChildrenLoaded.
        browser.unsubscribe(parentId)
        return result!!
    }

    @Test
    fun usbAttachOpensTheRadioOnlyWithAutostartOn() {
        val attach = Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).setPackage(context.packageName)
            .putExtra(UsbManager.EXTRA_DEVICE, StandInDongle.device)
        StandInDongle.attach(context)

        settings(autostart = false, smartWake = false)
        context.sendBroadcast(attach)
        // Advancing by 1 s covers the 550 ms delay that UsbReceiver passes to scheduleAutostart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(context).nextStartedActivity)

        settings(autostart = true, smartWake = false)
        context.sendBroadcast(attach)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val started = shadowOf(context).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // An activity started from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun screenOffThroughTheAccessibilityServiceRearmsAutostartAndWakesRepeatOnlyAfterIt() {
        settings(autostart = true, smartWake = false)
        val runtime = context.getSharedPreferences("hu_autostart_runtime", Context.MODE_PRIVATE)
        // While manually_closed is true, a wake does not open the app. The screen off below clears
        // it.
        runtime.edit().putBoolean("manually_closed", true).commit()
        // The system connects the enabled accessibility service.
        val accessibility = Robolectric.buildService(HuAutostartAccessibilityService::class.java).create()
        services += accessibility
        // Robolectric's create does not connect an accessibility service. The protected
        // onServiceConnected is called by reflection, as the system would call it.
        ReflectionHelpers.callInstanceMethod<Unit>(accessibility.get(), "onServiceConnected")
        val wake = { action: String ->
            context.sendBroadcast(Intent(action))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(context).nextStartedActivity
        }

        assertNull(wake(Intent.ACTION_USER_PRESENT))
        assertNull(wake(Intent.ACTION_SCREEN_OFF))
        assertEquals(false, runtime.getBoolean("manually_closed", true))
        assertEquals(MainActivity::class.java.name, wake(Intent.ACTION_USER_PRESENT)?.component?.className)
        // A second wake within 8 s does not open it again; the next screen off clears the window.
        assertNull(wake(Intent.ACTION_USER_PRESENT))
        wake(Intent.ACTION_SCREEN_OFF)
        assertEquals(MainActivity::class.java.name, wake(Intent.ACTION_USER_PRESENT)?.component?.className)
    }

    @Test
    fun smartWakeWithABlankSourceForwardsTheFallbackAndFinishes() {
        // Smart wake on, and armed as WakeReceiver arms it when the screen goes off while the
        // radio plays.
        settings(autostart = false, smartWake = true)
        context.getSharedPreferences("hu_autostart_runtime", Context.MODE_PRIVATE).edit()
            .putBoolean("manually_closed", false).putBoolean("smart_resume_armed", true).commit()
        // A source of a single space is blank, so the fallback source is used.
        val intent = Intent(context, SmartWakeActivity::class.java).putExtra("smart_wake_source", " ")

        val activity = Robolectric.buildActivity(SmartWakeActivity::class.java, intent).create().get()

        assertTrue(activity.isFinishing)
        // On a fresh install the licence check blocks the resume: it is logged under the fallback
        // source and disarmed instead of starting the radio service.
        assertTrue(Diagnostics.mediaEvents.toString(), Diagnostics.mediaEvents.any { it.endsWith("wake smart blocked source=smart_wake_fallback") })
        assertNull(shadowOf(context).nextStartedService)
        assertFalse(context.getSharedPreferences("hu_autostart_runtime", Context.MODE_PRIVATE).getBoolean("smart_resume_armed", false))
    }
}
