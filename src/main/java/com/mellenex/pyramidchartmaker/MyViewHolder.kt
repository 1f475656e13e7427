/*
 * Caches a row's views and wires listeners that write edits back into DataProvider.dataList at the
 * row's current adapter position. Name edits set title and value edits set a parsed number. Both
 * change the element in place, so no diff is dispatched for them. Tapping the name field hands
 * that entry's colour to the shared onColorClickListener.
 */
package com.mellenex.pyramidchartmaker

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView

/**
 * One top-level listener shared by all holders; while it is null, taps on the name field do
 * nothing.
 */
var onColorClickListener: OnColorClickListener? = null

class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val dataNameEditText: EditText = itemView.findViewById(R.id.dataName)
    val valuesEditText: EditText = itemView.findViewById(R.id.dataValue)
    val colorButton: Button =  itemView.findViewById(R.id.buttonColor)
    val deleteButton: Button = itemView.findViewById(R.id.deleteTextView)

    /**
     * Listeners are attached once per holder, not on every bind, so they look up the position each
     * time instead of holding an entry.
     */
    init {

        dataNameEditText.setOnClickListener {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val data = DataProvider.dataList[position]
                onColorClickListener?.onColorClick(data.color) // dispara el listener
            }
        }
        dataNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val position = adapterPosition
                // The size check skips a position past the end of a list that has just shrunk.
                if (position != RecyclerView.NO_POSITION && position < DataProvider.dataList.size) {
                    val updateData = dataNameEditText.text.toString()
                    // setText in onBindViewHolder also triggers this watcher, writing the bound
                    // title back to the same entry.
                    DataProvider.dataList[adapterPosition].title = updateData

                }
            }

        })

        valuesEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION && position < DataProvider.dataList.size) {
                    // "12" gives Int 12, "2.5" gives Float 2.5, and blank or unparseable text such
                    // as "abc" gives 0f.
                    val updatedValue: Number = if (!valuesEditText.text.isNullOrBlank()) {
                        when {
                            valuesEditText.text.toString().toIntOrNull() != null -> valuesEditText.text.toString()
                                .toInt()

                            valuesEditText.text.toString().toFloatOrNull() != null -> valuesEditText.text.toString()
                                .toFloat()

                            else -> 0f
                        }
                    } else 0f
                    // The value is stored on the existing element, so the adapter's list sees it
                    // too without a diff.
                    DataProvider.dataList[adapterPosition].value = updatedValue

                }
            }

        })

    }
}
