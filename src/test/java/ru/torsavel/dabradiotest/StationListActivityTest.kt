/*
 * Fills the station store and the custom station list, starts StationListActivity and reads its
 * rows after a manual layout; one test checks row order, row text and the result a tap returns,
 * the other the empty state.
 */
package ru.torsavel.dabradiotest

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.ui.Preset
import app.ui.Station
import app.ui.StationStore
import app.ui.saveCustomStations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 7: the station list screen lists the saved DAB and custom stations and returns the pick. */
@RunWith(RobolectricTestRunner::class)
class StationListActivityTest {
    private fun rows(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rvStations)
        // An exact 800 by 1200 px measure and layout makes the RecyclerView bind its rows before
        // they are read; each row is taken as its first two TextViews joined by " | ".
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 1200)
        return (0 until list.childCount).map { index ->
            val row = list.getChildAt(index) as LinearLayout
            (row.getChildAt(0) as TextView).text.toString() + " | " + (row.getChildAt(1) as TextView).text
        }
    }

    @Test
    fun listsSavedAndCustomStationsInSortOrderAndReturnsThePick() {
        val context = RuntimeEnvironment.getApplication()
        // Radio Dva (id 7) is saved before Radio Odin (id 3), and the map ties each station's key
        // to its id.
        StationStore.save(
            context,
            listOf(Station(7, "Radio Dva", 12, 2, 40, "dab:b"), Station(3, "Radio Odin", 5, 2, 30, "dab:a")),
            mapOf("dab:a" to 3, "dab:b" to 7),
        )
        saveCustomStations(context, listOf(Preset(101, 1017, "My FM", "fm:1017")))

        val controller = Robolectric.buildActivity(StationListActivity::class.java).setup()
        val activity = controller.get()

        // The custom station comes first, then the saved ones with Radio Odin ahead of Radio Dva,
        // the reverse of the order they were saved in.
        assertEquals(
            listOf("My FM | 101.7 MHz", "Radio Odin | 183.648 MHz", "Radio Dva | 195.936 MHz"),
            rows(activity),
        )
        // Row 1 is Radio Odin: tapping it returns RESULT_OK with position 1 and station id 3, and
        // finishes the activity.
        activity.findViewById<RecyclerView>(R.id.rvStations).getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(1, shadowOf(activity).resultIntent.getIntExtra("position", -1))
        assertEquals(3, shadowOf(activity).resultIntent.getIntExtra("station_id", -1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showsTheEmptyMessageWhenNothingIsSaved() {
        val activity = Robolectric.buildActivity(StationListActivity::class.java).setup().get()

        val empty = activity.findViewById<TextView>(R.id.tvEmpty)
        assertEquals(View.VISIBLE, empty.visibility)
        assertTrue(empty.text.startsWith("Список пуст"))
        assertEquals(View.GONE, activity.findViewById<RecyclerView>(R.id.rvStations).visibility)
    }
}
