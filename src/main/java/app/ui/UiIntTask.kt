package app.ui

import ru.torsavel.dabradiotest.DabRadioService
import ru.torsavel.dabradiotest.MainActivity

/**
 * A service code handled on the UI thread (MainActivityAction 20 and 23). Kind 0 is an error code
 * from DabRadioService.errorListener; kind 1 a status code from statusListener
 * (DabRadioService.STATUS_*).
 */
class UiIntTask(
    private val activity: MainActivity,
    private val value: Int,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // Any error code ends the connecting state, and the code is shown in parentheses.
        if (kind == 0) {
            activity.setConnecting(false)
            activity.setStatusText("Ошибка приёмника ($value)")
            return
        }
        when (value) {
            DabRadioService.STATUS_CONNECTED -> {
                // With no station known yet, the first scan runs and its progress is watched.
                if (activity.stationList.isEmpty()) {
                    activity.autoScanArmed = true
                    activity.setConnecting(true)
                    activity.setStatusText("Сканирование…")
                    activity.checkScanProgress()
                } else {
                    activity.setConnecting(false)
                    activity.setStatusText("")
                }
            }
            // Ready and disconnected both end connecting and clear the status line.
            DabRadioService.STATUS_READY, DabRadioService.STATUS_DISCONNECTED -> {
                activity.setConnecting(false)
                activity.setStatusText("")
            }
            DabRadioService.STATUS_NO_DEVICE -> {
                activity.setConnecting(false)
                activity.setStatusText("Приёмник не найден")
            }
            DabRadioService.STATUS_NO_PERMISSION -> {
                activity.setConnecting(false)
                activity.setStatusText("Нет доступа к USB-приёмнику")
            }
            else -> {
                activity.setConnecting(false)
                activity.setStatusText("Ошибка приёмника")
            }
        }
    }
}
