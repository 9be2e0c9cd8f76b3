/*
 * Derives display and status values for a property listing from the raw fields that implementers
 * supply. Most derived values are default getters that delegate to companion functions, so the
 * same status and date rules also apply to raw values without an implementing object. Status
 * checks compare case-insensitively against fixed strings. listingStatus combines the reduced or
 * new reason with either a relative day or a formatted date.
 */
package com.cytezo.android.modules.property.domain

import com.cytezo.android.modules.branch.domain.BranchSummary
import com.cytezo.android.modules.propertysearch.data.network.DisplayPriceDto
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.utils.DateUtil
import java.util.Date

interface PropertyUtilities {
    val address: String
    val autoEmailReasonType: String?
    val bedrooms: Int
    val branch: BranchSummary
    val channel: Channel
    val displayPrices: List<DisplayPriceDto>
    val isOverseas: Boolean
    val propertyType: String?
    val sortDate: Date?
    val status: String?

    val primaryPrice: String
        get() = displayPrices.firstOrNull()?.displayPrice ?: ""

    /**
     * Only RENT listings show a second price; any other channel, or fewer than two prices, gives
     * an empty string.
     */
    val secondaryPrice: String
        get() = displayPrices.elementAtOrNull(1)?.displayPrice.let {
            if (it == null || channel != Channel.RENT) "" else it
        }

    /**
     * The qualifier comes from the first price and is shown only for BUY listings; RENT or UNKNOWN
     * gives an empty string.
     */
    val displayPriceQualifier: String
        get() = displayPrices.firstOrNull()?.displayPriceQualifier.let {
            if (it == null || channel != Channel.BUY) "" else it
        }

    /**
     * The regexes \n and \t match real newline and tab characters, which are removed without
     * adding spaces, e.g. "1 High St\nTown" becomes "1 High StTown".
     */
    val displayAddress: String
        get() = address.replace("\\n".toRegex(), "").replace("\\t".toRegex(), "")

    /**
     * Overseas properties get an empty country and all others get GB.
     */
    val country: String
        get() = if (isOverseas) "" else UK_COUNTRY_CODE

    /**
     * A null status compares unequal, so every status flag is false when status is null.
     */
    val isLetAgreed: Boolean
        get() = status.equals(STATUS_IS_LET_AGREED, ignoreCase = true)

    val isSoldSTC: Boolean
        get() = status.equals(STATUS_IS_SOLD_STC, ignoreCase = true)

    val isSoldSTCM: Boolean
        get() = status.equals(STATUS_IS_SOLD_STCM, ignoreCase = true)

    val isSoldSTCOrLetAgreed: Boolean
        get() = isSoldSTCOrLetAgreed(status)

    val isUnderOffer: Boolean
        get() = isUnderOffer(status)

    val isReserved: Boolean
        get() = isReserved(status)

    val isPriceReduced: Boolean
        get() = isPriceReduced(autoEmailReasonType)

    val isNew: Boolean
        get() = isNew(autoEmailReasonType)

    /**
     * The branch flag hides dates only for reduced listings; new listings always show theirs.
     */
    val shouldShowListedDate: Boolean
        get() = (isPriceReduced && !branch.isHideReducedPropsFlag) || isNew

    /**
     * The Brand Plus flag is read per channel from the branch, and UNKNOWN never has it.
     */
    val hasBrandPlus: Boolean
        get() = when (channel) {
            Channel.BUY -> branch.isBrandPlusResale
            Channel.RENT -> branch.isBrandPlusLettings
            Channel.UNKNOWN -> false
        }

    val propertyDescription: String
        get() =
            propertyDescription(bedrooms, propertyType)

    val statusChangedToday: Boolean
        get() = statusChangedToday(sortDate, autoEmailReasonType)

    val statusChangedYesterday: Boolean
        get() = statusChangedYesterday(sortDate, autoEmailReasonType)

    val statusChangedTodayOrYesterday
        get() = statusChangedToday || statusChangedYesterday

