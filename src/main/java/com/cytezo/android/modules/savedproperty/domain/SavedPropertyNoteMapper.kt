package com.cytezo.android.modules.savedproperty.domain

import com.cytezo.android.modules.propertynote.domain.model.PropertyNoteDomain
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.utility.toSingleLine

/**
 * What the note screen shows of a saved property: its first image, a "3 bed house" description,
 * its address on one line, its price and note; tracked under the saved-properties screen.
 */
class SavedPropertyNoteMapper {

    fun mapToPropertyNote(savedProperty: SavedProperty, channel: Channel) = with(savedProperty) {
        PropertyNoteDomain(
            imageUrl = images.firstOrNull(),
            propertyType = buildString {
                if (bedrooms > 0) append("$bedrooms bed ")
                append(if (propertyType.isNullOrEmpty()) "property" else propertyType)
            },
            address = address.toSingleLine(),
            price = price,
            note = note,
            analytics = PropertyNoteDomain.Analytics(
                channel = channel.toAnalyticsChannel(),
                screenName = ScreenName.SavedProperties,
            ),
        )
    }
}
