/*
 * Binds a featured property card in a RecyclerView by pairing one adapter-level binder with a view
 * holder. The binder picks FeaturedProperty items, inflates the featured gallery layout and passes
 * each item's PropertySummary to the holder. The holder passes itself to a Koin-injected
 * PropertyCardPresenter, and its PropertyCardView setters fill in and show or hide each card view.
 * Click listeners forward taps to the PropertyCardActions callback that the binder hands to every
 * holder it creates.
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
import com.cytezo.android.modules.propertysearch.presentation.ui.models.FeaturedProperty
import com.cytezo.android.modules.propertysearch.presentation.views.SavedState
import com.cytezo.android.modules.search.domain.PropertySummary
import com.cytezo.image.api.ImageHandler

import java.text.DecimalFormat

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

class FeaturedPropertyGalleryCardBinder(private val callback: PropertyCardActions) : ItemBinder {

    override fun isForType(item: Any): Boolean {
        return item is FeaturedProperty
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {

        // The view is inflated with attachToRoot false because RecyclerView attaches holder views
        // itself.
        val view = LayoutInflater
            .from(parent?.context)
            .inflate(R.layout.property_summary_gallery_card_featured_property, parent, false)

        return ViewHolder(view, callback)
    }

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        // The unchecked cast relies on the adapter calling bind only for items where isForType
        // returned true; any other item type throws ClassCastException here.
        val item = item as FeaturedProperty
        (holder as ViewHolder).run {
            // Rendering comes before setActions, so listeners are attached after the card content
            // is filled from the same summary.
            bind(item.summary)
            setActions(item.summary)
        }
    }

    class ViewHolder(val layout: View, val callback: PropertyCardActions) : RecyclerView.ViewHolder(layout), PropertyCardView, KoinComponent {

        private val resources = layout.resources

        /**
         * The lazy Koin injection resolves the presenter on first access, which is the first bind,
         * and passes this holder as its parameter so the presenter is tied to this card's view.
         */
        private val presenter: PropertyCardPresenter by inject { parametersOf(this) }

        private val imageHandler: ImageHandler by inject()

        /**
         * The presenter renders the summary first, and only then is the callback told that this
         * property was loaded, once per bind of this holder.
         */
        fun bind(summary: PropertySummary) {
            presenter.render(summary)
            callback.onPropertyLoaded(summary)
        }

        fun setActions(summary: PropertySummary) {
            // Listeners are replaced on every bind so that a recycled holder's closures capture
            // the current summary rather than the one it showed before.
            layout.setOnClickListener { callback.onPropertySelected(summary) }
            layout.findViewById<ImageView>(R.id.saved_property_indicator)
                .setOnClickListener {
                    // The saved state sent is the summary's isSaved value captured at bind time,
                    // converted through SavedState.fromBoolean.
                    callback.onSaveIconClicked(
                        summary.identifier,
                        SavedState.fromBoolean(summary.isSaved)
                    )
                }
            layout.findViewById<ImageView>(R.id.property_email_button)
                .setOnClickListener { callback.onEmailIconClicked(summary.toEnquiryInfo()) }
            layout.findViewById<ImageView>(R.id.property_call_button)
                .setOnClickListener { callback.onCallIconClicked(summary.identifier) }
        }

        override fun setPrimaryPrice(price: String) {
            layout.findViewById<TextView>(R.id.property_price).apply {
                text = price
            }
        }

        override fun setSecondaryPrice(price: String) {
            layout.findViewById<TextView>(R.id.propertySecondaryPrice).apply {
                text = price
            }
        }

        override fun setSecondaryPriceVisible(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.propertySecondaryPrice).apply {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        override fun setPriceQualifier(qualifier: String) {
            layout.findViewById<TextView>(R.id.property_price_qualifier).apply {
                text = qualifier
            }
        }

        override fun setPriceQualifierVisible(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.property_price_qualifier).apply {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        override fun setStatus(status: String?) {
            layout.findViewById<TextView>(R.id.property_updated_status).apply {
                text = status
            }
        }

        override fun setStatusVisible(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.property_updated_status).apply {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        /**
         * Only the new-homes look is applied here, with label text and background colour together;
         * showing or hiding the channel view goes through setChannelStatusVisible.
         */
        override fun setNewHome() {
            layout.findViewById<TextView>(R.id.property_channel).apply {
                text = resources.getString(R.string.new_homes_channel)
                setBackgroundColor(resources.getColor(R.color.new_homes_teal))
            }
        }

        override fun setChannelStatusVisible(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.property_channel).apply {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        override fun setListingStatus(status: String, isRecentlyListed: Boolean) {
            // A recently listed property gets the green text colour and any other gets the second
            // colour resource. For example, isRecentlyListed true gives property_text_green.
            val colour = when (isRecentlyListed) {
                true -> R.color.property_text_green
                false -> R.color.type_rightmoveberry
            }
            layout.findViewById<TextView>(R.id.property_status).apply { text = status }
            layout.findViewById<TextView>(R.id.property_status).setTextColor(resources.getColor(colour))
        }

        override fun setPropertyType(type: String) {
            layout.findViewById<TextView>(R.id.property_type).apply { text = type }
        }

        override fun setAddress(type: String) {
            layout.findViewById<TextView>(R.id.property_address).apply {
                text = type
            }
        }

        /**
         * The URL is nullable and is passed straight to ImageHandler, so what a null URL shows is
         * up to that handler.
         */
        override fun renderImage(imageUrl: String?) {
            with(layout.findViewById<ImageView>(R.id.property_photo)) {
                imageHandler.render(imageUrl, this)
            }
        }

        override fun setPhotoCount(count: Int) {
            layout.findViewById<TextView>(R.id.photo_count).apply {
                text = count.toString()
            }
        }

        override fun setFloorplanVisible(isVisible: Boolean) {
            layout.findViewById<ImageView>(R.id.floorplan_indicator).apply {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        override fun setSavedStatus(isSaved: Boolean) {
            // A saved property gets the solid icon and an unsaved one the hollow icon, on the same
            // view whose click reports the save toggle.
            val iconId = if (isSaved) {
                R.drawable.ic_save_property_solid_active
            } else R.drawable.ic_save_property_hollow_active

            layout.findViewById<ImageView>(R.id.saved_property_indicator)
                .setImageDrawable(resources.getDrawable(iconId))
        }

        override fun renderBrandPlusLogo(logoUrl: String?) {
            layout.findViewById<ImageView>(R.id.brand_plus_image).apply {
                imageHandler.render(logoUrl, this)
            }
        }

        override fun setBrandPlusVisible(isVisible: Boolean) {
            layout.findViewById<ImageView>(R.id.brand_plus_image).apply {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        override fun setOnlineViewingLozenge(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.property_online_viewing_lozenge).apply {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        /**
         * Only positive distances are shown; zero or negative hides the view. Exactly 1.0 uses the
         * singular string. "0.##" keeps at most two decimals and drops trailing zeros, e.g. 2.0 ->
         * "2", 1.5 -> "1.5", 0.333 -> "0.33".
         */
        override fun setDistance(distance: Double) {
            if (distance > 0) {
                val distanceText = resources.getString(
                    if (distance == 1.0) R.string.distance_singular_text else R.string.distance_text
                )
                // DecimalFormat and String.format both use the default locale, so the decimal
                // separator may be a comma, e.g. 1.5 shown as "1,5".
                val formattedDistanceString = DecimalFormat("0.##").format(distance)
                layout.findViewById<TextView>(R.id.property_distance).apply {
                    // The distance resource string is a format pattern whose placeholder takes the
                    // formatted number, e.g. 2.5 with the plural string inserts "2.5".
                    text = String.format(distanceText, formattedDistanceString)
                }
            } else {
                // This branch only hides the view, and the positive branch does not set it
                // visible, so showing the view again depends on setDistanceVisible.
                layout.findViewById<TextView>(R.id.property_distance).apply { visibility = View.GONE }
            }
        }

        override fun setDistanceVisible(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.property_distance).apply {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        override fun setCallButtonVisible(isVisible: Boolean) {
            layout.findViewById<ImageView>(R.id.property_call_button).apply {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        override fun setPremiumLabel(text: String) {
            // The safe call makes this a no-op when the inflated layout has no premium label view,
            // so the presenter can call it regardless of layout.
            layout.findViewById<TextView>(R.id.property_premium_label)?.apply {
                setBackgroundColor(resources.getColor(R.color.recommended_listing_green))
                this.text = text
            }
        }

        /**
         * The second thumbnail URL goes to sub_property_photo_1, one index lower than its name,
         * and the view may be absent, in which case nothing is rendered.
         */
        override fun renderImage2(photoThumbnail2Url: String?) {
            layout.findViewById<ImageView>(R.id.sub_property_photo_1)?.apply {
                imageHandler.render(photoThumbnail2Url, this)
            }
        }

        /**
         * The third thumbnail URL goes to sub_property_photo_2, and a layout without that view
         * skips rendering.
         */
        override fun renderImage3(photoThumbnail3Url: String?) {
            layout.findViewById<ImageView>(R.id.sub_property_photo_2)?.apply {
                imageHandler.render(photoThumbnail3Url, this)
            }
        }

        /**
         * The fourth thumbnail URL goes to sub_property_photo_3, and as with the other thumbnails
         * a missing view is silently skipped.
         */
        override fun renderImage4(photoThumbnail4Url: String?) {
            layout.findViewById<ImageView>(R.id.sub_property_photo_3)?.apply {
                imageHandler.render(photoThumbnail4Url, this)
            }
        }
    }
}
