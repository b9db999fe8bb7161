package app.ui;

import ru.torsavel.dabradiotest.DabRadioService;

/**
 * Runs on the service executor: connects the service to the USB device of this name. Kind 2 is
 * posted by DabRadioController.postStationName, kind 3 by postStationNameChecked (a dongle attach);
 * both open the same connection.
 */
public final class CommandTask implements Runnable {
    public final int kind;
    public final String deviceName;
    public final DabRadioService service;

    public CommandTask(int kind, String deviceName, DabRadioService service) {
        this.kind = kind;
        this.deviceName = deviceName;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Only kind 2 sends "connect". Every other kind, 3 included, sends "usb_attach" with the
        // same device name.
        switch (kind) {
            case 2:
                service.startConnection("connect", deviceName);
                return;
            default:
                service.startConnection("usb_attach", deviceName);
                return;
        }
    }
}
