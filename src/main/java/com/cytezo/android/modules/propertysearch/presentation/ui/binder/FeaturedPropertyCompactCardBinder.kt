/*
 * Shows FeaturedProperty items in a RecyclerView as compact featured-property cards. The binder
 * accepts any FeaturedProperty, inflates the featured card layout, and passes the item's summary
 * to its ViewHolder. The ViewHolder is a PropertyCardView: its Koin-provided PropertyCardPresenter
 * gets the holder itself as a parameter, so presenter.render(summary) calls back into the setters
 * below to fill text, visibility, colours and images. After rendering, the holder reports the load
 * to PropertyCardActions, and setActions wires click listeners that pass the same summary to those
 * callbacks. Views are looked up by id on every setter call rather than cached.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.binder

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
import com.cytezo.android.modules.propertysearch.presentation.ui.models.FeaturedProperty
import com.cytezo.android.modules.propertysearch.presentation.views.SavedState
import com.cytezo.android.modules.search.domain.PropertySummary
import com.cytezo.image.api.ImageHandler

import java.text.DecimalFormat

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

class FeaturedPropertyCompactCardBinder(
        private val callback: PropertyCardActions) : ItemBinder {

    /**
     * The adapter uses this to choose a binder, so this binder claims only FeaturedProperty items
     * and leaves all other item types to other binders.
     */
    override fun isForType(item: Any) = item is FeaturedProperty

    /**
     * attachToRoot is false because RecyclerView attaches the holder's view itself; parent is
     * still passed so the inflated layout gets the parent's layout params.
     */
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
            ViewHolder(LayoutInflater.from(parent?.context)
                    .inflate(R.layout.property_summary_list_card_featured_property, parent, false), callback)

    /**
     * Both casts are unchecked, so the caller must pass an item that satisfied isForType and a
     * holder made by createViewHolder, or a ClassCastException is thrown.
     */
    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val viewHolder: FeaturedPropertyCompactCardBinder.ViewHolder = holder as ViewHolder
        val featuredProperty: FeaturedProperty = item as FeaturedProperty
        // Rendering comes before the listeners. setActions then replaces any listeners a recycled
        // holder still has, so clicks always refer to the summary bound last.
        viewHolder.bind(featuredProperty.summary)
        viewHolder.setActions(featuredProperty.summary)
    }

    /**
     * Implements PropertyCardView so the presenter can drive the card. Each setter changes only
     * its own views, so the presenter decides which setters to call and in what order.
     */
    class ViewHolder(val layout: View, val callback: PropertyCardActions) : RecyclerView.ViewHolder(layout), PropertyCardView, KoinComponent {

        /**
         * inject is a lazy delegate, so the presenter is created on first use in bind, and it
         * receives this holder as the view it renders into.
         */
        private val presenter: PropertyCardPresenter by inject { parametersOf(this) }
        private val imageHandler: ImageHandler by inject()
        /**
         * Read once from the inflated layout and used for every string, colour and drawable lookup
         * below.
         */
        private val resources = layout.resources

        override fun setPrimaryPrice(price: String) {
            val primaryPriceTextView: TextView = layout.findViewById(R.id.property_price)
            primaryPriceTextView.text = price
        }

        override fun setSecondaryPrice(price: String) {
            val secondaryPriceTextView: TextView = layout.findViewById(R.id.propertySecondaryPrice)
            secondaryPriceTextView.text = price
        }

        /**
         * GONE also removes the view's space from the layout, so neighbouring views close the gap;
         * INVISIBLE would keep it.
         */
        override fun setSecondaryPriceVisible(isVisible: Boolean) {
            val secondaryPriceLayout: TextView = layout.findViewById(R.id.propertySecondaryPrice)
            with(secondaryPriceLayout) {
                visibility = when (isVisible) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }
        }

        override fun setPriceQualifier(qualifier: String) {
            val priceQualifierTextView: TextView = layout.findViewById(R.id.property_price_qualifier)
            priceQualifierTextView.text = qualifier
        }

        override fun setPriceQualifierVisible(isVisible: Boolean) {
            val priceQualifierTextView: TextView = layout.findViewById(R.id.property_price_qualifier)
            with(priceQualifierTextView) {
                visibility = when (isVisible) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }
        }

        /**
         * The status may be null, and a null value leaves the text view empty.
         */
        override fun setStatus(status: String?) {
            val statusTextView: TextView = layout.findViewById(R.id.property_updated_status)
            statusTextView.text = status
        }

        override fun setStatusVisible(isVisible: Boolean) {
            val statusTextView: TextView = layout.findViewById(R.id.property_updated_status)
            with(statusTextView) {
                visibility = when (isVisible) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }
        }

        /**
         * Only the text and the teal background are set here; whether the channel label shows at
         * all is left to setChannelStatusVisible.
         */
        override fun setNewHome() {
            val newHomeTextView: TextView = layout.findViewById(R.id.property_channel)
            with(newHomeTextView) {
                text = resources.getString(R.string.new_homes_channel)
                setBackgroundColor(resources.getColor(R.color.new_homes_teal))
            }
        }

        override fun setOnlineViewingLozenge(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.property_online_viewing_lozenge)
                    .visibility = when (isVisible) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        override fun setChannelStatusVisible(isVisible: Boolean) {
            val channelView = layout.findViewById<TextView>(R.id.property_channel)
            with(channelView) {
                visibility = when (isVisible) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }
        }

        /**
         * Recently listed properties get green status text and all others get the berry colour;
         * the text and the colour are both applied to the same property_status view.
         */
        override fun setListingStatus(status: String, isRecentlyListed: Boolean) {
            val statusTextColor = when (isRecentlyListed) {
                true -> R.color.property_text_green
                false -> R.color.type_rightmoveberry
            }
            layout.findViewById<TextView>(R.id.property_status).text = status
            layout.findViewById<TextView>(R.id.property_status).setTextColor(resources.getColor(statusTextColor))
        }

        override fun setPropertyType(type: String) {
            val propertyTypeTextView: TextView = layout.findViewById(R.id.property_type)
            propertyTypeTextView.text = type
        }

        /**
         * Despite its name, the parameter holds the address text.
         */
        override fun setAddress(type: String) {
            val propertyAddress: TextView = layout.findViewById(R.id.property_address)
            propertyAddress.text = type
        }

        /**
         * The URL, which may be null, goes straight to ImageHandler, which handles loading into
         * the main photo view.
         */
        override fun renderImage(imageUrl: String?) {
            imageHandler.render(imageUrl, layout.findViewById(R.id.property_photo))
        }

        /**
         * The count is shown as a bare number, e.g. 12 becomes "12", with no label added here.
         */
        override fun setPhotoCount(count: Int) {
            val photoCountTextView: TextView = layout.findViewById(R.id.photo_count)
            photoCountTextView.text = count.toString()
        }

        override fun setFloorplanVisible(isVisible: Boolean) {
            val floorplanTextView: ImageView = layout.findViewById(R.id.floorplan_indicator)
            with(floorplanTextView) {
                visibility = when (isVisible) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }
        }

        /**
         * A saved property shows the solid icon and an unsaved one shows the hollow icon; both are
         * set on the same indicator.
         */
        override fun setSavedStatus(isSaved: Boolean) {
            layout.findViewById<ImageView>(R.id.saved_property_indicator).setImageDrawable(
                    resources.getDrawable(when (isSaved) {
                        true -> R.drawable.ic_save_property_solid_active
                        false -> R.drawable.ic_save_property_hollow_active
                    }))
        }

        override fun renderBrandPlusLogo(logoUrl: String?) {
            imageHandler.render(logoUrl, layout.findViewById(R.id.brand_plus_image))
        }

        override fun setBrandPlusVisible(isVisible: Boolean) {
            layout.findViewById<ImageView>(R.id.brand_plus_image)
                    .visibility = when (isVisible) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        /**
         * A positive distance is formatted with at most two decimals, using the default locale:
         * 1.0 uses the singular pattern with "1", 2.456 uses the plural pattern with "2.46", and
         * 0.5 gives "0.5". Zero or negative hides the view. This branch never sets the view
         * VISIBLE again, so setDistanceVisible controls that.
         */
        override fun setDistance(distance: Double) {
            if (distance > 0) {
                val distancePatternId = if (distance == 1.0) {
                    R.string.distance_singular_text
                } else {
                    R.string.distance_text
                }
                val distanceStringPattern = resources.getString(distancePatternId)
                val textDistance = DecimalFormat("0.##").format(distance)
                val distanceTextView = layout.findViewById<TextView>(R.id.property_distance)
                distanceTextView.text =
                        String.format(distanceStringPattern, textDistance)
            } else {
                layout.findViewById<TextView>(R.id.property_distance).visibility = View.GONE
            }
        }

        override fun setDistanceVisible(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.property_distance).visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setCallButtonVisible(isVisible: Boolean) {
            layout.findViewById<ImageView>(R.id.property_call_button)
                    .visibility = when (isVisible) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        /**
         * The safe call skips the label when the inflated layout has no view with this id, since
         * findViewById then returns null.
         */
        override fun setPremiumLabel(text: String) {
            layout.findViewById<TextView>(R.id.property_premium_label)?.let { premiumLabel: TextView ->
                premiumLabel.setBackgroundColor(resources.getColor(R.color.recommended_listing_green))
                premiumLabel.text = text
            }
        }
        /**
         * The second, third and fourth thumbnails go into the sub_property_photo_1, _2 and _3
         * slots, and each slot is skipped if it is absent from the layout.
         */
        override fun renderImage2(photoThumbnail2Url: String?) {
            layout.findViewById<ImageView>(R.id.sub_property_photo_1)?.let { photo ->
                imageHandler.render(photoThumbnail2Url, photo)
            }
        }

        override fun renderImage3(photoThumbnail3Url: String?) {
            layout.findViewById<ImageView>(R.id.sub_property_photo_2)?.let { photo ->
                imageHandler.render(photoThumbnail3Url, photo)
            }
        }

        override fun renderImage4(photoThumbnail4Url: String?) {
            layout.findViewById<ImageView>(R.id.sub_property_photo_3)?.let { photo ->
                imageHandler.render(photoThumbnail4Url, photo)
            }
        }

        /**
         * Renders first and notifies the callback afterwards, so the callback sees a card whose
         * content is already set.
         */
        fun bind(summary: PropertySummary) {
            presenter.render(summary)
            callback.onPropertyLoaded(summary)
        }

        /**
         * Each lambda captures this summary, so every tap reports the values from the last bind,
         * not later changes.
         */
        fun setActions(summary: PropertySummary) {
            layout.setOnClickListener { callback.onPropertySelected(summary) }
            layout.findViewById<ImageView>(R.id.saved_property_indicator).setOnClickListener {
                // The saved state sent is summary.isSaved as captured at bind time, converted
                // through SavedState.fromBoolean.
                callback.onSaveIconClicked(summary.identifier, SavedState.fromBoolean(summary.isSaved))
            }
            layout.findViewById<ImageView>(R.id.property_email_button).setOnClickListener {
                // Enquiry details are built from the summary when the email icon is tapped, not
                // when the card is bound.
                callback.onEmailIconClicked(PropertyDetailsAdapters.toEnquiryInfo(summary))
            }
            layout.findViewById<ImageView>(R.id.property_call_button).setOnClickListener {
                // Only the property identifier is passed to the call action.
                callback.onCallIconClicked(summary.identifier)
            }
        }
    }
}
