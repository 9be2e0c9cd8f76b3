/*
 * Custom view that shows a property's address, price and thumbnail. Callers pass a Model to
 * render, which forwards it to this view's own presenter. The presenter formats the model and
 * calls back through the View interface methods, which write into the inflated layout and load the
 * image. The layout is inflated as children of this FrameLayout at construction, and all instances
 * share one Picasso image loader.
 */
package com.cytezo.android.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cytezo.android.R
import com.cytezo.android.databinding.PropertySummaryComponentBinding
import com.cytezo.android.utils.helper.view.GeneralImageHandler
import com.squareup.picasso.Picasso

class PropertySummaryComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PropertySummaryComponentPresenter.View {

    fun render(model: PropertySummaryComponentPresenter.Model) {
        presenter.render(model)
    }

    /**
     * Property initializers run in declaration order, so binding and imageHandler do not exist yet
     * when this runs. The presenter must therefore not call back into the view from its
     * constructor.
     */
    private val presenter = PropertySummaryComponentPresenter(this)

    override fun setAddressText(text: String) {
        binding.propertySummaryAddress.text = text
    }

    override fun setPriceText(text: String) {
        binding.propertySummaryPrice.text = text
    }

    override fun renderImage(url: String?) {
        val placeholderResId = R.drawable.bg_loading_image_placeholder
        val errorResId = R.drawable.bg_no_image_placeholder
        // The url may be null and is passed on with the loading and no-image drawables, leaving
        // the choice of image to the handler.
        imageHandler.loadImageFromUrlWithPlaceholderAndErrorResourceImages(url, binding.propertySummaryThumbnail,
            placeholderResId, errorResId)
    }

    // View binding for viewgroup
    private val binding = PropertySummaryComponentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // Image handler
    private val imageHandler: GeneralImageHandler =
        GeneralImageHandler(sharedPicasso(context))

    private companion object {
        private var picasso: Picasso? = null

        @Synchronized
        private fun sharedPicasso(context: Context): Picasso =
            picasso ?: Picasso.Builder(context.applicationContext).build().also { picasso = it }
    }
}
