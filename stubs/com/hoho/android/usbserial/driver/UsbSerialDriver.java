// Stand-in for com.hoho.android.usbserial.driver.UsbSerialDriver of usb-serial-for-android:
// only the members this app calls, written anew.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.util.List;

/** A driver for one USB serial device, with its ports. */
public interface UsbSerialDriver {
    UsbDevice getDevice();

    List<UsbSerialPort> getPorts();
}
