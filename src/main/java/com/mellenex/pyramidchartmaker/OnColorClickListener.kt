/*
 * Callback receiving an entry's hex colour string when its name field is tapped.
 */
package com.mellenex.pyramidchartmaker

interface OnColorClickListener {
    fun onColorClick(colorHex: String)
}
