// Stand-in for AAChartCore-Kotlin's text style and data label options (served only by JitPack,
// which is not reachable here); only the members the app calls are here.
package com.github.aachartmodel.aainfographics.aaoptionsmodel

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType

class AAStyle {
    var fontSize: Number? = null
    var fontWeight: AAChartFontWeightType? = null
    var color: String? = null

    fun fontSize(prop: Number): AAStyle { fontSize = prop; return this }
    fun fontWeight(prop: AAChartFontWeightType): AAStyle { fontWeight = prop; return this }
    fun color(prop: String): AAStyle { color = prop; return this }
}

class AADataLabels {
    var inside: Boolean? = null
    var style: AAStyle? = null

    fun inside(prop: Boolean): AADataLabels { inside = prop; return this }
    fun style(prop: AAStyle): AADataLabels { style = prop; return this }
}
