/*
 * Turns a Property into the PropertyNoteDomain that the note screen is launched with, pairing
 * display fields with analytics taken from the property's details info.
 */
package com.cytezo.android.modules.property.presentation.uimodel.note

import com.cytezo.android.modules.property.toPropertyDetailsInfo
import com.cytezo.android.modules.propertynote.domain.model.PropertyNoteDomain
import com.cytezo.domain.property.Property
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.utility.toSingleLine
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PropertyDetailsNoteMapper @Inject constructor() {
    /**
     * Inside with, channel and extras come from the toPropertyDetailsInfo result; the image is the
     * first photo's URL, or null when there are no photos.
     */
    fun mapToPropertyNote(entity: Property) = with(entity.toPropertyDetailsInfo()) {
        PropertyNoteDomain(
            imageUrl = entity.photos.firstOrNull()?.url,
            propertyType = entity.propertyDisplayType,
            address = entity.address.toSingleLine(),
            price = entity.price.primary,
            note = entity.note,
            analytics = with(
                PropertyNoteDomain.Analytics(
                    channel = channel.toAnalyticsChannel(),
                    screenName = ScreenName.PropertyDetails,
                    extras = extras,
                )
            ) { this },
        )
    }
}
