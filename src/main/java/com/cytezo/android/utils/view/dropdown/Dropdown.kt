package com.cytezo.android.utils.view.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner over a list of items, each shown as the text its [ItemMapper] gives. The block set
 * with [setDoOnItemSelected] is told when the user picks an item; selections made in code are not
 * reported.
 */
class Dropdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle,
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    private var items: List<Any> = emptyList()
    private var onItemSelected: ((Any) -> Unit)? = null
    private var selectingInCode = false

    init {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (selectingInCode) {
                    selectingInCode = false
                    return
                }
                items.getOrNull(position)?.let { onItemSelected?.invoke(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    fun <T : Any> setItems(items: List<T>, mapper: ItemMapper<T>) {
        this.items = items
        selectingInCode = true
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, items.map(mapper::map))
    }

    /**
     * Shows the item (compared by equality); an item not in the list leaves the selection as it is.
     */
    fun <T : Any> setSelection(item: T) {
        val position = items.indexOf(item)
        if (position >= 0 && position != selectedItemPosition) {
            selectingInCode = true
            setSelection(position)
        }
    }

    /**
     * Shows the item the mapper gives the same text as [item].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> setSelection(item: T, mapper: ItemMapper<T>) {
        val text = mapper.map(item)
        val position = items.indexOfFirst { mapper.map(it as T) == text }
        if (position >= 0 && position != selectedItemPosition) {
            selectingInCode = true
            setSelection(position)
        }
    }

    fun clearSelection() {
        items = emptyList()
        selectingInCode = true
        adapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, mutableListOf())
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> setDoOnItemSelected(block: (T) -> Unit) {
        onItemSelected = { block(it as T) }
    }
}
