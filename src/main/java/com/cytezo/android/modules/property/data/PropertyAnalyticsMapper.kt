/*
 * Flattens the analytics DTO into a string map for tracking. Each non-null field is stored under a
 * fixed snake_case key, null fields are left out, and every value is lowercased before the map is
 * returned. Some keys are literals and some are the file-private constants below.
 */
package com.cytezo.android.modules.property.data

import com.cytezo.android.modules.property.data.dto.AnalyticsInfoDto

internal class PropertyAnalyticsMapper {
    fun mapAnalytics(dto: AnalyticsInfoDto): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // Closes over the map; a null value adds no entry, so a missing field has no key at all
        // rather than an empty value.
        fun addAnalytic(key: String, value: String?) {
            value?.let {
                map[key] = it
            }
        }

        // All 29 keys are distinct, so the map has at most 29 entries and the call order does not
        // matter. Some keys differ from the DTO field names, e.g. beds goes under "bedrooms" and
        // added under "date_added".
        addAnalytic("property_id", dto.propertyId)
        addAnalytic("branch_id", dto.branchId)
        addAnalytic("image_count", dto.imageCount)
        addAnalytic("floorplan_count", dto.floorplanCount)
        addAnalytic("bedrooms", dto.beds)
        addAnalytic(PROPERTY_POSTCODE, dto.postcode)
        addAnalytic("property_type", dto.propertyType)
        addAnalytic(PROPERTY_SUB_TYPE, dto.propertySubType)
        addAnalytic("date_added", dto.added)
        addAnalytic("property_price", dto.price)
        addAnalytic(TENURE, dto.tenure)
        addAnalytic(BATHROOMS, dto.bathrooms)
        addAnalytic(SHARED_OWNERSHIP, dto.sharedOwnership)
        addAnalytic(ELECTRICITY_SUPPLY, dto.electricity)
        addAnalytic(BROADBAND, dto.broadband)
        addAnalytic(WATER_SUPPLY, dto.water)
        addAnalytic(SEWAGE_SUPPLY, dto.sewerage)
        addAnalytic(HEATING_SUPPLY, dto.heating)
        addAnalytic(ACCESSIBILITY, dto.accessibility)
        addAnalytic("parking", dto.parking)
        addAnalytic("garden", dto.garden)
        addAnalytic(FLOOD_HISTORY, dto.floodHistory)
        addAnalytic(FLOOD_DEFENCES, dto.floodDefences)
        addAnalytic(FLOOD_RISK, dto.floodRisk)
        addAnalytic(PROPERTY_LISTED, dto.listed)
        addAnalytic(RESTRICTIONS, dto.restrictions)
        addAnalytic(PRIVATE_ACCESS_RIGHTS, dto.privateAccess)
        addAnalytic(PUBLIC_ACCESS_RIGHTS, dto.publicAccess)
        addAnalytic(VIDEO_PROVIDER, dto.videoProvider)

        // Every value is lowercased, ids and postcodes included, e.g. "Freehold" becomes
        // "freehold". Kotlin's lowercase() does not depend on the device locale.
        return map.mapValues { it.value.lowercase() }
    }
}

/**
 * These keys are private to this file and used only by the mapper above.
 */
private const val SHARED_OWNERSHIP = "shared_ownership"

private const val ELECTRICITY_SUPPLY = "electricity_supply"

private const val BROADBAND = "broadband"

private const val WATER_SUPPLY = "water_supply"

private const val SEWAGE_SUPPLY = "sewage_supply"

private const val HEATING_SUPPLY = "heating_supply"

private const val ACCESSIBILITY = "accessibility"

private const val FLOOD_HISTORY = "flood_history"

private const val FLOOD_DEFENCES = "flood_defences"

private const val FLOOD_RISK = "flood_risk"

private const val PROPERTY_LISTED = "property_listed"

private const val RESTRICTIONS = "restrictions"

private const val PRIVATE_ACCESS_RIGHTS = "private_access_rights"

private const val PUBLIC_ACCESS_RIGHTS = "public_access_rights"

private const val VIDEO_PROVIDER = "video_provider"

private const val BATHROOMS = "bathrooms"

private const val PROPERTY_POSTCODE = "property_postcode"

private const val PROPERTY_SUB_TYPE = "property_sub_type"

private const val TENURE = "tenure"
