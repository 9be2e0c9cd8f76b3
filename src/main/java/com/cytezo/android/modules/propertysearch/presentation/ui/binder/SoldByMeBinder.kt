/*
 * Binds SoldByMeInfo items to a SoldByMeCardComponent that is built in code rather than inflated.
 * The view type and event logger given to the binder are applied to each card once, when its view
 * holder is created, so bind only has to render the info.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.binder

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.android.arch.view.recyclerview.ItemBinder
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeInfo
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeEventLogger
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMeCardComponent
import com.cytezo.domain.propertysearch.ResultsViewType

class SoldByMeBinder(val viewType: ResultsViewType, val handler: SoldByMeEventLogger) : ItemBinder {

    override fun isForType(item: Any) = item is SoldByMeInfo

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).bind(item as SoldByMeInfo)
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // The parent must be non-null here, or the !! throws before any view is created.
        val context: Context = parent!!.context
        val layout = SoldByMeCardComponent(context)

        // Layout params are set by hand because a view built in code starts with none; each card
        // fills the list's width and sizes its height to its content.
        layout.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT)

        return ViewHolder(layout, viewType, handler)
    }

    class ViewHolder(private val layout: SoldByMeCardComponent, viewType: ResultsViewType, handler: SoldByMeEventLogger) : RecyclerView.ViewHolder(layout) {

        /**
         * Runs once per holder, because the view type and logger are fixed for the binder and stay
         * the same when the holder is reused.
         */
        init {
            layout.setViewType(viewType)
            layout.setEventLogger(handler)
        }

        fun bind(info: SoldByMeInfo) {
            layout.render(info)
        }
    }
}
