package app.ui;

/**
 * Result of UsbDeviceIds.getDeviceStatus: the dongle state and the device key (the id the licence is
 * bound to, or the marker the state comes with).
 */
public final class DeviceStatusResult {
    public final DeviceStatus state;
    public final String deviceKey;

    /**
     * Neither field is checked. deviceKey holds either an id or the marker the state comes with.
     */
    public DeviceStatusResult(DeviceStatus state, String deviceKey) {
        this.state = state;
        this.deviceKey = deviceKey;
    }
}
