package com.mellenex.pyramidchartmaker

import androidx.recyclerview.widget.RecyclerView

/**
 * Must be assigned before the first read, or access throws UninitializedPropertyAccessException.
 */
internal lateinit var recyclerView: RecyclerView

internal lateinit var adapter: AdapterColor
