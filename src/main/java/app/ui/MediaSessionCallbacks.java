/*
 * Serves two media-session callback roles chosen by kind. With kind 0 the host is a
 * DabRadioService: each command is logged and then applied directly to the service or to its
 * static DabRadioController. Any other kind casts the host to a RadioBrowserService and forwards
 * most commands as a named string with an optional media id or query, while fast forward and
 * rewind are ignored. On the radio side, readiness gates play, media-id, search and step commands,
 * but pause and stop run regardless. Media buttons are decoded here only for kind 0; other kinds
 * use the base class handling.
 */
package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import androidx.core.content.IntentCompat;

import java.util.Set;

import kotlin.collections.CollectionsKt;

import ru.torsavel.dabradiotest.DabRadioService;
import ru.torsavel.dabradiotest.RadioBrowserService;

public final class MediaSessionCallbacks extends MediaSessionCompat.Callback
{
    /**
     * Selects the role and must match the concrete type of service, since every branch casts
     * service without checking its type.
     */
    public final int kind;
    public final Service service;

    public MediaSessionCallbacks(Service hostService, int i)
    {
        super();
        kind = i;
        service = hostService;
    }

    @Override
    public void onFastForward()
    {
        // Only kind 0 reacts. Fast forward steps only when the service is ready and the controller
        // accepts the fast-forward key code.
        switch(kind)
        {
        default:
            return;

        case 0:
            DabRadioService radioService = (DabRadioService)service;
            // Each kind-0 command is logged before any readiness check, so rejected commands still
            // appear in the log.
            DabRadioService.logCommand(radioService, "fastForward");
            if(radioService.isReady())
            {
                DabRadioController controller = DabRadioService.controller;
                if(DabRadioController.acceptKeyCode(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD))
                    controller.handleStep(true);
            }
            break;
        }
    }

    @Override
    public boolean onMediaButtonEvent(Intent intent)
    {
        switch(kind)
        {
        case 0:
        {
            Intrinsics.checkNotNullParameter(intent, "intent");
            DabRadioService radioService = (DabRadioService)service;
            radioService.logEvent("mediaButton", DabRadioService.describeIntent(intent));
            // handled stays false for a non-media-button action, a missing key event, or a key
            // code outside the cases below. Every listed key code reports true even when its
            // action was filtered out.
            boolean handled = false;
            if(Intrinsics.areEqual("android.intent.action.MEDIA_BUTTON", intent.getAction()))
            {
                KeyEvent keyEvent;
                // From API 33 the extra is read with a type-checked lookup. Older releases read an
                // untyped Parcelable and keep it only if it is a KeyEvent.
                if(Build.VERSION.SDK_INT >= 33)
                {
                    keyEvent = IntentCompat.getParcelableExtra(intent, "android.intent.extra.KEY_EVENT", KeyEvent.class);
                } else
                {
                    Parcelable parcelable = intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
                    if(parcelable instanceof KeyEvent)
                        keyEvent = (KeyEvent)parcelable;
                    else
                        keyEvent = null;
                }
                if(keyEvent != null)
                {
                    DabRadioController controller = DabRadioService.controller;
                    switch(keyEvent.getKeyCode())
                    {
                    // Next and previous pass the whole event on with a direction flag, so down,
                    // up and repeats all reach the controller.
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        controller.handleKey(keyEvent, true);
                        break;

                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        controller.handleKey(keyEvent, false);
                        break;

                    // Besides key up with no repeats, the controller must accept the code and must
                    // not be running. For example, a PLAY key down skips the block below yet still
                    // reaches handled = true, so the event is reported as consumed.
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    case KeyEvent.KEYCODE_MEDIA_STOP:
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        // play, pause and stop keys act once, on key up
                        if(keyEvent.getAction() == KeyEvent.ACTION_UP && keyEvent.getRepeatCount() <= 0 && DabRadioController.acceptKeyCode(keyEvent.getKeyCode()) && !DabRadioController.isRunning())
                        {
                            switch(keyEvent.getKeyCode())
                            {
                            case KeyEvent.KEYCODE_MEDIA_STOP:
                                // Stop maps to the controller's stopScan, not to stopPlayback.
                                DabRadioController.stopScan();
                                break;

                            case KeyEvent.KEYCODE_MEDIA_PLAY:
                            {
                                // The live service is fetched from instanceRef rather than taken
                                // from this callback's own service field, and a cleared reference
                                // skips the action.
                                DabRadioService current = (DabRadioService)DabRadioService.instanceRef.get();
                                if(current != null)
                                    current.startPlayback();
                                break;
                            }

                            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                            {
                                DabRadioService current = (DabRadioService)DabRadioService.instanceRef.get();
                                // Pause passes 2 to stopPlayback, the same argument onPause uses.
                                // Stop and the play/pause toggle pass 1.
                                if(current != null)
                                    current.stopPlayback(2);
                                break;
                            }

                            // The remaining code, play/pause, toggles on the playing flag; with no
                            // live instance nothing happens.
                            default:
                            {
                                DabRadioService current = (DabRadioService)DabRadioService.instanceRef.get();
                                if(current != null)
                                {
                                    if(current.playing.get())
                                        current.stopPlayback(1);
                                    else
                                        current.startPlayback();
                                }
                                break;
                            }
                            }
                        }
                        break;

                    // Unlisted key codes return false at once, skipping handled = true.
                    default:
                        return handled;
                    }
                    handled = true;
                }
            }
            return handled;
        }

        default:
            // Other kinds defer to MediaSessionCompat.Callback's own media-button handling.
            return super.onMediaButtonEvent(intent);
        }
    }

