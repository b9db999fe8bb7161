/*
 * Runs one side of a SerialInputOutputManager loop on its own thread: mode 0 runs the read loop,
 * and any other mode runs the write loop.
 */
package app.ui;

import com.hoho.android.usbserial.util.SerialInputOutputManager;

public final class IoLoopRunnable implements Runnable {
public final int mode; public final SerialInputOutputManager ioManager;
public IoLoopRunnable(SerialInputOutputManager serialInputOutputManager, int mode) { this.mode = mode; this.ioManager = serialInputOutputManager; }
 @Override public final void run() { switch (this.mode) { case 0: this.ioManager.runRead(); return; default: this.ioManager.runWrite(); return; } }
}
