/*
 * Edits the chart's data in place in DataProvider. The title and subtitle fields are filled from
 * it and write each edit back. The rows are bound to DataProvider.dataList through AdapterColor,
 * and each Add tap appends a row. The fragment registers itself as onColorClickListener, so a
 * colour reported by a row ends up in onColorClick's toast.
 */
package com.mellenex.pyramidchartmaker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Must be assigned before the first read, or access throws UninitializedPropertyAccessException.
 */
internal lateinit var recyclerView: RecyclerView

/**
 * Like recyclerView, this is reassigned on each onViewCreated, so it always belongs to the latest
 * data screen view.
 */
internal lateinit var adapter: AdapterColor

/**
 * The data screen: the chart's title and subtitle, and one row a layer of DataProvider.dataList.
 */
class SecondFragment : Fragment(), OnColorClickListener {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_second, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any row is bound, so that the rows' colour reports reach this fragment.
        onColorClickListener = this

        val etTitle = view.findViewById<EditText>(R.id.etTitle)
        val etSubtitle = view.findViewById<EditText>(R.id.etSubtitle)
        val buttonAddRow = view.findViewById<Button>(R.id.buttonAddR)

        etTitle.setText(DataProvider.dataTitle)
        etSubtitle.setText(DataProvider.dataSubtitle)
        // These listeners are attached after setText, so filling the fields does not write back
        // into DataProvider. An emptied field stores an empty string.
        etTitle.doAfterTextChanged { DataProvider.dataTitle = it.toString() }
        etSubtitle.doAfterTextChanged { DataProvider.dataSubtitle = it.toString() }

        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = AdapterColor(DataProvider.dataList)
        recyclerView.adapter = adapter

        buttonAddRow.setOnClickListener {
            // The new row takes the swatch at its own index, wrapping round the palette.
            val swatch = colorsForBackground[DataProvider.dataList.size % colorsForBackground.size]
            // Masking off the alpha byte leaves six hex digits: a swatch of 0xFF008000 becomes
            // "#008000".
            val newColor = String.format("#%06X", 0xFFFFFF and swatch)
            DataProvider.dataList += ColoresData("", newColor, 10)
            // The += builds a new List rather than changing the old one. The adapter still holds
            // the old list, so it must be handed the new one or the added row would not appear.
            adapter.updateList(DataProvider.dataList)
        }
    }

    override fun onColorClick(colorHex: String) {
        Toast.makeText(requireContext(), colorHex, Toast.LENGTH_SHORT).show()
    }
}
