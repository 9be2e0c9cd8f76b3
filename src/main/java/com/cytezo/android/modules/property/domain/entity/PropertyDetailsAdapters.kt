/*
 * Two extension mappers copy a search summary or a full Property into PropertyEnquiryInfo. Most
 * fields map one-to-one, and the two differ in how channel, price and image are derived.
 */
package com.cytezo.android.modules.property.domain.entity

import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.domain.property.Property
import com.cytezo.domain.search.PropertySummary

/**
 * Price uses the first display price's text, falling back to the raw price's toString(). A missing
 * thumbnail becomes "" here, while the Property variant passes null through.
 */
fun PropertySummary.toEnquiryInfo() = PropertyEnquiryInfo(
    propertyId = identifier,
    channel = transactionType.toChannel(isDevelopment),
    price = displayPrices.firstOrNull()?.displayPrice ?: price.toString(),
    addressTitle = address,
    imageUrl = photoThumbnailUrl ?: "",
    branchName = branch.name,
    branchDisplayName = branch.brandName,
    isNewHome = isDevelopment,
    branchId = branch.identifier,
    logoUrl = branch.branchLogoUrl
)

/**
 * Channel and the primary price are taken as-is, and imageUrl is null when there are no photos.
 */
fun Property.toEnquiryInfo() = PropertyEnquiryInfo(
    propertyId = identifier,
    channel = channel,
    price = price.primary,
    addressTitle = address,
    imageUrl = photos.firstOrNull()?.thumbnailUrl,
    branchName = branch.name,
    branchDisplayName = branch.brandName,
    isNewHome = isDevelopment,
    branchId = branch.identifier,
    logoUrl = branch.logo
)
