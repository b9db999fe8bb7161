/*
 * Keeps the program list current by combining the component list flow with the settings flow. Each
 * time either one emits, the latest pair is parsed using the settings' level threshold, sort mode
 * and filter mode. The parsed list and the enabled flag then go to ProgramListCollector.
 */
package app.ui

import kotlinx.coroutines.flow.combine
import ru.torsavel.dabradiotest.DabRadioService

internal class ServiceStartJob(
    private val service: DabRadioService,
) {
    suspend fun run() {
        val gateway = (ComponentHolder.get(service).components as ComponentDao).observeAll()
        combine(
            FlowOps.distinct(FlowStep<List<ComponentInfo>?>(gateway, 0)),
            SettingsRepository.observeSettings(service),
        ) { componentList, settings ->
            ParsedProgramInfoList(
                parseProgramInfoList(
                    componentList.orEmpty(),
                    settings.minimumLevel.toDouble(),
                    settings.sortMode,
                    settings.filterMode,
                ),
                settings.enabled,
            )
        }.collect(ProgramListCollector)
    }
}