    @Override
    public final void onPause()
    {
        switch(kind)
        {
        default:
            // Forwarded commands carry a name, then an optional media id and an optional query,
            // with null for the ones not used.
            RadioBrowserService.sendBrowserCommand((RadioBrowserService)service, "pause", null, null);
            break;

        case 0:
            DabRadioService radioService = (DabRadioService)service;
            DabRadioService.logCommand(radioService, "pause");
            radioService.stopPlayback(2);
            break;
        }
    }

    @Override
    public final void onPlay()
    {
        switch(kind)
        {
        default:
            RadioBrowserService.sendBrowserCommand((RadioBrowserService)service, "play", null, null);
            break;

        case 0:
            DabRadioService radioService = (DabRadioService)service;
            DabRadioService.logCommand(radioService, "play");
            // Play is dropped while the service is not ready, unlike pause and stop.
            if(radioService.isReady())
                radioService.startPlayback();
            break;
        }
    }

    @Override
    public final void onPlayFromMediaId(String mediaId, Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        switch(kind)
        {
        default:
            RadioBrowserService.sendBrowserCommand((RadioBrowserService)service, "play_id", mediaId, null);
            break;

        case 0:
            // The log line is "id=" followed by the id passed through truncate with limit 100,
            // then " extras=" and the bundle's keys sorted and joined with ", ". For example, keys
            // b and a give "extras=a, b", and a null bundle or key set gives "extras=none".
            StringBuilder builder = (new StringBuilder("id=")).append(DabRadioService.truncate(100, mediaId));
            builder.append(" extras=");
            Set<String> keys;
            String extras;
            if(bundle != null && (keys = bundle.keySet()) != null)
                extras = CollectionsKt.joinToString(CollectionsKt.sorted((Iterable)keys), ", ", "", "", -1, "...", null);
            else
                extras = "none";
            builder.append(extras);
            DabRadioService radioService = (DabRadioService)service;
            radioService.logEvent("playFromMediaId", builder.toString());
            if(radioService.isReady())
                radioService.playMediaId(mediaId);
            break;
        }
    }

    @Override
    public final void onPlayFromSearch(String query, Bundle bundle)
    {
        switch(kind)
        {
        default:
            // A null query is replaced by the empty string before forwarding. The radio side does
            // the same, but only after logging and the readiness check.
            if(query == null)
                query = "";
            RadioBrowserService.sendBrowserCommand((RadioBrowserService)service, "search", null, query);
            break;

        case 0:
            // Uses the same log format as playFromMediaId, with a "query=" prefix and a limit of
            // 120.
            StringBuilder builder = (new StringBuilder("query=")).append(DabRadioService.truncate(120, query));
            builder.append(" extras=");
            Set<String> keys;
            String extras;
            if(bundle != null && (keys = bundle.keySet()) != null)
                extras = CollectionsKt.joinToString(CollectionsKt.sorted((Iterable)keys), ", ", "", "", -1, "...", null);
            else
                extras = "none";
            builder.append(extras);
            DabRadioService radioService = (DabRadioService)service;
            radioService.logEvent("playFromSearch", builder.toString());
            if(radioService.isReady())
            {
                if(query == null)
                    query = "";
                radioService.playSearch(query);
            }
            break;
        }
    }

    @Override
    public void onRewind()
    {
        switch(kind)
        {
        // Rewind, like fast forward, is ignored for other kinds. On kind 0 it calls
        // handleStep(false), where fast forward passes true, and it is gated by the rewind key
        // code.
        default:
            return;

        case 0:
            DabRadioService radioService = (DabRadioService)service;
            DabRadioService.logCommand(radioService, "rewind");
            if(radioService.isReady())
            {
                DabRadioController controller = DabRadioService.controller;
                if(DabRadioController.acceptKeyCode(KeyEvent.KEYCODE_MEDIA_REWIND))
                    controller.handleStep(false);
            }
            break;
        }
    }

    @Override
    public final void onSkipToNext()
    {
        switch(kind)
        {
        default:
            RadioBrowserService.sendBrowserCommand((RadioBrowserService)service, "next", null, null);
            break;

        case 0:
            DabRadioService radioService = (DabRadioService)service;
            DabRadioService.logCommand(radioService, "skipToNext");
            if(radioService.isReady())
            {
                DabRadioController controller = DabRadioService.controller;
                // Skips are gated twice: the service must be ready, and the controller must accept
                // the matching key code, next here and previous below.
                if(DabRadioController.acceptKeyCode(KeyEvent.KEYCODE_MEDIA_NEXT))
                    controller.stepForward();
            }
            break;
        }
    }

    @Override
    public final void onSkipToPrevious()
    {
        switch(kind)
        {
        default:
            RadioBrowserService.sendBrowserCommand((RadioBrowserService)service, "previous", null, null);
            break;

        case 0:
            DabRadioService radioService = (DabRadioService)service;
            DabRadioService.logCommand(radioService, "skipToPrevious");
            if(radioService.isReady())
            {
                DabRadioController controller = DabRadioService.controller;
                if(DabRadioController.acceptKeyCode(KeyEvent.KEYCODE_MEDIA_PREVIOUS))
                    controller.stepBackward();
            }
            break;
        }
    }

    @Override
    public final void onStop()
    {
        switch(kind)
        {
        default:
            RadioBrowserService.sendBrowserCommand((RadioBrowserService)service, "stop", null, null);
            break;

        case 0:
            DabRadioService radioService = (DabRadioService)service;
            DabRadioService.logCommand(radioService, "stop");
            // Stop passes 1 to stopPlayback, where pause passes 2.
            radioService.stopPlayback(1);
            break;
        }
    }
}
