/*
 * Extension functions that copy a domain Property into the smaller objects used by the description
 * screen, tracking and enquiries. Sales and lettings fields are read null-safely, so a property
 * without that part leaves those fields null.
 */
@file:JvmName("PropertyDetailsAdapters")

package com.cytezo.android.modules.property

import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.domain.property.PropertyDetailsInfo
import com.cytezo.android.modules.property.presentation.PropertyDetailsDescriptionInfo
import com.cytezo.domain.property.Property
import com.cytezo.track.domain.entity.GenericProperty

/**
 * For a property with no lettingsInfo, letAvailable, deposit and furnishType all come out null.
 */
internal fun Property.toPropertyDetailsDescriptionInfo() = PropertyDetailsDescriptionInfo(
    fullDescription = description,
    tenureDisplayType = salesInfo?.tenureDisplayType,
    letAvailable = lettingsInfo?.letDateAvailable,
    deposit = lettingsInfo?.deposit,
    disclaimer = disclaimer,
    transactionType = transactionType,
    furnishType = lettingsInfo?.furnishDisplayType,
    keyFeatures = keyFeatures,
    stations = stations,
)

/**
 * The analytics map becomes the extras set; a null map gives no extras.
 */
internal fun Property.toPropertyDetailsInfo(): PropertyDetailsInfo {
    return PropertyDetailsInfo(
        channel = channel,
        extras = analyticsInfo.toAnalyticsProperty()
    )
}

/**
 * A null receiver gives an empty set; otherwise each entry becomes one GenericProperty, e.g.
 * {"bedrooms" to "2"} gives a set with GenericProperty("bedrooms", "2").
 */
internal fun Map<String, String>?.toAnalyticsProperty() =
    this?.mapNotNull { (key, value) ->
        value?.let { GenericProperty(key, it) }
    }?.toSet() ?: emptySet()

/**
 * What an enquiry about the property carries: the first photo stands for it, and the brand names
 * the agent.
 */
internal fun Property.toEnquiryInfo() = PropertyEnquiryInfo(
    id = identifier,
    channel = channel,
    price = price.primary,
    address = address,
    thumbnailUrl = photos.firstOrNull()?.url,
    branchName = branch.name,
    agentName = branch.brandName,
    development = isDevelopment,
    branchID = branch.identifier,
    branchLogoUrl = branch.logo,
)
