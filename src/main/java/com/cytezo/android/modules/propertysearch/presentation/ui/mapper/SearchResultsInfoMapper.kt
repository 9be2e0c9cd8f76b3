/*
 * Copies a property summary and its saved and hidden flags into a PropertyInfo; only the product
 * type and the keyword set are derived rather than copied.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.mapper

import com.cytezo.domain.search.PropertySummary
import com.cytezo.domain.track.PropertyInfo

/**
 * The analytics description of a property row, as the results screen reports it.
 */
class SearchResultsInfoMapper {

    /**
     * The keyword list is collected into an insertion-ordered set, so a keyword listed twice is
     * reported once, in its first position.
     */
    fun toPropertyInfo(summary: PropertySummary, isSaved: Boolean, isHidden: Boolean): PropertyInfo = PropertyInfo(
        id = summary.identifier,
        branchId = summary.branch.identifier,
        isSaved = isSaved,
        bedrooms = summary.bedrooms,
        isHidden = isHidden,
        imageCount = summary.photoCount,
        floorplanCount = summary.floorplanCount,
        propertyType = summary.propertyType,
        productType = when {
            // Featured is checked before premium, so a summary that is both is reported as
            // featured; one that is neither is standard.
            summary.isFeaturedCustomer -> "featured"
            summary.isPremiumDisplay -> "premium"
            else -> "standard"
        },
        addedDate = summary.sortDate,
        price = summary.price,
        transactionType = summary.transactionType.value,
        keywords = summary.keywordList.mapTo(linkedSetOf()) { it.keyword },
        brandPlus = summary.branch.hasBrandPlus,
    )
}
