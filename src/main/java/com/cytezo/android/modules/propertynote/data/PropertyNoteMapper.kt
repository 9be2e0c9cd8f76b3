/*
 * Builds the PropertyNoteDomain for a note from either a stored saved-property row or a fully
 * loaded Property. Both overloads fill the same fields, but they take the image, description and
 * tracking from different places. Saved rows build a description from bedrooms and type and track
 * under the saved-properties screen. Loaded properties reuse the channel and extras from the
 * property details adapter.
 */
package com.cytezo.android.modules.propertynote.data

import com.cytezo.android.modules.property.toPropertyDetailsInfo
import com.cytezo.android.modules.property.domain.Property
import com.cytezo.android.modules.property.domain.PropertyUtilities
import com.cytezo.android.modules.propertynote.domain.model.PropertyNoteDomain
import com.cytezo.android.modules.propertysearch.data.track.toAnalyticsChannel
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.savedproperty.data.storage.SavedPropertyEntity
import com.cytezo.android.modules.tracking.domain.entity.EventCategory
import com.cytezo.android.modules.tracking.domain.entity.ScreenName
import com.cytezo.android.utils.StringUtil

class PropertyNoteMapper {

    /**
     * A null address becomes an empty string before single-line formatting, and the stored channel
     * type goes through Channel.fromType and is then converted to its analytics form.
     */
    fun mapToPropertyNote(entity: SavedPropertyEntity) = with(entity) {
        PropertyNoteDomain(
            mainImageUrl = thumbnailUrl,
            description = PropertyUtilities.propertyDescription(bedrooms, propertyType),
            address = StringUtil.formatTextOnSingleLine(address.orEmpty()),
            moneyAmount = primaryPrice,
            note = note,
            analytics = PropertyNoteDomain.Analytics(
                trackingChannel = Channel.fromType(channel).toAnalyticsChannel(),
                detailsEventCategory = EventCategory.SavedProperties,
                detailsScreenName = ScreenName.SavedProperties,
            ),
        )
    }

    fun mapToPropertyNote(entity: Property) = with(entity) {
        // Computed once, so the channel and the extra tracking properties come from the same
        // details info.
        val detailsInfo = this.toPropertyDetailsInfo()
        PropertyNoteDomain(
            mainImageUrl = photos.firstOrNull()?.thumbnailUrl,
            description = propertyPhrase ?: propertyDescription,
            address = StringUtil.formatTextOnSingleLine(address),
            moneyAmount = primaryPrice,
            note = note,
            analytics = PropertyNoteDomain.Analytics(
                trackingChannel = detailsInfo.channel,
                detailsEventCategory = EventCategory.PropertyDetails,
                detailsScreenName = ScreenName.PropertyDetails,
                additionalTrackingProperties = detailsInfo.extras,
            ),
        )
    }
}
