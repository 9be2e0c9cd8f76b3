package com.cytezo.android.modules.recentlyviewed.data

import com.cytezo.android.modules.recentlyviewed.domain.RecentlyViewedProperty
import com.cytezo.domain.property.Property
import com.cytezo.domain.propertysearch.Channel

class RecentlyViewedEntityMapper {

    /**
     * The channel is stored as its enum name, and only the first photo's url is kept, so a
     * property with no photos stores a null thumbnail.
     */
    fun toEntity(property: Property, timestamp: Long) = RecentlyViewedPropertyEntity(
        id = property.identifier,
        channel = property.channel.name,
        propertyType = property.propertyDisplayType,
        price = property.price.primary,
        priceQualifier = property.price.secondary,
        address = property.address,
        bedrooms = property.bedrooms,
        bathrooms = property.bathrooms,
        thumbnailUrl = property.photos.firstOrNull()?.url,
        timestamp = timestamp,
    )

    /**
     * Looks up the stored name among Channel entries, so a name that matches no constant yields
     * Channel.Unknown instead of an exception.
     */
    fun toDomain(entity: RecentlyViewedPropertyEntity) = RecentlyViewedProperty(
        id = entity.id,
        channel = Channel.entries.firstOrNull { it.name == entity.channel } ?: Channel.Unknown,
        propertyType = entity.propertyType,
        price = entity.price,
        priceQualifier = entity.priceQualifier,
        address = entity.address,
        bedrooms = entity.bedrooms,
        bathrooms = entity.bathrooms,
        thumbnailUrl = entity.thumbnailUrl,
        timestamp = entity.timestamp,
    )
}
