/*
 * Collects in-memory diagnostics for the app and uploads them as one report on demand. Window
 * geometry snapshots and media messages go into two bounded ring buffers, and named probe values
 * go into a capped keyed map; each container is guarded by its own monitor, and probeCounts shares
 * the lock of probeValues. sendDiagnostics adds manifest and package probes, builds a plain-text
 * report by reading all three containers under their locks, then hands it to a single background
 * thread. On that thread uploadReport sends a JSON payload over HTTPS, and the result is shown as
 * a toast on the main thread. An atomic flag allows only one report in flight at a time.
 */
package app.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.WindowManager
import android.widget.Toast
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import ru.torsavel.dabradiotest.MainActivity
import ru.torsavel.dabradiotest.RadioBrowserService

/**
 * Holds process-wide state, so every caller of these methods shares the same buffers, and the
 * timestamps count from the first time this object is touched.
 */
object Diagnostics {
    @JvmField
    val windowEvents = ArrayDeque<String>(96)
    /**
     * Ring buffer of media messages, capped at 240 entries by logMediaEvent; each entry is
     * prefixed with its uptime and "M".
     */
    val mediaEvents = ArrayDeque<String>(240)
    /**
     * Latest text per probe key, capped at 48 keys; its insertion order decides which key is
     * evicted first.
     */
    val probeValues = LinkedHashMap<String, String>(48)
    /**
     * Call counts for keys written by recordProbe; it is only read or written while holding the
     * probeValues monitor.
     */
    val probeCounts = HashMap<String, Int>()
    /**
     * Base for every "+Nms" prefix, taken from elapsedRealtime so that it keeps counting through
     * deep sleep and ignores wall-clock changes.
     */
    val startRealtime = SystemClock.elapsedRealtime()
    /**
     * Single worker thread, so report uploads run one after another and never on the caller's
     * thread.
     */
    val executor = Executors.newSingleThreadExecutor()
    /**
     * True while a report is being built or uploaded; sendDiagnostics sets it with compareAndSet
     * and the worker clears it.
     */
    val reportInFlight = AtomicBoolean(false)
    val extras = HashMap<Any?, Any?>()

    /**
     * Appends one timestamped line to the window ring buffer; it is callable from Java as a static
     * method and from any thread.
     */
    @JvmStatic
    fun logWindowEvent(event: String) {
        val uptime = SystemClock.elapsedRealtime() - startRealtime
        val line = "+${uptime}ms $event"
        synchronized(windowEvents) {
            // Drops the oldest line before adding, so the buffer never holds more than 96 lines;
            // the 97th event removes the first one logged.
            if (windowEvents.size >= 96) windowEvents.removeFirst()
            windowEvents.addLast(line)
        }
    }

    /**
     * Renders a rectangle as left,top-right,bottom plus its size, e.g. Rect(0, 24, 1080, 2400)
     * becomes "0,24-1080,2400(1080x2376)".
     */
    fun formatRect(rect: Rect): String =
        "${rect.left},${rect.top}-${rect.right},${rect.bottom}(${rect.width()}x${rect.height()})"

