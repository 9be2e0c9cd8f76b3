/*
 * Wraps a sold-by-me card component in a RecyclerView holder. The view type and event logger are
 * applied once in init, so they stay fixed across rebinds. bind only hands each new model to the
 * component's render.
 */
package com.cytezo.android.activity.adapter.property

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeInfo
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeEventLogger
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMeCardComponent
import com.cytezo.domain.propertysearch.ResultsViewType

class SoldByMeCardHolder(
        private val component: SoldByMeCardComponent,
        viewType: ResultsViewType,
        handler: SoldByMeEventLogger
) : RecyclerView.ViewHolder(component) {

    init {
        component.setViewType(viewType)
        component.setEventLogger(handler)
    }

    fun bind(model: SoldByMeInfo) {
        component.render(model)
    }
}
