/*
 * Turns a saved property plus a caller-chosen channel into enquiry details, copying fields across
 * with two choices worth knowing: the thumbnail is the first image, or null when there are none,
 * and agentName takes the branch's brand name.
 */
package com.cytezo.android.modules.email.presentation

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.savedproperty.SavedProperty

class PropertyEnquiryInfoMapper {
    fun mapToPropertyEnquiryInfo(savedProperty: SavedProperty, channel: Channel): PropertyEnquiryInfo =
        PropertyEnquiryInfo(
            id = savedProperty.id,
            channel = channel,
            price = savedProperty.price,
            address = savedProperty.address,
            thumbnailUrl = savedProperty.images.firstOrNull(),
            branchName = savedProperty.branch.name,
            agentName = savedProperty.branch.brandName,
            development = savedProperty.isDevelopment,
            branchID = savedProperty.branch.id,
            branchLogoUrl = savedProperty.branch.logoUrl,
        )
}
