package app.ui

/** The navigation-bar space reserved on each side the bar can sit on, in pixels. */
data class NavInsets(
    @JvmField val left: Int,
    @JvmField val right: Int,
    @JvmField val bottom: Int,
)
