package app.ui

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.torsavel.dabradiotest.MainActivity

/**
 * Несколько попыток проверки радиодонгла с нарастающими паузами.
 *
 * @param enableAutostartPrompt если true — при статусе NO_PERMISSION запрашивает разрешение USB, если его нет
 * @param triggerPolling если true — после завершения попыток запускает обновление данных
 */
internal suspend fun dabStatusLoop(
    activity: MainActivity,
    enableAutostartPrompt: Boolean,
    triggerPolling: Boolean
) {
    // Pauses before each attempt; the first runs at once, and the total wait across all five
    // attempts is 10250 ms.
    val delays = longArrayOf(0L, 750L, 1500L, 3000L, 5000L)

    for (attempt in delays.indices) {
        val pause = delays[attempt]
        if (pause > 0L) delay(pause)

        val (report, resolveResult, connected) = withContext(Dispatchers.IO) {
            activity.readDongleReport()
        }

        val currentShouldConnect = activity.shouldConnect

        // UI flags are refreshed on every attempt, so they reflect the latest report even if the
        // loop later retries.
        activity.connectingFlag.value = connected
        activity.stationInfo.value = report.status

        if (report.version != activity.versionText.value) {
            activity.versionText.value = report.version
        }

        // Watch and band results are mutually exclusive here, since only one comparison can be
        // true.
        activity.watchFlag.value = (resolveResult == ResolveResult.WATCH)
        activity.bandFlag.value = (resolveResult == ResolveResult.BAND)

        val status = report.status
        // The service is started only when neither watch nor band was resolved; the index depends
        // on the status ordinal, so reordering DeviceStatus changes it.
        if (activity.isConnecting() && !activity.watchFlag.value && !activity.bandFlag.value) {
            // Индекс запуска выбирается по порядковому номеру статуса
            val connectIndex = when (status.ordinal) {
                0 -> 1
                5 -> 8
                else -> 2
            }
            activity.serviceController.startService(connectIndex)
        }

        val newShouldConnect = activity.shouldConnect
        // Only a change in shouldConnect across this attempt triggers a handler, so repeated
        // attempts with the same value do nothing.
        if (currentShouldConnect && !newShouldConnect) {
            activity.handleDisconnect()
        }
        if (!currentShouldConnect && newShouldConnect) {
            activity.handleConnect()
        }

        // The permission request happens on each failing attempt while the prompt is enabled and
        // permission is still absent.
        if (enableAutostartPrompt && status == DeviceStatus.NO_PERMISSION) {
            if (!PermissionChecker.hasPermission(activity)) {
                PermissionRequester.requestUsbPermission(activity)
            }
        }

        // Повторная попытка нужна только для неокончательных результатов
        if (status != DeviceStatus.NOT_FOUND &&
            status != DeviceStatus.ERROR &&
            status != DeviceStatus.NO_PERMISSION &&
            resolveResult != ResolveResult.PENDING) {
            break
        }
        // Reached only when the last attempt still had a non-final result.
        if (attempt == delays.lastIndex) {
            Toast.makeText(activity, "Не удалось проверить радиодонгл. Проверьте USB и повторите. Лицензия не удалена.", Toast.LENGTH_LONG).show()
        }
    }

    // Polling starts regardless of whether any attempt succeeded.
    if (triggerPolling) {
        activity.startUpdateAutoData()
    }
}
