/*
 * Fills one carousel item view from a PropertyAdUi: the image view loads the model's imageUrl
 * through the project's load extension, and the two text views show its title and subtitle.
 */
package com.cytezo.android.modules.propertysearch.view.viewholder.propertycarousel

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.android.databinding.PropertyCarouselPropertyItemBinding
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyAdUi
import com.cytezo.android.utils.extensions.load

class PropertyCarouselItemViewHolder(val view: PropertyCarouselPropertyItemBinding) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(model: PropertyAdUi) {
        view.propertyCarouselPropertyImage.load(model.imageUrl)
        view.propertyCarouselPropertyDescription.text = model.title
        view.propertyCarouselPropertyActionDescription.text = model.subtitle
    }
}
