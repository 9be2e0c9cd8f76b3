/*
 * Turns a PropertySummary into a gallery-style card in a RecyclerView through the ItemBinder
 * contract: isForType picks the summaries this card handles, createViewHolder inflates the layout,
 * and bind hands the summary to the view holder. The view holder passes rendering to a
 * PropertyCardPresenter, which calls back into the PropertyCardView setters below to fill prices,
 * status, images and badges. setActions then routes taps on the card and its buttons to the
 * PropertyCardActions callback.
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
import org.koin.core.parameter.parametersOf

/**
 * The binder holds no state besides the callback, and it passes that same callback to every view
 * holder it creates.
 */
class PropertyGalleryCardBinder(private val callback: PropertyCardActions) : ItemBinder {

    /**
     * Accepts a summary only when it is not a premium display, not a featured customer and not
     * hidden; for example, a summary with isHidden true returns false even when the other two
     * flags are false.
     */
    override fun isForType(item: Any): Boolean {
        return item is PropertySummary &&
            !item.isPremiumDisplay &&
            !item.isFeaturedCustomer &&
            !item.isHidden
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        // attachToRoot is false because RecyclerView adds the item view itself, while passing the
        // parent still lets the root's layout params resolve against it.
        val view = inflater.inflate(R.layout.property_summary_gallery_card, parent, false)
        return ViewHolder(view, callback)
    }

