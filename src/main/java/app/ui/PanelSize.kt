package app.ui

/** The window the settings panel is laid out in: its size in dp and whether it counts as expanded. */
class WindowInfo(@JvmField val width: Float, @JvmField val height: Float, @JvmField val expanded: Boolean)

/** The settings panel's scale and its width and height in dp, as AppScopes.panelSize works them out. */
class PanelSize(@JvmField val scale: Float, @JvmField val width: Float, @JvmField val height: Float)
