/*
 * Turns a list of user activities into the titled date sections the activity centre shows.
 * toSections hands the items to DateBucketer, which sorts them newest first and groups them by
 * calendar-day bucket. It then maps each activity to a card model through toItem. toItem resolves
 * the chip and transaction labels through StringResolver and formats the timestamp in the default
 * zone.
 */
package com.cytezo.useractivity.presentation

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.useractivity.R
import com.cytezo.useractivity.domain.UserActivity
import com.cytezo.useractivity.domain.UserActivity.SavedSearchNotification.SavedSearchNotificationType
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.date.DateBucketer
import com.cytezo.utility.date.ZoneIdProvider
import java.time.Instant
import java.time.format.DateTimeFormatter

/**
 * Groups the activities into dated sections, newest first, and words each card.
 */
class ActivityCentreUiMapper(
    private val stringResolver: StringResolver,
    private val bucketer: DateBucketer,
) {

    /**
     * Sections keep the order DateBucketer returns. An empty list gives no sections, because no
     * bucket receives an item.
     */
    fun toSections(items: List<UserActivity>): List<ActivityCentreSection> =
        bucketer.groupIntoSections(items, timeStampGetter = { it.timestampMs })
            .map { (title, activities) -> ActivityCentreSection(title, activities.map(::toItem)) }

    /**
     * isUnread is the inverse of the domain read flag. The timestamp uses TIME_FORMAT in
     * ZoneIdProvider.default; for example, 14:05 on 3 March shows as "3 Mar, 14:05" in an English
     * locale.
     */
    private fun toItem(activity: UserActivity): ActivityCentreItemUiModel = when (activity) {
        is UserActivity.SavedSearchNotification -> ActivityCentreItemUiModel(
            id = activity.id,
            propertyId = activity.propertyId,
            imageUrl = activity.imageUrl,
            chipLabel = stringResolver.resolve(chipLabel(activity.type)),
            title = activity.title,
            transactionTypeLabel = transactionTypeLabel(activity.transactionType),
            timestamp = TIME_FORMAT.format(Instant.ofEpochMilli(activity.timestampMs).atZone(ZoneIdProvider.default)),
            isUnread = !activity.isRead,
            transactionType = activity.transactionType,
            price = activity.price,
            notificationType = activity.type,
        )
    }

    /**
     * Returns a string resource id, not text; toItem resolves it. Each notification type maps to
     * its own chip text.
     */
    private fun chipLabel(type: SavedSearchNotificationType): Int = when (type) {
        SavedSearchNotificationType.New -> R.string.activity_centre_item_saved_search_type_new_label
        SavedSearchNotificationType.PriceReduction -> R.string.activity_centre_item_saved_search_type_reduction_label
        SavedSearchNotificationType.SizeChanged -> R.string.activity_centre_item_saved_search_type_size_changed_label
    }

    /**
     * A transaction type the app does not know is shown without a label.
     */
    private fun transactionTypeLabel(transactionType: TransactionType): String = when (transactionType) {
        TransactionType.BUY -> stringResolver.resolve(R.string.activity_centre_item_transaction_type_buy_label)
        TransactionType.RENT -> stringResolver.resolve(R.string.activity_centre_item_transaction_type_rent_label)
        TransactionType.UNKNOWN -> ""
    }

    private companion object {
        /**
         * Day without a leading zero, short month name and 24-hour time. Month names follow the
         * default locale.
         */
        val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM, HH:mm")
    }
}
