package app.ui;

/** Where the selected dongle is in its USB-permission and licence handshake (UsbDeviceManager.state). */
public enum PermissionKind {
    /**
     * Declaration order sets ordinal() and compareTo for these values.
     */
    NONE, PENDING, GRANTED
}
