/*
 * Runs one of many service actions on a DabRadioService, picked by the task id, so a single
 * Runnable type can be posted to the service's handler, executor or watchdog scheduler. Many cases
 * build further DabServiceTask instances, so work moves step by step between those queues. An
 * audio start goes from case 5, which checks the connection and marks a start pending, to case 16,
 * which requests audio focus. Case 2 opens the USB device and starts capture, guarded by a
 * five-second CaptureTimeout. The audioStartPending, ownsFocus and focusDelayed flags are changed
 * under service.audioLock, and commandQueue is read under service.commandLock.
 */
package app.ui;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.os.Handler;

import au.id.jms.usbaudio.USBAudio;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ru.torsavel.dabradiotest.DabRadioService;

public final class DabServiceTask implements Runnable {
    public final DabRadioService service;
    /**
     * Selects the branch in run(); ids 0 to 28 have their own cases and any other id falls to the
     * default, which only publishes state.
     */
    public final int taskId;

    public DabServiceTask(DabRadioService dabRadioService, int i) {
        this.taskId = i;
        this.service = dabRadioService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Cases 0 and 4 form a polling loop: while clients are attached, case 4
                // reschedules itself every second; once clientCount reaches zero the watchdog is
                // shut down, which ends the loop.
                if (service.clientCount == 0) {
                    service.watchdog.shutdown();
                    return;
                } else {
                    service.watchdog.schedule(new DabServiceTask(service, 4), 1L, TimeUnit.SECONDS);
                    return;
                }
            case 1:
                service.setPlaybackActive(false);
                return;
            case 2:
                // Capture starts only when audio is not yet running and focus is held; otherwise
                // control drops to the skip path after this block.
                if (!service.audioRunning.get() && service.ownsFocus) {
                    UsbDevice usbDevice = service.usbDevice;
                    // Each failure path clears audioStartPending under audioLock so that case 5
                    // accepts a later start request, then posts a task to the handler that marks
                    // playback inactive and releases focus.
                    if (usbDevice == null) {
                        Diagnostics.logMediaEvent("audio capture failed usb=none");
                        AppLog.error("Audio", "no usb device", null);
                        service.showAudioError("no usb device");
                        service.audioRunning.set(false);
                        synchronized (service.audioLock) {
                            service.audioStartPending = false;
                        }
                        service.handler.post(new DabServiceTask(service, 9));
                        return;
                    }
                    // Without USB permission, case 11 also runs on the executor to publish the new
                    // state.
                    if (!service.usbManager().hasPermission(usbDevice)) {
                        Diagnostics.logMediaEvent("audio capture failed usbPermission=false");
                        AppLog.error("Audio", "no permission for usb device", null);
                        service.showAudioError("grant USB permission first");
                        service.audioRunning.set(false);
                        synchronized (service.audioLock) {
                            service.audioStartPending = false;
                        }
                        service.handler.post(new DabServiceTask(service, 10));
                        service.executor.execute(new DabServiceTask(service, 11));
                        return;
                    }
                    USBAudio usbAudio = service.usbAudio;
                    UsbDeviceConnection usbDeviceConnection = service.usbConnection;
                    // When both the USBAudio and its connection survive from an earlier run,
                    // capture restarts on them instead of reopening the device; a lone leftover
                    // half is released first.
                    if (usbAudio != null && usbDeviceConnection != null) {
                        try {
                            usbAudio.startCapture();
                            usbAudio.setOutputVolume(DabRadioService.outputVolume(1.0f));
                            CaptureTimeout previousTimeout = service.captureTimeout;
                            Handler handler = service.handler;
                            // Cancelling the previous timeout before posting a new one leaves a
                            // single pending five-second check for the current capture.
                            if (previousTimeout != null) {
                                handler.removeCallbacks(previousTimeout);
                            }
                            service.captureTimeout = new CaptureTimeout(service, usbAudio, 1);
                            handler.postDelayed(service.captureTimeout, 5000L);
                            Diagnostics.logMediaEvent("audio capture awaiting PCM existing=true");
                            return;
                        } catch (Throwable e) {
                            AppLog.error("Audio", "resume existing capture failed", e);
                            service.usbAudio = null;
                            service.usbConnection = null;
                            service.releaseAudio(usbAudio, usbDeviceConnection, false);
                        }
                    } else if (usbAudio != null || usbDeviceConnection != null) {
                        service.usbAudio = null;
                        service.usbConnection = null;
                        service.releaseAudio(usbAudio, usbDeviceConnection, false);
                    }
                    try {
                        UsbDeviceConnection openDevice = service.usbManager().openDevice(usbDevice);
                        // UsbManager.openDevice returns null when the device cannot be opened,
                        // which is handled as a failure without throwing.
                        if (openDevice == null) {
                            Diagnostics.logMediaEvent("audio capture failed openDevice=null");
                            AppLog.error("Audio", "openDevice returned null", null);
                            service.showAudioError("openDevice failed");
                            service.audioRunning.set(false);
                            synchronized (service.audioLock) {
                                service.audioStartPending = false;
                            }
                            service.handler.post(new DabServiceTask(service, 12));
                            return;
                        }
                        // The connection is stored before parsing so that the catch block below
                        // can release it if any later step throws.
                        service.usbConnection = openDevice;
                        UsbDeviceInfo deviceInfo = UsbAudioSetup.parse(openDevice, usbDevice);
                        service.prepareCapture();
                        // The two references route the USBAudio's started and failed events back
                        // to the service's onUsbAudioPlaybackStarted and onUsbAudioPlaybackFailed
                        // methods.
                        UnaryFunctionRef startedCallback = new UnaryFunctionRef(1, service, DabRadioService.class, "onUsbAudioPlaybackStarted", "onUsbAudioPlaybackStarted(Lau/id/jms/usbaudio/USBAudio;)V", 0, 1);
                        USBAudio newAudio = new USBAudio(startedCallback, new BinaryFunctionRef(2, 0, (Class) DabRadioService.class, (Object) service, "onUsbAudioPlaybackFailed", "onUsbAudioPlaybackFailed(Lau/id/jms/usbaudio/USBAudio;Ljava/lang/Throwable;)V"));
                        // Stored before initAudio so the catch block can release a
                        // half-initialised instance.
                        service.usbAudio = newAudio;
                        newAudio.initAudio(deviceInfo);
                        newAudio.setOutputVolume(DabRadioService.outputVolume(1.0f));
                        newAudio.startCapture();
                        CaptureTimeout previousTimeout = service.captureTimeout;
                        Handler handler = service.handler;
                        if (previousTimeout != null) {
                            handler.removeCallbacks(previousTimeout);
                        }
                        service.captureTimeout = new CaptureTimeout(service, newAudio, 1);
                        handler.postDelayed(service.captureTimeout, 5000L);
                        Diagnostics.logMediaEvent("audio capture awaiting PCM existing=false");
                        return;
                    } catch (Throwable e) {
                        Diagnostics.logMediaEvent("audio capture failed error=".concat(DabRadioService.truncate(80, e.getClass().getSimpleName())));
                        AppLog.error("Audio", "startCapture failed", e);
                        service.showAudioError("audio start failed");
                        service.audioRunning.set(false);
                        synchronized (service.audioLock) {
                            service.audioStartPending = false;
                        }
                        service.releaseAudio(service.usbAudio, service.usbConnection, false);
                        service.usbAudio = null;
                        service.lastCapture = null;
                        service.captureState = CaptureState.IDLE;
                        service.usbConnection = null;
                        if (service.connected.get()) {
                            service.reportStatus(4);
                        }
                        service.handler.post(new DabServiceTask(service, 13));
                        return;
                    }
                }
                // Reached when audio is already running or focus is not owned; without focus, case
                // 8 is posted to mark playback inactive.
                Diagnostics.logMediaEvent("audio capture skipped running=" + service.audioRunning.get() + " ownsFocus=" + service.ownsFocus);
                synchronized (service.audioLock) {
                    service.audioStartPending = false;
                }
                if (!service.ownsFocus) {
                    service.handler.post(new DabServiceTask(service, 8));
                }
                AppLog.debug(service.tag, "Audio already running");
                return;
            case 3:
                service.startConnection("connect");
                return;
            case 4:
                if (service.clientCount == 0) {
                    service.watchdog.shutdown();
                    return;
                } else {
                    service.watchdog.schedule(new DabServiceTask(service, 4), 1L, TimeUnit.SECONDS);
                    return;
                }
            case 5:
                // If checking the device disconnects the service, the request stops here instead
                // of going on to the disconnected path below.
                if (service.connected.get()) {
                    if (LicenseManager.isAllowed(service)) {
                        UsbDevice device = service.usbDevice;
                        if (device != null) {
                            service.checkDevice(device);
                        }
                        if (!service.connected.get()) {
                            return;
                        }
                    }
                }
                // A start goes on only when both TrustCheck.verify and canPlayAudio pass;
                // otherwise it is just logged.
                if (TrustCheck.verify(service, 219841) && service.canPlayAudio()) {
                    service.stopRequested = false;
                    // While disconnected, case 15 runs on the executor to initialise and publish
                    // state instead of starting audio.
                    if (!service.connected.get()) {
                        service.executor.execute(new DabServiceTask(service, 15));
                        return;
                    }
                    // The check and the setting of audioStartPending happen in one locked block,
                    // so two start requests cannot both post case 16; a delayed focus request also
                    // blocks a new start.
                    synchronized (service.audioLock) {
                        if (service.audioRunning.get() || service.audioStartPending || service.focusDelayed) {
                            Diagnostics.logMediaEvent("audio start ignored running=" + service.audioRunning.get() + " pending=" + service.audioStartPending + " delayed=" + service.focusDelayed);
                            return;
                        }
                        service.audioStartPending = true;
                    }
                    Diagnostics.logMediaEvent("audio start requested connected=" + service.connected.get());
                    service.handler.post(new DabServiceTask(service, 16));
                    return;
                }
                Diagnostics.logMediaEvent("audio start rejected trustedOrEntitlement=false");
                return;
            case 6:
                // Drains commandQueue; the lock is held only to take one command, so commands run
                // unlocked, and commandLoopRunning is cleared in the same locked block that finds
                // the queue empty.
                while (true) {
                    RadioCommand radioCommand;
                    synchronized (service.commandLock) {
                        if (service.commandQueue.isEmpty()) {
                            service.commandLoopRunning = false;
                            return;
                        }
                        radioCommand = (RadioCommand) service.commandQueue.removeFirst();
                    }
                    // During scanning, resolving or tuning, a cancel sets the flags and counts
                    // down scanLatch to wake the waiting scan; at other times it is applied at
                    // once and any pending selection is dropped.
                    if (radioCommand instanceof CancelCommand) {
                        if (service.scanState == ScanState.SCANNING || service.scanState == ScanState.RESOLVING || service.scanState == ScanState.TUNING) {
                            service.cancelRequested = true;
                            service.scanInterrupted = true;
                            try {
                                CountDownLatch countDownLatch = service.scanLatch;
                                if (countDownLatch != null) {
                                    countDownLatch.countDown();
                                }
                            } catch (Throwable ignored) {
                            }
                        } else {
                            service.cancelRequested = false;
                            service.pendingSelection = null;
                            service.applyCancel();
                        }
                    } else if (radioCommand instanceof SelectEvent) {
                        // A selection made during a scan is stored as pendingSelection, and only
                        // the RESOLVING state also interrupts the scan; outside a scan the station
                        // is selected directly. Commands that are neither cancel nor select are
                        // removed and ignored.
                        int index = ((SelectEvent) radioCommand).index;
                        if (service.scanState == ScanState.SCANNING || service.scanState == ScanState.RESOLVING || service.scanState == ScanState.TUNING) {
                            service.pendingSelection = Integer.valueOf(index);
                            if (service.scanState == ScanState.RESOLVING) {
                                service.scanInterrupted = true;
                                try {
                                    CountDownLatch countDownLatch = service.scanLatch;
                                    if (countDownLatch != null) {
                                        countDownLatch.countDown();
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                        } else {
                            service.pendingSelection = null;
                            service.selectStation(index);
                        }
                    }
                }
            case 7:
                service.pendingUpdate = null;
                service.updateSession(true);
                return;
            case 8:
                service.setPlaybackActive(false);
                return;
            case 9:
                service.setPlaybackActive(false);
                service.releaseAudioFocus();
                return;
            case 10:
                service.setPlaybackActive(false);
                service.releaseAudioFocus();
                return;
            case 11:
                service.publishState();
                return;
            case 12:
                service.setPlaybackActive(false);
                service.releaseAudioFocus();
                return;
            case 13:
                service.setPlaybackActive(false);
                service.releaseAudioFocus();
                return;
            case 14:
                try {
                    // Forwards to case 21 on the executor; any Throwable from submitting it goes
                    // to ErrorReporter.
                    service.executor.execute(new DabServiceTask(service, 21));
                    return;
                } catch (Throwable e) {
                    ErrorReporter.failure(e);
                    return;
                }
            case 15:
                // Initialisation runs only once; state is published either way.
                if (!service.initialized) {
                    service.initialize();
                }
                service.publishState();
                return;
            case 16:
                // Rechecked because playback permission or the running state may have changed
                // since case 5 posted this task; the pending flag is cleared so a later request
                // can start.
                if (!service.canPlayAudio() || service.audioRunning.get()) {
                    synchronized (service.audioLock) {
                        service.audioStartPending = false;
                    }
                    return;
                }
                int focusResult = service.requestAudioFocus();
                // A result of 1 is treated as granted, 2 as delayed, and any other value as
                // failed, matching the logged outcomes.
                if (focusResult != 1) {
                    if (focusResult != 2) {
                        Diagnostics.logMediaEvent("audio start focus=failed");
                        synchronized (service.audioLock) {
                            service.ownsFocus = false;
                            service.audioStartPending = false;
                            service.focusDelayed = false;
                            service.focusRequestTime = 0L;
                        }
                        return;
                    }
                    // A delayed grant keeps focusRequestTime and sets focusDelayed, which makes
                    // case 5 ignore new start requests until the flag is cleared.
                    Diagnostics.logMediaEvent("audio start focus=delayed");
                    synchronized (service.audioLock) {
                        service.ownsFocus = false;
                        service.audioStartPending = false;
                        service.focusDelayed = true;
                    }
                    return;
                }
                Diagnostics.logMediaEvent("audio start focus=granted");
                synchronized (service.audioLock) {
                    // ownsFocus must be true for case 2 to start capture.
                    service.ownsFocus = true;
                }
                service.startCaptureTask();
                return;
            case 17:
                // The fixed three-byte command is sent only when connected and no station list is
                // awaited.
                if (!service.stationListPending && service.connected.get()) {
                    DabRadioController.sendRawBytes(new byte[]{-128, -123, 2});
                    return;
                }
                return;
            case 18:
                service.updateStatus();
                return;
            case 19:
                service.updateStatus();
                return;
            case 20:
                service.setPlaybackStatus(2);
                return;
            case 21:
                // Ends the scan only if it is still scanning and still waiting for the station
                // list when this timeout fires.
                if (service.stationListPending && service.scanState == ScanState.SCANNING) {
                    service.finishScan("station list timeout");
                    return;
                }
                return;
            case 22:
                // A task left from an older service instance does nothing; the start decision is
                // read under audioLock and acted on outside it.
                if (DabRadioService.instanceRef.get() != service) {
                    return;
                }
                boolean shouldStart;
                synchronized (service.audioLock) {
                    shouldStart = service.audioStartPending && service.ownsFocus && !service.audioRunning.get();
                }
                if (shouldStart) {
                    if (service.canPlayAudio() && service.connected.get()) {
                        service.setPlaybackStatus(8);
                        service.launchCapture();
                        return;
                    } else {
                        synchronized (service.audioLock) {
                            service.audioStartPending = false;
                        }
                        service.releaseAudioFocus();
                        return;
                    }
                }
                return;
            case 23:
                Handler handler = service.handler;
                PendingPoll pendingPoll = service.pollTask;
                // Removing the poll before posting it again leaves at most one queued copy, and it
                // is reposted only while audio is running.
                handler.removeCallbacks(pendingPoll);
                if (service.audioRunning.get()) {
                    handler.post(pendingPoll);
                }
                service.setPlaybackActive(true);
                service.capturePublished = true;
                service.publishMetadata(service.currentMetadata());
                DabRadioService.syncSession(service, "capture-published", null, true, 2);
                // The session is synced now and again after 350 ms and 1600 ms through cases 24
                // and 25.
                service.handler.postDelayed(new DabServiceTask(service, 24), 350L);
                service.handler.postDelayed(new DabServiceTask(service, 25), 1600L);
                return;
            case 24:
                DabRadioService.syncSession(service, "capture-settled-350", null, true, 2);
                return;
            case 25:
                DabRadioService.syncSession(service, "capture-settled-1600", null, true, 2);
                return;
            case 26:
                service.startConnection("ui");
                return;
            case 27:
                service.startConnection("smart_wake");
                return;
            case 28:
                DabRadioService.refreshPlayback(service, true, null, 2);
                return;
            default:
                service.publishState();
                return;
        }
    }
}
