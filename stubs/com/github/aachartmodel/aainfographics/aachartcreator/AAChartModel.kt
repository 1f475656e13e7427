// Stand-in for AAChartCore-Kotlin's chart model (served only by JitPack, which is not reachable
// here). It holds the options the app sets, for AAChartView to draw; only the members the app
// calls are here.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle

/**
 * Only Pyramid exists here, while the library's AAChartType has many chart types.
 */
enum class AAChartType(val value: String) {
    Pyramid("pyramid")
}

/**
 * A weight here is only Regular or Bold; the library also has Thin.
 */
enum class AAChartFontWeightType(val value: String) {
    Regular("regular"),
    Bold("bold")
}

class AAChartModel {
    var chartType: AAChartType? = null
    var title: String? = null
    var subtitle: String? = null
    var titleStyle: AAStyle? = null
    var subtitleStyle: AAStyle? = null
    var colorsTheme: Array<Any>? = null
    var backgroundColor: Any? = null
    var series: Array<AASeriesElement>? = null

    fun chartType(prop: AAChartType): AAChartModel { chartType = prop; return this }
    fun title(prop: String): AAChartModel { title = prop; return this }
    fun subtitle(prop: String): AAChartModel { subtitle = prop; return this }
    fun titleStyle(prop: AAStyle): AAChartModel { titleStyle = prop; return this }
    fun subtitleStyle(prop: AAStyle): AAChartModel { subtitleStyle = prop; return this }
    fun colorsTheme(prop: Array<Any>): AAChartModel { colorsTheme = prop; return this }
    fun backgroundColor(prop: Any): AAChartModel { backgroundColor = prop; return this }
    fun series(prop: Array<AASeriesElement>): AAChartModel { series = prop; return this }
}

class AASeriesElement {
    var enableMouseTracking: Boolean? = null
    var color: Any? = null
    var borderColor: String? = null
    var borderWidth: Number? = null
    var dataLabels: AADataLabels? = null
    var name: String? = null
    var data: Array<Any>? = null

    fun enableMouseTracking(prop: Boolean): AASeriesElement { enableMouseTracking = prop; return this }
    fun color(prop: Any): AASeriesElement { color = prop; return this }
    fun borderColor(prop: String): AASeriesElement { borderColor = prop; return this }
    fun borderWidth(prop: Number): AASeriesElement { borderWidth = prop; return this }
    fun dataLabels(prop: AADataLabels): AASeriesElement { dataLabels = prop; return this }
    fun name(prop: String): AASeriesElement { name = prop; return this }
    fun data(prop: Array<Any>): AASeriesElement { data = prop; return this }
}
