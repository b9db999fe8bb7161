package app.ui

import android.hardware.usb.UsbDevice

/**
 * The radio dongles found on the USB bus at the last scan (DongleScanner.detect) and whether one
 * the radio can play from is among them; durationMillis is how long the scan took.
 */
data class DongleState(val devices: List<UsbDevice>, val available: Boolean, val durationMillis: Long = 0L) {
    /**
     * Same as the available property, for callers that need a method.
     */
    fun isAvailable(): Boolean = available
}
