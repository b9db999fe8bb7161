/*
 * Drives the update check, the APK check, the install-status receiver and the diagnostics upload
 * from a launched MainActivity, reading each outcome from state flags, AppLog entries, started
 * intents and toasts. The update and upload paths are followed up to where they fail, and the
 * tests check that they end cleanly, with no offer, no request received and the busy flags
 * cleared.
 */
package ru.torsavel.dabradiotest

import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Looper
import app.ui.AppLog
import app.ui.Diagnostics
import app.ui.UpdateChecker
import app.ui.UpdateInfo
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 13 (update) and 15 (diagnostics). The update host, the hash algorithm and the installer
 * action are hidden strings, so the update path stops where the code meets them.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateAndDiagnosticsTest {
    @get:Rule
    val temp = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Idles the main looper up to 250 times with 20 ms pauses, about five seconds, and returns as
     * soon as done holds; on a timeout it returns silently, leaving the assertions after it to
     * report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun updateCheckWithoutItsHostEndsWithNoOfferAndTheCheckOver() {
        val activity = launch()
        activity.checkForUpdate(true)
        // The checking flag is already set when checkForUpdate returns, before any looper work has
        // run.
        assertTrue(activity.updateChecking.value)

        idleUntil { !activity.updateChecking.value }
        // What UpdateCard reads: no offer (not highlighted, default subtitle) and its button enabled again.
        assertFalse(activity.updateChecking.value)
        assertNull(activity.updateInfo.value)
        // The log is passed as the assertion message, so a failure shows what was logged instead.
        assertTrue(AppLog.entries.toString(), AppLog.entries.any { it.startsWith("W/Update: Update check failed (NoSuchAlgorithmException") })
    }

    @Test
    fun verifyApkFileRejectsAWrongSizeAndStopsAtTheHiddenHashName() {
        val activity = launch()
        // The file holds 100 bytes with the values 0 to 99; the expected sizes given below are 99
        // and 100.
        val apk = temp.newFile("update.apk").apply { writeBytes(ByteArray(100) { it.toByte() }) }
        val hash = "00".repeat(32)

        // An expected size of 99 against the 100-byte file is rejected with false rather than an
        // exception, so the size is checked before any hash.
        assertFalse(UpdateChecker.verifyApkFile(activity, apk, UpdateInfo(15, "", "", "", "", hash, 99, false)))
        // With the right size the hash comes next; its algorithm name is a hidden string.
        assertThrows(NoSuchAlgorithmException::class.java) {
            UpdateChecker.verifyApkFile(activity, apk, UpdateInfo(15, "", "", "", "", hash, 100, false))
        }
    }

    @Test
    fun installReceiverStartsTheConfirmationAndLogsAFailure() {
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        context.sendBroadcast(
            Intent(context, UpdateInstallReceiver::class.java)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm)
        )
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(context).nextStartedActivity
        assertEquals(confirm.action, started.action)
        // The receiver starts the confirmation from a non-activity context, which Android allows
        // only with FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // A failure status is logged as an error entry that carries EXTRA_STATUS_MESSAGE.
        context.sendBroadcast(
            Intent(context, UpdateInstallReceiver::class.java)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_CONFLICT)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "conflict")
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppLog.entries.contains("E/Update: Install failed: conflict"))
    }

    @Test
    fun diagnosticsReportIsBuiltAndItsUploadStopsAtTheHiddenDeviceIdHash() {
        val store = File(temp.root, "server.p12")
        // keytool from the running JDK writes a self-signed 2048-bit RSA key for localhost, with a
        // matching subject alternative name and two days' validity, into a PKCS12 store in the
        // temporary folder; exit code 0 means it succeeded.
        val keytool = ProcessBuilder(
            File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-keystore", store.path,
            "-storetype", "PKCS12", "-storepass", "secret", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-validity", "2"
        ).redirectErrorStream(true).start()
        assertEquals(0, keytool.waitFor())
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "secret".toCharArray()) } }
        val tls = SSLContext.getInstance("TLS")
        // The same store serves as both the server's key and the client's trust anchor, so
        // connections made with this context accept the self-signed certificate.
        tls.init(
            KeyManagerFactory.getInstance("SunX509").apply { init(keys, "secret".toCharArray()) }.keyManagers,
            TrustManagerFactory.getInstance("PKIX").apply { init(keys) }.trustManagers,
            null
        )
        // Any request body the handler receives lands here, and the test expects it to stay empty.
        val bodies = ArrayBlockingQueue<String>(1)
        // Port 0 lets the system pick a free port, which is read back below from server.address.
        val server = HttpsServer.create(InetSocketAddress("localhost", 0), 0)
        server.httpsConfigurator = HttpsConfigurator(tls)
        server.createContext("/api/app/diagnostics") { exchange ->
            bodies.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val reply = """{"reportId":"r1"}""".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        // The default socket factory is JVM-wide, so the old one is kept and put back in finally.
        val defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
        try {
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
            System.setProperty("app.diagnostics.url", "https://localhost:${server.address.port}/api/app/diagnostics")
            val activity = launch()

            Diagnostics.sendDiagnostics(activity)

            // The report is built from the probes taken just now ...
            assertTrue(Diagnostics.probeValues["manifest.browser"]!!.contains("resolved=1 enabled=true exported=true"))
            assertTrue(Diagnostics.probeValues["peer.radio"]!!.contains("package=ru.torsavel.dabradiotest"))
            // ... but its upload stops at the device id, whose hash algorithm is a hidden string, so
            // no request reaches the server and the failure toast is shown.
            idleUntil { ShadowToast.getTextOfLatestToast() == "Ошибка отправки диагностики" }
            assertEquals("Ошибка отправки диагностики", ShadowToast.getTextOfLatestToast())
            // poll waits up to one second, and null means the server never got a request body.
            assertNull(bodies.poll(1, TimeUnit.SECONDS))
            assertFalse(Diagnostics.reportInFlight.get())
        } finally {
            // Clearing the property, restoring the factory and stopping the server at once keep
            // later tests in this JVM from reaching a stopped server or the test key.
            System.clearProperty("app.diagnostics.url")
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory)
            server.stop(0)
        }
    }
}
