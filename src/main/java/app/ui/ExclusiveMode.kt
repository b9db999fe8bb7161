package app.ui

import android.content.Context

/**
 * Exclusive mode: only the alternate dongle model is attached (UsbDeviceIds.isAlternateDevice), a
 * device this app identifies but does not play from. The activity then lifts the licence block,
 * keeps the radio stopped and paused, and runs the exclusive session instead of the normal one.
 */
object ExclusiveMode {
    @JvmStatic
    fun isActive(context: Context): Boolean {
        val devices = DongleScanner.attached(context)
        // An empty device list is not exclusive. One supported device among the attached ones also
        // rules it out, whatever else is plugged in.
        return devices.isNotEmpty() && devices.none { UsbDeviceIds.isSupportedDevice(it) }
    }
}
