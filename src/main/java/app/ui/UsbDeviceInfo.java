/*
 * An immutable record of one USB device: vendor and product ids, bus and device numbers, interface
 * number, device name and usbfs path. clone returns a new instance with the same field values, and
 * the strings are shared, which is harmless because strings are immutable.
 */
package app.ui;

public final class UsbDeviceInfo implements Cloneable {
    public final int vendorId;
    public final int productId;
    public final int busNumber;
    public final int deviceNumber;
    public final int interfaceNumber;
    public final String deviceName;
    public final String usbFsPath;

    public UsbDeviceInfo(int vendorId, int productId, int busNumber, int deviceNumber, int interfaceNumber, String deviceName, String usbFs) {
        // A null name or path is rejected here, before any field is assigned.
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(usbFs, "usbFs");
        this.vendorId = vendorId;
        this.productId = productId;
        this.busNumber = busNumber;
        this.deviceNumber = deviceNumber;
        this.interfaceNumber = interfaceNumber;
        this.deviceName = deviceName;
        this.usbFsPath = usbFs;
    }

    @Override
    public final Object clone() {
        int deviceNumber = this.deviceNumber;
        int interfaceNumber = this.interfaceNumber;

        return new UsbDeviceInfo(this.vendorId, this.productId, this.busNumber, deviceNumber, interfaceNumber, this.deviceName, this.usbFsPath);
    }
}
