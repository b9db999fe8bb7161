package ru.torsavel.dabradiotest

import android.content.Context
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import com.hoho.android.usbserial.driver.DongleStandIn
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in DAB/FM dongle on Robolectric's USB bus (vendor and product ids of a supported one),
 * a USB-audio device: its one configuration has an audio-streaming interface (class 1, subclass 2).
 */
object StandInDongle {
    /**
     * One configuration holding one interface of audio class and subclass 2 (audio streaming) is
     * what marks the device as USB audio.
     */
    private val audioStreaming = UsbConfiguration(1, "DAB/FM", 0x80, 50).apply {
        setInterfaces(arrayOf(UsbInterface(1, 1, "Audio streaming", UsbConstants.USB_CLASS_AUDIO, 2, 0)))
    }

    val device: UsbDevice = UsbDevice.Builder(
        "/dev/bus/usb/001/002", 11912, 17925, 0, 0, 0, "Stand-in", "DAB/FM", "1.0", arrayOf(audioStreaming), "1",
        false, false, false, false, false,
    ).build(object : IUsbSerialReader.Stub() {
        override fun getSerial(packageName: String?) = "1"
    })

    /**
     * The second argument grants permission for the device, so no permission request is needed.
     */
    fun attach(context: Context) =
        shadowOf(context.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(device, true)

    fun detach(context: Context) {
        shadowOf(context.getSystemService(UsbManager::class.java)).removeUsbDevice(device)
        DongleStandIn.unplug(device.deviceName)
    }
}
