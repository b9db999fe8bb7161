/*
 * Ends a USB audio capture on the given DabRadioService, and which constructor built the task
 * decides the path. The service-first constructor sets mode 1, which only calls finishCapture with
 * true. The audio-first constructor sets mode 0, which first tries to stop the capture and then
 * calls finishCapture with false.
 */
package app.ui;

import android.hardware.usb.UsbDeviceConnection;

import au.id.jms.usbaudio.USBAudio;

import ru.torsavel.dabradiotest.DabRadioService;

public final class CaptureTask implements Runnable {
    public final int mode;
    public final USBAudio audio;
    public final DabRadioService service;
    public final UsbDeviceConnection usbConnection;

    public CaptureTask(DabRadioService service, USBAudio audio, UsbDeviceConnection connection) {
        this.mode = 1;
        this.service = service;
        this.audio = audio;
        this.usbConnection = connection;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DabRadioController controller = DabRadioService.controller;
                DabRadioService service = this.service;
                Intrinsics.checkNotNullParameter(service, "this$0");
                if (this.audio != null) {
                    // Any Throwable from stopCapture is swallowed, so finishCapture is still
                    // reached.
                    try {
                        this.audio.stopCapture();
                    } catch (Throwable unused) {
                    }
                }
                service.finishCapture(this.audio, this.usbConnection, false);
                return;
            default:
                DabRadioController controller2 = DabRadioService.controller;
                DabRadioService service2 = this.service;
                Intrinsics.checkNotNullParameter(service2, "this$0");
                service2.finishCapture(this.audio, this.usbConnection, true);
                return;
        }
    }

    /**
     * Only the argument order tells this constructor apart from the other, so swapping audio and
     * service selects the other mode.
     */
    public CaptureTask(USBAudio audio, DabRadioService service, UsbDeviceConnection connection) {
        this.mode = 0;
        this.audio = audio;
        this.service = service;
        this.usbConnection = connection;
    }
}
