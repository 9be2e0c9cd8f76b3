/*
 * Shows a spinner row for LoadingIndicator items in the RecyclerView; the binder inflates the
 * spinner layout and binds no item data, so every loading holder looks the same.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.android.R
import com.cytezo.android.arch.view.recyclerview.ItemBinder
import com.cytezo.android.modules.propertysearch.presentation.ui.models.LoadingIndicator

class LoadingIndicatorBinder : ItemBinder {
    override fun isForType(item: Any): Boolean = item is LoadingIndicator

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val spinner = LayoutInflater.from(parent?.context)
            .inflate(R.layout.property_summary_card_recycler_view_spinner, parent, false)
        return ViewHolder(spinner)
    }

    /**
     * The spinner layout holds no per-item state, so a recycled holder needs no reset.
     */
    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        // Do nothing
    }

    class ViewHolder(layout: View) : RecyclerView.ViewHolder(layout)
}
