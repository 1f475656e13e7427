package com.mellenex.pyramidchartmaker

import androidx.activity.result.ActivityResultLauncher
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.otaliastudios.zoom.ZoomLayout

/**
 * Reading any of these lateinit properties before assignment throws
 * UninitializedPropertyAccessException.
 */
internal lateinit var aaChartView: AAChartView

internal lateinit var aaChartModel: AAChartModel

internal lateinit var permReqLauncher: ActivityResultLauncher<Array<String>>

internal lateinit var zoomLayout: ZoomLayout
