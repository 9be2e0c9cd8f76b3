package com.cytezo.sold.details.presentation

import com.cytezo.sold.details.domain.SoldProperty
import com.cytezo.sold.details.domain.SoldPropertyTransaction
import com.cytezo.sold.details.domain.SoldPropertyTransactionChange
import com.cytezo.sold.results.presentation.toUi
import com.cytezo.sold.tracked.domain.UserMortgageType
import com.cytezo.sold.tracked.domain.UserProfileType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.absoluteValue

private const val DECREASE_PREFIX = "-"
private const val INCREASE_PREFIX = "+"
private const val BLANK = ""
private const val MINIMUM_CAROUSEL_LIMIT = 5
/**
 * English locale so month names parse and print the same whatever the device locale is.
 */
private val dayMonthYearFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH)

/**
 * The sign sits before the pound symbol. For example, -250_000 gives "-£250k" and 0 gives "£0".
 */
internal fun Long.toSignedFormatString(): String {
    val formattedValue = this.absoluteValue.toFormatString()
    val sign = when {
        this > 0 -> INCREASE_PREFIX
        this < 0 -> DECREASE_PREFIX
        else -> BLANK
    }
    return sign + formattedValue
}

/**
 * Whole pounds with UK digit grouping, so 950 gives "£950".
 */
private fun Long.toUi(): String = String.format(Locale.UK, "£%,d", this)

/**
 * For example, 1_500_000_000 gives "£1.5b" and 2_000_000 gives "£2m", because the ".0" is dropped.
 * 950 gives "£950".
 */
internal fun Long.toFormatString(): String {
    val format = { number: Double ->
        String.format(Locale.UK, "£%.1f", number)
    }

    return when {
        // One decimal place keeps billions and millions short, and the trailing ".0" is stripped
        // for round values.
        this >= 1_000_000_000L -> format(this.toDouble() / 1_000_000_000).replace(".0", "") + "b"
        this >= 1_000_000L -> format(this.toDouble() / 1_000_000).replace(".0", "") + "m"
        // Thousands are shown as whole numbers only
        this >= 1_000L -> String.format(Locale.UK, "£%dk", this / 1_000)
        else -> this.toUi()
    }
}

/**
 * Input must match "d MMMM yyyy", for example "5 March 2021" gives "March". Any other shape throws
 * a DateTimeParseException.
 */
internal fun getMonthFromDateString(dateString: String): String =
    LocalDate
        .parse(dateString, dayMonthYearFormatter)
        .month
        .getDisplayName(TextStyle.FULL, Locale.ENGLISH)

/**
 * Without Google Maps a static preview can't be drawn, so the fallback item is used.
 */
internal fun SoldProperty.toMapPreview(googleMapsAvailable: Boolean): SoldPropertyUiItem.Map = if (googleMapsAvailable) {
    SoldPropertyUiItem.Map.Static(
        latitude = latitude,
        longitude = longitude,
        isApproxLocation = isApproximateLocation,
        hasStreetView = details?.streetView != null,
    )
} else {
    SoldPropertyUiItem.Map.Fallback
}

internal fun SoldProperty.toHistory() = SoldPropertyUiItem.History(transactions.map(SoldPropertyTransaction::toUi))

/**
 * Only a home owner who reports having a mortgage gets the fixed-term mortgage item.
 */
internal fun SoldProperty.toFixedTermMortgage(): SoldPropertyUiItem.FixedTermMortgage? =
    if (isHomeOwnerWithMortgage()) {
        SoldPropertyUiItem.FixedTermMortgage
    } else {
        null
    }

internal fun SoldProperty.isHomeOwnerWithMortgage(): Boolean =
    propertyInfo?.userProfile == UserProfileType.HOME_OWNER &&
        propertyInfo?.userMortgage == UserMortgageType.HAVE_MORTGAGE

/**
 * The change text puts a space after the sign, as in "- X", unlike toSignedFormatString. The
 * colour follows the same direction.
 */
private fun SoldPropertyTransaction.toUi(): TransactionUiState = TransactionUiState(
    date = date,
    tenure = tenure.toUi(),
    price = salePrice,
    change =
        when (val change = change) {
            is SoldPropertyTransactionChange.Decrease -> "$DECREASE_PREFIX ${change.amount}"
            is SoldPropertyTransactionChange.Increase -> "$INCREASE_PREFIX ${change.amount}"
            SoldPropertyTransactionChange.NoChange -> BLANK
        }
    ,
    colour = when (change) {
        is SoldPropertyTransactionChange.Decrease -> TransactionColour.Red
        is SoldPropertyTransactionChange.Increase -> TransactionColour.Green
        SoldPropertyTransactionChange.NoChange -> TransactionColour.Normal
    },
)
