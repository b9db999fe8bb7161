/*
 * Reacts to system audio focus changes for the radio service by updating the service's focus flags
 * and adjusting USB audio output. Every change is first logged with a snapshot of the current
 * flags. The flags shared with the playback code (ownsFocus, playRequested, resumeOnGain,
 * pausedByFocusLoss, ducked) are written under the service's audioLock, while volume, pause, stop
 * and resume calls are made after the lock is released. Each loss cancels the focus task pending
 * on the service's handler before anything else changes.
 */
package app.ui;

import android.media.AudioManager;

import au.id.jms.usbaudio.USBAudio;


import ru.torsavel.dabradiotest.DabRadioService;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final DabRadioService service;

    public AudioFocusListener(DabRadioService service) {

        this.service = service;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        DabRadioService service = this.service;
        DabRadioController companion = DabRadioService.controller;
        Intrinsics.checkNotNullParameter(service, "this$0");
        java.util.ArrayDeque history = Diagnostics.INSTANCE.getMediaEvents();
        // The snapshot is taken before any flag changes, so the log shows the state the focus
        // change acted on.
        Diagnostics.logMediaEvent(new StringBuilder("audioFocus change=").append(focusChange).append(" audio=").append(service.audioRunning.get()).append(" owns=").append(service.ownsFocus).append(" ducked=").append(service.ducked).append(" transient=").append(service.transientLoss).append(" communication=").append(service.isCommunicationMode()).toString());
        // -3 is AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK; that case falls past this block to the ducking
        // code at the end of the method.
        if (focusChange != -3) {
            // -2 is AUDIOFOCUS_LOSS_TRANSIENT: playback is paused but its state is kept so a later
            // gain can bring it back.
            if (focusChange == -2) {
                service.handler.removeCallbacks(service.focusTask);
                if (service.audioRunning.get() && service.isCommunicationMode()) {
                    service.communicationPaused = true;
                }
                service.transientLoss = service.audioRunning.get();
                synchronized (service.audioLock) {
                    service.ownsFocus = false;
                    service.pausedByFocusLoss = service.audioRunning.get();
                    // A play request that has not started audio yet is turned into resumeOnGain,
                    // so the gain branch starts playback instead of the request starting it now.
                    if (service.playRequested && !service.audioRunning.get()) {
                        service.playRequested = false;
                        service.resumeOnGain = true;
                    }
                }
                // The output is muted before it is paused.
                if (service.audioRunning.get()) {
                    USBAudio usbAudio = service.usbAudio;
                    if (usbAudio != null) {
                        usbAudio.setOutputVolume(0.0f);
                    }
                    service.pauseOutput(2);
                    service.onOutputPaused();
                    return;
                }
                return;
            }
            // -1 is AUDIOFOCUS_LOSS: every resume flag is cleared inside the lock, so a later gain
            // will not restart playback on its own, and output is muted and stopped.
            if (focusChange == -1) {
                service.handler.removeCallbacks(service.focusTask);
                service.focusLossTime = 0L;
                service.transientLoss = false;
                service.refreshFocusState();
                synchronized (service.audioLock) {
                    service.ownsFocus = false;
                    service.playRequested = false;
                    service.resumeOnGain = false;
                    service.pausedByFocusLoss = false;
                    service.ducked = false;
                }
                USBAudio usbAudio2 = service.usbAudio;
                if (usbAudio2 != null) {
                    usbAudio2.setOutputVolume(0.0f);
                }
                service.stopOutput(1);
                return;
            }
            // Apart from the three losses, only 1 (AUDIOFOCUS_GAIN) is handled; any other value
            // returns after the log line.
            if (focusChange != 1) {
                return;
            }
            boolean resume;
            boolean regained;
            // resumeOnGain, pausedByFocusLoss and ducked are read and cleared in one locked step,
            // so a concurrent thread never sees a gain that is half applied.
            synchronized (service.audioLock) {
                service.ownsFocus = true;
                resume = service.resumeOnGain;
                service.resumeOnGain = false;
                if (resume) {
                    service.playRequested = true;
                }
                regained = service.pausedByFocusLoss || service.ducked;
                service.pausedByFocusLoss = false;
                service.ducked = false;
            }
            service.transientLoss = false;
            service.refreshFocusState();
            // A deferred play request starts playback only if audio is not already running;
            // otherwise the regained branch below decides what happens.
            if (resume && !service.audioRunning.get()) {
                service.resumePlayback();
                return;
            } else {
                if (regained && service.audioRunning.get()) {
                    // While playback or the session is locked, reclaiming is only marked as
                    // pending through reclaimPending and nothing else changes here.
                    if (service.playbackLocked || service.sessionLocked) {
                        service.reclaimPending = true;
                        return;
                    }
                    // In communication mode the output stays paused and ducked on gain; only
                    // outside it is the session reclaimed and volume restored to full scale.
                    if (service.isCommunicationMode()) {
                        service.communicationPaused = true;
                        service.communicationDucked = true;
                    } else {
                        service.communicationPaused = false;
                        service.communicationDucked = false;
                        service.reclaimSession(true);
                        Diagnostics.logMediaEvent("session reclaim");
                        USBAudio usbAudio3 = service.usbAudio;
                        if (usbAudio3 != null) {
                            usbAudio3.setOutputVolume(DabRadioService.outputVolume(1.0f));
                            return;
                        }
                        return;
                    }
                }
                return;
            }
        }
        // Ducking branch for -3: the service keeps playing but either pauses or lowers its volume.
        service.handler.removeCallbacks(service.focusTask);
        // In communication mode a duck is treated as a pause: the output is muted and paused
        // rather than lowered.
        boolean communicationDuck = service.audioRunning.get() && service.isCommunicationMode();
        if (communicationDuck) {
            service.communicationPaused = true;
        }
        service.transientLoss = service.audioRunning.get();
        synchronized (service.audioLock) {
            service.ownsFocus = false;
            service.ducked = service.audioRunning.get();
        }
        if (service.audioRunning.get()) {
            if (communicationDuck) {
                service.communicationDucked = true;
                USBAudio usbAudio4 = service.usbAudio;
                if (usbAudio4 != null) {
                    usbAudio4.setOutputVolume(0.0f);
                }
                service.pauseOutput(2);
            } else {
                USBAudio usbAudio5 = service.usbAudio;
                if (usbAudio5 != null) {
                    // Outside communication mode the volume is lowered to outputVolume(0.25f)
                    // rather than to zero, so audio stays audible during the duck.
                    usbAudio5.setOutputVolume(DabRadioService.outputVolume(0.25f));
                }
            }
            service.onOutputPaused();
        }
    }
}
