/*
 * Supplies AbstractDropdownRow's views from its own inflated layout and makes a tap on the panel
 * open the dropdown.
 */
package com.cytezo.android.kanso

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytezo.android.databinding.KansoDropdownRowBinding
import com.cytezo.android.utils.view.dropdown.Dropdown

/**
 * The design system's drop-down row of a form.
 */
class DropdownRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractDropdownRow(context, attrs, defStyleAttr) {

    /**
     * Property initialisers run before init, so the binding exists before applyAttributes and the
     * panel getter use it. Inflating with this row as parent and attach set to true makes the
     * layout the row's child.
     */
    private val binding = KansoDropdownRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let { applyAttributes(it) }
        getDropdownRowPanel().setOnClickListener { getDropdownRowSpinner().performClick() }
    }

    override fun getDropdownRowPanel(): ViewGroup = binding.dropdownRowPanel
    override fun getDropdownRowSpinner(): Dropdown = binding.dropdownRowSpinner
    override fun getDropdownRowLabel(): TextView = binding.dropdownRowLabel
    override fun getDropdownDivider(): View = binding.dropdownDivider
    override fun getDropdownRowSelection(): TextView = binding.dropdownRowSelection
}
