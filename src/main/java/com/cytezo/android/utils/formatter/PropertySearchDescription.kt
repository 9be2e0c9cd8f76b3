/*
 * Builds readable summaries of a property search (a radius-and-location phrase, a price range and
 * a bedroom range) plus result-count labels. Both description functions read the criteria's
 * filters and render each piece through one shared range formatter. They then drop empty pieces
 * and join the rest with commas. formatRange picks exact, open-ended or bounded wording, while
 * each caller supplies how values and the plural suffix are shown.
 */
@file:JvmName("PropertySearchDescription")

package com.cytezo.android.utils.formatter

import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import java.text.DecimalFormat

private val RESULTS_FORMAT = DecimalFormat("###,###,###,###")
/**
 * Zero minimum fraction digits let whole radii print with no decimal point, so 1.0 prints as 1 and
 * 2.5 as 2.5.
 */
private val RADIUS_DECIMAL_FORMAT = DecimalFormat().apply {
    minimumFractionDigits = 0
}
private const val STUDIO = "Studio"
/**
 * Applied when only the upper bound is set, as in Up to 3 beds.
 */
private const val LOWER_BOUND_PREFIX = "Up to "
/**
 * Applied when only the lower bound is set, as in At least 2 beds.
 */
private const val UPPER_BOUND_PREFIX = "At least "
private const val RANGE_SEPARATOR = " - "

/**
 * The first part holds only the radius and location; the second is empty when neither price nor
 * bedrooms is set.
 */
fun splitDescriptionFor(criteria: PropertySearchCriteria): Pair<String, String> {
    criteria.filters.apply {
        return Pair(
            formatRadiusPrefix(radius) + criteria.location.name.orEmpty(),
            separateWithCommas(
                listOf(
                    formatPriceRange(minPrice, maxPrice, Channel.from(criteria.transactionType.value)),
                    formatNumberOfBedrooms(minBedrooms, maxBedrooms)
                )
            ))
    }
}

@Suppress("MemberVisibilityCanBePrivate")
fun descriptionFor(criteria: PropertySearchCriteria): String {
    criteria.filters.apply {
        return separateWithCommas(
            listOf(
                formatRadiusPrefix(radius) + criteria.location.name.orEmpty(),
                formatPriceRange(minPrice, maxPrice, Channel.from(criteria.transactionType.value)),
                formatNumberOfBedrooms(minBedrooms, maxBedrooms)
            )
        )
    }
}

/**
 * A radius of zero means no radius and yields nothing; 1.0 reads 1 mile from and 2.5 reads 2.5
 * miles from.
 */
fun formatRadiusPrefix(radius: Double) = if (radius == 0.0) "" else "${RADIUS_DECIMAL_FORMAT.format(radius)} mile${if (radius == 1.0) "" else "s"} from "

fun formatNumberOfBedrooms(minBedrooms: Int?, maxBedrooms: Int?): String {
    val minSelected = minBedrooms != null
    val maxSelected = maxBedrooms != null

    val onlyMaxIsStudio = !minSelected && maxSelected && maxBedrooms == 0
    val onlyMinIsStudio = minSelected && !maxSelected && minBedrooms == 0
    val bothAreStudios = minBedrooms == 0 && maxBedrooms == 0

    // Zero-bedroom cases are settled before the generic range: max 0 alone, or both 0, reads
    // Studio, and min 0 alone reads At least a studio.
    return if (bothAreStudios || onlyMaxIsStudio) STUDIO
    else if (onlyMinIsStudio) "At least a studio"
    else {
        // Other cases still render 0 as Studio, so min 0 with max 2 gives Studio - 2 beds.
        formatRange(
            minBedrooms,
            maxBedrooms,
            { isPlural: Boolean ->
                " bed${if (isPlural) "s" else ""}"
            },
            { value: Int? ->
                if (value == null) ""
                else if (value == 0) STUDIO
                else value.toString()
            }
        )

    }
}

/**
 * Null or zero prices render as empty text, and the suffix is always empty.
 */
fun formatPriceRange(minPrice: Int?, maxPrice: Int?, channel: Channel) =
    formatRange(
        minPrice,
        maxPrice,
        { _: Boolean -> "" },
        { value: Int? ->
            if (value == null || value == 0) ""
            else PriceFormatting.formatPrice(channel, value.toLong())
        }
    )

/**
 * Adds s only for counts above one, so 1 reads 1 result and 2500 reads 2,500 results.
 */
fun formatResultsCount(availableResultsCount: Int) =
    "${RESULTS_FORMAT.format(availableResultsCount)} result${if (availableResultsCount > 1) "s" else ""}"

fun formatResultsCount(resultsCount: Int, availableResultsCount: Int) =
    "${RESULTS_FORMAT.format(resultsCount)} of ${RESULTS_FORMAT.format(availableResultsCount)}"

/**
 * Plural is chosen when either set bound exceeds one, so 1 to 3 gives 1 - 3 beds, 2 to 2 gives 2
 * beds, and two nulls give an empty string.
 */
private fun formatRange(
    lowerBound: Int?,
    upperBound: Int?,
    formatSuffix: (isPlural: Boolean) -> String,
    formatValue: (value: Int?) -> String
): String {
    val lowerBoundSet = lowerBound != null
    val upperBoundSet = upperBound != null
    val bothBoundsSet = lowerBoundSet && upperBoundSet
    val isExact = bothBoundsSet && lowerBound == upperBound
    val lowerBoundIsMinOnly = !lowerBoundSet && upperBoundSet
    val upperBoundIsMaxOnly = !upperBoundSet && lowerBoundSet
    val isRange = lowerBoundSet || upperBoundSet

    val isPlural = if (lowerBoundSet && lowerBound!! > 1) true
    else if (upperBoundSet && upperBound!! > 1) true
    else false

    return if (isRange) {
        val valuePrefix = if (lowerBoundIsMinOnly) {
            LOWER_BOUND_PREFIX
        } else if (upperBoundIsMaxOnly) {
            UPPER_BOUND_PREFIX
        } else {
            ""
        }
        val value = if (isExact) {
            formatValue(lowerBound)
        } else {
            "${formatValue(lowerBound)}${if (bothBoundsSet) RANGE_SEPARATOR else ""}${formatValue(upperBound)}"
        }
        "$valuePrefix$value${formatSuffix(isPlural)}"
    } else {
        ""
    }
}

/**
 * Empty parts are removed first, so no doubled or trailing commas appear.
 */
private fun separateWithCommas(parts: List<String>) =
    parts
        .filter { it.isNotEmpty() }
        .reduce("") { acc, next -> "$acc, $next" }

/**
 * Returns emptyValue for an empty collection instead of throwing. Otherwise it starts from the
 * first element, so [a, b] becomes a, b with no leading separator.
 */
private fun <S, T : S> Iterable<T>.reduce(emptyValue: S, operation: (acc: S, T) -> S): S =
    if (this.count() ==  0) emptyValue else this.iterator().let { iterator ->
        when {
            !iterator.hasNext() -> throw UnsupportedOperationException("Empty collection can't be reduced.")
            else -> {
                var accumulator: S = iterator.next()
                while (iterator.hasNext()) {
                    accumulator = operation(accumulator, iterator.next())
                }
                accumulator
            }
        }
    }
