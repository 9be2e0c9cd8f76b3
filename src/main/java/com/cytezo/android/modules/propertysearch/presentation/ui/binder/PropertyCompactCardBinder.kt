/*
 * Turns plain property summaries into compact list cards for a RecyclerView. isForType picks the
 * items, createViewHolder inflates the card, and bind has the holder render the summary and then
 * attach click handlers. The ViewHolder implements PropertyCardView: its Koin-injected presenter
 * gets the holder as a parameter and fills the card by calling the setters below. Every setter
 * finds its view by id on each call rather than caching it, and every click lambda uses the
 * summary from the latest bind.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.binder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.android.R
import com.cytezo.android.arch.view.recyclerview.ItemBinder
import com.cytezo.android.modules.property.domain.entity.PropertyDetailsAdapters
import com.cytezo.android.modules.propertysearch.presentation.binder.PropertyCardPresenter
import com.cytezo.android.modules.propertysearch.presentation.binder.PropertyCardView
import com.cytezo.android.modules.propertysearch.presentation.ui.adapter.PropertyCardActions
import com.cytezo.android.modules.propertysearch.presentation.views.HiddenState
import com.cytezo.android.modules.propertysearch.presentation.views.SavedState
import com.cytezo.android.modules.search.domain.PropertySummary
import com.cytezo.image.api.ImageHandler

import java.text.DecimalFormat

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

/**
 * A card binder for property summaries that are not premium, featured or hidden.
 */
