/*
 * Maps a saved-property DTO onto the enquiry details used by the email module. It fails fast with
 * IllegalArgumentException when the identifier or the channel for its transaction type is missing.
 */
package com.cytezo.android.modules.savedproperty.domain.entity

import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.savedproperty.SavedPropertyDto

internal fun SavedPropertyDto.toEnquiryInfo() = PropertyEnquiryInfo(
    id = requireNotNull(identifier).toLong(),
    channel = requireNotNull(Channel.from(transactionType.channel)),
    price = price,
    address = address,
    primaryPhoto = photoThumbnailUrl,
    adminDivisionName = branch.name,
    companyName = branch.brandName
)
