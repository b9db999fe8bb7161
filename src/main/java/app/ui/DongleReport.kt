package app.ui

import ru.torsavel.dabradiotest.DabRadioService
import ru.torsavel.dabradiotest.MainActivity

/**
 * One reading of the dongle check (dabStatusLoop): the dongle status with its device key, how the
 * stored licence entries match that key, and whether the radio service runs without a dongle link
 * yet (still connecting). The entries are judged as UpdateChecker.postDeviceInfo judges them: only
 * for a ready dongle while the licence store is available; otherwise NONE. Call it off the main
 * thread.
 */
internal fun MainActivity.readDongleReport(): Triple<DeviceStatusResult, ResolveResult, Boolean> {
    val report = UsbDeviceIds.getDeviceStatus(this)
    // Any state but READY, an emulator, or an unavailable store gives NONE before the store is
    // read.
    val resolveResult = if (report.state != DeviceStatus.READY || DeviceUtils.isEmulator(this) || !LicenseStore.isAvailable(this)) {
        ResolveResult.NONE
    } else {
        // Held across the load and both checks, so other users of the lock cannot interleave with
        // them.
        synchronized(LicenseStore.lock) {
            val entries = LicenseStore.loadServices(this)
            // Order matters: a null load is UNAVAILABLE, an enabled entry for this key is MATCHED,
            // and any other enabled entry is FALLBACK.
            when {
                entries == null -> ResolveResult.UNAVAILABLE
                entries.any { it.ensembleName == report.deviceKey && LicenseStore.isServiceEnabled(this, it) } -> ResolveResult.MATCHED
                entries.any { LicenseStore.isServiceEnabled(this, it) } -> ResolveResult.FALLBACK
                else -> ResolveResult.NONE
            }
        }
    }
    val service = DabRadioService.instanceRef.get()
    // True only while a service instance exists without a link; no service gives false.
    return Triple(report, resolveResult, service != null && !service.connected.get())
}
