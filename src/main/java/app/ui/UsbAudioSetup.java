package app.ui;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Reads what USBAudio.initAudio needs from an opened dongle: vendor and product id, bus and device
 * number (from the /dev/bus/usb/BBB/DDD node name), the audio-streaming interface and the usbfs
 * directory. The minifier merged an unrelated icon cache (visibilityIcon, SettingsGroupItems) into
 * the same bag.
 */
public final class UsbAudioSetup {
    public static ImageVector visibilityIcon;

    private UsbAudioSetup() {
    }

    public static UsbDeviceInfo parse(UsbDeviceConnection connection, UsbDevice device) {
        String name = device.getDeviceName();
        String[] parts = name.split("/");
        int bus = parts.length >= 2 ? parseInt(parts[parts.length - 2]) : 0;
        int dev = parts.length >= 1 ? parseInt(parts[parts.length - 1]) : 0;
        int slash = name.lastIndexOf('/');
        int bslash = slash > 0 ? name.lastIndexOf('/', slash - 1) : -1;
        String usbFs = bslash > 0 ? name.substring(0, bslash) : "/dev/bus/usb";
        int iface = -1;
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface candidate = device.getInterface(i);
            // Subclass 2 is audio streaming; its alternate settings carry the PCM endpoint.
            if (candidate.getInterfaceClass() == UsbConstants.USB_CLASS_AUDIO && candidate.getInterfaceSubclass() == 2) {
                iface = candidate.getId();
                break;
            }
        }
        if (iface < 0) {
            throw new IllegalStateException("no usb audio streaming interface");
        }
        return new UsbDeviceInfo(device.getVendorId(), device.getProductId(), bus, dev, iface, name, usbFs);
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
