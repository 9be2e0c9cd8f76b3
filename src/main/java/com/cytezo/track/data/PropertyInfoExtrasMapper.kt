/*
 * Maps one PropertyInfo to a set of analytics properties; the mapper holds no state, so one
 * instance can serve every call.
 */
package com.cytezo.track.data

import com.cytezo.domain.track.PropertyInfo
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.Beds
import com.cytezo.track.domain.entity.BranchId
import com.cytezo.track.domain.entity.DateAdded
import com.cytezo.track.domain.entity.FloorplanCount
import com.cytezo.track.domain.entity.GenericProperty
import com.cytezo.track.domain.entity.ImageCount
import com.cytezo.track.domain.entity.Price
import com.cytezo.track.domain.entity.PropertyId
import com.cytezo.track.domain.entity.PropertyTypes
import com.cytezo.track.domain.entity.SortKeyword

/**
 * Turns the analytics details of a property into the properties sent with its actions. A missing
 * property type, date or keyword set sends nothing for that detail.
 */
class PropertyInfoExtrasMapper {

    /**
     * Twelve candidates go to setOfNotNull, three of them optional, so with no property type, no
     * date and no keywords nine are passed in. A single property type is wrapped in a one-element
     * set for PropertyTypes, and the brandPlus flag becomes the text yes or no, so true gives
     * brandPlus with the value yes.
     */
    fun propertyInfoExtras(info: PropertyInfo): Set<AnalyticsProperty> = setOfNotNull(
        PropertyId(info.id),
        BranchId(info.branchId),
        Beds(info.bedrooms),
        ImageCount(info.imageCount),
        FloorplanCount(info.floorplanCount),
        info.propertyType?.let { PropertyTypes(setOf(it)) },
        GenericProperty("product", info.productType),
        info.addedDate?.let { DateAdded(it) },
        Price(info.price),
        GenericProperty("transactionType", info.transactionType),
        info.keywords.takeIf { it.isNotEmpty() }?.let { SortKeyword(it) },
        GenericProperty("brandPlus", if (info.brandPlus) "yes" else "no"),
    )
}
