package com.cytezo.android.modules.notification.domain

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savesearch.entity.SavedSearchDomain

/**
 * What a saved-search alert pointed at: the search it belongs to and the properties it named, in
 * the order the alert listed them.
 */
data class AlertShortlist(
    val savedSearch: SavedSearchDomain,
    val properties: List<AlertShortlistProperty>,
)

/**
 * One property of the alert as its card shows it. [isInList] says whether the user has it saved;
 * it changes while the screen is open as the user saves and unsaves.
 */
data class AlertShortlistProperty(
    val id: Long,
    val transactionType: TransactionType,
    val bedrooms: Int,
    val address: String,
    val propertyType: String,
    val isDevelopment: Boolean,
    val listingUpdateReason: String,
    val isInList: Boolean,
    val floorplanCount: Int,
    val branch: AlertShortlistBranch,
    val status: String?,
    val isPremiumDisplay: Boolean,
    val price: AlertShortlistPrice,
    val isBuildToRent: Boolean,
    val thumbnailUrls: List<String>,
    val hasVideoContent: Boolean,
)

data class AlertShortlistBranch(
    val id: Long,
    val name: String,
    val brandName: String?,
    val logoUrl: String?,
    val telephoneNumber: String?,
)

data class AlertShortlistPrice(
    val primaryPrice: String,
    val secondaryPrice: String?,
)