    /**
     * By default a formatted date is used unless the change happened today or yesterday; passing
     * true always forces a date.
     */
    fun listingStatus(
        useDateFormat: Boolean = !statusChangedTodayOrYesterday
    ): String {
        if (!shouldShowListedDate) return ""

        val listingStatusValue = if (isPriceReduced) {
            LISTING_STATUS_REDUCED
        } else {
            LISTING_STATUS_ADDED
        }

        var dateString = ""
        when {
            // E.g. a new listing changed today with the default argument gives "Added today",
            // while a listing reduced last week gives "Reduced " plus the DateUtil day-month-year
            // string.
            statusChangedToday && !useDateFormat -> dateString = LISTING_STATUS_TODAY
            statusChangedYesterday && !useDateFormat -> dateString =
                LISTING_STATUS_YESTERDAY
            else -> sortDate?.let {
                dateString = DateUtil.getDayMonthYearStringFromDate(it)
            }
        }

        return "$listingStatusValue$dateString"
    }

    companion object {
        /**
         * E.g. (3, "flat") gives "3 bed flat" and (0, null) gives "property"; a bedroom count of
         * zero or less is left out.
         */
        fun propertyDescription(bedrooms: Int, propertyType: String?): String {
            return buildString {
                if (bedrooms > 0) append("$bedrooms $DESCRIPTION_BED ")
                append(if (propertyType.isNullOrEmpty()) DESCRIPTION_PROPERTY else propertyType)
            }
        }

        fun isStatusStickerEnabled(
            status: String?
        ): Boolean {
            return isSoldSTCOrLetAgreed(status) ||
                isReserved(status) ||
                isUnderOffer(status)
        }

        /**
         * Only a new or reduced reason counts as a change, and DateUtil decides whether the date
         * is today.
         */
        fun statusChangedToday(sortDate: Date?, autoEmailReasonType: String?): Boolean {
            return isStatusChanged(autoEmailReasonType) && DateUtil.isToday(sortDate)
        }

        fun statusChangedYesterday(sortDate: Date?, autoEmailReasonType: String?): Boolean {
            return isStatusChanged(autoEmailReasonType) && DateUtil.isYesterday(sortDate)
        }

        fun isPriceReduced(autoEmailReasonType: String?): Boolean {
            return autoEmailReasonType.equals(STATUS_REDUCED, ignoreCase = true)
        }

        fun isNew(autoEmailReasonType: String?): Boolean {
            return autoEmailReasonType.equals(STATUS_NEW, ignoreCase = true)
        }

        fun isSoldSTCOrLetAgreed(status: String?): Boolean {
            return status.equals(STATUS_IS_SOLD_STC, ignoreCase = true) ||
                status.equals(STATUS_IS_LET_AGREED, ignoreCase = true) ||
                status.equals(STATUS_IS_SOLD_STCM, ignoreCase = true)
        }

        private fun isStatusChanged(autoEmailReasonType: String?): Boolean =
            isNew(autoEmailReasonType) || isPriceReduced(autoEmailReasonType)

        private fun isReserved(status: String?): Boolean {
            return status.equals(STATUS_IS_RESERVED, ignoreCase = true)
        }

        private fun isUnderOffer(status: String?): Boolean {
            return status.equals(STATUS_IS_UNDER_OFFER, ignoreCase = true)
        }
    }
}

private const val STATUS_REDUCED = "price_reduced"
private const val STATUS_NEW = "new"
private const val STATUS_IS_SOLD_STC = "Sold STC"
private const val STATUS_IS_LET_AGREED = "Let Agreed"
private const val STATUS_IS_SOLD_STCM = "Sold STCM"
private const val STATUS_IS_UNDER_OFFER = "Under Offer"
private const val STATUS_IS_RESERVED = "Reserved"
private const val LISTING_STATUS_REDUCED = "Reduced "
private const val LISTING_STATUS_ADDED = "Added "
private const val LISTING_STATUS_TODAY = "today"
private const val LISTING_STATUS_YESTERDAY = "yesterday"
private const val DESCRIPTION_PROPERTY = "property"
private const val DESCRIPTION_BED = "bed"
private const val UK_COUNTRY_CODE = "GB"
