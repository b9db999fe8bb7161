// Stand-in for com.hoho.android.usbserial.driver.UsbSerialPort of usb-serial-for-android (mik3y):
// only the members this app calls, written anew. Behind it sits DongleStandIn, not real hardware.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDeviceConnection;

import java.io.Closeable;
import java.io.IOException;

/** One serial port of a USB serial device. */
public interface UsbSerialPort extends Closeable {
    int DATABITS_8 = 8;
    int STOPBITS_1 = 1;
    int PARITY_NONE = 0;

    UsbSerialDriver getDriver();

    void open(UsbDeviceConnection connection) throws IOException;

    @Override
    void close() throws IOException;

    boolean isOpen();

    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    /** Reads what is waiting into dest, waiting up to timeout ms (0 = until data); returns the count. */
    int read(byte[] dest, int timeout) throws IOException;

    /** Writes the whole src within timeout ms. */
    void write(byte[] src, int timeout) throws IOException;
}
