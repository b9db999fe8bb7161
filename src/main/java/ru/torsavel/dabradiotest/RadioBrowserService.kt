/*
 * Exposes the radio's station list and current station to media browser clients through a
 * MediaSessionCompat, and forwards their transport commands to DabRadioService. onCreate builds
 * the session from StationListProvider's current snapshot and registers a listener. Later
 * snapshots reach publishState through the main handler, and publishState rewrites metadata and
 * playback state, toggles session activity and notifies the browsable nodes. Browsing uses three
 * fixed node ids: the root holds one browsable stations folder, the recent root holds only the
 * current station, and the stations folder lists the stations. Session callbacks play no audio
 * themselves; each becomes an intent built by sendBrowserCommand.
 */
package ru.torsavel.dabradiotest

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import app.ui.StationItem as BrowserStation
import app.ui.Diagnostics
import app.ui.StationList as RadioBrowserState
import app.ui.StationListProvider
import app.ui.StationMetadata

class RadioBrowserService : MediaBrowserServiceCompat() {
    /**
     * Assigned in onCreate; publishState checks isInitialized and sendBrowserCommand reads it
     * inside runCatching, so neither throws before the assignment.
     */
    private lateinit var browserSession: MediaSessionCompat
    /**
     * Set first in onDestroy so a publishState that is already queued on the main looper returns
     * instead of touching the released session.
     */
    private var destroyed = false
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Decoded once on first use and shared by the session metadata, the stations folder item and
     * items built with artwork; BitmapFactory returns null if the resource cannot be decoded, and
     * callers pass that null on.
     */
    private val artwork: Bitmap? by lazy { BitmapFactory.decodeResource(resources, 2131558401) }

    // While the session is active, the state is republished periodically.
    private val periodicRefresh = Runnable { publishState(StationListProvider.getStations(this)) }

    /**
     * Each snapshot is posted to mainHandler rather than published inline, so session updates run
     * on the main looper and any that have not run yet can be cancelled by onDestroy.
     */
    private val browserStateListener: (RadioBrowserState) -> Unit = { state ->
        mainHandler.post { publishState(state) }
    }

    /**
     * Each callback only logs and forwards a command string; play_id carries the media id and
     * search carries the query, and every extras bundle is dropped.
     */
    private val browserSessionCallback = object : MediaSessionCompat.Callback() {
        override fun onPlay() = sendBrowserCommand(this@RadioBrowserService, "play")

        override fun onPause() = sendBrowserCommand(this@RadioBrowserService, "pause")

        override fun onStop() = sendBrowserCommand(this@RadioBrowserService, "stop")

        override fun onSkipToNext() = sendBrowserCommand(this@RadioBrowserService, "next")

        override fun onSkipToPrevious() = sendBrowserCommand(this@RadioBrowserService, "previous")

        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) =
            sendBrowserCommand(this@RadioBrowserService, "play_id", mediaId = mediaId)

