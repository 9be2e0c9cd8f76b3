/*
 * Binds one saved search into a RecyclerView card, filling in a location title, an alert icon, a
 * frequency dropdown, click actions and a one-line summary of the search filters. bind runs the
 * setters in a fixed order, and setDropDown stores currentFrequency before any dropdown selection
 * can reach setFrequency. Taps, deletes and frequency changes go out through
 * SavedSearchCardClickListener, and a frequency change also redraws the alert icon. The summary
 * chains addSeparator over formatted pieces, and each piece is an empty string when its filter is
 * unset, so that piece drops out.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.android.R
import com.cytezo.android.kanso.DropdownRow
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.propertysearch.FurnishType
import com.cytezo.domain.propertysearch.LetType
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.android.modules.user.domain.Frequency
import com.cytezo.android.utils.formatter.PropertySearchDescription
import com.cytezo.android.utils.view.dropdown.ItemMapper
import com.cytezo.android.utils.view.dropdown.createMapper
import java.text.DecimalFormat
import java.util.Locale

class SavedSearchViewHolder(
    itemView: View,
    private val savedSearchCardClickListener: SavedSearchCardClickListener,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Holds the alias of the frequency shown in the dropdown so that setFrequency can ignore a
     * reselection. It is set only in setDropDown, so calling setFrequency before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentFrequency: String
    /**
     * Maps each dropdown item to itself, since the items are already the frequency aliases to
     * display.
     */
    private val frequencyMapper: ItemMapper<String> = createMapper { item: String -> item }
    /**
     * Listeners are set again on every bind and capture the new savedSearch, so a recycled view
     * never reports events for the item it showed before.
     */
    fun bind(savedSearch: SavedSearch) {
        setLocationName(savedSearch.locationName)
        setAlertIcon(savedSearch.frequency)
        setDropDown(savedSearch)
        setActions(savedSearch)
        setSavedSearchBody(savedSearch)
    }

    private fun setLocationName(locationName: String?) {
        itemView.findViewById<TextView>(R.id.savedSearchAreaName).text =
            locationName ?: getString(R.string.unknown_location_saved_search)
    }

    /**
     * A null frequency gives the inactive icon, and any non-null value gives the active one.
     */
    private fun setAlertIcon(frequency: Int?) {
        val iconId =
            if (frequency == null) {
                R.drawable.ic_inactive_alert_icon
            } else {
                R.drawable.ic_active_alert_icon
            }
        val emailAlertView = itemView.findViewById<TextView>(R.id.savedSearchEmailAlertsIcon)
        // Puts the drawable at the start of the text; the zeros mean no top, end or bottom
        // drawable.
        emailAlertView.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
    }

    private fun setActions(savedSearch: SavedSearch) {
        itemView.findViewById<TextView>(R.id.savedSearchEmailAlertsIcon).setOnClickListener {
            // Tapping the alert icon opens the same dropdown as tapping the row itself.
            itemView.findViewById<DropdownRow>(R.id.savedSearchAlertsDropDown).performClick()
        }
        itemView.setOnClickListener {
            savedSearchCardClickListener.onSavedSearchClicked(savedSearch)
        }
        itemView.findViewById<ImageButton>(R.id.savedSearchDeleteButton).setOnClickListener {
            savedSearchCardClickListener.onSavedSearchDelete(savedSearch.id?.toInt() ?: 1)
        }
    }

    private fun setDropDown(savedSearch: SavedSearch) {
        val dropDown = itemView.findViewById<DropdownRow>(R.id.savedSearchAlertsDropDown)
        // The alias looked up from the stored frequency id becomes the baseline that setFrequency
        // compares against.
        currentFrequency = Frequency.getFrequencyById(savedSearch.frequency).alias
        val frequencies = Frequency.getAllFrequenciesExcludingUnknownAsStringList()
        dropDown.setItems(frequencies, frequencyMapper)
        dropDown.setSelection(currentFrequency)
        // The handler updates the visible selection first; setFrequency then decides whether
        // anything really changed.
        dropDown.setDoOnItemSelected { frequency ->
            dropDown.setSelection(frequency)
            setFrequency(frequency, savedSearch)
        }
    }

    @VisibleForTesting
    internal fun setFrequency(
        selectedFrequency: String,
        savedSearch: SavedSearch,
    ) {
        // Only a different alias notifies the listener, so picking the frequency that is already
        // selected sends no callback and leaves the icon as it is.
        if (selectedFrequency != currentFrequency) {
            currentFrequency = selectedFrequency
            val frequency = Frequency.getFrequencyByAlias(selectedFrequency)
            savedSearchCardClickListener.onFrequencyChanged(
                frequency,
                savedSearch,
            )
            // Redraws the icon from the new frequency's intValue, so it follows the choice without
            // waiting for a rebind.
            setAlertIcon(frequency.intValue)
        }
    }

    private fun setSavedSearchBody(savedSearch: SavedSearch) {
        val descriptionTextView = itemView.findViewById<TextView>(R.id.savedSearchPropertyType)
        val description = getDescription(savedSearch)
        // An empty summary hides the view rather than leaving a blank line on the card.
        if (description == EMPTY_STRING) {
            descriptionTextView.visibility = View.GONE
        } else {
            descriptionTextView.visibility = View.VISIBLE
            descriptionTextView.text = description
        }
    }

    /**
     * Null and 0 both mean "anytime". Otherwise the count picks the plural form and is also the
     * format argument, so 7 fills the plural form for 7 with the number 7.
     */
    private fun formatDaysSinceAdded(maxDaysSinceAdded: Int?): String {
        return if (maxDaysSinceAdded == null || maxDaysSinceAdded == 0) {
            getString(R.string.saved_search_added_anytime)
        } else {
            itemView.context.resources.getQuantityString(
                R.plurals.saved_search_added,
                maxDaysSinceAdded,
                maxDaysSinceAdded,
            )
        }
    }

    /**
     * Only true adds text; null and false both give an empty piece that addSeparator skips.
     */
    private fun formatLet(includeLetAgreed: Boolean?) =
        if (includeLetAgreed == null || includeLetAgreed == false) {
            EMPTY_STRING
        } else {
            getString(R.string.saved_search_include_let_agreed)
        }

    /**
     * Same rule as formatLet: only true adds the sold STC text.
     */
    private fun formatSSTC(includeSSTC: Boolean?) =
        if (includeSSTC == null || includeSSTC == false) {
            EMPTY_STRING
        } else {
            getString(R.string.saved_search_include_sold_stc)
        }

    /**
     * joinToString uses ", " by default, and the result is lowercased with the device locale. A
     * null list or an empty list both give an empty string.
     */
    private fun formatList(stringList: List<String>?): String =
        stringList?.joinToString { it }?.lowercase(Locale.getDefault()) ?: EMPTY_STRING

    private fun formatStringList(
        @StringRes type: Int,
        stringList: List<String>?,
    ): String {
        val typeString = formatList(stringList)
        // An empty list gives no label at all. Otherwise the label and the list are joined by one
        // space, so a label "L" with ["Flat", "House"] gives "L flat, house".
        return if (typeString.isEmpty()) {
            EMPTY_STRING
        } else {
            getString(type) + " $typeString"
        }
    }

    /**
     * Zero and null radius give no piece. A radius of 1.0 gives "+1 mile", and 3.0 gives "+3
     * miles".
     */
    private fun getRadius(radius: Double?) =
        if (radius == 0.0 || radius == null) {
            EMPTY_STRING
        } else {
            "+${RADIUS_DECIMAL_FORMAT.format(radius)} mile${if (radius != 1.0) "s" else EMPTY_STRING}"
        }

    private fun getString(
        @StringRes resId: Int,
    ) = itemView.context.getString(resId)

    private fun getDescription(savedSearch: SavedSearch): String {
        // A missing channel string, or one that Channel.from does not recognise, falls back to
        // BUY, which then shapes the price text.
        val channel = Channel.from(savedSearch.channel ?: EMPTY_STRING) ?: Channel.BUY
        val radius = getRadius(savedSearch.radius)
        // The pieces always appear in this order: radius, bedrooms, price, type, age, furnishing,
        // let type, SSTC, let agreed, must-have, don't-show. Empty pieces vanish without leaving a
        // stray comma.
        return radius
            .addSeparator(
                PropertySearchDescription.formatNumberOfBedrooms(
                    savedSearch.minBedrooms?.toInt(),
                    savedSearch.maxBedrooms?.toInt(),
                ),
            ).addSeparator(
                PropertySearchDescription.formatPriceRange(
                    savedSearch.minPrice?.toInt(),
                    savedSearch.maxPrice?.toInt(),
                    channel,
                ),
            ).addSeparator(
                formatStringList(R.string.saved_search_property_type, savedSearch.propertyTypes),
            ).addSeparator(
                formatDaysSinceAdded(savedSearch.maxDaysSinceAdded),
            ).addSeparator(
                formatStringList(
                    R.string.saved_search_furnish_type,
                    formatFurnishTypes(savedSearch.furnishTypes),
                ),
            ).addSeparator(
                formatLetType(savedSearch.letType),
            ).addSeparator(
                formatSSTC(savedSearch.includeSSTC),
            ).addSeparator(
                formatLet(savedSearch.includeLetAgreed),
            ).addSeparator(
                formatStringList(R.string.saved_search_must_have, formatPropertyCharacteristics(savedSearch.mustHave)),
            ).addSeparator(
                formatStringList(R.string.saved_search_dont_show, formatPropertyCharacteristics(savedSearch.dontShow)),
            )
    }

    /**
     * Aliases that match no known characteristic are dropped. If every alias is unknown, the list
     * is empty and formatStringList leaves out the label too.
     */
    private fun formatPropertyCharacteristics(stringList: List<String>?): List<String>? {
        return stringList?.mapNotNull { formatCharacteristics(it) }
    }

    /**
     * Unknown furnish aliases are dropped in the same way, and a null list stays null.
     */
    private fun formatFurnishTypes(stringList: List<String>?): List<String>? {
        return stringList?.mapNotNull { formatTypes(it) }
    }

    /**
     * Compares the raw alias with each FurnishType alias; any string that matches none of them
     * returns null.
     */
    private fun formatTypes(type: String): String? {
        return when (type) {
            FurnishType.FURNISHED.alias -> getString(R.string.furnish_type_furnished)
            FurnishType.UNFURNISHED.alias -> getString(R.string.furnish_type_unfurnished)
            FurnishType.PART_FURNISHED.alias -> getString(R.string.furnish_type_part_furnished)
            else -> null // Handle unknown types
        }
    }

    /**
     * Each matching PropertyCharacteristic alias becomes its localized label; any other string
     * gives null so that mapNotNull drops it.
     */
    private fun formatCharacteristics(type: String): String? {
        return when (type) {
            PropertyCharacteristic.GARDEN.alias -> getString(R.string.property_characteristic_garden)
            PropertyCharacteristic.PARKING.alias -> getString(R.string.property_characteristic_parking)
            PropertyCharacteristic.NEW_HOME.alias -> getString(R.string.property_characteristic_new_home)
            PropertyCharacteristic.RETIREMENT_HOME.alias -> getString(R.string.property_characteristic_retirement)
            PropertyCharacteristic.HOUSE_SHARE.alias -> getString(R.string.property_characteristic_house_share)
            PropertyCharacteristic.SHARED_OWNERSHIP.alias -> getString(R.string.property_characteristic_shared_ownership)
            PropertyCharacteristic.AUCTION_PROPERTY.alias -> getString(R.string.property_characteristic_auction)
            PropertyCharacteristic.STUDENT.alias -> getString(R.string.property_characteristic_student)
            else -> null // Handle unknown types
        }
    }

    /**
     * Any result of LetType.from other than the three listed types gives an empty piece.
     */
    private fun formatLetType(letType: String?): String =
        when (LetType.from(letType)) {
            LetType.SHORT_TERM -> formatLetTypeTitle(getString(R.string.saved_search_let_type_short))
            LetType.LONG_TERM -> formatLetTypeTitle(getString(R.string.saved_search_let_type_long))
            LetType.STUDENT -> formatLetTypeTitle(getString(R.string.saved_search_let_type_student))
            else -> EMPTY_STRING
        }

    /**
     * A comma is added only when both sides are non-empty, so "A" with "" gives "A", "" with "B"
     * gives "B", and "A" with "B" gives "A, B".
     */
    private fun String.addSeparator(nextString: String): String =
        if (this.isNotEmpty() && nextString.isNotEmpty()) {
            "$this, $nextString"
        } else {
            "$this$nextString"
        }

    /**
     * The let type text is the format argument of the title string resource.
     */
    private fun formatLetTypeTitle(letType: String) = itemView.resources.getString(R.string.saved_search_let_type_title, letType)

    companion object {
        // With no minimum fraction digits, whole-mile radii print without a decimal part.
        private val RADIUS_DECIMAL_FORMAT = DecimalFormat().apply { minimumFractionDigits = 0 }
        const val EMPTY_STRING = ""
    }
}
