// Stand-in for the DAB/FM USB dongle itself (no library): the device at the other end of the serial
// port that UsbSerialProber hands out. It reads the command frames the app writes and answers in
// the frame format DabRadioService parses. Commands (app -> dongle, one frame per write, as
// DabRadioController.sendRawBytes and DabServiceTask send them):
//   80 83        reset          -> READY, TUNED, SIGNAL, TEXT
//   80 85 01     status query   -> TUNED, SIGNAL
//   80 85 02     station list   -> LIST (after scanning its table, SCAN_STEP_MS per entry)
//   80 86 hi lo  tune to id     -> TUNED, SIGNAL, TEXT   (or ERROR 0x86 for an unknown id)
//   80 88 / 89   seek down/up   -> TUNED, SIGNAL, TEXT   (next station of the table with signal)
//   80 90 / 91   step down/up   -> TUNED, SIGNAL, TEXT   (next station of the table)
//   anything else               -> ERROR (payload: the command byte)
// Answers (dongle -> app): 80 code lenHi lenLo payload[len]
//   03 READY  payload: UTF-8 firmware text
//   05 LIST   payload: per station id(2) band(1) freq(2) serviceId(2) nameLen(1) name(UTF-8)
//   06 TUNED  payload: id(2) band(1) freq(2) serviceId(2) name(UTF-8)
//   09 SIGNAL payload: level 0..100
//   0A TEXT   payload: UTF-8 radio text
//   0F ERROR  payload: the refused command byte
package com.hoho.android.usbserial.driver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A plain software DAB/FM receiver with a fixed station table. */
public final class DongleStandIn {
    public static final int READY = 0x03, LIST = 0x05, TUNED = 0x06, SIGNAL = 0x09, TEXT = 0x0A, ERROR = 0x0F;

    /** One receivable station: band 1 FM (frequency in 0.1 MHz), 2 DAB (channel index 0..40). */
    private static final class Entry {
        final int id, band, frequency, serviceId, level;
        final String name, text;

        Entry(int id, int band, int frequency, int serviceId, int level, String name, String text) {
            this.id = id;
            this.band = band;
            this.frequency = frequency;
            this.serviceId = serviceId;
            this.level = level;
            this.name = name;
            this.text = text;
        }
    }

    /** The table the dongle "scans": level 0 means nothing is received there. */
    private static final Entry[] TABLE = {
        new Entry(1, 1, 887, 1, 62, "Radio One", "Radio One - news at the hour"),
        new Entry(2, 1, 945, 2, 0, "Silent FM", ""),
        new Entry(3, 1, 1017, 3, 78, "City FM", "City FM - the best hits"),
        new Entry(4, 1, 1063, 4, 45, "Classic 106", "Classic 106 - Mozart, Symphony 40"),
        new Entry(5, 2, 20, 0x5A01, 70, "DAB Jazz", "DAB Jazz - live from the club"),
        new Entry(6, 2, 20, 0x5A02, 70, "DAB Talk", "DAB Talk - morning show"),
    };

    private final LinkedBlockingQueue<byte[]> answers = new LinkedBlockingQueue<>();
    /** How long the dongle dwells on each table entry while scanning. */
    static final int SCAN_STEP_MS = 60;
    /** The dongles plugged in now, by the USB device name they hang on. */
    private static final java.util.Map<String, DongleStandIn> PLUGGED = new java.util.concurrent.ConcurrentHashMap<>();
    /** The devices pulled off the bus since their port was last opened. */
    private static final java.util.Set<String> PULLED = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private final String deviceName;
    private volatile boolean closed;
    private int current;

    DongleStandIn(String deviceName) {
        this.deviceName = deviceName;
        PLUGGED.put(deviceName, this);
        PULLED.remove(deviceName);
    }

    /**
     * Pulls the dongle off the bus: its port fails from now on, as a real port does on detach, and
     * so does its USB-audio capture (USBAudio asks isPulled).
     */
    public static void unplug(String deviceName) {
        PULLED.add(deviceName);
        DongleStandIn d = PLUGGED.remove(deviceName);
        if (d != null) d.close();
    }

    public static boolean isPulled(String deviceName) {
        return PULLED.contains(deviceName);
    }

