/*
 * Tells DiffUtil how two versions of the entry list differ, for AdapterColor.updateList.
 */
package com.mellenex.pyramidchartmaker

import androidx.recyclerview.widget.DiffUtil

class ItemsDiffUtil(private val oldList: List<ColoresData>,
                    private val newList: List<ColoresData>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // Every element is a ColoresData, so this returns true for any pair, and no entry is
        // tracked by identity.
        return old::class == new::class
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // The data-class hashCode is built from title, color and value, so a row counts as changed
        // only when one of those differs.
        return old.hashCode() == new.hashCode()
    }
}
