// Stand-in for com.hoho.android.usbserial.util.SerialInputOutputManager of usb-serial-for-android:
// a read loop and a write loop over a UsbSerialPort (runRead/runWrite, each on its own thread after
// start), written anew with only the members this app calls.
package com.hoho.android.usbserial.util;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.io.IOException;
import java.io.ByteArrayOutputStream;

/** Services a UsbSerialPort: incoming data goes to the listener, writeAsync data goes out. */
public class SerialInputOutputManager {
    public enum State { STOPPED, STARTING, RUNNING, STOPPING }

    public interface Listener {
        void onNewData(byte[] data);

        void onRunError(Exception e);
    }

    private static final int READ_TIMEOUT_MS = 100;

    private final UsbSerialPort port;
    private final Listener listener;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final Object writeLock = new Object();
    private volatile State state = State.STOPPED;
    private int loops;

    public SerialInputOutputManager(UsbSerialPort port, Listener listener) {
        this.port = port;
        this.listener = listener;
    }

    public State getState() {
        return state;
    }

    /** Starts the read and the write loop, each on a new thread. */
    public void start() {
        synchronized (this) {
            if (state != State.STOPPED) throw new IllegalStateException("already started");
            state = State.STARTING;
            loops = 2;
        }
        new Thread(this::runRead, "SerialInputOutputManager_read").start();
        new Thread(this::runWrite, "SerialInputOutputManager_write").start();
    }

    /** Asks both loops to end; they finish within one read timeout. */
    public void stop() {
        synchronized (this) {
            if (state == State.RUNNING || state == State.STARTING) state = State.STOPPING;
        }
        synchronized (writeLock) {
            writeLock.notifyAll();
        }
    }

    /** Queues data for the write loop. */
    public void writeAsync(byte[] data) {
        synchronized (writeLock) {
            pending.write(data, 0, data.length);
            writeLock.notifyAll();
        }
    }

    /** The read loop: runs until stop() or an error, which goes to onRunError. */
    public void runRead() {
        markRunning();
        byte[] buffer = new byte[4096];
        try {
            while (isActive()) {
                int n = port.read(buffer, READ_TIMEOUT_MS);
                if (n > 0 && listener != null) {
                    byte[] data = new byte[n];
                    System.arraycopy(buffer, 0, data, 0, n);
                    listener.onNewData(data);
                }
            }
        } catch (Exception e) {
            fail(e);
        } finally {
            loopEnded();
        }
    }

    /** The write loop: sends what writeAsync queued, until stop() or an error. */
    public void runWrite() {
        markRunning();
        try {
            while (isActive()) {
                byte[] out;
                synchronized (writeLock) {
                    if (pending.size() == 0) {
                        writeLock.wait(READ_TIMEOUT_MS);
                        continue;
                    }
                    out = pending.toByteArray();
                    pending.reset();
                }
                port.write(out, 0);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            fail(e);
        } finally {
            loopEnded();
        }
    }

    private synchronized void markRunning() {
        if (state == State.STARTING) state = State.RUNNING;
    }

    private boolean isActive() {
        State s = state;
        return s == State.RUNNING || s == State.STARTING;
    }

    private void fail(Exception e) {
        boolean report;
        synchronized (this) {
            report = isActive();
            state = State.STOPPING;
        }
        if (report && listener != null) listener.onRunError(e instanceof IOException ? e : new IOException(e));
    }

    private synchronized void loopEnded() {
        if (--loops <= 0) state = State.STOPPED;
    }
}