    /** Takes one frame the app wrote and queues the answers. */
    public synchronized void receive(byte[] frame) throws IOException {
        if (closed) throw new IOException("dongle closed");
        if (frame.length < 2 || (frame[0] & 0xFF) != 0x80) {
            answer(ERROR, new byte[]{frame.length > 0 ? frame[0] : 0});
            return;
        }
        int cmd = frame[1] & 0xFF;
        switch (cmd) {
            case 0x83:
                answer(READY, "DAB/FM stand-in 1.0".getBytes(StandardCharsets.UTF_8));
                announce(true);
                break;
            case 0x85:
                int what = frame.length > 2 ? frame[2] & 0xFF : 0;
                if (what == 2) scanThenAnswer();
                else if (what == 1) announce(false);
                else answer(ERROR, new byte[]{(byte) cmd});
                break;
            case 0x86:
                int id = frame.length > 3 ? ((frame[2] & 0xFF) << 8) | (frame[3] & 0xFF) : -1;
                int index = indexOf(id);
                if (index < 0) {
                    answer(ERROR, new byte[]{(byte) cmd});
                } else {
                    current = index;
                    announce(true);
                }
                break;
            case 0x88:
            case 0x89:
                current = next(cmd == 0x89 ? 1 : -1, true);
                announce(true);
                break;
            case 0x90:
            case 0x91:
                current = next(cmd == 0x91 ? 1 : -1, false);
                announce(true);
                break;
            default:
                answer(ERROR, new byte[]{(byte) cmd});
        }
    }

    /** Hands out the next answer frame (at most dest.length bytes), waiting up to timeout ms. */
    public int read(byte[] dest, int timeout) throws IOException {
        if (closed) throw new IOException("dongle closed");
        byte[] frame;
        try {
            frame = timeout > 0 ? answers.poll(timeout, TimeUnit.MILLISECONDS) : answers.take();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 0;
        }
        if (frame == null) return 0;
        int n = Math.min(frame.length, dest.length);
        System.arraycopy(frame, 0, dest, 0, n);
        return n;
    }

    public void close() {
        closed = true;
        PLUGGED.remove(deviceName, this);
        answers.clear();
    }

    /** Tunes through the table, then answers LIST; a dongle closed meanwhile answers nothing. */
    private void scanThenAnswer() {
        new Thread(() -> {
            try {
                Thread.sleep((long) SCAN_STEP_MS * TABLE.length);
            } catch (InterruptedException e) {
                return;
            }
            synchronized (this) {
                if (!closed) answer(LIST, list());
            }
        }, "DongleStandIn-scan").start();
    }

    private void announce(boolean withText) {
        Entry e = TABLE[current];
        byte[] name = e.name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream p = new ByteArrayOutputStream();
        put16(p, e.id);
        p.write(e.band);
        put16(p, e.frequency);
        put16(p, e.serviceId);
        p.write(name, 0, name.length);
        answer(TUNED, p.toByteArray());
        answer(SIGNAL, new byte[]{(byte) e.level});
        if (withText && e.level > 0) answer(TEXT, e.text.getBytes(StandardCharsets.UTF_8));
    }

    /** The stations with signal, as the LIST payload. */
    private static byte[] list() {
        ByteArrayOutputStream p = new ByteArrayOutputStream();
        for (Entry e : TABLE) {
            if (e.level == 0) continue;
            byte[] name = e.name.getBytes(StandardCharsets.UTF_8);
            put16(p, e.id);
            p.write(e.band);
            put16(p, e.frequency);
            put16(p, e.serviceId);
            p.write(name.length);
            p.write(name, 0, name.length);
        }
        return p.toByteArray();
    }

    private int next(int step, boolean needSignal) {
        int i = current;
        for (int n = 0; n < TABLE.length; n++) {
            i = (i + step + TABLE.length) % TABLE.length;
            if (!needSignal || TABLE[i].level > 0) return i;
        }
        return current;
    }

    private static int indexOf(int id) {
        for (int i = 0; i < TABLE.length; i++) if (TABLE[i].id == id) return i;
        return -1;
    }

    private void answer(int code, byte[] payload) {
        byte[] f = new byte[4 + payload.length];
        f[0] = (byte) 0x80;
        f[1] = (byte) code;
        f[2] = (byte) (payload.length >> 8);
        f[3] = (byte) payload.length;
        System.arraycopy(payload, 0, f, 4, payload.length);
        answers.add(f);
    }

    private static void put16(ByteArrayOutputStream p, int v) {
        p.write(v >> 8);
        p.write(v);
    }
}
