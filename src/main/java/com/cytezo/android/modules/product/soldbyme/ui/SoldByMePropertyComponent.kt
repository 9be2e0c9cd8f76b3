/*
 * Shows one sold property as a view. render passes the model to a presenter built with this view
 * as its SoldByMePropertyView, and the setters below write status, price, address and image into
 * the inflated layout. Clicks on the inner frame are forwarded to a block the caller supplies.
 */
package com.cytezo.android.modules.product.soldbyme.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.ui.layout.ContentScale
import com.cytezo.android.R
import com.cytezo.android.databinding.SoldByMePropertyComponentBinding
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeProperty
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMePropertyPresenter
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMePropertyView
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.theme.RmTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SoldByMePropertyComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_SoldByMePropertyComponent(context, attrs, defStyleAttr),
    SoldByMePropertyView {

    private val presenter = SoldByMePropertyPresenter(this)

    /**
     * attachToRoot is true, so the inflated layout becomes this view's children and the binding
     * holds the views the setters write to.
     */
    private val binding = SoldByMePropertyComponentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun setStatus(status: String) {
        binding.soldByMePropertyStatus.setText(status)
    }

    override fun setPrice(price: String) {
        binding.soldByMePropertyPrice.setText(price)
    }

    override fun setAddress(address: String) {
        binding.soldByMePropertyAddress.setText(address)
    }

    override fun renderImage(imageUrl: String) {
        // Each call replaces the slot's Compose content, so the image shown is always the one from
        // the latest URL, cropped to fill inside RmTheme.
        binding.soldByMePropertyImage.setContent {
            RmTheme {
                CustomImage(
                    model = imageUrl,
                    contentScale = ContentScale.Crop
                )
            }
        }
    }

    /**
     * The listener is set on the frame child, not on the component itself, so only taps that land
     * on the frame run the block.
     */
    fun setOnClickListener(block: () -> Unit) {
        binding.soldByMePropertyFrame.setOnClickListener {
            block()
        }
    }

    /**
     * Nothing is drawn directly here; the model goes to the presenter.
     */
    fun render(model: SoldByMeProperty) {
        presenter.render(model)
    }

    private fun formatImageDescription(address: String): String {
        val template =
            context.getString(R.string.sold_by_me_property_image_content_description_template)
        return String.format(template, address)
    }
}
