package app.ui

/**
 * The settings the first frame depends on: read back from the `startup_visual_v1` mirror before
 * super.onCreate (MainActivity), and from the settings DataStore afterwards (MappingFlow, as
 * StartupState). Theme 0 light, 1 dark, 2 black; layout mode 0 classic, 1 dashboard, 2 drive;
 * navigation-bar edge 0 auto, 1..3 forced side.
 */
data class StartupVisualSnapshot(
    val themeMode: Int,
    val uiScaleMode: Int,
    val layout: LayoutTuning,
    val dashboardTuning: LayoutTuning,
    val driveTuning: LayoutTuning,
    val radioLayoutMode: Int,
    val useTwoRowsAtRisk: Boolean,
    val showStatusBarIcons: Boolean,
    val showNavigationBarItems: Boolean,
    val navigationBarEdgeHint: Int,
    val backgroundAutoStart: Boolean,
    val backgroundSmartWake: Boolean,
)

/** MappingFlow's name for the same record. */
typealias StartupState = StartupVisualSnapshot
