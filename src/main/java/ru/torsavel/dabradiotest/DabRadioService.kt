package ru.torsavel.dabradiotest

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import app.ui.AppLog
import app.ui.AudioFocusListener
import app.ui.BackgroundTask
import app.ui.CaptureTask
import app.ui.CancelCommand
import app.ui.CaptureTimeout
import app.ui.CaptureState
import app.ui.DabRadioController
import app.ui.DabServiceTask
import app.ui.DabStatus
import app.ui.FrameWrapper
import app.ui.LicenseManager
import app.ui.MediaSessionCallbacks
import app.ui.PendingPoll
import app.ui.Preset
import app.ui.RadioCommand
import app.ui.ScanState
import app.ui.SelectEvent
import app.ui.Station
import app.ui.StationSortKeys
import app.ui.UsbDeviceIds
import au.id.jms.usbaudio.USBAudio
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.driver.UsbSerialProber
import com.hoho.android.usbserial.util.SerialInputOutputManager
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * The foreground service that owns the USB DAB/FM dongle. It talks to the dongle over a USB serial
 * port with `0x80 code ...` command frames (see DabRadioController.sendRawBytes) and reads its
 * answers (`0x80 code lenHi lenLo payload`), keeps the station lists, and publishes state to the
 * activity through the static listeners. Its companion holds the state that Java reads as statics.
 */
class DabRadioService : Service() {
    // --- playback and audio-focus state (DabServiceTask, AudioFocusListener, MediaSessionCallbacks) ---
    @JvmField var playbackState: Int = PlaybackStateCompat.STATE_NONE
    @JvmField val playing = AtomicBoolean(false)
    @JvmField var running = false
    @JvmField val audioRunning = AtomicBoolean(false)
    /**
     * This lock guards audioStartPending, focusDelayed and ownsFocus where they are read or
     * changed together.
     */
    @JvmField val audioLock = Any()
    @JvmField var audioStartPending = false
    @JvmField var focusDelayed = false
    @JvmField var ownsFocus = false
    @JvmField var stopRequested = false
    @JvmField var focusRequestTime = 0L
    @JvmField var focusLossTime = 0L
    @JvmField var ducked = false
    @JvmField var transientLoss = false
    @JvmField var pausedByFocusLoss = false
    @JvmField var playRequested = false
    @JvmField var resumeOnGain = false
    @JvmField var communicationPaused = false
    @JvmField var communicationDucked = false
    @JvmField var playbackLocked = false
    @JvmField var sessionLocked = false
    @JvmField var reclaimPending = false
    /**
     * This starts as a no-op until onOutputPaused replaces it, so stopPlayback can remove it
     * before any pause has happened.
     */
    @JvmField var focusTask: Runnable = Runnable { }
    @JvmField var captureTimeout: CaptureTimeout? = null
    @JvmField var pollTask: PendingPoll = PendingPoll(this, 0, null)
    @JvmField var titleTask: Runnable? = null
    @JvmField var lastCapture: Any? = null
    @JvmField var captureState: CaptureState = CaptureState.IDLE
    @JvmField var capturePublished = false

    // --- station selection ---
    @JvmField var selectedCustomId = -1
    @JvmField var currentStationId = -1
    @JvmField var currentChannel = -1
    @JvmField var resetPending = false
    @JvmField var refreshPending = false

    // --- USB and serial link ---
    @JvmField val deviceAttached = AtomicBoolean(false)
    @JvmField val connected = AtomicBoolean(false)
    @JvmField var initialized = false
    @JvmField var usbDevice: UsbDevice? = null
    @JvmField var usbConnection: UsbDeviceConnection? = null
    @JvmField var usbAudio: USBAudio? = null
    @JvmField var serialPort: UsbSerialPort? = null
    private var ioManager: SerialInputOutputManager? = null
    /**
     * This holds the bytes of an answer that is not yet complete. It carries over between reads
     * and is guarded by itself.
     */
    private val incoming = ByteArrayOutputStream()

    // --- threads ---
    @JvmField val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @JvmField val watchdog: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField var clientCount = 0
    /**
     * Session callbacks, focus changes and the delayed tasks all run on the main thread through
     * this handler.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val tag = "DabRadioService"

    // --- command queue and scan state (DabServiceTask 6, BackgroundTask 4) ---
    @JvmField val commandLock = Any()
    /**
     * The queue is guarded by commandLock. commandLoopRunning is true while a DabServiceTask 6 is
     * draining it.
     */
    @JvmField val commandQueue = ArrayDeque<RadioCommand>()
    @JvmField var commandLoopRunning = false
    @JvmField var scanState: ScanState = ScanState.IDLE
    @JvmField var cancelRequested = false
    @JvmField var scanInterrupted = false
    @JvmField var scanning = false
    @JvmField var resolving = false
    @JvmField var stopped = false
    @JvmField var stationListPending = false
    @JvmField var scanLatch: CountDownLatch? = null
    @JvmField var pendingSelection: Int? = null
    @JvmField var pendingBase: ArrayList<Station>? = null
    @JvmField var pendingUpdate: Any? = null

    /** Signal level 0..100 from the dongle's last SIGNAL answer. */
    private var signalLevel = 0

