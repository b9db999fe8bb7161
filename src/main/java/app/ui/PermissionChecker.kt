package app.ui

import android.content.Context
import android.hardware.usb.UsbManager

/**
 * USB permission of the radio dongle: true when the first attached supported dongle may be opened.
 * No dongle, or no USB service, counts as no permission.
 */
object PermissionChecker {
    @JvmStatic
    fun hasPermission(context: Context): Boolean {
        val manager = context.applicationContext.getSystemService(Context.USB_SERVICE) as? UsbManager ?: return false
        // Only the first supported dongle is checked, even with several attached.
        val device = DongleScanner.attached(context).firstOrNull { UsbDeviceIds.isSupportedDevice(it) } ?: return false
        // A throwing hasPermission counts as no permission.
        return runCatching { manager.hasPermission(device) }.getOrDefault(false)
    }
}
