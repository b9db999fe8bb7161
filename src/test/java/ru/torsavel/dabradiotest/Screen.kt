package ru.torsavel.dabradiotest

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

/** Reads and taps what the activity's Compose content shows, through its semantics tree. */
object Screen {
    /**
     * Depth-first search of the view tree for the Compose root. It returns null when nothing on
     * screen is Compose content, and nodes then gives an empty list.
     */
    private fun root(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    /**
     * A node comes before its children, so the lists follow tree order.
     */
    private fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::subtree)

    private fun nodes(activity: Activity): List<SemanticsNode> {
        // Compose lays out a change that cannot resize the window on the next draw, and Robolectric
        // never draws: lay out what is pending first, as a device's frame would.
        return root(activity.window.decorView)?.let {
            @OptIn(ExperimentalComposeUiApi::class) it.measureAndLayoutForTest()
            // The unmerged tree keeps texts that are merged into a button as separate nodes.
            subtree(it.semanticsOwner.unmergedRootSemanticsNode)
        } ?: emptyList()
    }

    /**
     * Joins a node's texts and content descriptions with spaces. A node with neither gives a blank
     * string, which texts drops.
     */
    private fun text(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    /** Every text and content description on screen, in tree order, one per node. */
    fun texts(activity: Activity): List<String> = nodes(activity).map(::text).filter { it.isNotBlank() }

    private fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

    /** Taps the innermost clickable node that holds [label] as its text, or else a text containing it. */
    fun tap(activity: Activity, label: String) = act(activity, label, SemanticsActions.OnClick)

    /** Long-presses the innermost node with a long click that holds [label], as [tap] finds it. */
    fun longPress(activity: Activity, label: String) = act(activity, label, SemanticsActions.OnLongClick)

    private fun act(activity: Activity, label: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
        val all = nodes(activity)
        // An exact match wins over containment, so "Список станций" is not taken for "Список
        // станций в два ряда". first throws when no text contains the label.
        val target = all.firstOrNull { text(it) == label } ?: all.first { text(it).contains(label) }
        var node: SemanticsNode? = target
        // The node holding the text is often not the one with the action, so the search climbs to
        // the nearest ancestor that has it.
        while (node != null && node.config.getOrNull(action) == null) node = node.parent
        checkNotNull(node) { "nothing holds '$label' with ${action.name}" }.config[action].action!!.invoke()
    }

    /** Taps the clickable nearest to the text containing [label], such as the switch beside a title. */
    fun tapNear(activity: Activity, label: String) {
        var node: SemanticsNode? = nodes(activity).first { text(it).contains(label) }
        while (node != null) {
            // Each ancestor's whole subtree is searched in turn, so a sibling switch is found once
            // the climb reaches the common parent.
            subtree(node).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }?.let { click(it); return }
            node = node.parent
        }
        error("nothing clickable near '$label'")
    }
}

/** Runs the main looper until [condition] holds (work of other threads included), at most ten seconds. */
fun waitFor(what: String, condition: () -> Boolean) {
    // Uses the wall clock, not the looper's. The 10 ms sleeps let other threads finish and post
    // back.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