        override fun onPlayFromSearch(query: String?, extras: Bundle?) =
            sendBrowserCommand(this@RadioBrowserService, "search", query = query)
    }

    /**
     * The session is fully configured before its token is published, and publishState comes after
     * browserSession is assigned because it returns early while the field is uninitialized.
     */
    override fun onCreate() {
        super.onCreate()
        val current = StationListProvider.getStations(this)
        val session = MediaSessionCompat(this, "$packageName.browser")
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        session.setPlaybackToLocal(AudioManager.STREAM_MUSIC)
        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
            .setClass(this, MediaButtonReceiver::class.java)
            .setPackage(packageName)
        // Media button broadcasts are routed to the androidx MediaButtonReceiver in this package;
        // from Android 12 a PendingIntent must declare FLAG_IMMUTABLE or FLAG_MUTABLE.
        session.setMediaButtonReceiver(PendingIntent.getBroadcast(this, 0, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        session.setCallback(browserSessionCallback, null)
        // The session starts active only when the snapshot is already playing; publishState later
        // ties activity to the same test.
        session.isActive = current.playbackState == PlaybackStateCompat.STATE_PLAYING
        browserSession = session
        // Publishing the token is what lets connected browser clients reach this session's
        // controller.
        sessionToken = session.sessionToken
        publishState(current)
        StationListProvider.listeners.add(browserStateListener)
        Diagnostics.logMediaEvent("browser service ready active=${browserSession.isActive} flags=${browserSession.controller.flags} actions=${browserSession.controller.playbackState?.actions ?: 0L}")
        Diagnostics.putProbe("browser.lifecycle", "created active=${browserSession.isActive} flags=${browserSession.controller.flags} actions=${browserSession.controller.playbackState?.actions ?: 0L}")
    }

    override fun onDestroy() {
        destroyed = true
        Diagnostics.logMediaEvent("browser service destroy")
        Diagnostics.putProbe("browser.lifecycle", "destroyed")
        StationListProvider.listeners.remove(browserStateListener)
        // Passing null drops every pending post on this handler, both queued listener snapshots
        // and the periodic refresh.
        mainHandler.removeCallbacksAndMessages(null)
        // A failing release is swallowed so super.onDestroy still runs.
        runCatching {
            browserSession.isActive = false
            browserSession.release()
        }
        super.onDestroy()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, extras: Bundle?): BrowserRoot? {
        // A uid that owns no packages yields an empty set, so its client is refused like one whose
        // claimed package the uid does not own.
        val packagesForUid = packageManager.getPackagesForUid(clientUid)?.toSet().orEmpty()
        // Returning a null root refuses the browser connection.
        if (clientPackageName !in packagesForUid) return null
        // The recent hint selects ROOT_RECENT, whose only child is the current station.
        val root = if (extras?.getBoolean("android.service.media.extra.RECENT", false) == true) ROOT_RECENT else ROOT
        // These extras advertise content-style support and give the same hint value for browsable
        // and playable items.
        val style = Bundle().apply {
            putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true)
            putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1)
            putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
        }
        // Keys are sorted so logs stay stable; both missing extras and an empty bundle log "none".
        val hints = extras?.keySet()?.sorted()?.joinToString().orEmpty().ifBlank { "none" }
        Diagnostics.logMediaEvent("browser root client=${clientPackageName.take(120)} uid=$clientUid recent=${root == ROOT_RECENT} hints=$hints")
        Diagnostics.recordProbe("browser.root", "client=${clientPackageName.take(120)} uid=$clientUid root=$root hints=$hints")
        return BrowserRoot(root, style)
    }

    override fun onLoadChildren(parentId: String, result: Result<List<MediaItem>>) {
        val current = StationListProvider.getStations(this)
        // Unknown parent ids, including station ids, get an empty list rather than null.
        val children: List<MediaItem> = when (parentId) {
            ROOT -> listOf(createStationsRootItem())
            ROOT_RECENT -> listOf(current.current.toMediaItem(withArtwork = true))
            STATIONS_ROOT -> {
                val items = current.stations.map { it.toMediaItem(withArtwork = false) }
                // If the current station is missing from the list, it is prepended: list ids a, b
                // with current c gives c, a, b, so the playing station can still be browsed.
                if (items.any { it.description.mediaId == current.current.id }) {
                    items
                } else {
                    listOf(current.current.toMediaItem(withArtwork = false)) + items
                }
            }
            else -> emptyList()
        }
        Diagnostics.logMediaEvent("browser loadChildren parent=${parentId.take(120)} count=${children.size} current=${current.current.id.take(100)} state=${current.playbackState}")
        Diagnostics.recordProbe("browser.loadChildren", "parent=${parentId.take(120)} count=${children.size} current=${current.current.id.take(100)}")
        result.sendResult(children)
    }

    override fun onLoadItem(itemId: String, result: Result<MediaItem>) {
        val current = StationListProvider.getStations(this)
        // Matching order is the folder id, then the current station, then the station list; an
        // unmatched id sends null.
        val item = when (itemId) {
            STATIONS_ROOT -> createStationsRootItem()
            current.current.id -> current.current.toMediaItem(withArtwork = true)
            else -> current.stations.firstOrNull { it.id == itemId }?.toMediaItem(withArtwork = true)
        }
        Diagnostics.logMediaEvent("browser loadItem id=${itemId.take(120)} found=${item != null}")
        Diagnostics.recordProbe("browser.loadItem", "id=${itemId.take(120)} found=${item != null}")
        result.sendResult(item)
    }

    /**
     * Items built with withArtwork false, as in the stations folder, carry only the icon URI,
     * while the recent and single-item results also embed the bitmap; every station is marked
     * playable.
     */
    private fun BrowserStation.toMediaItem(withArtwork: Boolean): MediaItem = MediaItem(
        MediaDescriptionCompat.Builder()
            .setMediaId(id)
            .setTitle(title)
            .setSubtitle(subtitle)
            .setDescription(description)
            .setIconBitmap(if (withArtwork) artwork else null)
            .setIconUri(Uri.parse("android.resource://" + this@RadioBrowserService.packageName + "/2131558401"))
            .build(),
        MediaItem.FLAG_PLAYABLE,
    )

    /**
     * Reached from onCreate, the listener post and periodicRefresh; it returns early after
     * destruction or before the session exists.
     */
    fun publishState(current: RadioBrowserState) {
        if (destroyed) return
        if (!::browserSession.isInitialized) return
        val station = current.current
        val iconUri = Uri.parse("android.resource://$packageName/2131558401").toString()
        browserSession.setMetadata(
            StationMetadata.build(station.id, station.title, station.subtitle, station.description, iconUri, artwork),
        )
        // Any non-playing state is reported as stopped; see buildPlaybackState.
        browserSession.setPlaybackState(buildPlaybackState(current.playbackState))
        browserSession.isActive = current.playbackState == PlaybackStateCompat.STATE_PLAYING
        // Removing before re-posting keeps at most one refresh pending, and once the snapshot is
        // not playing nothing is queued, so the 30-second chain stops until a playing snapshot
        // arrives.
        mainHandler.removeCallbacks(periodicRefresh)
        if (browserSession.isActive) mainHandler.postDelayed(periodicRefresh, 30_000L)
        // Values read back from the controller, rather than the inputs, go into the log so it
        // shows what the session reports.
        val controller = browserSession.controller
        val metadata = controller.metadata
        val playbackState = controller.playbackState
        // Duration is logged as "unset" when the metadata lacks the key.
        val duration = if (metadata != null && metadata.containsKey(MediaMetadataCompat.METADATA_KEY_DURATION)) {
            metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION).toString()
        } else {
            "unset"
        }
        val details = "active=${browserSession.isActive} state=${playbackState?.state ?: 0} actions=${playbackState?.actions ?: 0L} flags=${controller.flags} id=${station.id.take(100)} title=${station.title.take(120)} subtitle=${station.subtitle.take(120)} duration=$duration artwork=${artwork?.let { "${it.width}x${it.height}" } ?: "none"}"
        Diagnostics.logMediaEvent("browser publish $details")
        Diagnostics.putProbe("browser.session", details)
        // Only the two state-dependent nodes are notified, since ROOT's single folder child never
        // changes; failures here are swallowed.
        runCatching { notifyChildrenChanged(ROOT_RECENT) }
        runCatching { notifyChildrenChanged(STATIONS_ROOT) }
    }

    /**
     * The single browsable child of ROOT, with fixed labels and the shared artwork.
     */
    private fun createStationsRootItem(): MediaItem = MediaItem(
        MediaDescriptionCompat.Builder()
            .setMediaId(STATIONS_ROOT)
            .setTitle("Радиостанции")
            .setSubtitle("FM, AM и DAB")
            .setDescription("Список найденных станций")
            .setIconBitmap(artwork)
            .setIconUri(Uri.parse("android.resource://$packageName/2131558401"))
            .build(),
        MediaItem.FLAG_BROWSABLE,
    )

    companion object {
        private const val ROOT = "fm_radio_root"
        private const val ROOT_RECENT = "fm_radio_recent"
        private const val STATIONS_ROOT = "fm_radio_stations"

        // Only these commands depend on a running DabRadioService in sendBrowserCommand.
        private val pauseAndStopCommands = setOf("pause", "stop")

        // Any state other than STATE_PLAYING, such as STATE_PAUSED, becomes STATE_STOPPED with
        // speed 0; the position is fixed at 0 and the action mask is identical in both cases, so
        // clients keep offering every control.
        private fun buildPlaybackState(state: Int): PlaybackStateCompat {
            val normalizedState = if (state == PlaybackStateCompat.STATE_PLAYING) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_STOPPED
            return PlaybackStateCompat.Builder()
                .setState(
                    normalizedState,
                    0L,
                    if (normalizedState == PlaybackStateCompat.STATE_PLAYING) 1f else 0f,
                    SystemClock.elapsedRealtime(),
                )
                .setActions(
                    PlaybackStateCompat.ACTION_STOP or
                        PlaybackStateCompat.ACTION_PLAY or
                        PlaybackStateCompat.ACTION_PAUSE or
                        PlaybackStateCompat.ACTION_PLAY_PAUSE or
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                        PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                        PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH,
                )
                .build()
        }

        @JvmStatic
        fun sendBrowserCommand(
            service: RadioBrowserService,
            action: String,
            mediaId: String? = null,
            query: String? = null,
        ) {
            // Reading controller info can throw, for example outside a session callback; the
            // fallback logs package=unknown with the exception class name.
            val controllerId = runCatching {
                val controller = service.browserSession.currentControllerInfo
                "package=${controller.packageName.take(120)} uid=${controller.uid} pid=${controller.pid}"
            }.getOrElse { "package=unknown error=${it.javaClass.simpleName.take(80)}" }
            Diagnostics.logMediaEvent("browser controller command=$action $controllerId id=${mediaId?.take(100) ?: "none"}")
            Diagnostics.recordProbe("browser.controller", "command=$action $controllerId id=${mediaId?.take(100) ?: "none"}")
            // Pause and stop are forwarded only while DabRadioService.instanceRef holds an
            // instance, so they never start the service on their own; every other command starts
            // it with the action, id and query as extras.
            if (action !in pauseAndStopCommands || DabRadioService.instanceRef.get() != null) {
                val intent = Intent(service, DabRadioService::class.java)
                    .setAction("ru.torsavel.dabradiotest.MEDIA_BROWSER_COMMAND")
                    .putExtra("media_browser_command", action)
                    .putExtra("media_browser_id", mediaId)
                    .putExtra("media_browser_query", query)
                // A refused foreground start is logged rather than rethrown, so the session
                // callback returns normally.
                runCatching {
                    ContextCompat.startForegroundService(service, intent)
                }.onFailure { error -> Diagnostics.logMediaEvent("browser transport failed command=$action error=${error.javaClass.simpleName.take(80)}") }
            }
        }
    }
}
