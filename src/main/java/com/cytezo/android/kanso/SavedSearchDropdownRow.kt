/*
 * A dropdown row whose parts come from its own inflated binding and are handed to
 * AbstractDropdownRow through the getter overrides.
 */
package com.cytezo.android.kanso

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytezo.android.databinding.SavedSearchDropdownRowBinding
import com.cytezo.android.utils.view.dropdown.Dropdown

class SavedSearchDropdownRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbstractDropdownRow(context, attrs, defStyleAttr) {

    /**
     * Property initializers run before the init block below, so the getters used there already
     * return bound views.
     */
    private val binding = SavedSearchDropdownRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        attrs?.let { applyAttributes(it) }

        // Tapping anywhere on the panel forwards a click to the spinner, so the whole row acts
        // like a tap on the spinner.
        getDropdownRowPanel().setOnClickListener { getDropdownRowSpinner().performClick() }
    }

    override fun getDropdownRowPanel(): ViewGroup = binding.dropdownRowPanel
    override fun getDropdownRowSpinner(): Dropdown = binding.dropdownRowSpinner
    override fun getDropdownRowLabel(): TextView = binding.dropdownRowLabel
    override fun getDropdownDivider(): View = binding.dropdownDivider
    override fun getDropdownRowSelection(): TextView = binding.dropdownRowSelection
}
