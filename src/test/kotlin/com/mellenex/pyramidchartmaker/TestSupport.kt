package com.mellenex.pyramidchartmaker

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** DataProvider lives as long as the process, so each test starts from its first values. */
fun resetDataProvider() {
    DataProvider.separationWidth = 0
    DataProvider.dataTitle = ""
    DataProvider.dataSubtitle = ""
    DataProvider.backgroundColorManager = "#ffffff"
    DataProvider.titleSize = 15
    DataProvider.subtitleSize = 12
    DataProvider.labelTextSize = 10
    DataProvider.incrementWidth = 100
    DataProvider.incrementHeight = 100
    DataProvider.titleStyle = AAChartFontWeightType.Bold
    DataProvider.subtitleStyle = AAChartFontWeightType.Regular
    DataProvider.dataList = listOf(
        ColoresData("Second Element", "#C67BC4", 10),
        ColoresData("First Element", "#87CEEB", 10)
    )
    DataProvider.titleColor = "#000000"
    DataProvider.subtitleColor = "#666666"
}

/** Starts the app as the host does, with DataProvider at its first values. */
fun startApp(): MainActivity {
    resetDataProvider()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    return activity
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The model that the chart view on screen was last given. */
fun MainActivity.chart(): AAChartModel =
    findViewById<AAChartView>(R.id.aa_chart_view).aaChartModel!!

fun AAChartModel.layers(): List<Pair<String, Double>> =
    series!![0].data!!.map { val point = it as Array<*>; point[0] as String to point[1] as Double }

fun latestDialog(): MaterialDialog {
    idle()
    return ShadowDialog.getLatestDialog() as MaterialDialog
}

fun MaterialDialog.clickButton(which: WhichButton) {
    getActionButton(which).performClick()
    idle()
}

/** Taps the item at position in one of the dialog's lists (the colour grid or a choice list). */
fun RecyclerView.tapItem(position: Int) {
    idle()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

/** Picks the swatch at position in the latest colour chooser and accepts it. */
fun pickColourInLatestDialog(position: Int) {
    val dialog = latestDialog()
    dialog.findViewById<RecyclerView>(com.afollestad.materialdialogs.color.R.id.colorPresetGrid).tapItem(position)
    dialog.clickButton(WhichButton.POSITIVE)
}

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()
