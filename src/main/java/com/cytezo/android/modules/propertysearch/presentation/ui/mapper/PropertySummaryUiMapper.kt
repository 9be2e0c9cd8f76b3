/*
 * Builds one PropertySummaryUi row per call from a search result property plus its saved and
 * hidden flags. Labels come from StringResolver, the tracking PropertyInfo comes from
 * SearchResultsInfoMapper, and each tap handler on the row forwards to the PropertySummaryActions
 * given at construction through the Factory.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.mapper

import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.EnquiryFormatter
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertySummaryUi
import com.cytezo.domain.search.PropertySummary
import com.cytezo.utility.android.DeviceInfo
import com.cytezo.utility.android.StringResolver
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Turns a property of the results into its row, with the row's taps bound to the given actions.
 * The call button shows only where the device can make calls and the agent has a number. Today's
 * listing carries neither a distance nor an enquiry date, so the distance and enquiry formatters
 * have nothing to format in these rows.
 */
class PropertySummaryUiMapper(
    private val deviceInfo: DeviceInfo,
    private val stringResolver: StringResolver,
    private val distanceFormatter: PropertyDistanceFormatter,
    private val infoMapper: SearchResultsInfoMapper,
    private val enquiryFormatter: EnquiryFormatter,
    private val actions: PropertySummaryActions,
) {

    /**
     * The info is built once per call and captured by every handler, so it holds the saved and
     * hidden flags as they were at mapping time; a row must be mapped again for the handlers to
     * see new flags.
     */
    fun map(summary: PropertySummary, isSaved: Boolean, isHidden: Boolean, idSuffix: String = ""): PropertySummaryUi {
        val info = infoMapper.toPropertyInfo(summary, isSaved, isHidden)
        // The id is the identifier text plus idSuffix, so identifier 42 with suffix "_a" gives
        // "42_a". The date prints as two-digit day, two-digit month and four-digit year in the UK
        // locale, under the reduced label when the price is reduced, and the field is empty when
        // there is no sort date. Trim removes whitespace at either end of the resolved type text.
        return PropertySummaryUi(
            id = summary.identifier.toString() + idSuffix,
            price = summary.primaryPrice,
            secondaryPrice = summary.secondaryPrice,
            priceQualifier = summary.displayPriceQualifier,
            propertyType = stringResolver.getString(
                R.string.search_results_property_type,
                summary.bedrooms,
                summary.propertyType.orEmpty(),
            ).trim(),
            address = summary.address,
            status = summary.status.orEmpty(),
            addedOrReduced = summary.sortDate?.let { date ->
                stringResolver.getString(
                    if (summary.isPriceReduced) R.string.search_results_reduced_on else R.string.search_results_added_on,
                    SimpleDateFormat(DATE_FORMAT, Locale.UK).format(date),
                )
            }.orEmpty(),
            photoUrl = summary.photoThumbnailUrl,
            photoCount = stringResolver.getString(R.string.search_results_photo_count, summary.photoCount),
            hasFloorplan = summary.floorplanCount > 0,
            isSaved = isSaved,
            isHidden = isHidden,
            isPremium = summary.isPremiumDisplay,
            canCall = deviceInfo.isTelephoneEnabled() && !summary.branch.contactTelephoneNumber.isNullOrBlank(),
        ).apply {
            onClick = { actions.onClicked(summary, info) }
            onViewed = { actions.onViewed(summary) }
            onSave = { actions.onSaveClicked(summary, info) }
            onHide = { actions.onHideClicked(summary, info) }
            onCall = { actions.onCallClicked(summary, info) }
            onEmail = { actions.onEmailClicked(summary, info) }
        }
    }

    private companion object {
        const val DATE_FORMAT = "dd/MM/yyyy"
    }

    interface Factory {
        /**
         * Only the actions come from the caller; the implementation supplies the other constructor
         * arguments.
         */
        fun create(actions: PropertySummaryActions): PropertySummaryUiMapper
    }
}
