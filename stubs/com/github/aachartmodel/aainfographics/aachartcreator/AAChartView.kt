// Stand-in for AAChartCore-Kotlin's chart view (served only by JitPack, which is not reachable
// here; the real one renders in a WebView). It keeps the model it is given and draws it plainly:
// the background colour, the title and subtitle, and one band a layer in the layer's colour with
// its name, stacked in list order and widening downward.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle

class AAChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var aaChartModel: AAChartModel? = null
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val density = resources.displayMetrics.density

    fun aa_drawChartWithChartModel(chartModel: AAChartModel) {
        aaChartModel = chartModel
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val model = aaChartModel ?: return
        canvas.drawColor(parse(model.backgroundColor, Color.WHITE))

        var top = 8 * density
        top = drawText(canvas, model.title, model.titleStyle, top)
        top = drawText(canvas, model.subtitle, model.subtitleStyle, top)

        val series = model.series?.firstOrNull() ?: return
        val layers = series.data.orEmpty().map { it as Array<*> }
        val values = layers.map { (it[1] as Number).toDouble().coerceAtLeast(0.0) }
        val total = values.sum()
        val bottom = height - 8 * density
        val apexX = width / 2f
        val halfBase = width / 2f - 8 * density
        val pyramidHeight = bottom - top
        if (layers.isEmpty() || pyramidHeight <= 0) return

        border.strokeWidth = (series.borderWidth?.toFloat() ?: 0f) * density
        border.color = parse(series.borderColor, Color.WHITE)
        val labelStyle = series.dataLabels?.style
        var y0 = top
        layers.forEachIndexed { i, layer ->
            val share = if (total > 0) values[i] / total else 1.0 / layers.size
            val y1 = y0 + (pyramidHeight * share).toFloat()
            val w0 = halfBase * (y0 - top) / pyramidHeight
            val w1 = halfBase * (y1 - top) / pyramidHeight
            val band = Path().apply {
                moveTo(apexX - w0, y0)
                lineTo(apexX + w0, y0)
                lineTo(apexX + w1, y1)
                lineTo(apexX - w1, y1)
                close()
            }
            paint.color = parse(model.colorsTheme?.getOrNull(i), Color.GRAY)
            canvas.drawPath(band, paint)
            if (border.strokeWidth > 0) canvas.drawPath(band, border)

            // Labels are always drawn black here, and only the data labels' font size is read. The
            // library's chart also applies their style colour.
            paint.color = Color.BLACK
            paint.typeface = Typeface.DEFAULT
            paint.textSize = (labelStyle?.fontSize?.toFloat() ?: 10f) * density
            canvas.drawText(layer[0].toString(), apexX, (y0 + y1) / 2 + paint.textSize / 3, paint)
            y0 = y1
        }
    }

    /** Draws one centred line of text below top and returns where the next one starts. */
    private fun drawText(canvas: Canvas, text: String?, style: AAStyle?, top: Float): Float {
        if (text.isNullOrEmpty()) return top
        paint.color = parse(style?.color, Color.BLACK)
        paint.textSize = (style?.fontSize?.toFloat() ?: 12f) * density
        paint.typeface = if (style?.fontWeight == AAChartFontWeightType.Bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        canvas.drawText(text, width / 2f, top + paint.textSize, paint)
        return top + paint.textSize * 1.4f
    }

    /**
     * Only strings that Color.parseColor accepts are drawn. Anything else, such as an rgba()
     * string or a gradient object (both of which the library's web chart draws), gets the fallback
     * colour here.
     */
    private fun parse(color: Any?, fallback: Int): Int =
        (color as? String)?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: fallback
}
