/*
 * Binds one PropertySummaryUi into a results card. Every child view is looked up once, when the
 * holder is built. Each bind then writes text, visibility, selection state and click handlers.
 * Type, address and status come from the list card body binding when the layout has a body view,
 * and otherwise from ids on the card itself.
 */
package com.cytezo.android.modules.propertysearch.view.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import coil.load
import com.cytezo.android.R
import com.cytezo.android.databinding.PropertySummaryListCardBodyBinding
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertySummaryUi
import com.cytezo.android.modules.propertysearch.view.ResultViewHolder

private const val KEYWORD_CONTENT_DESCRIPTION_PREFIX = "keyword, "
private const val PHOTO_START_POSITION = 0

/**
 * A property row of the results (list and gallery alike): photo, price, type, address and status,
 * the saved mark, and the call, e-mail and hide buttons. The list card holds type, address and
 * status in its list card body. A hidden property keeps its row, marked
 * hidden, so the hide button can show it again.
 */
class GalleryPropertyViewHolder(private val view: View) : ResultViewHolder<PropertySummaryUi>(view) {

    /**
     * requireViewById throws if an id is missing, so a layout without one of these views fails
     * when the holder is created, not at bind.
     */
    private val photo: ImageView = ViewCompat.requireViewById(view, R.id.property_photo)
    private val photoCount: TextView = ViewCompat.requireViewById(view, R.id.photo_count)
    private val floorplan: ImageView = ViewCompat.requireViewById(view, R.id.floorplan_indicator)
    private val price: TextView = ViewCompat.requireViewById(view, R.id.property_price)
    private val secondaryPrice: TextView = ViewCompat.requireViewById(view, R.id.propertySecondaryPrice)
    private val qualifier: TextView = ViewCompat.requireViewById(view, R.id.property_price_qualifier)
    /**
     * findViewById returns null when the layout has no body view. Then body is null, and the three
     * fields below fall back to their own ids.
     */
    private val body = view.findViewById<View>(R.id.body)?.let(PropertySummaryListCardBodyBinding::bind)
    private val type: TextView = body?.propertyType ?: ViewCompat.requireViewById(view, R.id.property_type)
    private val address: TextView = body?.address ?: ViewCompat.requireViewById(view, R.id.property_address)
    private val status: TextView = body?.status ?: ViewCompat.requireViewById(view, R.id.property_status)
    private val updated: TextView = ViewCompat.requireViewById(view, R.id.property_updated_status)
    private val saved: ImageView = ViewCompat.requireViewById(view, R.id.saved_property_indicator)
    private val email: ImageView = ViewCompat.requireViewById(view, R.id.property_email_button)
    private val call: ImageView = ViewCompat.requireViewById(view, R.id.property_call_button)
    private val hide: ImageView = ViewCompat.requireViewById(view, R.id.property_hide_button)

    override fun bind(model: PropertySummaryUi) {
        // Coil loads the photo into the view asynchronously.
        photo.load(model.photoUrl)
        photoCount.text = model.photoCount
        floorplan.isVisible = model.hasFloorplan
        price.text = model.price
        secondaryPrice.text = model.secondaryPrice
        // An empty secondary price or qualifier hides its view (GONE). For example, an empty
        // string for both leaves only the main price showing.
        secondaryPrice.isVisible = model.secondaryPrice.isNotEmpty()
        qualifier.text = model.priceQualifier
        qualifier.isVisible = model.priceQualifier.isNotEmpty()
        type.text = model.propertyType
        address.text = model.address
        // A hidden row shows the hidden string in place of its status, and the hide button's
        // selected state follows isHidden.
        status.text = if (model.isHidden) view.context.getString(R.string.search_results_hidden) else model.status
        updated.text = model.addedOrReduced
        saved.isSelected = model.isSaved
        hide.isSelected = model.isHidden
        call.isVisible = model.canCall
        // Listeners are set on every bind and replace those of the row's previous model, so a
        // recycled row calls back only for the model it now shows.
        view.setOnClickListener { model.onClick() }
        saved.setOnClickListener { model.onSave() }
        hide.setOnClickListener { model.onHide() }
        call.setOnClickListener { model.onCall() }
        email.setOnClickListener { model.onEmail() }
        // onViewed runs on every bind, so a row bound again after scrolling reports again.
        model.onViewed()
    }
}
