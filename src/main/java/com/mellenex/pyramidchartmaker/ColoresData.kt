/*
 * Holds one chart entry: its label, colour as a hex string and numeric value.
 */
package com.mellenex.pyramidchartmaker

data class ColoresData(
    var title: String, val color: String, var value: Number
)