class PropertyCompactCardBinder(
    private val callback: PropertyCardActions
) : ItemBinder {

    /**
     * All three flags must be false. For example, a summary with isFeaturedCustomer true returns
     * false here, so this binder does not handle it.
     */
    override fun isForType(item: Any): Boolean =
        item is PropertySummary && item.isPremiumDisplay.not() && item.isFeaturedCustomer.not() && item.isHidden.not()

    /**
     * Inflates with the parent so the layout params resolve, but with attachToRoot false because
     * RecyclerView attaches the view itself.
     */
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.property_summary_list_card, parent,
                false
            ),
            callback
        )

    /**
     * Both casts are unchecked, so this relies on the adapter pairing items and holders through
     * isForType and createViewHolder. A mismatched holder or item throws ClassCastException.
     */
    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).apply {
            (item as PropertySummary).apply {
                // Inside the inner apply, this is the summary, and the one-argument bind and
                // setActions resolve to the holder's members. Rendering runs before the listeners
                // are set.
                bind(this)
                setActions(this)
            }
        }
    }

    class ViewHolder(
        val layout: View,
        val callback: PropertyCardActions
    ) :
        RecyclerView.ViewHolder(layout),
        PropertyCardView,
        KoinComponent {

        /**
         * The presenter is created lazily on first use, with this holder passed in so it can drive
         * the view setters. Each holder keeps one presenter and reuses it on every rebind.
         */
        private val presenter: PropertyCardPresenter by inject { parametersOf(this) }

        private val imageHandler: ImageHandler by inject()

        /**
         * Taken once from the inflated layout and used later for colors, drawables and format
         * strings.
         */
        private val resources: Resources = layout.resources

        /**
         * render pushes values into the card through the PropertyCardView setters. Only after that
         * is the callback told the summary was loaded.
         */
        fun bind(data: PropertySummary) {
            presenter.render(data)
            callback.onPropertyLoaded(data)
        }

        /**
         * Each bind replaces the listeners on the reused views, so a recycled card reports the
         * summary it now shows. The hidden and saved flags are read from that summary when the
         * click happens and passed as the current state.
         */
        fun setActions(data: PropertySummary) {
            layout.setOnClickListener { callback.onPropertySelected(data) }
            layout.findViewById<ImageView>(R.id.property_hide_button).setOnClickListener {
                callback.onHideIconClicked(
                    data.identifier,
                    data.branch.identifier,
                    HiddenState.fromBoolean(data.isHidden)
                )
            }
            layout.findViewById<ImageView>(R.id.saved_property_indicator).setOnClickListener {
                callback.onSaveIconClicked(
                    data.identifier,
                    SavedState.fromBoolean(data.isSaved)
                )
            }
            layout.findViewById<ImageView>(R.id.property_email_button).setOnClickListener {
                callback.onEmailIconClicked(PropertyDetailsAdapters.toEnquiryInfo(data))
            }
            layout.findViewById<ImageView>(R.id.property_call_button).setOnClickListener {
                callback.onCallIconClicked(data.identifier)
            }
        }

        override fun setPrimaryPrice(price: String) {
            layout.findViewById<TextView>(R.id.property_price)
                .text = price
        }

        override fun setSecondaryPrice(price: String) {
            layout
                .findViewById<TextView>(R.id.propertySecondaryPrice)
                .text = price
        }

        /**
         * GONE takes the price out of the layout, so it leaves no blank space.
         */
        override fun setSecondaryPriceVisible(isVisible: Boolean) {
            layout
                .findViewById<TextView>(R.id.propertySecondaryPrice)
                .visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setPriceQualifier(qualifier: String) {
            layout.findViewById<TextView>(R.id.property_price_qualifier)
                .text = qualifier
        }

        override fun setPriceQualifierVisible(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.property_price_qualifier)
                .visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setStatus(status: String?) {
            layout.findViewById<TextView>(R.id.property_updated_status)
                .text = status
        }

        override fun setStatusVisible(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.property_updated_status)
                .visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * Writes the new-homes text and teal background into the same property_channel view that
         * setChannelStatusVisible shows or hides.
         */
        override fun setNewHome() {
            val newHome = layout.findViewById<TextView>(R.id.property_channel)
            newHome.text = newHome.resources.getString(R.string.new_homes_channel)
            newHome.setBackgroundColor(newHome.resources.getColor(R.color.new_homes_teal))
        }

        override fun setOnlineViewingLozenge(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.property_online_viewing_lozenge).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setChannelStatusVisible(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.property_channel).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * Recently listed properties get green status text; all others get the berry color.
         */
        override fun setListingStatus(status: String, isRecentlyListed: Boolean) {
            val statusColor = if (isRecentlyListed) R.color.property_text_green else R.color.type_rightmoveberry

            layout.findViewById<TextView>(R.id.property_status).text = status
            layout.findViewById<TextView>(R.id.property_status)
                .setTextColor(resources.getColor(statusColor))
        }

        override fun setPropertyType(type: String) {
            layout.findViewById<TextView>(R.id.property_type).text = type
        }

        /**
         * The parameter named type carries the address text.
         */
        override fun setAddress(type: String) {
            layout.findViewById<TextView>(R.id.property_address).text = type
        }

        /**
         * Passes the URL, which may be null, and the target ImageView to the injected
         * ImageHandler.
         */
        override fun renderImage(imageUrl: String?) {
            imageHandler.render(
                imageUrl,
                layout.findViewById(R.id.property_photo)
            )
        }

        override fun setPhotoCount(count: Int) {
            layout.findViewById<TextView>(R.id.photo_count).text = count.toString()
        }

        override fun setFloorplanVisible(isVisible: Boolean) {
            layout.findViewById<ImageView>(R.id.floorplan_indicator).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * Shows the solid icon when saved and the hollow one otherwise, on the same view that
         * handles save clicks.
         */
        override fun setSavedStatus(isSaved: Boolean) {

            layout.findViewById<ImageView>(R.id.saved_property_indicator)
                .setImageDrawable(
                    resources.getDrawable(
                        if (isSaved) R.drawable.ic_save_property_solid_active else R.drawable.ic_save_property_hollow_active
                    )
                )
        }

        override fun renderBrandPlusLogo(logoUrl: String?) {
            imageHandler.render(
                logoUrl,
                layout.findViewById(R.id.brand_plus_image)
            )
        }

        override fun setBrandPlusVisible(isVisible: Boolean) {
            layout.findViewById<ImageView>(R.id.brand_plus_image)
                .visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * Only a positive distance gets text. 1.0 uses the singular string, while 2.5 gives "2.5",
         * 0.333 gives "0.33" and 3.0 gives "3" with the plural string. Zero or a negative value
         * hides the view. The positive branch sets only the text, so it never makes the view
         * visible; that is left to setDistanceVisible.
         */
        override fun setDistance(distance: Double) {
            if (distance > 0) {
                val formatString =
                    if (distance == 1.0) R.string.distance_singular_text else R.string.distance_text

                layout.findViewById<TextView>(R.id.property_distance).text =
                    String.format(resources.getString(formatString), DecimalFormat("0.##").format(distance))
            } else {
                layout.findViewById<TextView>(R.id.property_distance).visibility = View.GONE
            }
        }

        override fun setDistanceVisible(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.property_distance).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setCallButtonVisible(isVisible: Boolean) {
            layout.findViewById<ImageView>(R.id.property_call_button).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * Thumbnails 2 to 4 go into sub_property_photo_1 to sub_property_photo_3, one number lower
         * than the method names.
         */
        override fun renderImage2(photoThumbnail2Url: String?) {
            imageHandler.render(
                photoThumbnail2Url,
                layout.findViewById(R.id.sub_property_photo_1)
            )
        }

        override fun renderImage3(photoThumbnail3Url: String?) {
            imageHandler.render(
                photoThumbnail3Url,
                layout.findViewById(R.id.sub_property_photo_2)
            )
        }

        override fun renderImage4(photoThumbnail4Url: String?) {
            imageHandler.render(
                photoThumbnail4Url,
                layout.findViewById(R.id.sub_property_photo_3)
            )
        }

        /**
         * The body is empty, so a premium label from the presenter changes nothing on this card.
         */
        override fun setPremiumLabel(text: String) {}
    }
}
