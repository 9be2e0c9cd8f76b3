package com.cytezo.android.modules.enquiries.presentation

import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.propertynote.domain.model.PropertyNoteDomain
import com.cytezo.enquiries.domain.Enquiry
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.utility.toSingleLine

/**
 * What the note screen and a new enquiry to the agent take of an enquired property: its first
 * image, a "3 bed house" description, its address on one line, its price, note and branch.
 */
class EnquiryMapper {

    fun mapToNoteDomain(enquiry: Enquiry) = with(enquiry) {
        PropertyNoteDomain(
            imageUrl = images.firstOrNull()?.url,
            propertyType = buildString {
                if (bedrooms > 0) append("$bedrooms bed ")
                append(propertyType.ifEmpty { "property" })
            },
            address = propertyAddress.toSingleLine(),
            price = price,
            note = note,
            analytics = PropertyNoteDomain.Analytics(
                channel = channel.toAnalyticsChannel(),
                screenName = ScreenName.Enquiry,
            ),
        )
    }

    fun toPropertyEnquiryInfo(enquiry: Enquiry) = with(enquiry) {
        PropertyEnquiryInfo(
            id = propertyID,
            channel = channel,
            price = price,
            address = propertyAddress,
            thumbnailUrl = images.firstOrNull()?.url,
            branchName = branchName,
            agentName = branchBrandName,
            development = isDevelopment,
            branchID = branchID,
            branchLogoUrl = branchLogo,
        )
    }
}
