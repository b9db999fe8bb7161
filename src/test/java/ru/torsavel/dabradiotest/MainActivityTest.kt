package ru.torsavel.dabradiotest

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 1, 3, 4 and 5 from the UI start behind the licence check: on a fresh install (no licence,
 * no trial record) MainActivity shows the activation screen and does not start the radio.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun detach() = StandInDongle.detach(context)

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each of the 25 rounds runs the queued main-looper work and then sleeps 20 ms, so work
        // from other threads has about half a second to post its results before the assertions
        // run.
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun freshInstallWithTheDongleShowsActivationAndLeavesTheRadioOff() {
        StandInDongle.attach(context)
        val activity = launch()

        assertTrue(activity.isBlocked())
        assertTrue(Screen.texts(activity).any { it.contains("Активация FM-Радио") })
        // There are two separate checks: no service start was requested, and the service's static
        // instance reference is still empty.
        assertNull(shadowOf(context).nextStartedService)
        assertNull(DabRadioService.instanceRef.get())
    }

    @Test
    fun withoutADongleTheActivationScreenSaysItIsMissing() {
        val activity = launch()

        assertEquals(false, activity.dongleStatus.value.isAvailable())
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).any { it.contains("Подключите радиодонгл") })
    }
}
