/*
 * Robolectric tests of the chart screen. Each test starts the app with DataProvider reset, then
 * drives the chart fragment's buttons and dialogs through the shared helpers. It checks
 * DataProvider and the model that the chart view was last given. Native graphics mode lets the
 * saved and shared PNGs be decoded and sampled pixel by pixel. All tests share the process-wide
 * DataProvider, so each one depends on setUp resetting it rather than on the order the tests run
 * in.
 */
package com.mellenex.pyramidchartmaker

import android.content.ContentUris
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.widget.Button
import com.afollestad.materialdialogs.WhichButton
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
import com.otaliastudios.zoom.ZoomLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartScreenTest {
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // startApp resets DataProvider first, so values left by an earlier test do not carry over.
        activity = startApp()
    }

    /**
     * Runs the main looper after the click, so any dialog, toast or chart redraw that the click
     * posted has happened before the assertions.
     */
    private fun tap(button: Int) {
        activity.findViewById<Button>(button).performClick()
        idle()
    }

    /**
     * The cast throws if another fragment fills the container, so callers must be on the chart
     * screen, which startApp shows.
     */
    private fun chartFragment() =
        activity.supportFragmentManager.findFragmentById(R.id.Fragment_Container) as FirstFragment

    /** True when the PNG shows the first layer's colour, as the chart view draws it. */
    private fun showsFirstLayer(png: ByteArray): Boolean {
        // dataList keeps the top layer first, so the first layer (the base) is its last entry.
        // Only exact colour matches count, which leaves out anti-aliased edges. Stepping down the
        // centre column by 4 misses only a band thinner than four pixels.
        val bitmap = BitmapFactory.decodeByteArray(png, 0, png.size)
        val layerColour = Color.parseColor(DataProvider.dataList.last().color)
        return (0 until bitmap.height step 4).any { y -> bitmap.getPixel(bitmap.width / 2, y) == layerColour }
    }

    @Test
    fun theChartTakesEverythingFromDataProvider() {
        // Every DataProvider field the chart reads is set first. createChart is then called
        // directly, so the model checked is the one built from exactly these values.
        DataProvider.dataTitle = "Needs"
        DataProvider.dataSubtitle = "Maslow"
        DataProvider.titleSize = 20
        DataProvider.subtitleStyle = AAChartFontWeightType.Bold
        DataProvider.titleColor = "#112233"
        // The values go in as Float and Int and come out of the model as Double, as the expected
        // pairs show.
        DataProvider.dataList = listOf(ColoresData("Top", "#FF0000", 1.5f), ColoresData("Base", "#00FF00", 4))
        DataProvider.backgroundColorManager = "#EEEEEE"
        DataProvider.separationWidth = 3
        DataProvider.labelTextSize = 14
        chartFragment().createChart()

        val chart = activity.chart()
        assertEquals("Needs", chart.title)
        assertEquals("Maslow", chart.subtitle)
        assertEquals(20, chart.titleStyle!!.fontSize)
        assertEquals(AAChartFontWeightType.Bold, chart.subtitleStyle!!.fontWeight)
        assertEquals("#112233", chart.titleStyle!!.color)
        assertEquals(listOf("Top" to 1.5, "Base" to 4.0), chart.layers())
        assertEquals(listOf("#FF0000", "#00FF00"), chart.colorsTheme!!.toList())
        assertEquals("#EEEEEE", chart.backgroundColor)
        // The separation width travels as the series' border width, and the label size as the data
        // labels' font size.
        assertEquals(3, chart.series!![0].borderWidth)
        assertEquals(14, chart.series!![0].dataLabels!!.style!!.fontSize)
    }

    @Test
    fun randomColoursGiveEveryLayerANewHexColour() {
        val before = DataProvider.dataList.map { it.color }
        // The two default layers start with fixed colours, so assertNotEquals fails only if the
        // random pick reproduces both of them.
        tap(R.id.buttonlayer2)
        val after = DataProvider.dataList.map { it.color }
        // Passing the colour as the message names the failing one. The pattern requires six
        // uppercase hex digits with no alpha.
        after.forEach { assertTrue(it, it.matches(Regex("#[0-9A-F]{6}"))) }
        assertNotEquals(before, after)
        assertEquals(after, activity.chart().colorsTheme!!.toList())
    }

    @Test
    fun backgroundPickBecomesTheChartBackground() {
        tap(R.id.buttonlayer4)
        // Position 2 of the colour grid is expected to give #D1E9FF, so reordering the dialog's
        // palette breaks this test.
        pickColourInLatestDialog(2)
        assertEquals("#D1E9FF", DataProvider.backgroundColorManager)
        assertEquals("#D1E9FF", activity.chart().backgroundColor)
    }

    @Test
    fun deleteAllEmptiesTheChartOnAcceptOnly() {
        DataProvider.dataTitle = "Title"
        DataProvider.backgroundColorManager = "#EEEEEE"
        tap(R.id.buttonlayer3)
        // Negative must leave everything untouched: two rows is the reset default.
        latestDialog().clickButton(WhichButton.NEGATIVE)
        assertEquals(2, DataProvider.dataList.size)
        assertEquals("Title", DataProvider.dataTitle)

        tap(R.id.buttonlayer3)
        latestDialog().clickButton(WhichButton.POSITIVE)
        assertEquals(emptyList<ColoresData>(), DataProvider.dataList)
        assertEquals("", DataProvider.dataTitle)
        assertEquals("", DataProvider.dataSubtitle)
        // Delete all also puts the background back to the reset value, stored in lowercase.
        assertEquals("#ffffff", DataProvider.backgroundColorManager)
        assertEquals(emptyList<Any>(), activity.chart().layers())
    }

    @Test
    fun resetZoomBringsTheChartBackToZoomOne() {
        val zoomLayout = activity.findViewById<ZoomLayout>(R.id.zoomLayout)
        // Zooming with animation off makes the zoom 2 at once. The 0.01 tolerance absorbs float
        // rounding.
        zoomLayout.zoomTo(2f, false)
        assertEquals(2f, zoomLayout.zoom, 0.01f)
        tap(R.id.button_reset_zoom)
        assertEquals(1f, zoomLayout.zoom, 0.01f)
    }

    @Test
    fun saveWritesThePngThroughMediaStoreAndAsksForAnAd() {
        val resolver = shadowOf(activity.contentResolver)
        val png = ByteArrayOutputStream()
        // With no provider behind MediaStore here, the first insert gets the id 1.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png)

        tap(R.id.buttonlayer5)
        latestDialog().clickButton(WhichButton.POSITIVE)

        // Using single() also asserts that exactly one insert happened.
        val values = resolver.insertStatements.single().contentValues
        assertEquals("Pictures/" + activity.getString(R.string.app_name), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("image/png", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertTrue(showsFirstLayer(png.toByteArray()))
        assertEquals(activity.getString(R.string.guardardo), latestToast())
        // The test expects the interstitial ad not to be ready, so saving must log that under the
        // tag "TAG" instead of showing an ad.
        assertTrue(ShadowLog.getLogsForTag("TAG").any { it.msg == "The interstitial ad wasn't ready yet." })
    }

    private fun assertSharedChartPng() {
        // nextStartedActivity removes the intent it returns, so repeated calls move through the
        // started activities in order.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content://com.mellenex.pyramidchartmaker/images/image.png", uri.toString())
        // The image is read back through the content resolver, so the uri must resolve to the PNG
        // that the share wrote.
        assertTrue(showsFirstLayer(activity.contentResolver.openInputStream(uri)!!.readBytes()))
        // A null here means the share started exactly one activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun shareOffersTheChartPngThroughTheFileProvider() {
        tap(R.id.buttonlayer6)
        assertSharedChartPng()

        // shareChart(), which no view calls, asks first and then shares the same way.
        chartFragment().shareChart()
        // Positive answers the question, after which the same single chooser must appear as with
        // the button.
        latestDialog().clickButton(WhichButton.POSITIVE)
        assertSharedChartPng()
    }
}
