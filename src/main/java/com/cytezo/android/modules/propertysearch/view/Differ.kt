/*
 * Compares property search rows for DiffUtil: equal ids mark the same row, which is treated as
 * changed when equals finds the old and new models unequal.
 */
package com.cytezo.android.modules.propertysearch.view

import androidx.recyclerview.widget.DiffUtil
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertySearchItemUi

internal class Differ : DiffUtil.ItemCallback<PropertySearchItemUi>() {
    override fun areItemsTheSame(oldItem: PropertySearchItemUi, newItem: PropertySearchItemUi): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PropertySearchItemUi, newItem: PropertySearchItemUi): Boolean =
        oldItem == newItem
}
