package app.ui;

import au.id.jms.usbaudio.USBAudio;

import ru.torsavel.dabradiotest.DabRadioService;

/**
 * Posted 5 s after USBAudio.startCapture (kind 1): when that capture is still the service's and no
 * PCM has started it, the capture is released, the error shown and playback marked inactive.
 */
public final class CaptureTimeout implements Runnable {
    public final DabRadioService service;
    public final USBAudio audio;
    public final int kind;

    public CaptureTimeout(DabRadioService service, USBAudio audio, int kind) {
        this.service = service;
        this.audio = audio;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The field is cleared only if this runnable is still the posted one, so a newer timeout
        // already in place is kept.
        if (service.captureTimeout == this) {
            service.captureTimeout = null;
        }
        // If a newer capture has replaced this one, or PCM has arrived, the timeout does nothing.
        if (service.usbAudio != audio || service.audioRunning.get()) {
            return;
        }
        AppLog.error("Audio", "no PCM within 5 s", null);
        // The connection is handed to releaseAudio before the fields are nulled, so it can still
        // be reached there.
        service.releaseAudio(audio, service.usbConnection, false);
        service.usbAudio = null;
        service.usbConnection = null;
        // The pending flag is guarded by audioLock, so it is cleared under that lock.
        synchronized (service.audioLock) {
            service.audioStartPending = false;
        }
        service.showAudioError("no audio from the dongle");
        service.setPlaybackActive(false);
    }
}