    /**
     * Assumes isForType already accepted the item and that the holder came from createViewHolder;
     * any other item or holder type fails on the casts with ClassCastException.
     */
    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).apply {
            val summary = item as PropertySummary
            // The presenter renders before the listeners are attached. The listeners are attached
            // again on every bind, so their closures hold the summary now shown rather than one
            // from an earlier row that used this recycled holder.
            bind(summary)
            setActions(summary)
        }
    }

    /**
     * Serves as the PropertyCardView for its own presenter: the presenter decides what to show and
     * calls these setters, and each setter looks up its child view by id on every call.
     */
    class ViewHolder(val layout: View, val callback: PropertyCardActions) : RecyclerView.ViewHolder(layout), PropertyCardView, KoinComponent {

        /**
         * Resolved from Koin's root scope on first use, with this holder passed as the presenter's
         * parameter so the presenter can drive the setters below.
         */
        private val presenter: PropertyCardPresenter by lazy {
            getKoin().rootScope.get<PropertyCardPresenter>(parameters = { parametersOf(this) })
        }

        private val imageHandler: ImageHandler by lazy {
            getKoin().rootScope.get<ImageHandler>()
        }

        /**
         * Read once from the item view and used by the setters for strings, colours and drawables.
         */
        private val resources: Resources = layout.resources

        fun bind(summary: PropertySummary) {
            presenter.render(summary)
            // The load is reported to the callback only after the presenter has rendered the card.
            callback.onPropertyLoaded(summary)
        }

        fun setActions(summary: PropertySummary) {
            layout.setOnClickListener {
                callback.onPropertySelected(summary)
            }
            layout.findViewById<ImageView>(R.id.saved_property_indicator).setOnClickListener {
                // Sends the saved flag the summary held at bind time.
                callback.onSaveIconClicked(summary.identifier, SavedState.fromBoolean(summary.isSaved))
            }
            layout.findViewById<ImageView>(R.id.property_hide_button).setOnClickListener {
                // The identifier is converted with toLong for the hide call, while the save and
                // call callbacks take it unchanged.
                callback.onHideIconClicked(summary.identifier.toLong(), summary.branch.identifier, HiddenState.fromBoolean(summary.isHidden))
            }
            layout.findViewById<ImageView>(R.id.property_email_button).setOnClickListener {
                // The enquiry details are built from the summary only when the email button is
                // tapped.
                callback.onEmailIconClicked(PropertyDetailsAdapters.toEnquiryInfo(summary))
            }
            layout.findViewById<ImageView>(R.id.property_call_button).setOnClickListener {
                callback.onCallIconClicked(summary.identifier)
            }
        }

        override fun setPrimaryPrice(price: String) {
            layout.findViewById<TextView>(R.id.property_price)
                .text = price
        }

        override fun setSecondaryPrice(price: String) {
            layout.findViewById<TextView>(R.id.propertySecondaryPrice)
                .text = price
        }

        override fun setOnlineViewingLozenge(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.property_online_viewing_lozenge)
                .visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setSecondaryPriceVisible(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.propertySecondaryPrice)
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
         * Sets only the label text and background colour; whether the label is shown is left to
         * setChannelStatusVisible.
         */
        override fun setNewHome() {
            layout.findViewById<TextView>(R.id.property_channel)
                .apply {
                    text = resources.getString(R.string.new_homes_channel)
                    setBackgroundColor(resources.getColor(R.color.new_homes_teal))
                }
        }

        override fun setPremiumLabel(text: String) {
            // Gallery cards show no premium label
        }

        override fun setChannelStatusVisible(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.property_channel)
                .visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setListingStatus(status: String, isRecentlyListed: Boolean) {
            // A recently listed item gets the green text colour, and every other item gets the
            // other colour resource.
            val colour = if (isRecentlyListed) R.color.property_text_green else R.color.type_rightmoveberry

            layout.findViewById<TextView>(R.id.property_status).text = status
            layout.findViewById<TextView>(R.id.property_status)
                .setTextColor(resources.getColor(colour))
        }

        override fun setPropertyType(type: String) {
            layout.findViewById<TextView>(R.id.property_type)
                .text = type
        }

        override fun setAddress(type: String) {
            layout.findViewById<TextView>(R.id.property_address)
                .text = type
        }

        /**
         * The URL may be null and is passed straight to the ImageHandler along with the main photo
         * view.
         */
        override fun renderImage(imageUrl: String?) {
            imageHandler.render(imageUrl, layout.findViewById(R.id.property_photo))
        }

        override fun setPhotoCount(count: Int) {
            layout.findViewById<TextView>(R.id.photo_count)
                .text = count.toString()
        }

        override fun setFloorplanVisible(isVisible: Boolean) {
            layout.findViewById<ImageView>(R.id.floorplan_indicator)
                .visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setSavedStatus(isSaved: Boolean) {
            val drawable = if (isSaved) R.drawable.ic_save_property_solid_active else R.drawable.ic_save_property_hollow_active
            layout.findViewById<ImageView>(R.id.saved_property_indicator)
                .setImageDrawable(resources.getDrawable(drawable))
        }

        override fun renderBrandPlusLogo(logoUrl: String?) {
            imageHandler.render(logoUrl, layout.findViewById(R.id.brand_plus_image))
        }

        override fun setBrandPlusVisible(isVisible: Boolean) {
            layout.findViewById<ImageView>(R.id.brand_plus_image)
                .visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setDistance(distance: Double) {
            if (distance > 0.0) {
                // Only a positive distance is written. Exactly 1.0 picks the singular string, so
                // 2.5 uses the plural text with "2.5", while 0 or a negative value takes the else
                // branch.
                val resource = if (distance == 1.0) R.string.distance_singular_text else R.string.distance_text
                // "0.##" keeps at most two decimals and drops trailing zeros: 3.0 gives "3", 1.256
                // gives "1.26", 0.5 gives "0.5".
                val distanceAsString = String.format(resources.getString(resource), DecimalFormat("0.##").format(distance))
                layout.findViewById<TextView>(R.id.property_distance)
                    .text = distanceAsString
            } else {
                // This branch only hides the view, and the positive branch leaves visibility as it
                // is, so showing the distance again depends on setDistanceVisible.
                layout.findViewById<TextView>(R.id.property_distance)
                    .visibility = View.GONE
            }
        }

        override fun setDistanceVisible(isVisible: Boolean) {
            layout.findViewById<TextView>(R.id.property_distance)
                .visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        override fun setCallButtonVisible(isVisible: Boolean) {
            layout.findViewById<ImageView>(R.id.property_call_button)
                .visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * The second, third and fourth thumbnails go to sub_property_photo_1, sub_property_photo_2
         * and sub_property_photo_3 in that order.
         */
        override fun renderImage2(photoThumbnail2Url: String?) {
            imageHandler.render(photoThumbnail2Url, layout.findViewById(R.id.sub_property_photo_1))
        }

        override fun renderImage3(photoThumbnail3Url: String?) {
            imageHandler.render(photoThumbnail3Url, layout.findViewById(R.id.sub_property_photo_2))
        }

        override fun renderImage4(photoThumbnail4Url: String?) {
            imageHandler.render(photoThumbnail4Url, layout.findViewById(R.id.sub_property_photo_3))
        }
    }
}
