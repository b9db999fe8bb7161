// Stand-in for au.id.jms.usbaudio.USBAudio (the JNI USB-audio capture library the app bundled):
// the constructor with its two callbacks, initAudio, startCapture, stopCapture and setOutputVolume,
// written anew. It opens no device: once capture starts it plays silent PCM through an AudioTrack
// (when the platform gives one) and calls the playback-started callback. When the stand-in dongle
// is pulled off the bus (DongleStandIn.unplug), capture fails through the playback-failed callback,
// as a real capture does when its device goes.
package au.id.jms.usbaudio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import app.ui.UsbDeviceInfo;

import com.hoho.android.usbserial.driver.DongleStandIn;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Captures the dongle's USB-audio stream and plays it. */
public final class USBAudio {
    private static final int RATE = 48000;

    private final Function1<USBAudio, Unit> onPlaybackStarted;
    private final Function2<USBAudio, Throwable, Unit> onPlaybackFailed;
    private volatile UsbDeviceInfo device;
    private volatile float volume = 1.0f;
    private volatile Thread pump;

    public USBAudio(Function1<USBAudio, Unit> onPlaybackStarted, Function2<USBAudio, Throwable, Unit> onPlaybackFailed) {
        this.onPlaybackStarted = onPlaybackStarted;
        this.onPlaybackFailed = onPlaybackFailed;
    }

    /** Binds to the USB-audio interface described by info. */
    public void initAudio(UsbDeviceInfo info) {
        if (info == null) throw new IllegalArgumentException("no usb audio device");
        this.device = info;
    }

    /** Starts the PCM pump; the started callback comes once the first (silent) block is played. */
    public synchronized void startCapture() {
        if (device == null) throw new IllegalStateException("initAudio first");
        if (pump != null) return;
        Thread t = new Thread(this::pumpSilence, "USBAudio-capture");
        pump = t;
        t.start();
    }

    public synchronized void stopCapture() {
        Thread t = pump;
        pump = null;
        if (t != null) t.interrupt();
    }

    public void setOutputVolume(float v) {
        volume = Math.max(0f, Math.min(1f, v));
    }

    private void pumpSilence() {
        AudioTrack track = null;
        try {
            int min = AudioTrack.getMinBufferSize(RATE, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
            int size = Math.max(min, 4096);
            try {
                track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_STEREO,
                        AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STREAM);
                track.play();
            } catch (Throwable noTrack) {
                track = null; // no audio output: the silent PCM is simply dropped
            }
            short[] block = new short[size / 2];
            boolean started = false;
            while (pump == Thread.currentThread()) {
                if (DongleStandIn.isPulled(device.deviceName)) throw new IOException("usb audio device detached");
                if (track != null) {
                    track.setVolume(volume);
                    track.write(block, 0, block.length);
                }
                if (!started) {
                    started = true;
                    onPlaybackStarted.invoke(this);
                }
                if (track == null) Thread.sleep(20);
            }
        } catch (InterruptedException stopped) {
            // stopCapture
        } catch (Throwable t) {
            onPlaybackFailed.invoke(this, t);
        } finally {
            if (track != null) {
                try {
                    track.stop();
                } catch (Throwable ignored) {
                }
                track.release();
            }
        }
    }
}
