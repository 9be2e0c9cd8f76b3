/*
 * Base for result rows: each subclass fixes T to one PropertySearchItemUi type and fills its view
 * in bind.
 */
package com.cytezo.android.modules.propertysearch.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertySearchItemUi

abstract class ResultViewHolder<T : PropertySearchItemUi>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(model: T)
}
