package com.cytezo.android.modules.propertysearch.presentation.ui.mapper

import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.propertysearch.domain.entity.modern.PropertyResult
import com.cytezo.android.modules.propertysearch.domain.entity.modern.SearchResultDomain
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertySearchItemUi

/**
 * Turns the results into the rows of the list: each property its card (premium and featured ones
 * with their own ids, so the same property can show twice). The rows' taps go to the screen's
 * actions. Adverts among the results have no card of their own in this list and are left out, so
 * the carousel calculator that would size their cards is held for them only.
 */
class SearchResultMapperUi(
    private val carouselCalculator: CarouselCalculator,
    private val actions: SearchResultsActions,
    summaryMapperFactory: PropertySummaryUiMapper.Factory,
) {

    private val summaryMapper = summaryMapperFactory.create(
        PropertySummaryActions(
            onClicked = { summary, info -> actions.onPropertyClicked(summary.identifier.toInt(), summary, info) },
            onViewed = { summary -> actions.onPropertyViewed(summary.identifier.toInt(), summary) },
            onSaveClicked = { summary, info -> actions.onSaveClicked(summary.identifier.toInt(), info) },
            onHideClicked = { summary, info -> actions.onVisibilityClicked(summary.identifier.toInt(), info) },
            onCallClicked = { summary, info -> actions.onCallClicked(summary.identifier.toInt(), summary, info) },
            onEmailClicked = { summary, info ->
                actions.onEmailClicked(summary.identifier.toInt(), summary.toEnquiryInfo(), info)
            },
        ),
    )

    fun map(results: List<SearchResultDomain>): List<PropertySearchItemUi> = results.mapNotNull { result ->
        when (result) {
            is PropertyResult -> summaryMapper.map(
                summary = result.summary,
                isSaved = result.isSaved,
                isHidden = result.isHidden,
                idSuffix = when {
                    result.isFeatured -> ID_SUFFIX_FEATURED
                    result.summary.isPremiumDisplay -> ID_SUFFIX_PREMIUM
                    else -> ""
                },
            )
            else -> null
        }
    }

    private fun com.cytezo.domain.search.PropertySummary.toEnquiryInfo() = PropertyEnquiryInfo(
        id = identifier,
        channel = transactionType.toChannel(isDevelopment),
        price = primaryPrice,
        address = address,
        thumbnailUrl = photoThumbnailUrl,
        branchName = branch.name,
        agentName = branch.brandName,
        development = isDevelopment,
        branchID = branch.identifier,
        branchLogoUrl = branch.branchLogoUrl,
    )

    interface Factory {
        fun create(actions: SearchResultsActions): SearchResultMapperUi
    }
}

/*
 * Private id suffix strings for premium and featured search result items.
 */
internal const val ID_SUFFIX_PREMIUM = "-PREMIUM"

internal const val ID_SUFFIX_FEATURED = "-FEATURED"
