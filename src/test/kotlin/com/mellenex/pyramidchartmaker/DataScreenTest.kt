/*
 * Robolectric tests of the data screen. setUp starts the app, switches the bottom bar to the data
 * screen and keeps its RecyclerView. Each test edits rows or fields, then checks DataProvider and,
 * after switching back, the chart model. Rows are reached by adapter position, so only rows that
 * are laid out can be used.
 */
package com.mellenex.pyramidchartmaker

import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataScreenTest {
    private lateinit var activity: MainActivity
    private lateinit var rows: RecyclerView

    @Before
    fun setUp() {
        activity = startApp()
        // Selecting item2 is what puts SecondFragment into the container.
        showScreen(R.id.item2)
        rows = activity.findViewById(R.id.recyclerView)
    }

    private fun showScreen(item: Int) {
        activity.findViewById<BottomNavigationView>(R.id.navButtom).selectedItemId = item
        idle()
    }

    /**
     * Throws for a position that is not laid out rather than returning null.
     */
    private fun row(position: Int) = rows.findViewHolderForAdapterPosition(position) as MyViewHolder

    private fun tap(button: Button) {
        button.performClick()
        idle()
    }

    @Test
    fun bottomBarSwitchesScreensAndTheChartRedrawsFromDataProvider() {
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.Fragment_Container) is SecondFragment)
        // Two rows, top layer first, as in the reset dataList.
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals("Second Element", row(0).dataNameEditText.text.toString())

        // The title is changed in DataProvider rather than through the field, to show that the
        // chart rebuilds from DataProvider whenever it is shown again.
        DataProvider.dataTitle = "Changed"
        showScreen(R.id.item1)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.Fragment_Container) is FirstFragment)
        assertEquals("Changed", activity.chart().title)
    }

    @Test
    fun theDataScreenStaysShownWhenTheActivityIsRecreated() {
        // Built apart from setUp's activity so that recreate() runs on a controller this test
        // owns, with the data screen selected.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<BottomNavigationView>(R.id.navButtom).selectedItemId = R.id.item2
        idle()
        controller.recreate()
        idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.Fragment_Container) is SecondFragment)
    }

    @Test
    fun typedTitleAndSubtitleBecomeTheChartsTitleAndSubtitle() {
        activity.findViewById<EditText>(R.id.etTitle).setText("Needs")
        activity.findViewById<EditText>(R.id.etSubtitle).setText("Maslow")
        // setText fires doAfterTextChanged synchronously, so no idle is needed before reading.
        assertEquals("Needs", DataProvider.dataTitle)
        assertEquals("Maslow", DataProvider.dataSubtitle)
    }

    @Test
    fun typedNamesAndValuesAreWrittenIntoTheLayers() {
        row(0).dataNameEditText.setText("Top")
        row(0).valuesEditText.setText("12")
        row(1).valuesEditText.setText("2.5")
        // Row 0 keeps its colour while its name and value change.
        assertEquals(ColoresData("Top", "#C67BC4", 12), DataProvider.dataList[0])
        assertEquals(2.5f, DataProvider.dataList[1].value)

        row(1).valuesEditText.setText("")
        // An emptied value field stores 0 instead of failing to parse.
        assertEquals(0f, DataProvider.dataList[1].value)

        showScreen(R.id.item1)
        // The chart takes the same values, including the empty value as 0.0.
        assertEquals(listOf("Top" to 12.0, "First Element" to 0.0), activity.chart().layers())
    }

    @Test
    fun colourPickedInARowReplacesThatRowsColour() {
        tap(row(1).colorButton)
        pickColourInLatestDialog(2)
        // Grid position 2 gives #FF0000. Only the tapped row changes, and row 0 keeps #C67BC4.
        assertEquals(ColoresData("First Element", "#FF0000", 10), DataProvider.dataList[1])
        assertEquals("#C67BC4", DataProvider.dataList[0].color)
    }

    @Test
    fun deletingAndAddingRowsChangeTheListAndTheRows() {
        tap(row(0).deleteButton)
        assertEquals(listOf("First Element"), DataProvider.dataList.map { it.title })
        assertEquals(1, rows.childCount)

        // After the delete one row is left, so these taps add rows at indexes 1 and 2, which take
        // swatches 1 and 2.
        tap(activity.findViewById(R.id.buttonAddR))
        tap(activity.findViewById(R.id.buttonAddR))
        // Each new row takes the palette's swatch at its own index.
        assertEquals(ColoresData("", "#008000", 10), DataProvider.dataList[1])
        assertEquals(ColoresData("", "#FF0000", 10), DataProvider.dataList[2])
        assertEquals(3, rows.childCount)
    }

    @Test
    fun tappingARowsNameReportsItsColour() {
        // The name tap goes through onColorClickListener, which SecondFragment set to itself, so
        // the toast carries row 1's colour.
        row(1).dataNameEditText.performClick()
        idle()
        assertEquals("#87CEEB", latestToast())
    }
}
