/*
 * Renders a NoResultsCard item as a tappable card whose clicks go to a NoResultsCallback. The
 * binder inflates the card and passes the callback into the holder, and each bind attaches the
 * click listener to the card's whole root view.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.android.R
import com.cytezo.android.arch.view.recyclerview.ItemBinder
import com.cytezo.android.modules.propertysearch.presentation.ui.models.NoResultsCard

class NoResultsCardBinder(val callback: NoResultsCallback) : ItemBinder {
    override fun isForType(item: Any): Boolean = item is NoResultsCard

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val cardView = LayoutInflater.from(parent?.context)
            .inflate(R.layout.no_search_results_card, parent, false)
        return ViewHolder(cardView, callback)
    }

    /**
     * The cast assumes the holder was made by createViewHolder; the item itself is not read.
     */
    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        with(holder as ViewHolder) {
            // Calling this on every bind is harmless: setOnClickListener keeps only one listener,
            // so the listener does not pile up on recycled holders.
            setActions()
        }
    }

    class ViewHolder(
        private val layout: View,
        private val callback: NoResultsCallback
    ) : RecyclerView.ViewHolder(layout) {

        fun setActions() {
            layout.setOnClickListener {
                callback.onNoResultsClicked()
            }
        }
    }
}
