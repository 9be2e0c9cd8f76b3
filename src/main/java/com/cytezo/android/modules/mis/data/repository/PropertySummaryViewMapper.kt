/*
 * Converts a property summary view twice. The domain view becomes a stored row when it is logged.
 * The stored row becomes a request item when the worker sends it.
 */
package com.cytezo.android.modules.mis.data.repository

import com.cytezo.android.modules.mis.data.database.PropertySummaryViewEntity
import com.cytezo.android.modules.mis.data.network.dto.PropertySummaryViewDto
import com.cytezo.domain.mis.entity.PropertySummaryView

class PropertySummaryViewMapper {

    /**
     * id keeps its default; timestampMs comes from the caller, so every view logged in one call
     * shares it.
     */
    fun toEntity(view: PropertySummaryView, timestampMs: Long) = PropertySummaryViewEntity(
        propertyId = view.identifier,
        branchId = view.branchIdentifier,
        transactionType = view.transactionType,
        isPremium = view.isPremium,
        countryCode = view.countryCode,
        isFCLCustomer = view.isFCLCustomer,
        hasBrandPlus = view.hasBrandPlus,
        timestampMs = timestampMs,
    )

    /**
     * Drops id and timestampMs, which only order and delete rows on the device. isPremium goes out
     * as isPremiumDisplayMobile and hasBrandPlus as isBrandPlusMobile.
     */
    fun toDto(entity: PropertySummaryViewEntity) = PropertySummaryViewDto(
        propertyID = entity.propertyId,
        transactionType = entity.transactionType,
        branchID = entity.branchId,
        isPremiumDisplayMobile = entity.isPremium,
        isBrandPlusMobile = entity.hasBrandPlus,
        countryCode = entity.countryCode,
        isFCLCustomer = entity.isFCLCustomer,
    )
}
