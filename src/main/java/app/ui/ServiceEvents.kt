package app.ui

import android.widget.Toast
import ru.torsavel.dabradiotest.MainActivity

/**
 * DabRadioService listeners that carry text. Kind 0 (textListener) shows useful radio text as the
 * station name; kind 1 (eventListener) shows a service message. Both may arrive off the main
 * thread, so the work is posted to the UI thread.
 */
class ServiceEvents(
    private val kind: Int,
    private val activity: MainActivity,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Anything that is not a String, null included, is dropped without a message.
        val text = value as? String ?: return
        activity.runOnUiThread {
            when (kind) {
                // kind is checked inside the posted block. Every kind other than 0 counts as a
                // service message, and blank text shows no toast.
                0 -> if (activity.isUsefulRadioText(text)) activity.setStationName(text.trim())
                else -> if (text.isNotBlank()) Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
