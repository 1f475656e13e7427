/*
 * Checks the first screen after startup: the chart fragment is shown, the main theme has replaced
 * the splash theme, the toolbar shows the drawer toggle, and the chart holds the two reset layers
 * in list order with their colours.
 */
package com.mellenex.pyramidchartmaker

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startShowsTheChartOfTheDefaultLayers() {
        val activity = startApp()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.Fragment_Container) is FirstFragment)
        // The splash theme has given way to the main theme.
        assertEquals(R.style.Theme_PyramidChartMaker, ReflectionHelpers.callInstanceMethod<Int>(activity, "getThemeResId"))
        // The toolbar's navigation icon is the drawer toggle's indicator.
        assertTrue(activity.findViewById<Toolbar>(R.id.toolbar_main).navigationIcon is DrawerArrowDrawable)
        val chart = activity.chart()
        assertEquals(listOf("Second Element" to 10.0, "First Element" to 10.0), chart.layers())
        assertEquals(listOf("#C67BC4", "#87CEEB"), chart.colorsTheme!!.toList())
    }
}
