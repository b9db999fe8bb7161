package app.ui;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The USB-permission and licence handshake of the selected dongle. startSession selects the first
 * supported attached dongle and marks it PENDING; BackgroundTask kind 3 then checks its id, stored
 * key and licence and promotes it to GRANTED (sessionKey = its key), or ends the session through
 * resetSession, which returns to NONE.
 */
public final class UsbDeviceManager {
    public static final UsbDeviceManager instance = new UsbDeviceManager();
    public static final Object lock = new Object();
    public static volatile PermissionKind state = PermissionKind.NONE;
    public static volatile String selectedDeviceName;
    public static volatile String sessionKey;
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    private UsbDeviceManager() {
    }

    /** True when this device is the selected one and the session is in state s. */
    public static boolean isInState(UsbDevice device, PermissionKind s) {
        synchronized (lock) {
            return state == s && Intrinsics.areEqual(selectedDeviceName, device.getDeviceName());
        }
    }

    public static void resetSession() {
        synchronized (lock) {
            state = PermissionKind.NONE;
            selectedDeviceName = null;
            sessionKey = null;
        }
    }

    /**
     * Starts the handshake for the first supported attached dongle. A dongle already granted is
     * kept; without USB permission the permission is asked for (UsbReceiver gets the answer and
     * the attach flow calls this again).
     */
    public static void startSession(Context context) {
        Context appContext = context.getApplicationContext();
        Object svc = appContext.getSystemService(Context.USB_SERVICE);
        UsbManager usbManager = svc instanceof UsbManager ? (UsbManager) svc : null;
        UsbDevice device = null;
        if (usbManager != null) {
            for (UsbDevice candidate : usbManager.getDeviceList().values()) {
                if (UsbDeviceIds.isSupportedDevice(candidate)) {
                    device = candidate;
                    break;
                }
            }
        }
        if (device == null) {
            resetSession();
            return;
        }
        synchronized (lock) {
            if (state == PermissionKind.GRANTED && Intrinsics.areEqual(selectedDeviceName, device.getDeviceName())) {
                return;
            }
            selectedDeviceName = device.getDeviceName();
            sessionKey = null;
            state = PermissionKind.PENDING;
        }
        if (!usbManager.hasPermission(device)) {
            UsbDeviceIds.requestUsbPermission(appContext);
            return;
        }
        worker.execute(new BackgroundTask(appContext, 3, device));
    }
}
