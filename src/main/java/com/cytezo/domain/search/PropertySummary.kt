package com.cytezo.domain.search

import com.cytezo.domain.branch.BranchSummary
import com.cytezo.domain.propertysearch.KeywordMatch
import com.cytezo.domain.propertysearch.TransactionType
import java.util.Calendar
import java.util.Date

/**
 * A listing as a search result shows it. displayPrices holds the prices as the site shows them:
 * the first is the main price, and a rental's second is its other rent period.
 */
data class PropertySummary(
    val identifier: Long,
    val transactionType: TransactionType,
    val price: Long,
    val displayPrices: List<DisplayPrice>,
    val address: String,
    val propertyType: String?,
    val bedrooms: Int,
    val status: String?,
    val latitude: Ordinal?,
    val longitude: Ordinal?,
    val isShowMap: Boolean,
    val isDevelopment: Boolean,
    val isHidden: Boolean,
    val isInList: Boolean,
    val isPremiumDisplay: Boolean,
    val isFeaturedCustomer: Boolean,
    val isPriceReduced: Boolean,
    val isNew: Boolean,
    val sortDate: Date?,
    val floorplanCount: Int,
    val thumbnailPhotos: List<ThumbnailPhoto>,
    val keywordList: List<KeywordMatch>,
    val branch: BranchSummary,
    val enquiryDate: Date? = null,
) {
    val photoCount: Int
        get() = thumbnailPhotos.size

    val photoThumbnailUrl: String?
        get() = thumbnailPhotos.firstOrNull()?.url

    val primaryPrice: String
        get() = displayPrices.firstOrNull()?.displayPrice.orEmpty()

    /**
     * Only rentals have a second price; it is empty otherwise.
     */
    val secondaryPrice: String
        get() = if (transactionType == TransactionType.RENT) displayPrices.getOrNull(1)?.displayPrice.orEmpty() else ""

    /**
     * Only sales carry a qualifier such as "Guide Price"; it is empty otherwise.
     */
    val displayPriceQualifier: String
        get() = if (transactionType.isResale) displayPrices.firstOrNull()?.displayPriceQualifier.orEmpty() else ""

    val statusChangedToday: Boolean
        get() = daysSinceStatusChange() == 0

    val statusChangedYesterday: Boolean
        get() = daysSinceStatusChange() == 1

    val statusChangedTodayOrYesterday: Boolean
        get() = statusChangedToday || statusChangedYesterday

    /**
     * Whole calendar days between the sort date and today, or null without a sort date.
     */
    private fun daysSinceStatusChange(): Int? = sortDate?.let { date ->
        val changed = Calendar.getInstance().apply { time = date }.startOfDay()
        val today = Calendar.getInstance().startOfDay()
        // Rounded, so a day shortened or lengthened by a clock change still counts as one.
        Math.round((today.timeInMillis - changed.timeInMillis).toDouble() / DAY_MILLIS).toInt()
    }

    private fun Calendar.startOfDay(): Calendar = apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private companion object {
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
