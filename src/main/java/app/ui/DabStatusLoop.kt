package app.ui

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.torsavel.dabradiotest.DabRadioService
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

        val currentShouldConnect = activity.canStartService()

        // UI flags are refreshed on every attempt, so they reflect the latest report even if the
        // loop later retries.
        activity.connecting.value = connected
        activity.deviceInfo.value = report

        if (report.deviceKey != activity.dongleKey.value) {
            activity.dongleKey.value = report.deviceKey
        }

        // Matched and fallback results are mutually exclusive here, since only one comparison can be
        // true.
        activity.licenceMatched.value = (resolveResult == ResolveResult.MATCHED)
        activity.licenceFallback.value = (resolveResult == ResolveResult.FALLBACK)

        val status = report.state
        // The service state is set only when neither entry kind was resolved; the state depends
        // on the status ordinal, so reordering DeviceStatus changes it.
        if (activity.isConnecting() && !activity.licenceMatched.value && !activity.licenceFallback.value) {
            // Индекс запуска выбирается по порядковому номеру статуса
            val connectIndex = when (status.ordinal) {
                0 -> 1
                5 -> 8
                else -> 2
            }
            DabRadioService.instanceRef.get()?.setPlaybackStatus(connectIndex)
        }

        val newShouldConnect = activity.canStartService()
        // Only a change in shouldConnect across this attempt triggers a handler, so repeated
        // attempts with the same value do nothing.
        if (currentShouldConnect && !newShouldConnect) {
            activity.stopRadio()
        }
        if (!currentShouldConnect && newShouldConnect) {
            activity.startRadioService(false)
        }

        // The permission request happens on each failing attempt while the prompt is enabled and
        // permission is still absent.
        if (enableAutostartPrompt && status == DeviceStatus.NO_PERMISSION) {
            if (!PermissionChecker.hasPermission(activity)) {
                UsbDeviceIds.requestUsbPermission(activity)
            }
        }

        // Повторная попытка нужна только для неокончательных результатов
        if (status != DeviceStatus.NOT_FOUND &&
            status != DeviceStatus.ERROR &&
            status != DeviceStatus.NO_PERMISSION &&
            resolveResult != ResolveResult.UNAVAILABLE) {
            break
        }
        // Reached only when the last attempt still had a non-final result.
        if (attempt == delays.lastIndex) {
            Toast.makeText(activity, "Не удалось проверить радиодонгл. Проверьте USB и повторите. Лицензия не удалена.", Toast.LENGTH_LONG).show()
        }
    }

    // Polling starts regardless of whether any attempt succeeded.
    if (triggerPolling) {
        activity.restartRefreshJob()
    }
}
