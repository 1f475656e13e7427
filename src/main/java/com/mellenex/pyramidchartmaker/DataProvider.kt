/*
 * Keeps chart settings and the entry list in companion-object fields, so every screen reads and
 * writes the same values for the life of the process.
 */
package com.mellenex.pyramidchartmaker

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType

class DataProvider {
    companion object {

        var separationWidth = 0
        var dataTitle: String = ""
        var dataSubtitle: String = ""
        var backgroundColorManager = "#ffffff"
        var titleSize = 15
        var subtitleSize = 12
        var labelTextSize = 10
        var incrementWidth = 100
        var incrementHeight = 100
        var titleStyle = AAChartFontWeightType.Bold
        var subtitleStyle = AAChartFontWeightType.Regular
        /**
         * Starts with two entries. Colour changes and deletes replace this list, while row edits
         * change title and value inside its elements.
         */
        var dataList = listOf(
            ColoresData(title = "Second Element", color = "#C67BC4", value = 10),
            ColoresData("First Element", "#87CEEB", 10)
        )
        var titleColor = "#000000"
        var subtitleColor = "#666666"

        var arrayOfColors = mutableListOf<Any>(
            "#87CEEB",
            "#33FFC3"
        )
    }


}
