package app.ui

import android.app.Activity
import android.content.Context
import android.util.Base64
import androidx.datastore.preferences.core.edit
import java.nio.ByteBuffer
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 14: the licence and trial checks stay in force on a fresh install. */
@RunWith(RobolectricTestRunner::class)
class LicenceTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** SignedTimeState: "with no record yet the full window is reported and nothing is written". */
    @Test
    fun firstStartReportsTheFullWindowAndWritesNothing() {
        val schedule = SignedTimeState.computeSchedule(context)

        assertEquals(SignedTimeState.getWindowMillis(), schedule.value)
        assertFalse(schedule.isValid)
        // Reading the schedule must not start the trial. If "p7" were written here, the window
        // would begin on a mere check.
        assertFalse(context.getSharedPreferences("v6", Context.MODE_PRIVATE).contains("p7"))
    }

    /**
     * SignedTimeState: "records whose tag fails to verify get a zero delay at once", and an
     * unreadable record "ends the delay instead of restarting it". A record cut short gives zero
     * delay at once. A whole record with a forged tag gives no trial time either: its expected tag
     * needs the device id, whose digest algorithm is a hidden string, so computeSchedule fails
     * instead of answering and the trial stays refused.
     */
    @Test
    fun aTamperedRecordGivesNoTrialTime() {
        val now = System.currentTimeMillis()
        val window = SignedTimeState.getWindowMillis()
        // A keystore-tagged (type 95) record claiming the whole window, with a tag nobody signed.
        val record = ByteBuffer.allocate(69).put(95.toByte()).putLong(now + window).putLong(window)
            .putLong(now).putLong(0L).putInt(-1).put(ByteArray(32) { 7 }).array()
        val prefs = context.getSharedPreferences("v6", Context.MODE_PRIVATE)

        // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING (8 + 2 + 1). copyOf(60) drops the last 9 tag
        // bytes, so the record is short.
        prefs.edit().putString("p7", Base64.encodeToString(record.copyOf(60), 11)).commit()
        val schedule = SignedTimeState.computeSchedule(context)
        assertEquals(0L, schedule.value)
        assertTrue(schedule.isValid)

        prefs.edit().putString("p7", Base64.encodeToString(record, 11)).commit()
        // With the whole record stored, computeSchedule throws instead of returning a schedule.
        assertThrows(NoSuchAlgorithmException::class.java) { SignedTimeState.computeSchedule(context) }
        // After that failure the trial stays off and the radio stays blocked; the exception does
        // not open them.
        assertFalse(LicenseStore.isTrialActive(context))
        assertTrue(BlockState.isBlocked(context))
    }

    /** LicenseManager: a licence counts only when its signature verifies for this installation. */
    @Test
    fun aLicenceWhoseSignatureDoesNotVerifyIsRefused() {
        val device = UsbDeviceIds.normalizeKey("DAB-TEST-DEVICE")
        // Well formed (marker 114 and 32 MAC bytes) but not made with this installation's key.
        val signature = Base64.encodeToString(ByteArray(33).also { it[0] = 114 }, 11)
        // edit returns the Preferences it wrote, and the test hands that snapshot to the checks.
        val prefs = runBlocking {
            AppSettings.dataStore(context).edit {
                it[LicenseManager.enabledKey] = true
                it[LicenseManager.tokenKey] = "licence-token"
                it[LicenseManager.signatureKey] = signature
                it[LicenseManager.deviceKey] = device
                it[LicenseManager.levelKey] = 1
            }
        }
        assertFalse(LicenseManager.parseState(context, prefs).valid)
        assertNull(LicenseManager.getDeviceLicense(context, device, prefs))
        assertFalse(LicenseManager.isUsbAttached(context))

        // The same licence planted as the kept copy that the synchronous check reads.
        context.getSharedPreferences("licence_state", Context.MODE_PRIVATE).edit()
            .putString("token", "licence-token").putString("signature", signature)
            .putString("device", device).putInt("count", 1).commit()
        // readState reads the "licence_state" SharedPreferences copy, not the DataStore, so both
        // stores are checked.
        assertFalse(LicenseManager.readState(context).valid)
        assertFalse(LicenseManager.isAllowed(context))
    }

    /** A fresh install: no licence, no trial started, so the radio is blocked; the first launch passes. */
    @Test
    fun aFreshInstallIsBlockedButLaunches() {
        assertFalse(LicenseManager.isAllowed(context))
        assertFalse(DeviceUtils.isLicensed(context))
        assertNull(LicenseManager.getDeviceLicense(context, "DEV", androidx.datastore.preferences.core.emptyPreferences()))
        assertTrue(BlockState.isBlocked(context))
        assertFalse(TrustCheck.verify(context, 219841))

        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // Launching is allowed even though the radio is blocked.
        assertTrue(LaunchGuard.isAllowed(activity))
    }
}
