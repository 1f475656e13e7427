/*
 * Robolectric tests of the navigation drawer. setUp opens the drawer without animation. The
 * helpers reach each item's action view: for size items, a stepper with decrement and increment
 * buttons and a value label; for colour items, a swatch painted as its background. Tests press the
 * steppers and pick from the colour and style dialogs. They then check DataProvider, the labels,
 * the chart view's size and model, and the example and about menu actions.
 */
package com.mellenex.pyramidchartmaker

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.list.getRecyclerView
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    private lateinit var activity: MainActivity
    private lateinit var navigationView: NavigationView

    @Before
    fun setUp() {
        activity = startApp()
        navigationView = activity.findViewById(R.id.nav_view)
        // With animation off, the drawer is fully open after one idle.
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        idle()
    }

    /**
     * The cast fails for an item whose action view is not a LinearLayout.
     */
    private fun actionView(item: Int): LinearLayout = navigationView.menu.findItem(item).actionView as LinearLayout

    /**
     * Runs the looper after every press, so each step's toast and redraw finish before the next
     * press.
     */
    private fun press(item: Int, button: Int, times: Int = 1) = repeat(times) {
        actionView(item).findViewById<Button>(button).performClick()
        idle()
    }

    private fun counter(item: Int) = actionView(item).findViewById<TextView>(R.id.textViewValue).text.toString()

    /**
     * The swatch must be a ColorDrawable; its opaque ARGB colour is read back.
     */
    private fun swatch(item: Int) = (actionView(item).background as ColorDrawable).color

    private fun tapDrawerItem(item: Int) {
        // Runs the item's selection handler as a tap would, without needing the item's view.
        navigationView.menu.performIdentifierAction(item, 0)
        idle()
    }

    private fun closeDrawer() {
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START, false)
        idle()
    }

    @Test
    fun textSizesStepWithinTheirRangesAndToastAtTheEnds() {
        // The title size starts at 15 from the reset and steps by 1, so one press gives 16.
        press(R.id.change_title_size, R.id.button_increment)
        assertEquals(16, DataProvider.titleSize)
        assertEquals("16", counter(R.id.change_title_size))

        // 16 plus 25 presses would be 41, but the size stops at 40 and the last press shows the
        // maximum toast.
        press(R.id.change_title_size, R.id.button_increment, 25)
        assertEquals(40, DataProvider.titleSize)
        assertEquals(activity.getString(R.string.maximo_alcanzado), latestToast())

        // The subtitle size goes from 12 down to 0 in 12 presses. The 13th press is refused with
        // the minimum toast.
        press(R.id.change_subtitle_size, R.id.button_decrement, 13)
        assertEquals(0, DataProvider.subtitleSize)
        assertEquals("0", counter(R.id.change_subtitle_size))
        assertEquals(activity.getString(R.string.minimo_alcanzado), latestToast())

        // The label size goes from 10 up with 11 presses but ends at 20, its cap.
        press(R.id.change_labelText_size, R.id.button_increment, 11)
        assertEquals(20, DataProvider.labelTextSize)
        assertEquals("20", counter(R.id.change_labelText_size))
    }

    @Test
    fun widthAndHeightStepByTenWithinTenTo200AndResizeTheChart() {
        val zoomLayout = activity.findViewById<View>(R.id.zoomLayout)
        // The width starts at 100 and steps by 10, so one press gives 110.
        press(R.id.change_width_size, R.id.button_increment)
        assertEquals(110, DataProvider.incrementWidth)
        assertEquals("110", counter(R.id.change_width_size))
        val chartView = activity.findViewById<AAChartView>(R.id.aa_chart_view)
        assertEquals(320, zoomLayout.width)
        // The chart view's width is the zoom layout's width scaled by the percentage: 320 × 110 /
        // 100 = 352.
        assertEquals(352, chartView.layoutParams.width)

        // Ten decrements from 100 reach the floor of 10, so the height becomes a tenth of the zoom
        // layout's height.
        press(R.id.change_height_size, R.id.button_decrement, 10)
        assertEquals(10, DataProvider.incrementHeight)
        assertEquals("10", counter(R.id.change_height_size))
        assertEquals(zoomLayout.height / 10, chartView.layoutParams.height)

        // Ten more increments from 110 would give 210, but the width stops at 200.
        press(R.id.change_width_size, R.id.button_increment, 10)
        assertEquals(200, DataProvider.incrementWidth)
    }

    @Test
    fun closingTheDrawerRebuildsTheChartWithSeparationAndSizes() {
        // The separation starts at 0, and 21 presses stop at 20.
        press(R.id.change_pyramid_separation, R.id.button_increment, 21)
        assertEquals(20, DataProvider.separationWidth)
        press(R.id.change_title_size, R.id.button_decrement)
        // Stepper presses alone do not rebuild the chart, so the model still has border width 0.
        assertEquals(0, activity.chart().series!![0].borderWidth)

        // Closing the drawer rebuilds the model from DataProvider. Separation 20 and title size 14
        // (15 minus one) then appear together.
        closeDrawer()
        val chart = activity.chart()
        assertEquals(20, chart.series!![0].borderWidth)
        assertEquals(14, chart.titleStyle!!.fontSize)
    }

    @Test
    fun titleAndSubtitleColoursAreStoredAsHexAndPaintTheSwatches() {
        tapDrawerItem(R.id.title_color)
        pickColourInLatestDialog(2)
        // The stored hex has no alpha, while the swatch holds the same colour as opaque ARGB.
        assertEquals("#4B0082", DataProvider.titleColor)
        assertEquals(0xFF4B0082.toInt(), swatch(R.id.title_color))

        tapDrawerItem(R.id.subtitle_color)
        pickColourInLatestDialog(3)
        assertEquals("#2E8B57", DataProvider.subtitleColor)
        assertEquals(0xFF2E8B57.toInt(), swatch(R.id.subtitle_color))
    }

    @Test
    fun styleDialogsListTextStyleAndSetTheWeight() {
        tapDrawerItem(R.id.title_style)
        latestDialog().apply {
            // The style dialog lists two choices. Item 0 sets Regular, changing the title from the
            // Bold it has after the reset.
            assertEquals(2, getRecyclerView().adapter!!.itemCount)
            getRecyclerView().tapItem(0)
            clickButton(WhichButton.POSITIVE)
        }
        assertEquals(AAChartFontWeightType.Regular, DataProvider.titleStyle)

        tapDrawerItem(R.id.subtitle_style)
        latestDialog().apply {
            // Item 1 sets Bold, changing the subtitle from Regular.
            getRecyclerView().tapItem(1)
            clickButton(WhichButton.POSITIVE)
        }
        assertEquals(AAChartFontWeightType.Bold, DataProvider.subtitleStyle)
    }

    @Test
    fun resetPutsBackSizesStylesColoursAndSwatches() {
        // Some changes go through the steppers and some straight into DataProvider, so reset is
        // shown to rewrite both the data and the drawer's labels and swatches.
        press(R.id.change_title_size, R.id.button_increment)
        press(R.id.change_width_size, R.id.button_decrement)
        press(R.id.change_pyramid_separation, R.id.button_increment)
        DataProvider.subtitleStyle = AAChartFontWeightType.Bold
        DataProvider.titleColor = "#123456"

        tapDrawerItem(R.id.reset_preferences)

        assertEquals(15, DataProvider.titleSize)
        assertEquals("15", counter(R.id.change_title_size))
        assertEquals(100, DataProvider.incrementWidth)
        assertEquals("100", counter(R.id.change_width_size))
        assertEquals(0, DataProvider.separationWidth)
        assertEquals(AAChartFontWeightType.Regular, DataProvider.subtitleStyle)
        assertEquals("#000000", DataProvider.titleColor)
        // Reset gives #333333, not the #666666 that resetDataProvider starts the subtitle with.
        assertEquals("#333333", DataProvider.subtitleColor)
        assertEquals(0xFF000000.toInt(), swatch(R.id.title_color))
        assertEquals(0xFF333333.toInt(), swatch(R.id.subtitle_color))
    }

    @Test
    fun examplesReplaceTheDataAndRedraw() {
        val maslow = activity.resources.getStringArray(R.array.maslow_pyramid_elements)
        shadowOf(activity).clickMenuItem(R.id.sub_item1)
        // Example 1 takes the first five Maslow names, stored top first, so the reversed slice
        // matches. Its first chart layer is name 4 with value 10.
        assertEquals(maslow.take(5).reversed(), DataProvider.dataList.map { it.title })
        assertEquals(activity.getString(R.string.Example1Title), activity.chart().title)
        assertEquals(maslow[4] to 10.0, activity.chart().layers().first())

        val kelsen = activity.resources.getStringArray(R.array.kelsen_pyramid_elements)
        shadowOf(activity).clickMenuItem(R.id.sub_item2)
        // Example 2 takes the first eight Kelsen names, again top first.
        assertEquals(kelsen.take(8).reversed(), activity.chart().layers().map { it.first })
        assertEquals(activity.getString(R.string.Example2Subtitle), activity.chart().subtitle)

        shadowOf(activity).clickMenuItem(R.id.sub_item3)
        // Example 3 takes its three layer names from separate strings, the third at the top.
        assertEquals(
            listOf(R.string.ExampleElement3_3, R.string.ExampleElement3_2, R.string.ExampleElement3_1).map(activity::getString),
            activity.chart().layers().map { it.first })
        assertEquals(activity.getString(R.string.Example3Title), DataProvider.dataTitle)
    }

    @Test
    fun aboutOpensThePrivacyPolicyOrToastsWhenNothingCanOpenIt() {
        shadowOf(activity).clickMenuItem(R.id.action_item2)
        val privacyPolicy = latestDialog().getCustomView().findViewById<TextView>(R.id.about_privacy_policy)
        // The first tap resolves and starts a VIEW intent for an https page.
        privacyPolicy.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https", intent.data!!.scheme)

        // With activity checking on, an intent that no activity handles fails to start. The app
        // must catch that and show the error toast instead.
        shadowOf(activity.application).checkActivities(true)
        privacyPolicy.performClick()
        assertEquals(activity.getString(R.string.web_intent_error), latestToast())
    }
}
