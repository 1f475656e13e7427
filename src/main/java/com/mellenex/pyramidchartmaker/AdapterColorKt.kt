package com.mellenex.pyramidchartmaker

import androidx.annotation.ColorInt

/**
 * Opaque ARGB swatches offered by the colour chooser.
 */
@ColorInt
internal val colorsForBackground = intArrayOf(

    0xFF0000FF.toInt(),  // azul
    0xFF008000.toInt(),  // verde
    0xFFFF0000.toInt(),  // rojo
    0xFFFFFF00.toInt(),  // amarillo
    0xFFFFA500.toInt(),  // naranja
    0xFF800080.toInt(),  // púrpura
    0xFFFFC0CB.toInt(),  // rosa
    0xFF808080.toInt(),  // gris
    0xFF00CED1.toInt(),  // turquesa
    0xFF9400D3.toInt(),  // violeta oscuro
    0xFFC0C0C0.toInt(),  // plateado
    0xFFFFE5B4.toInt(),  // durazno
)