    /**
     * Walks the chain of wrapped contexts until it finds an Activity, and returns null if the
     * chain ends without one.
     */
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            // An Activity is itself a ContextWrapper, so the check has to come inside the loop,
            // before unwrapping to baseContext.
            if (current is Activity) return current
            current = current.baseContext
        }
        return current as? Activity
    }

    /**
     * Insets print as left,top,right,bottom; a null value, which appears when the view has no root
     * insets yet, prints as "n/a".
     */
    fun formatInsets(insets: Insets?): String =
        insets?.let { "${it.left},${it.top},${it.right},${it.bottom}" } ?: "n/a"

    /**
     * A fixed US locale keeps the decimal separator a dot on every device, e.g. 1.96f becomes
     * "2.0" and never "2,0".
     */
    @JvmStatic
    fun formatFloat(value: Float): String =
        String.format(Locale.US, "%.1f", value)

    /**
     * Takes one snapshot of the window's geometry, insets, focus and layout flags and logs it as a
     * single window event, tagged with the reason the caller passes in. The three boolean flags
     * come from the caller and are only printed.
     */
    fun logWindowState(
        activity: MainActivity,
        reason: String,
        configMultiWindow: Boolean,
        constrainedSize: Boolean,
        compactLayout: Boolean
    ) {
        val decorView = activity.window.decorView
        val configuration = activity.resources.configuration
        val displayMetrics = activity.resources.displayMetrics
        val decorSize = Point(decorView.width, decorView.height)
        val displaySize = Point()
        val realSize = Point()
        // Display queries are wrapped so that a failure leaves the Point at 0x0 and the snapshot
        // is still logged.
        runCatching { activity.windowManager.defaultDisplay.getSize(displaySize) }
        runCatching { activity.windowManager.defaultDisplay.getRealSize(realSize) }
        // Window metrics exist only from API 30, so older devices print "n/a" for both the current
        // and maximum bounds.
        val currentMetrics = if (Build.VERSION.SDK_INT >= 30) {
            formatRect(activity.windowManager.currentWindowMetrics.bounds)
        } else {
            "n/a"
        }
        val maxMetrics = if (Build.VERSION.SDK_INT >= 30) {
            formatRect(activity.windowManager.maximumWindowMetrics.bounds)
        } else {
            "n/a"
        }
        // This is null while the decor view is not attached, and then every insets field below
        // prints "n/a" and both visibility flags print false.
        val rootInsets = ViewCompat.getRootWindowInsets(decorView)
        val system = formatInsets(rootInsets?.getInsets(WindowInsetsCompat.Type.systemBars()))
        val systemIgnoringVisibility = formatInsets(
            rootInsets?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
        )
        val statusBars = formatInsets(rootInsets?.getInsets(WindowInsetsCompat.Type.statusBars()))
        val navigationBars = formatInsets(rootInsets?.getInsets(WindowInsetsCompat.Type.navigationBars()))
        val displayCutout = formatInsets(rootInsets?.getInsets(WindowInsetsCompat.Type.displayCutout()))
        val ime = formatInsets(rootInsets?.getInsets(WindowInsetsCompat.Type.ime()))
        val locationOnScreen = IntArray(2)
        runCatching { decorView.getLocationOnScreen(locationOnScreen) }
        val visibleDisplayFrame = Rect()
        runCatching { decorView.getWindowVisibleDisplayFrame(visibleDisplayFrame) }
        val globalVisibleRect = Rect()
        // A false result, or an exception, makes the global field print "none" so that a stale
        // empty Rect is never shown.
        val hasGlobalVisibleRect = runCatching { decorView.getGlobalVisibleRect(globalVisibleRect) }
            .getOrDefault(false)
        val root = decorView.rootView
        // Uses -1 when the rotation cannot be read, and the switch below prints that as "n/a".
        val rotation = runCatching { activity.windowManager.defaultDisplay.rotation }
            .getOrDefault(-1)
        val attrs = activity.window.attributes
        // Layout params use negative sentinels for match and wrap, so these are turned into words
        // and real pixel sizes print as numbers.
        val attrWidth = when (attrs.width) {
            WindowManager.LayoutParams.MATCH_PARENT -> "match"
            WindowManager.LayoutParams.WRAP_CONTENT -> "wrap"
            else -> attrs.width.toString()
        }
        val attrHeight = when (attrs.height) {
            WindowManager.LayoutParams.MATCH_PARENT -> "match"
            WindowManager.LayoutParams.WRAP_CONTENT -> "wrap"
            else -> attrs.height.toString()
        }
        val summary = buildString {
            append("A ")
            append(reason)
            append(" | decor=")
            append(decorSize.x)
            append('x')
            append(decorSize.y)
            append(" display=")
            append(displaySize.x)
            append('x')
            append(displaySize.y)
            append(" real=")
            append(realSize.x)
            append('x')
            append(realSize.y)
            append(" metrics=")
            append(displayMetrics.widthPixels)
            append('x')
            append(displayMetrics.heightPixels)
            append(" current=")
            append(currentMetrics)
            append(" max=")
            append(maxMetrics)
            append(" dp=")
            append(configuration.screenWidthDp)
            append('x')
            append(configuration.screenHeightDp)
            append(" smallest=")
            append(configuration.smallestScreenWidthDp)
            append(" dpi=")
            append(displayMetrics.densityDpi)
            append(" density=")
            append(formatFloat(displayMetrics.density))
            append(" multi=")
            append(activity.isInMultiWindowMode)
            append('/')
            append(configMultiWindow)
            append(" constrained=")
            append(constrainedSize)
            append(" splitUi=")
            append(compactLayout)
            append(" attrs=")
            append(attrWidth)
            append('x')
            append(attrHeight)
            append(" pos=")
            append(locationOnScreen[0])
            append(',')
            append(locationOnScreen[1])
            append(" visible=")
            append(formatRect(visibleDisplayFrame))
            append(" global=")
            append(if (hasGlobalVisibleRect) formatRect(globalVisibleRect) else "none")
            append(" root=")
            append(root.width)
            append('x')
            append(root.height)
            append(" bars=")
            append(system)
            append(" stable=")
            append(systemIgnoringVisibility)
            append(" status=")
            append(statusBars)
            append(" nav=")
            append(navigationBars)
            append(" cutout=")
            append(displayCutout)
            append(" ime=")
            append(ime)
            append(" shown=")
            append(rootInsets?.isVisible(WindowInsetsCompat.Type.systemBars()) ?: false)
            append('/')
            append(rootInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false)
            append(" rotation=")
            // Rotation constants 0 to 3 map to degrees, e.g. 1 prints as "90".
            append(
                when (rotation) {
                    0 -> "0"
                    1 -> "90"
                    2 -> "180"
                    3 -> "270"
                    else -> "n/a"
                }
            )
            append(" orientation=")
            append(configuration.orientation)
            append(" screenLayout=")
            append(configuration.screenLayout)
            append(" focus=")
            append(decorView.hasWindowFocus())
        }
        // The whole snapshot becomes one line, so a single window event keeps all of these values
        // together.
        logWindowEvent(summary)
    }

    /**
     * Keeps only letters, digits, underscore, dot and dash, then applies an 80 limit, e.g. "peer
     * radio/x" becomes "peer_radio_x".
     */
    fun sanitizeKey(key: String): String =
        StringUtils.truncate(80, key.replace(Regex("[^a-zA-Z0-9_.-]"), "_"))

    /**
     * Stores the latest text for a key and leaves its count alone. An empty key or text after
     * sanitizing is ignored.
     */
    fun putProbe(key: String, text: String) {
        val safeKey = sanitizeKey(key)
        val safeText = sanitizeText(text)
        if (safeKey.isEmpty() || safeText.isEmpty()) return
        val uptime = SystemClock.elapsedRealtime() - startRealtime
        synchronized(probeValues) {
            // Evict the oldest key once the map is full
            if (!probeValues.containsKey(safeKey) && probeValues.size >= 48) {
                // With default LinkedHashMap insertion order, first() is the key inserted
                // earliest; rewriting an existing key does not move it to the end.
                val oldest = probeValues.keys.first()
                probeValues.remove(oldest)
                probeCounts.remove(oldest)
            }
            // The value is replaced whole, so only the most recent text for a key is reported.
            probeValues[safeKey] = "+${uptime}ms $safeText"
        }
    }

    /**
     * Like putProbe, but it also counts the calls for the key and keeps the last value only.
     */
    fun recordProbe(key: String, value: String) {
        val safeKey = sanitizeKey(key)
        val safeValue = sanitizeText(value)
        if (safeKey.isEmpty() || safeValue.isEmpty()) return
        val uptime = SystemClock.elapsedRealtime() - startRealtime
        synchronized(probeValues) {
            // The count goes up before the capacity check, and it is the same count that appears
            // in the stored text.
            val count = (probeCounts[safeKey] ?: 0) + 1
            probeCounts[safeKey] = count
            // A key evicted here also loses its count, so if that key comes back later it starts
            // again at count=1.
            if (!probeValues.containsKey(safeKey) && probeValues.size >= 48) {
                val oldest = probeValues.keys.first()
                probeValues.remove(oldest)
                probeCounts.remove(oldest)
            }
            // For example, a third call with value "x" 1200 ms after start stores "count=3 +1200ms
            // last=x".
            probeValues[safeKey] = "count=$count +${uptime}ms last=$safeValue"
        }
    }

    /**
     * Collapses line breaks and runs of whitespace into single spaces, applies a 700 limit, and
     * appends the result to the media ring buffer.
     */
    @JvmStatic
    fun logMediaEvent(message: String) {
        val normalized = message
            .replace('\n', ' ')
            .replace('\r', ' ')
            .replace(Regex("\\s+"), " ")
            .trim()
        if (normalized.isEmpty()) return
        val shortened = StringUtils.truncate(700, normalized)
        val uptime = SystemClock.elapsedRealtime() - startRealtime
        val line = "+${uptime}ms M $shortened"
        synchronized(mediaEvents) {
            // Skip consecutive duplicates of the same message
            val last = mediaEvents.lastOrNull()
            // Compares only the text after the "ms M " prefix, so the same message repeated back
            // to back is kept once even though its timestamp differs.
            if (last?.substringAfter("ms M ") == shortened) return
            // Capped at 240 lines; the oldest line is dropped first.
            if (mediaEvents.size >= 240) mediaEvents.removeFirst()
            mediaEvents.addLast(line)
        }
    }

    /**
     * Packs the fourteen layout tuning values into one comma-separated line with short labels and
     * one decimal place each.
     */
    @JvmStatic
    fun formatSettings(settings: LayoutTuning): String =
        buildString {
            append("p=")
            append(formatFloat(settings.powerButton))
            append(",m=")
            append(formatFloat(settings.menuButton))
            append(",sc=")
            append(formatFloat(settings.scanButton))
            append(",fav=")
            append(formatFloat(settings.favoriteButton))
            append(",add=")
            append(formatFloat(settings.manualStationButton))
            append(",f=")
            append(formatFloat(settings.frequency))
            append(",step=")
            append(formatFloat(settings.stepArrows))
            append(",station=")
            append(formatFloat(settings.stationArrows))
            append(",name=")
            append(formatFloat(settings.stationName))
            append(",scale=")
            append(formatFloat(settings.scaleHeight))
            append(",labels=")
            append(formatFloat(settings.scaleLabels))
            append(",cw=")
            append(formatFloat(settings.chipWidth))
            append(",ch=")
            append(formatFloat(settings.chipHeight))
            append(",ct=")
            append(formatFloat(settings.chipText))
        }

    /**
     * Applies the same whitespace collapsing as logMediaEvent but with a 500 limit; the probe
     * methods use it for values.
     */
    fun sanitizeText(value: String): String {
        val normalized = value
            .replace('\r', ' ')
            .replace('\n', ' ')
            .replace(Regex("\\s+"), " ")
            .trim()
        return StringUtils.truncate(500, normalized)
    }

    /**
     * Writes one probe describing an installed package: its version, flags, installer, signer
     * digests, car metadata and how many media components resolve in it. Any failure, including a
     * package that is not installed, is stored as installed=false with the exception's class name.
     */
    fun logPackageInfo(context: Context, key: String, packageName: String) {
        val packageManager = context.packageManager
        putProbe(
            key,
            runCatching {
                val info = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES or PackageManager.GET_META_DATA
                )
                // Falls back to a separate lookup when the package info carries no application
                // info.
                val application = info.applicationInfo
                    ?: packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                // From API 30 the installer comes from the install source info, and older versions
                // use the deprecated call; a missing or blank result prints as "unknown".
                val installer = if (Build.VERSION.SDK_INT >= 30) {
                    packageManager.getInstallSourceInfo(packageName).installingPackageName
                } else {
                    @Suppress("DEPRECATION")
                    packageManager.getInstallerPackageName(packageName)
                }.orEmpty().ifBlank { "unknown" }
                // Each signing certificate is passed to ContentDigest.sha256Hex, the first 32
                // characters are kept, and the results are comma-joined; with no signers it prints
                // "none".
                val signers = info.signingInfo?.apkContentsSigners.orEmpty().joinToString { signature ->
                    ContentDigest.sha256Hex(signature.toByteArray()).take(32)
                }.ifBlank { "none" }
                // Each query is scoped to the package and uses MATCH_ALL, so disabled components
                // are counted too; only the sizes of the lists are reported.
                val browserMatches = packageManager.queryIntentServices(
                    Intent("android.media.browse.MediaBrowserService").setPackage(packageName),
                    PackageManager.MATCH_ALL
                )
                val playFromSearchMatches = packageManager.queryIntentActivities(
                    Intent("android.media.action.MEDIA_PLAY_FROM_SEARCH")
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .setPackage(packageName),
                    PackageManager.MATCH_ALL
                )
                val mediaButtonMatches = packageManager.queryBroadcastReceivers(
                    Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(packageName),
                    PackageManager.MATCH_ALL
                )
                "package=$packageName version=${StringUtils.truncate(60, info.versionName.orEmpty())}" +
                    "(${info.longVersionCode}) enabled=${application.enabled} " +
                    "system=${application.flags and ApplicationInfo.FLAG_SYSTEM != 0} " +
                    "category=${application.category} targetSdk=${application.targetSdkVersion} " +
                    "installer=${StringUtils.truncate(100, installer)} " +
                    "signer=$signers googleCar=" +
                    "${application.metaData?.getInt("com.google.android.gms.car.application", 0) ?: 0} " +
                    "androidAutomotive=${application.metaData?.getInt("com.android.automotive", 0) ?: 0} " +
                    "browser=${browserMatches.size} search=${playFromSearchMatches.size} " +
                    "mediaButton=${mediaButtonMatches.size}"
            }.getOrElse { error ->
                "package=$packageName installed=false error=${StringUtils.truncate(80, error::class.java.simpleName)}"
            }
        )
    }

    /**
     * Sends the report with device and screen details as JSON over HTTPS and returns the reportId
     * from the response. It blocks on the network, so the caller must not be on the main thread.
     * It throws on a non-2xx status and when reportId is missing or blank.
     */
    fun uploadReport(context: Context, body: String): String {
        val payload = JSONObject()
        // Both identifiers come from UsbDeviceIds and pass through its normalizeKey.
        payload.put("shortId", UsbDeviceIds.normalizeKey(UsbDeviceIds.getDeviceId(context)))
        payload.put("legacyShortId", UsbDeviceIds.normalizeKey(UsbDeviceIds.getFallbackId(context)))
        payload.put("appVersionName", "1.0.13")
        payload.put("appVersionCode", 14)
        payload.put("manufacturer", StringUtils.truncate(80, Build.MANUFACTURER.orEmpty()))
        payload.put("model", StringUtils.truncate(120, Build.MODEL.orEmpty()))
        payload.put("androidRelease", StringUtils.truncate(40, Build.VERSION.RELEASE.orEmpty()))
        payload.put("sdk", Build.VERSION.SDK_INT)
        payload.put("screenWidthPx", context.resources.displayMetrics.widthPixels)
        payload.put("screenHeightPx", context.resources.displayMetrics.heightPixels)
        payload.put("densityDpi", context.resources.displayMetrics.densityDpi)
        payload.put("report", body)
        // These exact bytes are both written as the body and passed to UsbDeviceIds.computeTag for
        // the extra header, so nothing may change the payload after this line or the header no
        // longer matches the body.
        val data = payload.toString().toByteArray(Charsets.UTF_8)
        // The system property app.diagnostics.url points the report at another server (a test's).
        val reportUrl = System.getProperty("app.diagnostics.url", "https://fm.sample.example/api/app/diagnostics")
        // The cast assumes an https URL; a plain http override would fail here with a
        // ClassCastException.
        val connection = URL(reportUrl).openConnection() as HttpsURLConnection
        connection.requestMethod = "POST"
        // Timeouts are 8 s to connect and 10 s per read, which limits how long the worker thread
        // stays blocked.
        connection.connectTimeout = 8_000
        connection.readTimeout = 10_000
        connection.useCaches = false
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.setRequestProperty("Accept", "application/json")
        connection.setRequestProperty("User-Agent", "Sample-Radio/1.0.13")
        // Signature of the request body
        connection.setRequestProperty(
            String(
                charArrayOf(
                    'X',
                    '-',
                    'S',
                    'a',
                    'm',
                    'p',
                    'l',
                    'e',
                    '-',
                    'S',
                    'i',
                    'g',
                    'n',
                    'a',
                    't',
                    'u',
                    'r',
                    'e'
                )
            ),
            UsbDeviceIds.computeTag(data)
        )
        try {
            // Writing to the output stream sends the POST, and use closes the stream even if the
            // write throws.
            connection.outputStream.use { output -> output.write(data) }
            // Any status outside 200..299 ends with an IllegalStateException carrying the code,
            // and the response body is not read.
            if (connection.responseCode !in 200..299) {
                error("HTTP ${connection.responseCode}")
            }
            val response = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            // Throws when the reply is not a JSON object, and gives "missing_report_id" when
            // reportId is absent or blank.
            return JSONObject(response).optString("reportId")
                .takeIf { it.isNotBlank() }
                ?: error("missing_report_id")
        } finally {
            // Runs on success and on every failure, so the connection is released either way.
            connection.disconnect()
        }
    }

    /**
     * Meant to be called on the main thread. It records manifest and package probes, builds the
     * text report there, then uploads it on the executor and reports the result with a toast.
     */
    @JvmStatic
    fun sendDiagnostics(context: Context) {
        // Only one caller can move the flag from false to true; a second call before the upload
        // finishes gets a toast and returns at once.
        if (!reportInFlight.compareAndSet(false, true)) {
            Toast.makeText(context, "Диагностика уже отправляется", Toast.LENGTH_SHORT).show()
            return
        }
        // The application context is what the background task holds, so the report does not depend
        // on the calling context's lifetime.
        val appContext = context.applicationContext
        // Looked up now so the result toast can go through this Activity; when there is none, the
        // main-looper Handler is used.
        val sourceActivity = findActivity(context)
        val packageManager = appContext.packageManager
        val packageName = appContext.packageName
        // Each manifest check is wrapped on its own, so a failure in one only records an error
        // probe and the next check still runs.
        runCatching {
            val application = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val installer = if (Build.VERSION.SDK_INT >= 30) {
                packageManager.getInstallSourceInfo(packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                packageManager.getInstallerPackageName(packageName)
            }.orEmpty().ifBlank { "unknown" }
            putProbe(
                "manifest.application",
                "enabled=${application.enabled} category=${application.category} " +
                    "googleCar=${application.metaData?.getInt("com.google.android.gms.car.application", 0) ?: 0} " +
                    "androidAutomotive=${application.metaData?.getInt("com.android.automotive", 0) ?: 0} " +
                    "installer=${StringUtils.truncate(120, installer)}"
            )
        }.onFailure { error ->
            putProbe("manifest.application", "error=${StringUtils.truncate(80, error::class.java.simpleName)}")
        }
        // Describes this app's own media browser service and how many services answer the media
        // browser action within the package.
        runCatching {
            val service = packageManager.getServiceInfo(
                ComponentName(appContext, RadioBrowserService::class.java),
                PackageManager.GET_META_DATA
            )
            val browserIntent = Intent("android.media.browse.MediaBrowserService")
                .setPackage(packageName)
            val resolvedServices = packageManager.queryIntentServices(
                browserIntent,
                PackageManager.MATCH_ALL
            )
            putProbe(
                "manifest.browser",
                "resolved=${resolvedServices.size} enabled=${service.enabled} " +
                    "exported=${service.exported} directBoot=${service.directBootAware} " +
                    "process=${StringUtils.truncate(120, service.processName)} " +
                    "permission=${service.permission?.let { StringUtils.truncate(120, it) } ?: "none"}"
            )
        }.onFailure { error ->
            putProbe("manifest.browser", "error=${StringUtils.truncate(80, error::class.java.simpleName)}")
        }
        // Lists up to 300 characters of the activities in this package that resolve the
        // play-from-search action.
        runCatching {
            val searchIntent = Intent("android.media.action.MEDIA_PLAY_FROM_SEARCH")
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setPackage(packageName)
            val matches = packageManager.queryIntentActivities(searchIntent, PackageManager.MATCH_ALL)
            putProbe(
                "manifest.search",
                "resolved=${matches.size} activities=${
                    StringUtils.truncate(
                        300,
                        matches.joinToString { "${it.activityInfo.packageName}/${it.activityInfo.name}" }
                    )
                }"
            )
        }.onFailure { error ->
            putProbe("manifest.search", "error=${StringUtils.truncate(80, error::class.java.simpleName)}")
        }
        // Same idea for receivers of the media button broadcast in this package.
        runCatching {
            val matches = packageManager.queryBroadcastReceivers(
                Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(packageName),
                PackageManager.MATCH_ALL
            )
            putProbe(
                "manifest.mediaButton",
                "resolved=${matches.size} receivers=${
                    StringUtils.truncate(
                        300,
                        matches.joinToString { "${it.activityInfo.packageName}/${it.activityInfo.name}" }
                    )
                }"
            )
        }.onFailure { error ->
            putProbe("manifest.mediaButton", "error=${StringUtils.truncate(80, error::class.java.simpleName)}")
        }
        // The first call describes this app itself; the next two describe other packages by fixed
        // names and show installed=false when those are absent.
        logPackageInfo(appContext, "peer.radio", packageName)
        logPackageInfo(appContext, "peer.vradio", "com.ilv.vradio")
        logPackageInfo(appContext, "peer.yandex", "ru.yandex.music")
        // The report is built on the caller's thread, so it captures the state at the moment of
        // the tap and not at upload time.
        val report = buildString {
            append("FM Radio diagnostics\n")
            append("Created: ")
            // The timestamp uses the device time zone and an explicit offset, e.g. a +0300 suffix.
            append(SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(Date()))
            append('\n')
            append("App: ")
            append("1.0.13")
            append(" (")
            append(14)
            append(")\n")
            append("Android: ")
            append(Build.VERSION.RELEASE)
            append(" API ")
            append(Build.VERSION.SDK_INT)
            append('\n')
            append("Device: ")
            append(Build.MANUFACTURER)
            append(' ')
            append(Build.MODEL)
            append('\n')
            append("Build: ")
            append(Build.DISPLAY)
            append('\n')
            append("Session uptime: ")
            append(SystemClock.elapsedRealtime() - startRealtime)
            append(" ms")
            append('\n')
            append("Media probe summary (latest values):")
            append('\n')
            // The TreeMap copy sorts probe keys alphabetically, so the order in the report does
            // not depend on eviction order.
            synchronized(probeValues) {
                if (probeValues.isEmpty()) {
                    append("none")
                    append('\n')
                } else {
                    val sorted = TreeMap(probeValues)
                    for ((key, value) in sorted) {
                        append(key)
                        append(": ")
                        append(value)
                        append('\n')
                    }
                }
            }
            append("Window events (oldest first):")
            append('\n')
            // Each section holds the same monitor that the writers use, so no line is added or
            // evicted while it is being copied.
            synchronized(windowEvents) {
                if (windowEvents.isEmpty()) {
                    append("none")
                    append('\n')
                } else {
                    for (event in windowEvents) {
                        append(event)
                        append('\n')
                    }
                }
            }
            append("Media events (oldest first):")
            append('\n')
            synchronized(mediaEvents) {
                if (mediaEvents.isEmpty()) {
                    append("none")
                    append('\n')
                } else {
                    for (event in mediaEvents) {
                        append(event)
                        append('\n')
                    }
                }
            }
        }
        // Shown before the work is queued, so the user sees it right away even while an earlier
        // task is still running on the executor.
        Toast.makeText(context, "Отправляем диагностику…", Toast.LENGTH_SHORT).show()
        // Work on the single executor thread, so uploads never block the UI and are never sent at
        // the same time.
        executor.execute {
            try {
                uploadReport(appContext, report)
                // Toasts need a Looper thread, so both outcomes are posted back to the main thread
                // and not shown from the worker.
                if (sourceActivity != null) {
                    sourceActivity.runOnUiThread {
                        Toast.makeText(sourceActivity, "Диагностика отправлена", Toast.LENGTH_LONG).show()
                    }
                } else {
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(appContext, "Диагностика отправлена", Toast.LENGTH_LONG).show()
                    }
                }
            } catch (error: Throwable) {
                // Catches every Throwable, including HTTP status and parsing errors, so any
                // failure becomes an error toast instead of killing the worker thread.
                if (sourceActivity != null) {
                    sourceActivity.runOnUiThread {
                        Toast.makeText(sourceActivity, "Ошибка отправки диагностики", Toast.LENGTH_LONG).show()
                    }
                } else {
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(appContext, "Ошибка отправки диагностики", Toast.LENGTH_LONG).show()
                    }
                }
            } finally {
                // Cleared only after the upload and its toast posting finish, which lets the next
                // sendDiagnostics call through.
                reportInFlight.set(false)
            }
        }
    }
}
