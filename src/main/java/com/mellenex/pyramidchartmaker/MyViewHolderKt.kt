package com.mellenex.pyramidchartmaker

/**
 * One listener shared by all holders; the last one assigned wins.
 */
var onColorClickListener: OnColorClickListener? = null
