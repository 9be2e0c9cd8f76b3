/*
 * Binds premium property summaries that are not hidden to a RecyclerView card. The binder claims
 * matching items, inflates the premium card layout and gives each summary to a ViewHolder. The
 * holder implements PropertyCardView and passes itself as the injection parameter of its
 * presenter, so the setters below are the view surface the presenter can write to. After
 * rendering, the holder wires click listeners that forward the summary's identifiers and its saved
 * or hidden state to the shared PropertyCardActions callback.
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
import com.cytezo.android.modules.property.domain.entity.toEnquiryInfo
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
 * One callback instance is handed to every ViewHolder this binder creates, so all cards report to
 * the same receiver.
 */
class PremiumPropertyCompactCardBinder constructor(
    private val callback: PropertyCardActions
) : ItemBinder {

    /**
     * Only a PropertySummary with isPremiumDisplay true and isHidden false is claimed; a hidden
     * premium summary is not bound here.
     */
    override fun isForType(item: Any) =
        item is PropertySummary &&
        item.isPremiumDisplay &&
        !item.isHidden

    /**
     * attachToRoot is false so the RecyclerView attaches the inflated card itself.
     */
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        LayoutInflater
            .from(parent?.context)
            .inflate(R.layout.property_summary_list_card_premium, parent, false)
            .let { ViewHolder(it, callback) }

    /**
     * Both casts rely on isForType having matched the item and on the holder coming from
     * createViewHolder. Rendering runs first, then the listeners are replaced for this summary.
     */
    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).apply {
            val summary = item as PropertySummary
            bind(summary)
            setActions(summary)
        }
    }

    class ViewHolder(private val layout: View, private val callback: PropertyCardActions) :
        RecyclerView.ViewHolder(layout),
        PropertyCardView,
        KoinComponent {

        /**
         * Koin resolves this lazily on first access, which is the first render call, and gives it
         * this holder as its parameter.
         */
        private val presenter: PropertyCardPresenter by inject { parametersOf(this) }
        private val imageHandler: ImageHandler by inject()
        /**
         * Read once from the inflated layout and reused by the colour, string and drawable lookups
         * below.
         */
        private val resources = layout.resources

        /**
         * The presenter renders first, and only then is the callback told the summary was loaded.
         */
        fun bind(summary: PropertySummary) {
            presenter.render(summary)
            callback.onPropertyLoaded(summary)
        }

        /**
         * Each bind replaces the previous listeners, so a recycled card never reports an older
         * summary. The hidden and saved states are read when the click fires, from the summary
         * captured here, so they reflect that object rather than the icon on screen.
         */
        fun setActions(summary: PropertySummary) {
            layout.setOnClickListener { callback.onPropertySelected(summary) }
            layout.findViewById<ImageView>(R.id.property_hide_button).setOnClickListener {
                callback.onHideIconClicked(
                    summary.identifier,
                    summary.branch.identifier,
                    HiddenState.fromBoolean(summary.isHidden)
                )
            }
            layout.findViewById<ImageView>(R.id.saved_property_indicator).setOnClickListener {
                callback.onSaveIconClicked(
                    summary.identifier,
                    SavedState.fromBoolean(summary.isSaved)
                )
            }
            layout.findViewById<ImageView>(R.id.property_email_button).setOnClickListener {
                callback.onEmailIconClicked(summary.toEnquiryInfo())
            }
            layout.findViewById<ImageView>(R.id.property_call_button).setOnClickListener {
                callback.onCallIconClicked(summary.identifier)
            }
        }

        override fun setPrimaryPrice(price: String) {
            layout.findViewById<TextView>(R.id.property_price).text = price
        }

        override fun setSecondaryPrice(price: String) {
            layout.findViewById<TextView>(R.id.propertySecondaryPrice).text = price
        }

        override fun setSecondaryPriceVisible(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.propertySecondaryPrice).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setPriceQualifier(qualifier: String) {
            layout.findViewById<TextView>(R.id.property_price_qualifier).text = qualifier
        }

        override fun setPriceQualifierVisible(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.property_price_qualifier).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * A null status clears the text; visibility is set separately by setStatusVisible.
         */
        override fun setStatus(status: String?) {
            layout.findViewById<TextView>(R.id.property_updated_status).text = status
        }

        override fun setStatusVisible(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.property_updated_status).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * Sets only the label text and colour. Whether the channel view shows is decided by
         * setChannelStatusVisible.
         */
        override fun setNewHome() {
            with(layout.findViewById<TextView>(R.id.property_channel)) {
                text = resources.getString(R.string.new_homes_channel)
                setBackgroundColor(resources.getColor(R.color.new_homes_teal))
            }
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
         * A recently listed status gets the green text colour and any other status gets the berry
         * colour. The text and colour are set on the same view.
         */
        override fun setListingStatus(status: String, isRecentlyListed: Boolean) {
            val colorRes = if (isRecentlyListed) {
                R.color.property_text_green
            } else {
                R.color.type_rightmoveberry
            }

            layout.findViewById<TextView>(R.id.property_status).text = status
            layout.findViewById<TextView>(R.id.property_status).setTextColor(
                resources.getColor(colorRes)
            )
        }

        override fun setPropertyType(type: String) {
            layout.findViewById<TextView>(R.id.property_type).text = type
        }

        /**
         * Despite the parameter name, the value written here is the card's address text.
         */
        override fun setAddress(type: String) {
            layout.findViewById<TextView>(R.id.property_address).text = type
        }

        override fun renderImage(imageUrl: String?) {
            val image = layout.findViewById<ImageView>(R.id.property_photo)
            imageHandler.render(imageUrl, image)
        }

        override fun setPhotoCount(count: Int) {
            layout.findViewById<TextView>(R.id.photo_count).text = count.toString()
        }

        override fun setFloorplanVisible(isVisible: Boolean) {
            layout.findViewById<ImageView>(R.id.floorplan_indicator).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * A saved property shows the solid icon and an unsaved one shows the hollow icon. The same
         * view carries the save click listener set in setActions.
         */
        override fun setSavedStatus(isSaved: Boolean) {
            val savedIcon = if (isSaved) {
                R.drawable.ic_save_property_solid_active
            } else {
                R.drawable.ic_save_property_hollow_active
            }
            layout.findViewById<ImageView>(R.id.saved_property_indicator).setImageDrawable(
                resources.getDrawable(savedIcon)
            )
        }

        override fun renderBrandPlusLogo(logoUrl: String?) {
            imageHandler.render(logoUrl, layout.findViewById(R.id.brand_plus_image))
        }

        override fun setBrandPlusVisible(isVisible: Boolean) {
            layout.findViewById<ImageView>(R.id.brand_plus_image).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setDistance(distance: Double) {
            // Only a positive distance is shown. Zero or a negative value hides the view and
            // leaves its old text in place. Exactly 1.0 picks the singular template, and "0.##"
            // keeps at most two decimals, so 1.456 shows as "1.46" and 2.0 as "2".
            if (distance > 0) {
                val template = resources.getString(
                    if (distance == 1.0) {
                        R.string.distance_singular_text
                    } else R.string.distance_text
                )
                // DecimalFormat built this way uses the default locale, so the decimal separator
                // can be a comma, for example "1,46".
                val value = DecimalFormat("0.##").format(distance)
                layout.findViewById<TextView>(R.id.property_distance).text = String.format(
                    template,
                    value
                )
            } else {
                // The positive branch never sets VISIBLE, so once a recycled card hides its
                // distance here, only setDistanceVisible(true) shows it again.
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
         * The label is looked up with a safe call, so a layout without it does nothing. Inside
         * apply, a bare resources would resolve to the TextView's own, which is why the holder's
         * field is named explicitly.
         */
        override fun setPremiumLabel(text: String) {
            layout.findViewById<TextView>(R.id.property_premium_label)?.apply {
                setBackgroundColor(this@ViewHolder.resources.getColor(R.color.recommended_listing_green))
                this.text = text
            }
        }

        /**
         * The second thumbnail goes into sub_property_photo_1. The third and fourth shift the same
         * way into _2 and _3. A missing view skips rendering.
         */
        override fun renderImage2(photoThumbnail2Url: String?) {
            layout.findViewById<ImageView>(R.id.sub_property_photo_1)?.also {
                imageHandler.render(photoThumbnail2Url, it)
            }
        }

        override fun renderImage3(photoThumbnail3Url: String?) {
            layout.findViewById<ImageView>(R.id.sub_property_photo_2)?.also {
                imageHandler.render(photoThumbnail3Url, it)
            }
        }

        override fun renderImage4(photoThumbnail4Url: String?) {
            layout.findViewById<ImageView>(R.id.sub_property_photo_3)?.also {
                imageHandler.render(photoThumbnail4Url, it)
            }
        }
    }
}
