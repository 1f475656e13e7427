// Stand-in for AAChartCore-Kotlin's colour constants (served only by JitPack, which is not
// reachable here); only the colour the app names is here.
package com.github.aachartmodel.aainfographics.aatools

object AAColor {
    val red: String get() = "#FF0000"
}
