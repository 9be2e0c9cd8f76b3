/*
 * Binds premium, non-hidden property summaries into a RecyclerView gallery card that has one main
 * photo and three thumbnails. The adapter checks isForType, createViewHolder inflates the premium
 * gallery layout, and bind hands the summary to the holder. The holder passes it to an injected
 * PropertyCardPresenter, which fills the card through the holder's PropertyCardView setters. The
 * holder then reports the load to the shared PropertyCardActions callback and wires click
 * listeners that forward to that callback. Koin supplies the presenter, with the holder as its
 * parameter, and the ImageHandler lazily on first use.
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

class PremiumPropertyGalleryCardBinder(private val callback: PropertyCardActions) : ItemBinder {
    /**
     * Matches only summaries flagged for premium display that are not hidden; any other item,
     * including non-PropertySummary objects, is rejected here.
     */
    override fun isForType(item: Any) =
        item is PropertySummary
            && item.isPremiumDisplay
            && !item.isHidden

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent
        // only supplies context and layout params.
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.property_summary_gallery_card_premium, parent, false)

        return ViewHolder(view, callback)
    }

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        // Both casts assume the adapter only routes items that passed isForType, together with a
        // holder this binder created; any other pairing throws ClassCastException.
        with(holder as ViewHolder) {
            val summary = (item as PropertySummary)
            // Rendering runs before the listeners are set; both use the same summary, so rebinding
            // a recycled holder replaces the previous item's listeners.
            bind(summary)
            setActions(summary)
        }
    }

    class ViewHolder(
        val layout: View,
        val callback: PropertyCardActions
    ) : RecyclerView.ViewHolder(layout), PropertyCardView, KoinComponent {
        /**
         * Cached once from the inflated view and used by the setters that load strings, colours
         * and drawables.
         */
        private val resources = layout.resources

        /**
         * Passing this holder as the parameter makes it the PropertyCardView the presenter drives,
         * so each holder gets its own presenter, created on the first bind.
         */
        private val presenter: PropertyCardPresenter by inject { parametersOf(this) }

        private val imageHandler by inject<ImageHandler>()

        fun bind(summary: PropertySummary) {
            // The callback is told about the property only after the presenter has filled the
            // view.
            presenter.render(summary)
            callback.onPropertyLoaded(summary)
        }

        fun setActions(summary: PropertySummary) {
            itemView.setOnClickListener { callback.onPropertySelected(summary) }
            itemView.findViewById<ImageView>(R.id.saved_property_indicator)
                .setOnClickListener {
                    // The saved state comes from the summary captured at bind time, so a click
                    // reports that snapshot until the holder is bound again.
                    callback.onSaveIconClicked(
                        summary.identifier,
                        SavedState.fromBoolean(summary.isSaved)
                    )
                }
            itemView.findViewById<ImageView>(R.id.property_hide_button)
                .setOnClickListener {
                    // Sends the branch identifier along with the property, plus the hidden state
                    // captured at bind time.
                    callback.onHideIconClicked(
                        summary.identifier,
                        summary.branch.identifier,
                        HiddenState.fromBoolean(summary.isHidden)
                    )
                }

            itemView.findViewById<ImageView>(R.id.property_email_button)
                .setOnClickListener { callback.onEmailIconClicked(summary.toEnquiryInfo()) }

            itemView.findViewById<ImageView>(R.id.property_call_button)
                .setOnClickListener { callback.onCallIconClicked(summary.identifier) }
        }

        override fun setPrimaryPrice(price: String) {
            itemView.findViewById<TextView>(R.id.property_price)
                .text = price
        }

        override fun setSecondaryPrice(price: String) {
            itemView.findViewById<TextView>(R.id.propertySecondaryPrice)
                .text = price
        }

        /**
         * Uses GONE rather than INVISIBLE, so the hidden price takes up no space in the layout.
         */
        override fun setSecondaryPriceVisible(isVisible: Boolean) {
            itemView.findViewById<TextView>(R.id.propertySecondaryPrice)
                .visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setPriceQualifier(qualifier: String) {
            itemView.findViewById<TextView>(R.id.property_price_qualifier)
                .text = qualifier
        }

        override fun setPriceQualifierVisible(isVisible: Boolean) {
            itemView.findViewById<TextView>(R.id.property_price_qualifier)
                .visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setStatus(status: String?) {
            itemView.findViewById<TextView>(R.id.property_updated_status)
                .text = status
        }

        override fun setStatusVisible(isVisible: Boolean) {
            itemView.findViewById<TextView>(R.id.property_updated_status).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setNewHome() {
            // Reuses the property_channel label for new homes by replacing its text and background
            // colour; setChannelStatusVisible controls whether it shows.
            itemView.findViewById<TextView>(R.id.property_channel).apply {
                text = resources.getString(R.string.new_homes_channel)
                setBackgroundColor(resources.getColor(R.color.new_homes_teal))
            }
        }

        override fun setOnlineViewingLozenge(isVisible: Boolean) {
            itemView.findViewById<TextView>(R.id.property_online_viewing_lozenge)
                .apply { visibility = if (isVisible) View.VISIBLE else View.GONE }
        }

        override fun setChannelStatusVisible(isVisible: Boolean) {
            itemView.findViewById<TextView>(R.id.property_channel).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setListingStatus(status: String, isRecentlyListed: Boolean) {
            // Recently listed properties get green status text; all others get the berry colour.
            val statusColor =
                if (isRecentlyListed) R.color.property_text_green else R.color.type_rightmoveberry

            itemView.findViewById<TextView>(R.id.property_status).text = status
            itemView.findViewById<TextView>(R.id.property_status).setTextColor(
                resources.getColor(
                    statusColor
                )
            )
        }

        override fun setPropertyType(type: String) {
            itemView.findViewById<TextView>(R.id.property_type).text = type
        }

        override fun setAddress(type: String) {
            itemView.findViewById<TextView>(R.id.property_address).text = type
        }

        override fun renderImage(imageUrl: String?) {
            imageHandler.render(imageUrl, itemView.findViewById<ImageView>(R.id.property_photo))
        }

        override fun setPhotoCount(count: Int) {
            itemView.findViewById<TextView>(R.id.photo_count).text = count.toString()
        }

        override fun setFloorplanVisible(isVisible: Boolean) {
            itemView.findViewById<ImageView>(R.id.floorplan_indicator).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setSavedStatus(isSaved: Boolean) {
            // A filled icon marks a saved property and a hollow one an unsaved property; the same
            // view also receives the save click listener.
            itemView.findViewById<ImageView>(R.id.saved_property_indicator).setImageDrawable(
                resources.getDrawable(
                    if (isSaved) {
                        R.drawable.ic_save_property_solid_active
                    } else {
                        R.drawable.ic_save_property_hollow_active
                    }
                )
            )
        }

        override fun renderBrandPlusLogo(logoUrl: String?) {
            itemView.findViewById<ImageView>(R.id.brand_plus_image).apply {
                imageHandler.render(logoUrl, this)
            }
        }

        override fun setBrandPlusVisible(isVisible: Boolean) {
            itemView.findViewById<ImageView>(R.id.brand_plus_image).apply {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        /**
         * Positive distances are formatted with up to two decimals, for example 2.5 gives "2.5",
         * 1.234 gives "1.23" and 3.0 gives "3". Exactly 1.0 selects the singular string. Zero or
         * negative values hide the view.
         */
        override fun setDistance(distance: Double) {
            if (distance > 0) {
                val text =
                    if (distance == 1.0) R.string.distance_singular_text else R.string.distance_text

                val formattedDistance = DecimalFormat("0.##").format(distance)

                // This branch sets only the text and never makes the view visible, so a view
                // hidden by an earlier call stays hidden unless setDistanceVisible(true) runs.
                itemView.findViewById<TextView>(R.id.property_distance).text =
                    String.format(resources.getString(text), formattedDistance)
            } else {
                itemView.findViewById<TextView>(R.id.property_distance).visibility = View.GONE
            }
        }

        override fun setDistanceVisible(isVisible: Boolean) {
            itemView.findViewById<TextView>(R.id.property_distance)
                .visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setCallButtonVisible(isVisible: Boolean) {
            itemView.findViewById<ImageView>(R.id.property_call_button)
                .visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setPremiumLabel(text: String) {
            // The safe call means that if this layout has no premium label view, findViewById
            // returns null and nothing happens.
            itemView.findViewById<TextView>(R.id.property_premium_label)?.apply {
                setBackgroundColor(resources.getColor(R.color.recommended_listing_green))
                this.text = text
            }
        }

        /**
         * Thumbnails 2 to 4 go into sub_property_photo_1 to _3 because the first photo fills
         * property_photo through renderImage.
         */
        override fun renderImage2(photoThumbnail2Url: String?) {
            itemView.findViewById<ImageView>(R.id.sub_property_photo_1)
                .apply { imageHandler.render(photoThumbnail2Url, this) }
        }

        /**
         * Same pattern as renderImage2, one slot further: thumbnail 3 goes into the second
         * sub-photo view.
         */
        override fun renderImage3(photoThumbnail3Url: String?) {
            itemView.findViewById<ImageView>(R.id.sub_property_photo_2)
                .apply { imageHandler.render(photoThumbnail3Url, this) }
        }

        /**
         * The last gallery slot: thumbnail 4 goes into sub_property_photo_3.
         */
        override fun renderImage4(photoThumbnail4Url: String?) {
            itemView.findViewById<ImageView>(R.id.sub_property_photo_3)
                .apply { imageHandler.render(photoThumbnail4Url, this) }
        }
    }
}
