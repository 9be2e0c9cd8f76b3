/*
 * Keeps two things in step: the Dropdown, which holds the items and the selection, and a text view
 * that shows the selected item's text. Subclasses hand over their views through the five abstract
 * getters, and every method here reaches the views through those getters. setItems records how to
 * turn an item into text, and the one-argument setSelection relies on that later.
 */
package com.cytezo.android.kanso

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.cytezo.android.utils.view.dropdown.Dropdown
import com.cytezo.android.utils.view.dropdown.ItemMapper

/**
 * A form row with a label and a drop-down: the row shows the chosen item's text, and a tap on
 * the row opens the drop-down. Subclasses supply the row's views from their layout.
 */
abstract class AbstractDropdownRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun getDropdownRowPanel(): ViewGroup
    abstract fun getDropdownRowSpinner(): Dropdown
    abstract fun getDropdownRowLabel(): TextView
    abstract fun getDropdownDivider(): View
    abstract fun getDropdownRowSelection(): TextView

    /**
     * Until setItems runs, an item's text is its toString().
     */
    private var textOf: (Any) -> String = { it.toString() }

    /**
     * Takes the row's label from android:text.
     */
    protected fun applyAttributes(attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        attributes.getString(0)?.let { getDropdownRowLabel().text = it }
        attributes.recycle()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> setItems(items: List<T>, mapper: ItemMapper<T>) {
        // The cast is unchecked, so setSelection(item) must be given items of the type passed
        // here.
        textOf = { mapper.map(it as T) }
        getDropdownRowSpinner().setItems(items, mapper)
    }

    fun <T : Any> setSelection(item: T) {
        getDropdownRowSpinner().setSelection(item)
        getDropdownRowSelection().text = textOf(item)
    }

    fun <T : Any> setSelection(item: T, mapper: ItemMapper<T>) {
        // Uses the given mapper both for the dropdown and for the shown text, and leaves textOf as
        // it was.
        getDropdownRowSpinner().setSelection(item, mapper)
        getDropdownRowSelection().text = mapper.map(item)
    }

    fun <T : Any> setDoOnItemSelected(block: (T) -> Unit) {
        getDropdownRowSpinner().setDoOnItemSelected(block)
    }

    fun clearSelection() {
        getDropdownRowSpinner().clearSelection()
        getDropdownRowSelection().text = ""
    }

    fun setLabel(label: String) {
        getDropdownRowLabel().text = label
    }

    override fun performClick(): Boolean {
        // super runs the row's own click listener and accessibility event; the result returned is
        // the dropdown's.
        super.performClick()
        return getDropdownRowSpinner().performClick()
    }
}