    /** The media session head units and media buttons drive; its callbacks are MediaSessionCallbacks kind 0. */
    private var session: MediaSessionCompat? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // A service started with startForegroundService must call startForeground soon after it
        // starts, so this comes before any other work.
        startInForeground()
        instanceRef.set(this)
        // DabRadioController.setMute tells this listener: the state is kept, and the running capture follows it.
        muteListener = { mute ->
            muted.value = mute == true
            instanceRef.get()?.usbAudio?.setOutputVolume(outputVolume(1f))
        }
        // Media button and head-unit callbacks are delivered on the main thread.
        session = MediaSessionCompat(this, tag).apply {
            setCallback(MediaSessionCallbacks(this@DabRadioService, 0), handler)
            isActive = true
        }
        syncSession("create")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start command calls this again, since each startForegroundService call needs its
        // own startForeground.
        startInForeground()
        val deviceName = intent?.getStringExtra(EXTRA_CONNECT_DEVICE)
        when (intent?.action) {
            ACTION_KICK_STATE -> publishState()
            ACTION_MEDIA_BROWSER_COMMAND -> handleBrowserCommand(intent)
            ACTION_SMART_WAKE -> {
                logEvent("smartWake", intent.getStringExtra(EXTRA_SMART_WAKE_SOURCE) ?: "")
                // A smart wake names no device, so the first attached device is used.
                executor.execute { startConnection("smart_wake") }
            }
            else -> executor.execute { startConnection(if (deviceName != null) "connect" else "ui", deviceName) }
        }
        // The system may recreate the service with a null intent. That falls to the else branch
        // and connects with reason "ui" and no device name.
        return START_STICKY
    }

    override fun onDestroy() {
        // Set first so that canPlayAudio refuses any start while the teardown runs.
        stopped = true
        // Playback is released before the serial link closes.
        stopPlayback(1)
        closeSerial(false)
        session?.run {
            isActive = false
            release()
        }
        session = null
        // compareAndSet leaves a newer instance alone if one has already stored itself.
        instanceRef.compareAndSet(this, null)
        // shutdownNow interrupts running tasks and drops the queued ones.
        executor.shutdownNow()
        watchdog.shutdownNow()
        // A null token removes every pending callback and message of this handler.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /** startForegroundService requires startForeground at once, with a notification on its channel. */
    private fun startInForeground() {
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel that already exists adds no second one, so this can run on every
            // start.
            nm.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Radio", NotificationManager.IMPORTANCE_LOW))
        }
        // Before API 26 there are no channels, so the builder takes only the context.
        val builder = if (Build.VERSION.SDK_INT >= 26) Notification.Builder(this, CHANNEL_ID) else Notification.Builder(this)
        val notification = builder
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle("DAB/FM")
            .setContentText(displayText.ifEmpty { "Radio" })
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
    }

    private fun handleBrowserCommand(intent: Intent) {
        // An unknown or missing command is ignored.
        when (intent.getStringExtra(EXTRA_BROWSER_COMMAND)) {
            "play" -> startPlayback()
            "pause" -> stopPlayback(2)
            "stop" -> stopPlayback(1)
            "next" -> stepStation(true)
            "previous" -> stepStation(false)
            "play_id" -> intent.getStringExtra(EXTRA_BROWSER_ID)?.let { playMediaId(it) }
            "search" -> playSearch(intent.getStringExtra(EXTRA_BROWSER_QUERY) ?: "")
        }
    }

    // ------------------------------------------------------------------ serial link

    fun usbManager(): UsbManager = getSystemService(Context.USB_SERVICE) as UsbManager

    fun startConnection(reason: String) = startConnection(reason, null)

    /** Opens the dongle's serial port (the named device, else the first attached), then resets it and asks for its list. */
    fun startConnection(reason: String, deviceName: String?) {
        logEvent("connect", reason)
        // An existing link is not reopened. The state is only published again.
        if (connected.get()) {
            publishState()
            return
        }
        val manager = usbManager()
        // With no name, this takes the first device in deviceList, whatever it is.
        val device = manager.deviceList.values.firstOrNull { deviceName == null || it.deviceName == deviceName }
        if (device == null) {
            reportStatus(STATUS_NO_DEVICE)
            return
        }
        // The device and the attached flag are set before the permission check, so they stay set
        // when permission is missing.
        usbDevice = device
        deviceAttached.set(true)
        if (!manager.hasPermission(device)) {
            reportStatus(STATUS_NO_PERMISSION)
            return
        }
        try {
            // Only the first port of the probed driver is used. A device with no matching driver
            // ends in the catch.
            val port = UsbSerialProber.getDefaultProber().probeDevice(device)?.ports?.firstOrNull()
                ?: throw IllegalStateException("no serial port")
            port.open(manager.openDevice(device))
            // The link runs at 115200 baud, 8 data bits, 1 stop bit, no parity.
            port.setParameters(115200, UsbSerialPort.DATABITS_8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE)
            serialPort = port
            val io = SerialInputOutputManager(port, object : SerialInputOutputManager.Listener {
                override fun onNewData(data: ByteArray) = onSerialData(data)
                override fun onRunError(e: Exception) {
                    // Only the current port's error closes the link. An error from a port that has
                    // since been replaced is ignored.
                    if (serialPort === port) {
                        closeSerial(true)
                        onSerialError("serial io error")
                    }
                }
            })
            ioManager = io
            io.start()
            connected.set(true)
            initialized = true
            stopped = false
            reportStatus(STATUS_CONNECTED)
            // Every new connection starts a scan: a reset, then a request for the station list.
            applyScanCommand(0)
        } catch (e: Exception) {
            // closeSerial(true) also puts the scan state back to IDLE.
            closeSerial(true)
            onSerialError(e.message ?: e.javaClass.simpleName)
        }
    }

    /** Writes one frame to the dongle; false when there is no link or the write fails. */
    fun writeFrame(frame: ByteArray, flag: Boolean): Boolean {
        // The port is read once, so a concurrent closeSerial cannot clear it between the check and
        // the write.
        val port = serialPort ?: return false
        return try {
            // The write times out after 500 ms.
            port.write(frame, 500)
            true
        } catch (e: Exception) {
            // flag decides whether a failed write is reported or only returns false.
            if (flag) onSerialError("write failed")
            false
        }
    }

    fun closeSerial(error: Boolean) {
        // The reader is stopped first so no data arrives from a port that is closing.
        ioManager?.stop()
        ioManager = null
        val port = serialPort
        // The field is cleared before close, so writeFrame already sees no link.
        serialPort = null
        try {
            port?.close()
        } catch (_: Exception) {
        }
        connected.set(false)
        // A list that was awaited on this link can no longer arrive.
        stationListPending = false
        // Only an error resets the scan state. A normal close keeps it.
        if (error) scanState = ScanState.IDLE
    }

    fun onSerialError(msg: String) {
        Log.w(tag, msg)
        reportStatus(STATUS_ERROR)
        // errorListener also receives STATUS_ERROR (4), in the same way it receives a dongle error
        // byte.
        invokeSafely(errorListener, STATUS_ERROR)
    }

    /** Splits the byte stream into `0x80 code lenHi lenLo payload` answers. */
    private fun onSerialData(data: ByteArray) {
        // Answers are collected under the lock but handled after it is released, so handling never
        // holds up the next append.
        val frames = ArrayList<Pair<Int, ByteArray>>()
        synchronized(incoming) {
            incoming.write(data, 0, data.size)
            var buf = incoming.toByteArray()
            var i = 0
            while (true) {
                // The parser skips to the next 0x80. Bytes before it are dropped because the kept
                // tail starts at i.
                while (i < buf.size && (buf[i].toInt() and 0xFF) != 0x80) i++
                if (buf.size - i < 4) break
                // The length is big-endian: bytes 0x01 0x02 give 258.
                val len = ((buf[i + 2].toInt() and 0xFF) shl 8) or (buf[i + 3].toInt() and 0xFF)
                // An incomplete frame is kept from its 0x80 onward for the next read.
                if (buf.size - i - 4 < len) break
                // i jumps past the whole frame, so a 0x80 inside a payload is never taken as a
                // frame start.
                frames += (buf[i + 1].toInt() and 0xFF) to buf.copyOfRange(i + 4, i + 4 + len)
                i += 4 + len
            }
            // Only the unconsumed tail is kept. For example, 10 bytes holding one frame with len 2
            // (6 bytes) keep 4.
            incoming.reset()
            incoming.write(buf, i, buf.size - i)
        }
        // Answers are handled on the reader's thread in arrival order.
        for ((code, payload) in frames) handleAnswer(code, payload)
    }

    private fun handleAnswer(code: Int, p: ByteArray) {
        when (code) {
            ANSWER_READY -> {
                resetPending = false
                // The READY payload is the ensemble label in UTF-8.
                ensembleLabel = String(p, Charsets.UTF_8)
                reportStatus(STATUS_READY)
            }
            ANSWER_LIST -> {
                val list = ArrayList<Station>()
                var i = 0
                // Each record is id u16, band, freq u16, sid u16 and name length n, followed by n
                // name bytes. A record with n = 5 takes 13 bytes.
                while (i + 8 <= p.size) {
                    val id = u16(p, i)
                    val band = p[i + 2].toInt() and 0xFF
                    val freq = u16(p, i + 3)
                    val sid = u16(p, i + 5)
                    val n = p[i + 7].toInt() and 0xFF
                    // minOf clips a name that runs past the payload. The loop then ends because i
                    // passes the size.
                    val name = String(p, i + 8, minOf(n, p.size - i - 8), Charsets.UTF_8)
                    // The key has the same form as the liveStationIds keys.
                    list += Station(id, name, freq, band, sid, "$band:$freq:$sid")
                    i += 8 + n
                }
                stationListPending = false
                finishScan(list)
            }
            ANSWER_TUNED -> {
                // A payload shorter than the 7-byte header is ignored.
                if (p.size < 7) return
                currentStationId = u16(p, 0)
                val band = p[2].toInt() and 0xFF
                val freq = u16(p, 3)
                // For band 2 the value is kept as a channel, for every other band as a frequency.
                if (band == 2) currentChannel = freq else lastFrequency = freq
                lastChannel = currentChannel
                lastStationId = currentStationId
                // The ensemble label is everything from byte 7 on. The service label is cleared
                // until new text arrives.
                ensembleLabel = String(p, 7, p.size - 7, Charsets.UTF_8)
                serviceLabel = ""
                updateDisplayText()
                // Only TUNING moves on to PLAYING or READY. A scan in progress keeps its state.
                if (scanState == ScanState.TUNING) scanState = if (playing.get()) ScanState.PLAYING else ScanState.READY
                // A selection held back while tuning is tuned now.
                updateState()
            }
            // An empty payload reads as 0, otherwise the first byte is used as sent.
            ANSWER_SIGNAL -> signalLevel = if (p.isNotEmpty()) p[0].toInt() and 0xFF else 0
            ANSWER_TEXT -> invokeSafely(textListener, String(p, Charsets.UTF_8))
            ANSWER_ERROR -> {
                // 0x86 is also the code of the select command (see selectStation). On this error
                // the state leaves TUNING.
                if (p.isNotEmpty() && (p[0].toInt() and 0xFF) == 0x86) {
                    scanState = if (playing.get()) ScanState.PLAYING else ScanState.READY
                    updateState()
                }
                // errorListener receives the first payload byte, or 0 when the payload is empty.
                invokeSafely(errorListener, if (p.isNotEmpty()) p[0].toInt() and 0xFF else 0)
            }
        }
    }

    /** 0 starts a scan (reset, then the station list), 1 cancels a running one. */
    fun applyScanCommand(cmd: Int) {
        if (cmd == 1) {
            dispatch(CancelCommand.INSTANCE)
            return
        }
        scanState = ScanState.SCANNING
        scanning = true
        running = true
        stationListPending = true
        // The reset (0x83) goes out before the list request (0x85 with argument 2). The list comes
        // back as ANSWER_LIST.
        sendCommand(byteArrayOf(0x80.toByte(), 0x83.toByte()))
        sendCommand(byteArrayOf(0x80.toByte(), 0x85.toByte(), 2))
        // A dongle that never sends its list ends the scan after 15 s (DabServiceTask 14 -> 21).
        handler.postDelayed(DabServiceTask(this, 14), SCAN_TIMEOUT_MS)
    }

    /**
     * The scan's station list arrived: unless the scan was cancelled it becomes the base of a
     * frequency resolve (BackgroundTask kind 4), queued when a resolve is already running.
     */
    private fun finishScan(list: List<Station>) {
        val cancelled = cancelRequested
        // The flag is consumed here, so a cancel affects one list only.
        cancelRequested = false
        if (cancelled) {
            scanning = false
            running = false
            scanState = if (playing.get()) ScanState.PLAYING else ScanState.READY
            refreshStationList()
            updateState()
            return
        }
        if (resolving) {
            // Only the newest list waits. A list already waiting is replaced.
            pendingBase = ArrayList(list)
            return
        }
        // This is set before the resolve starts, so a list that arrives meanwhile is queued
        // instead.
        resolving = true
        startResolve(list)
    }

    /** Runs the resolve of the scanned base list on the executor (BackgroundTask kind 4). */
    fun startResolve(base: List<Station>) {
        executor.execute(BackgroundTask(this, 4, base))
    }

    /** The scanned list before its frequencies are resolved: pending, with its DAB services' aliases kept. */
    fun applyBase(base: List<Station>) {
        pendingStations = base
        // Only band 2 entries with a service id of 0 or more register an alias.
        for (s in base) if (s.band == 2 && s.serviceId >= 0) DabRadioController.registerAlias(s.id, s.serviceId)
    }

    /** After a resolve: a selection held back during the scan is tuned now, and the state published. */
    fun updateState() {
        // The field is cleared before dispatch, so a later updateState does not select the same
        // station again.
        pendingSelection?.let {
            pendingSelection = null
            dispatch(SelectEvent(it))
        }
        publishState()
    }

    private fun sendCommand(command: ByteArray) {
        // Holding frameWrapper across wrap and write keeps one frame whole, so frames from two
        // threads never interleave.
        synchronized(frameWrapper) {
            val frame = frameWrapper.wrap(command)
            try {
                writeFrame(frame, true)
            } finally {
                // The wrapped frame is zeroed after the write, even when the write fails.
                frame.fill(0)
            }
        }
    }

    // ------------------------------------------------------------------ commands and stations

    /** Queues a command; the queue is drained on the executor, one command at a time (DabServiceTask 6). */
    fun dispatch(cmd: RadioCommand) {
        synchronized(commandLock) {
            commandQueue.addLast(cmd)
            // Only the caller that sets commandLoopRunning starts the drain task. Everyone else
            // only enqueues.
            if (commandLoopRunning) return
            commandLoopRunning = true
        }
        executor.execute(DabServiceTask(this, 6))
    }

    /** Tunes the dongle to the station with this id (`80 86 idHi idLo`). */
    fun selectStation(id: Int) {
        // This is kept only for custom stations. Any other id gives -1.
        selectedCustomId = if (customStations.containsKey(id)) id else -1
        scanState = ScanState.TUNING
        // The id goes out big-endian: 300 is sent as 0x01 0x2C. Bits above 16 are lost.
        sendCommand(byteArrayOf(0x80.toByte(), 0x86.toByte(), (id shr 8).toByte(), id.toByte()))
    }

    private fun stepStation(forward: Boolean) {
        val list = liveStations
        if (list.isEmpty()) {
            // With no list yet, the dongle steps by itself: 0x91 forward, 0x90 back.
            sendCommand(byteArrayOf(0x80.toByte(), (if (forward) 0x91 else 0x90).toByte()))
            return
        }
        // A current station that is not in the list counts as position 0, so forward selects the
        // second entry.
        val pos = list.indexOfFirst { it.id == currentStationId }.coerceAtLeast(0)
        // The step wraps both ways. With 5 stations, going back from 0 gives 4.
        val next = list[if (forward) (pos + 1) % list.size else (pos - 1 + list.size) % list.size]
        dispatch(SelectEvent(next.id))
    }

    /** Built-in stations plus custom and manual ones, sorted; published to the activity. */
    fun refreshStationList() {
        val custom = (customStations.values + manualStations).map { it.toStation() }
        // distinctBy keeps the first entry per id, so a scanned station wins over a custom one
        // with the same id.
        val merged = (stationList + custom).distinctBy { it.id }
            .sortedWith(compareBy(StationSortKeys.primary, StationSortKeys.secondary, StationSortKeys.tertiary))
        liveStations = merged
        // When two stations share a key, the later station's service id is kept.
        liveStationIds = merged.associate { it.key to it.serviceId }
        // The published list replaces any pending one.
        pendingStations = emptyList()
        publishState()
    }

    fun publishState() {
        invokeSafely(statusListener, if (connected.get()) STATUS_CONNECTED else STATUS_DISCONNECTED)
    }

    fun reportStatus(code: Int) {
        invokeSafely(statusListener, code)
    }

    // ------------------------------------------------------------------ playback (MediaSessionCallbacks)

    fun isReady(): Boolean = initialized && connected.get()

    fun logEvent(name: String, details: String) {
        // Details are cut to 200 characters.
        Log.d(tag, "$name ${truncate(200, details)}")
    }

    /**
     * Play: the dongle is connected first when needed, then DabServiceTask 5 checks the device,
     * licence and trust, and asks for audio focus; capture starts once focus is held.
     */
    fun startPlayback() {
        playRequested = true
        // On the single executor the connect task runs before the play task, so play sees the
        // result of the connect attempt.
        if (!connected.get()) executor.execute(DabServiceTask(this, 3))
        executor.execute(DabServiceTask(this, 5))
    }

    fun stopPlayback() = stopPlayback(1)

    /** 1 stops, 2 pauses: capture ends, focus is given back and the session shows the state. */
    fun stopPlayback(reason: Int) {
        playRequested = false
        // Scheduled polls and the focus timer are removed before anything is released, so neither
        // can fire after the stop.
        handler.removeCallbacks(pollTask)
        handler.removeCallbacks(focusTask)
        val audio = usbAudio
        val connection = usbConnection
        // The fields are cleared first, so callbacks from the old USBAudio fail the identity check
        // and return.
        usbAudio = null
        usbConnection = null
        if (audio != null || connection != null) releaseAudio(audio, connection, false)
        synchronized(audioLock) { audioStartPending = false }
        audioRunning.set(false)
        playing.set(false)
        releaseAudioFocus()
        playbackState = if (reason == 2) PlaybackStateCompat.STATE_PAUSED else PlaybackStateCompat.STATE_STOPPED
        // Only PLAYING falls back to READY. A scan or tune keeps its state.
        if (scanState == ScanState.PLAYING) scanState = ScanState.READY
        syncSession(if (reason == 2) "pause" else "stop")
    }

    /** Media ids look like `station:<band>:<freq>[:<serviceId>]`. */
    fun playMediaId(mediaId: String) {
        val parts = mediaId.split(':')
        // For example, `station:1:981` parses with no service id and matches any service on that
        // band and frequency.
        if (parts.size < 3 || parts[0] != "station") return
        val band = parts[1].toIntOrNull() ?: return
        val freq = parts[2].toIntOrNull() ?: return
        val sid = parts.getOrNull(3)?.toIntOrNull()
        // With no match, nothing is selected and play is not started.
        val match = liveStations.firstOrNull { it.band == band && it.frequency == freq && (sid == null || it.serviceId == sid) }
            ?: return
        dispatch(SelectEvent(match.id))
        startPlayback()
    }

    fun playSearch(query: String) {
        val q = query.trim()
        // An empty query plays the first station. Otherwise an exact name match, ignoring case,
        // wins over a substring match.
        val match = if (q.isEmpty()) liveStations.firstOrNull()
        else liveStations.firstOrNull { it.name.equals(q, true) } ?: liveStations.firstOrNull { it.name.contains(q, true) }
        if (match != null) dispatch(SelectEvent(match.id))
        // Play starts even without a match, on the station already selected.
        startPlayback()
    }

    /** Re-publishes the session's metadata (when capture is published or forced) and playback state. */
    fun syncSession(reason: String, extra: Any? = null, force: Boolean = false) {
        logEvent("syncSession", reason)
        session?.let { ms ->
            if (force || capturePublished || ms.controller.metadata == null) {
                val (title, ensemble, service) = currentMetadata()
                val current = liveStations.firstOrNull { it.id == currentStationId }
                // This is the same form that playMediaId parses, or station:none when the current
                // id is not in the live list.
                val mediaId = current?.let { "station:${it.band}:${it.frequency}:${it.serviceId}" } ?: "station:none"
                ms.setMetadata(
                    MediaMetadataCompat.Builder()
                        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title.ifEmpty { ensemble })
                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title.ifEmpty { ensemble })
                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, service)
                        .build()
                )
            }
            ms.setPlaybackState(
                PlaybackStateCompat.Builder()
                    .setActions(SESSION_ACTIONS)
                    .setState(playbackState, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, if (playing.get()) 1f else 0f)
                    .build()
            )
        }
        publishState()
    }

    /** Publishes the playback state again; with flag the session is synced as well. */
    fun refreshPlayback(flag: Boolean, extra: Any? = null) {
        if (flag) syncSession("refresh", extra, false) else publishState()
    }

    /** Focus is held: the session shows connecting (8) and capture is launched. */
    fun startCaptureTask() {
        setPlaybackStatus(PlaybackStateCompat.STATE_CONNECTING)
        launchCapture()
    }

    /** Opens the dongle's USB audio and starts capture on the executor (DabServiceTask 2). */
    fun launchCapture() {
        executor.execute(DabServiceTask(this, 2))
    }

    // ------------------------------------------------------------------ audio capture and focus (DabServiceTask)

    private var focusRequest: AudioFocusRequest? = null

    /** Brings up the serial link state once: the dongle is reset and asked for its list. */
    fun initialize() {
        // Without a link nothing is sent, and initialized keeps its old value.
        if (!connected.get()) return
        initialized = true
        applyScanCommand(0)
    }

    /** The licence and dongle-id checks for an attached device; a refused device is disconnected. */
    fun checkDevice(device: UsbDevice) {
        // A refused device loses its link but stays in usbDevice.
        if (!UsbDeviceIds.hasValidId(this, device)) {
            logEvent("device", "invalid id ${device.deviceName}")
            closeSerial(false)
            reportStatus(STATUS_NO_DEVICE)
        }
    }

    /** Audio may start while a dongle is attached and neither a stop nor a lock is in force. */
    fun canPlayAudio(): Boolean =
        usbDevice != null && !stopped && !stopRequested && !playbackLocked && LicenseManager.isAllowed(this)

    /** A cancel outside a scan: the state returns to ready (or playing). */
    fun applyCancel() {
        scanning = false
        resolving = false
        running = false
        scanState = if (playing.get()) ScanState.PLAYING else ScanState.READY
        publishState()
    }

    /** The scan ended without a station list (e.g. a timeout): the current lists stay. */
    fun finishScan(reason: String) {
        logEvent("scan", reason)
        stationListPending = false
        // The current stationList goes through the list overload, which resolves it again unless a
        // cancel is pending.
        finishScan(stationList)
    }

    /** Playing as the session shows it; inactive means paused while play is requested, else stopped. */
    fun setPlaybackActive(active: Boolean) {
        playing.set(active)
        playbackState = when {
            active -> PlaybackStateCompat.STATE_PLAYING
            playRequested -> PlaybackStateCompat.STATE_PAUSED
            else -> PlaybackStateCompat.STATE_STOPPED
        }
        // Only READY and PLAYING swap. A scan or tune in progress keeps its state.
        if (active && scanState == ScanState.READY) scanState = ScanState.PLAYING
        if (!active && scanState == ScanState.PLAYING) scanState = ScanState.READY
        syncSession(if (active) "playing" else "inactive")
    }

    /** A PlaybackStateCompat state code (2 paused, 8 connecting). */
    fun setPlaybackStatus(state: Int) {
        playbackState = state
        syncSession("status")
    }

    fun updateStatus() = publishState()

    fun updateSession(force: Boolean) = syncSession("title", null, force)

    fun showAudioError(message: String) {
        AppLog.error(tag, message, null)
        invokeSafely(eventListener, message)
    }

    /** Title, ensemble and service label of the current station. */
    fun currentMetadata(): Triple<String, String, String> = Triple(displayText, ensembleLabel, serviceLabel)

    fun publishMetadata(metadata: Triple<String, String, String>) {
        try {
            metadataListener?.invoke(metadata.first, metadata.second, metadata.third)
        } catch (_: Throwable) {
        }
    }

    /** Clears the capture state before a new USBAudio is made. */
    fun prepareCapture() {
        captureState = CaptureState.STARTING
        capturePublished = false
        lastCapture = null
    }

    /** Stops capture (unless it stopped itself: alreadyStopped) and closes the USB audio connection. */
    fun releaseAudio(audio: USBAudio?, connection: UsbDeviceConnection?, alreadyStopped: Boolean) {
        (if (alreadyStopped) CaptureTask(this, audio, connection) else CaptureTask(audio, this, connection)).run()
    }

    /** The end of a capture: its timeout is dropped, the connection closed and the state idle. */
    fun finishCapture(audio: USBAudio?, connection: UsbDeviceConnection?, alreadyStopped: Boolean) {
        captureTimeout?.let { handler.removeCallbacks(it) }
        captureTimeout = null
        // A failure to close is ignored so the rest of the cleanup still runs.
        connection?.let { runCatching { it.close() } }
        audioRunning.set(false)
        captureState = CaptureState.IDLE
        // lastCapture is cleared only when it is this capture. A newer one stays.
        if (lastCapture === audio) lastCapture = null
        logEvent("capture", "finished stopped=${!alreadyStopped}")
    }

    /** USBAudio's started callback: the first PCM block played. */
    fun onUsbAudioPlaybackStarted(audio: USBAudio) {
        // A callback from a capture that has already been replaced or stopped is ignored.
        if (usbAudio !== audio) return
        captureTimeout?.let { handler.removeCallbacks(it) }
        captureTimeout = null
        audioRunning.set(true)
        captureState = CaptureState.RUNNING
        lastCapture = audio
        synchronized(audioLock) { audioStartPending = false }
        handler.post(DabServiceTask(this, 23))
    }

    /** USBAudio's failure callback: capture is released and the error shown. */
    fun onUsbAudioPlaybackFailed(audio: USBAudio, error: Throwable) {
        // The failure is logged before the identity check, so even a stale capture's error is
        // recorded.
        AppLog.error(tag, "usb audio failed", error)
        if (usbAudio !== audio) return
        releaseAudio(audio, usbConnection, false)
        usbAudio = null
        usbConnection = null
        synchronized(audioLock) { audioStartPending = false }
        showAudioError("audio stopped")
        // The session update is posted to the main thread, where the session callbacks also run.
        handler.post { setPlaybackActive(false) }
    }

    // ------------------------------------------------------------------ focus reactions (AudioFocusListener)

    /** A call or VoIP session holds the audio: focus changes then pause instead of ducking. */
    fun isCommunicationMode(): Boolean {
        val mode = (getSystemService(Context.AUDIO_SERVICE) as AudioManager).mode
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION
    }

    /** Output is silenced by the caller; the session shows paused (2) or stopped (1). */
    fun pauseOutput(reason: Int) {
        setPlaybackStatus(if (reason == 2) PlaybackStateCompat.STATE_PAUSED else PlaybackStateCompat.STATE_STOPPED)
    }

    /** After a transient loss: focusTask stops the output unless focus comes back within a minute. */
    fun onOutputPaused() {
        focusLossTime = System.currentTimeMillis()
        handler.removeCallbacks(focusTask)
        // The old timer is removed first, so only one is ever pending.
        focusTask = Runnable {
            // This fires only if focus is still lost and audio is still running 60 s later.
            if (!ownsFocus && audioRunning.get()) stopOutput(2)
        }
        handler.postDelayed(focusTask, 60_000L)
    }

    /** Re-reads focus: a delayed grant that has now arrived starts the pending capture (DabServiceTask 22). */
    fun refreshFocusState() {
        // The check and the change happen under one lock, so the pending start is claimed once
        // even when two refreshes race.
        val start = synchronized(audioLock) {
            (focusDelayed && ownsFocus).also {
                if (it) {
                    focusDelayed = false
                    audioStartPending = true
                }
            }
        }
        // The post happens after the lock is released.
        if (start) handler.post(DabServiceTask(this, 22))
        syncSession("focus")
    }

    /** Stops the output for good: 1 stops, 2 pauses (see stopPlayback). */
    fun stopOutput(reason: Int) = stopPlayback(reason)

    fun resumePlayback() = startPlayback()

    /** Focus is back: the session becomes active again and shows playing. */
    fun reclaimSession(active: Boolean) {
        reclaimPending = false
        setPlaybackActive(active)
        // force writes the metadata even before capture is published.
        syncSession("reclaim", null, true)
    }

    /** 1 granted, 2 delayed, 0 failed (AudioManager codes). */
    fun requestAudioFocus(): Int {
        val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        focusRequestTime = System.currentTimeMillis()
        // Before API 26 there is no AudioFocusRequest, and the old call cannot ask for a delayed
        // grant.
        if (Build.VERSION.SDK_INT < 26) {
            @Suppress("DEPRECATION")
            return am.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
        // With delayed gain accepted, the answer can be 2. The grant then arrives later through
        // focusListener.
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            .setAcceptsDelayedFocusGain(true)
            .setOnAudioFocusChangeListener(focusListener, handler)
            .build()
        // The request is kept so that release can abandon this very request.
        focusRequest = request
        return am.requestAudioFocus(request)
    }

    fun releaseAudioFocus() {
        val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        synchronized(audioLock) {
            ownsFocus = false
            focusDelayed = false
        }
        val request = focusRequest
        focusRequest = null
        if (Build.VERSION.SDK_INT >= 26) {
            // Abandoning requires the request that was made. null means none is held.
            if (request != null) am.abandonAudioFocusRequest(request)
        } else {
            @Suppress("DEPRECATION")
            am.abandonAudioFocus(focusListener)
        }
    }

    /** Ducks, pauses, stops and resumes the output as focus changes. */
    private val focusListener = AudioFocusListener(this)

    companion object {
        const val ACTION_KICK_STATE = "ru.torsavel.dabradiotest.KICK_STATE"
        const val ACTION_MEDIA_BROWSER_COMMAND = "ru.torsavel.dabradiotest.MEDIA_BROWSER_COMMAND"
        const val ACTION_SMART_WAKE = "ru.torsavel.dabradiotest.SMART_WAKE"
        const val EXTRA_BROWSER_COMMAND = "media_browser_command"
        const val EXTRA_BROWSER_ID = "media_browser_id"
        const val EXTRA_BROWSER_QUERY = "media_browser_query"
        const val EXTRA_SMART_WAKE_SOURCE = "smart_wake_source"
        const val EXTRA_CONNECT_DEVICE = "connect_device_name"

        /** Status codes given to statusListener. */
        const val STATUS_DISCONNECTED = 0
        const val STATUS_CONNECTED = 1
        const val STATUS_READY = 2
        const val STATUS_NO_DEVICE = 3
        const val STATUS_NO_PERMISSION = 5
        const val STATUS_ERROR = 4

        /** Answer codes of the dongle (`0x80 code lenHi lenLo payload`). */
        private const val ANSWER_READY = 0x03
        private const val ANSWER_LIST = 0x05
        private const val ANSWER_TUNED = 0x06
        private const val ANSWER_SIGNAL = 0x09
        private const val ANSWER_TEXT = 0x0A
        private const val ANSWER_ERROR = 0x0F

        private const val SCAN_TIMEOUT_MS = 15_000L
        private const val CHANNEL_ID = "radio"
        private const val NOTIFICATION_ID = 1

        /** The live service instance; set in onCreate, cleared in onDestroy. */
        @JvmField val instanceRef = AtomicReference<DabRadioService?>(null)

        @JvmField var defaultPlaybackState: Int = PlaybackStateCompat.STATE_NONE

        /** The static entry points (media keys, station steps, raw frames) over the live instance. */
        @JvmField val controller = DabRadioController()

        // These actions are published with every playback state. Controllers read them to decide
        // which commands to offer.
        private const val SESSION_ACTIONS = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
            PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_PLAY_PAUSE or
            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
            PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH

        private val owners = CopyOnWriteArrayList<Any>()

        @JvmStatic fun attachOwner(owner: Any) {
            // An owner that is already listed is not added again.
            if (!owners.contains(owner)) owners.add(owner)
        }

        @JvmStatic fun detachOwner(owner: Any) {
            owners.remove(owner)
        }

        // Listeners the activity sets; each receives one value.
        @JvmField var stationsListener: ((Any?) -> Unit)? = null
        @JvmField var statusListener: ((Any?) -> Unit)? = null
        @JvmField var errorListener: ((Any?) -> Unit)? = null
        @JvmField var levelListener: ((Any?) -> Unit)? = null
        @JvmField var textListener: ((Any?) -> Unit)? = null
        @JvmField var eventListener: ((Any?) -> Unit)? = null
        @JvmField var muteListener: ((Any?) -> Unit)? = null
        @JvmField var volumeListener: ((Any?) -> Unit)? = null
        @JvmField var presetListener: ((Any?) -> Unit)? = null
        @JvmField var metadataListener: ((Any?, Any?, Any?) -> Unit)? = null

        /** Mute as DabRadioController.setMute last set it: the screen's muted look and the capture's output read it. */
        @JvmField val muted = mutableStateOf(false)

        /** The capture's output volume for [level]: none while muted. */
        @JvmStatic fun outputVolume(level: Float) = if (muted.value) 0f else level

        // This list is replaced as a whole in refreshStationList.
        @JvmField var liveStations: List<Station> = emptyList()
        @JvmField var liveStationIds: Map<String, Int> = emptyMap()
        @JvmField var pendingStations: List<Station> = emptyList()
        /** The scanned (built-in) stations, sorted. */
        @JvmField var stationList: List<Station> = emptyList()
        /** Station id to resolved FM frequency (0.1 MHz), 650..1100 kept. */
        @JvmField val resolvedFrequencies = ConcurrentHashMap<Int, Int>()
        @JvmField val customStations = ConcurrentHashMap<Int, Preset>()
        @JvmField val manualStations = CopyOnWriteArrayList<Preset>()
        @JvmField val serviceAliases = ConcurrentHashMap<Int, Int>()
        @JvmField val aliasGroups = ConcurrentHashMap<Int, CopyOnWriteArrayList<Int>>()
        @JvmField var favoriteIds: Set<Int> = emptySet()
        @JvmField var cycleFavorites = false
        @JvmField var favoritesOnly = false

        // Media-key debounce and long-press state (DabRadioController).
        @JvmField val keyLock = Any()
        @JvmField var lastKeyCode = 0
        @JvmField var lastKeyTime = 0L
        @JvmField var nextDownTime = 0L
        @JvmField var prevDownTime = 0L
        @JvmField var nextLongHandled = false
        @JvmField var prevLongHandled = false
        @JvmField var lastStepKeyCode = 0
        @JvmField var lastStepTime = 0L

        @JvmField var volumeLevel = -1
        @JvmField var presetIndex = -1
        @JvmField var ensembleLabel = ""
        @JvmField var serviceLabel = ""
        @JvmField var displayText = ""
        @JvmField var labelResetTime = 0L
        @JvmField var lastChannel = -1
        @JvmField var lastFrequency = -1
        @JvmField var lastStationId = -1

        /** Frames commands for the serial link; also the lock that keeps frames whole. */
        @JvmField val frameWrapper = FrameWrapper()

        /** Replaces the custom stations with those in the FM range 87.5..108.0 MHz (DabRadioController.setStations). */
        @JvmStatic
        fun updateCustomStations(list: List<Preset>) = DabRadioController.setStations(list)

        /** The user's preset list, merged into the published list. */
        @JvmStatic
        fun updatePresets(list: List<Preset>) {
            manualStations.clear()
            manualStations.addAll(list)
            instanceRef.get()?.refreshStationList()
        }

        /** Position and count in the live list, label and signal quality; zeros without a service. */
        @JvmStatic
        fun currentStatus(): DabStatus {
            // Without a service the result has position 0 and count 0, but keeps the last display
            // text.
            val s = instanceRef.get() ?: return DabStatus(0, 0, displayText, 0)
            val list = liveStations
            val pos = list.indexOfFirst { it.id == s.currentStationId }
            // The position is 1-based. For example, the third of 10 stations gives 3 of 10, and 0
            // means the current station is not listed.
            return DabStatus(if (pos >= 0) pos + 1 else 0, list.size, displayText, s.signalLevel)
        }

        /** Stops the live instance's playback, if any. */
        fun stopPlayback() {
            instanceRef.get()?.stopPlayback(1)
        }

        @JvmStatic fun logCommand(service: DabRadioService, command: String) = service.logEvent("command", command)

        @JvmStatic fun describeIntent(intent: Intent): String =
            "action=${intent.action} extras=${intent.extras?.keySet()?.joinToString(",") ?: ""}"

        // A shorter string is returned whole, and null gives an empty string.
        @JvmStatic fun truncate(max: Int, s: String?): String = (s ?: "").take(max)

        /** Java's view of syncSession with defaults (mask bit 1: extra, bit 2: force). */
        @JvmStatic fun syncSession(service: DabRadioService, reason: String, extra: Any?, force: Boolean, mask: Int) =
            service.syncSession(reason, if (mask and 2 != 0) null else extra, if (mask and 4 != 0) false else force)

        /** Java's view of refreshPlayback with defaults (mask bit 1: extra). */
        @JvmStatic fun refreshPlayback(service: DabRadioService, flag: Boolean, extra: Any?, mask: Int) =
            service.refreshPlayback(flag, if (mask and 2 != 0) null else extra)

        // The value is big-endian: bytes 0x01 0x2C give 300. The caller must keep i + 1 inside p.
        private fun u16(p: ByteArray, i: Int) = ((p[i].toInt() and 0xFF) shl 8) or (p[i + 1].toInt() and 0xFF)

        private fun invokeSafely(listener: ((Any?) -> Unit)?, value: Any?) {
            // A listener's failure is swallowed so it cannot stop answer parsing or playback.
            try {
                listener?.invoke(value)
            } catch (_: Throwable) {
            }
        }

        /** Ensemble and service label as one line; published after 800 ms, with the metadata listener told at once. */
        private fun updateDisplayText() {
            val text = when {
                // Without an ensemble the text is empty, even if a service label is set.
                ensembleLabel.isBlank() -> ""
                serviceLabel.isBlank() -> ensembleLabel
                // A service label already in parentheses is appended as it is, giving "Ens (X)"
                // rather than "Ens ((X))".
                serviceLabel.startsWith("(") -> "$ensembleLabel $serviceLabel"
                else -> "$ensembleLabel ($serviceLabel)"
            }
            // Text that has not changed triggers no listener and no update.
            if (text == displayText) return
            displayText = text
            try {
                metadataListener?.invoke("", text, "")
            } catch (_: Throwable) {
            }
            instanceRef.get()?.let { service ->
                (service.pendingUpdate as? Runnable)?.let { service.handler.removeCallbacks(it) }
                // Only the newest text posts. An earlier pending update is removed, so rapid
                // changes publish once, 800 ms after the last one.
                service.pendingUpdate = DabServiceTask(service, 7).also { service.handler.postDelayed(it, 800L) }
            }
        }
    }
}
