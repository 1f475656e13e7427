/*
 * Shows each ColoresData entry as an editable row with a colour button and a delete button. A
 * colour pick or a delete builds a new list, stores it in DataProvider.dataList and passes it to
 * updateList. updateList diffs that list against the adapter's own copy, swaps it in and
 * dispatches the changes. Rows are bound from the adapter's dataList, but edits are looked up by
 * position in DataProvider.dataList, so both must hold the same entries in the same order.
 */
package com.mellenex.pyramidchartmaker

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.colorChooser

/**
 * Preset swatches offered by the colour chooser; each value is a fully opaque ARGB int.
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

class AdapterColor(private var dataList: List<ColoresData>) :
    RecyclerView.Adapter<MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_two, parent, false)
        return MyViewHolder(itemView)
    }

    fun updateList(newList: List<ColoresData>) {
        // The diff has to be computed before dataList is replaced, because the callback compares
        // the old list with the new one.
        var diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(ItemsDiffUtil(dataList, newList))
        dataList = newList
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = dataList[position]
        val context = holder.itemView.context
        holder.dataNameEditText.setText(data.title)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so color
        // is expected to be a "#RRGGBB"-style hex string.
        holder.colorButton.setBackgroundColor(Color.parseColor(data.color))
        holder.colorButton.setOnClickListener {

            MaterialDialog(context).apply {
                title(R.string.sectorColor)
                // The alpha byte is masked off and the rest is formatted as six uppercase hex
                // digits, so 0xFF87CEEB becomes "#87CEEB".
                colorChooser(colorsForBackground, allowCustomArgb = true) { _: MaterialDialog, color: Int ->

                    val newColor = String.format("#%06X", 0xFFFFFF and color)
                    // The position is read when the colour is chosen rather than at bind time, and
                    // rows already detached (NO_POSITION) are skipped.
                    holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                        ?.let { pos ->

                            val originalTitle = DataProvider.dataList[pos].title
                            val originalValue = DataProvider.dataList[pos].value


                            // A new ColoresData replaces the element instead of mutating it, so
                            // the adapter's old list keeps the old colour and the diff sees the
                            // change.
                            val updatedList = DataProvider.dataList.toMutableList().apply {
                                this[pos] =
                                    ColoresData(originalTitle, newColor, originalValue)
                            }

                            DataProvider.dataList = updatedList.toList()


                            updateList(DataProvider.dataList)
                        }

                }
                positiveButton(R.string.aceptar)
            }.show()
        }
        holder.valuesEditText.setText("${data.value}")

        // Subtracting data removes the first element equal to it by data-class equality, so with
        // two identical entries the earlier one goes.
        holder.deleteButton.setOnClickListener {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // Actualiza la lista en el provider
                DataProvider.dataList = DataProvider.dataList - data
                // Actualiza el adaptador
                updateList(DataProvider.dataList)
            }
        }
    }


}
