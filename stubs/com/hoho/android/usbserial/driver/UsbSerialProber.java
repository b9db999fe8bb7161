// Stand-in for com.hoho.android.usbserial.driver.UsbSerialProber of usb-serial-for-android:
// getDefaultProber, probeDevice and findAllDrivers, written anew. Every attached device is taken to
// be the DAB/FM dongle, and its one port talks to a DongleStandIn.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Finds serial drivers for attached USB devices. */
public final class UsbSerialProber {
    private static final UsbSerialProber DEFAULT = new UsbSerialProber();

    public static UsbSerialProber getDefaultProber() {
        return DEFAULT;
    }

    /** The driver for device, or null for none. */
    public UsbSerialDriver probeDevice(UsbDevice device) {
        // Any non-null device gets the dongle driver in this stub, unlike the library, which looks
        // up vendor and product ids in its probe table and returns null for an unknown device.
        return device == null ? null : new DongleDriver(device);
    }

    public List<UsbSerialDriver> findAllDrivers(UsbManager usbManager) {
        List<UsbSerialDriver> drivers = new ArrayList<>();
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            UsbSerialDriver driver = probeDevice(device);
            if (driver != null) drivers.add(driver);
        }
        return drivers;
    }

    /** The dongle's driver: one port. */
    private static final class DongleDriver implements UsbSerialDriver {
        private final UsbDevice device;
        private final List<UsbSerialPort> ports;

        DongleDriver(UsbDevice device) {
            this.device = device;
            this.ports = Collections.singletonList(new DonglePort(this));
        }

        @Override
        public UsbDevice getDevice() {
            return device;
        }

        @Override
        public List<UsbSerialPort> getPorts() {
            return ports;
        }
    }

    /** A port whose other end is a DongleStandIn, created on open. */
    private static final class DonglePort implements UsbSerialPort {
        private final UsbSerialDriver driver;
        private volatile DongleStandIn dongle;

        DonglePort(UsbSerialDriver driver) {
            this.driver = driver;
        }

        @Override
        public UsbSerialDriver getDriver() {
            return driver;
        }

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            if (dongle != null) throw new IOException("Already open");
            // This stub ignores connection; the library opens the port through it.
            dongle = new DongleStandIn(driver.getDevice().getDeviceName());
        }

        @Override
        public void close() throws IOException {
            DongleStandIn d = dongle;
            if (d == null) throw new IOException("Already closed");
            dongle = null;
            d.close();
        }

        @Override
        public boolean isOpen() {
            return dongle != null;
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            if (dongle == null) throw new IOException("Connection closed");
            // This stub only checks its state and the baud rate; the library sends the line
            // settings to the device.
            if (baudRate <= 0) throw new IllegalArgumentException("Invalid baud rate: " + baudRate);
        }

        @Override
        public int read(byte[] dest, int timeout) throws IOException {
            DongleStandIn d = dongle;
            if (d == null) throw new IOException("Connection closed");
            return d.read(dest, timeout);
        }

        @Override
        public void write(byte[] src, int timeout) throws IOException {
            DongleStandIn d = dongle;
            if (d == null) throw new IOException("Connection closed");
            d.receive(src);
        }
    }
}
