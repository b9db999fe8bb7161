package ru.torsavel.dabradiotest

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Reads and taps what the activity's Compose content shows, through its semantics tree. */
object Screen {
    private fun root(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        // Compose lays out a change that cannot resize the window on the next draw, and Robolectric
        // never draws: lay out what is pending first, as a device's frame would.
        root(activity.window.decorView)?.let {
            @OptIn(ExperimentalComposeUiApi::class) it.measureAndLayoutForTest()
            walk(it.semanticsOwner.unmergedRootSemanticsNode)
        }
        return out
    }

    private fun text(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    /** Every text and content description on screen, in tree order, one per node. */
    fun texts(activity: Activity): List<String> = nodes(activity).map(::text).filter { it.isNotBlank() }

    /** Taps the innermost clickable node that holds a text containing [label]. */
    fun tap(activity: Activity, label: String) {
        val all = nodes(activity)
        val target = all.first { text(it).contains(label) }
        var node: SemanticsNode? = target
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "nothing clickable holds '$label'" }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
