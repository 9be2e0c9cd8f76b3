package com.cytezo.android.modules.mis.domain.usecase

import com.cytezo.android.modules.mis.domain.entity.PropertySummaryCall
import com.cytezo.domain.property.Property
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.domain.search.PropertySummary

/**
 * A call to a listing's agent, from whichever property model the caller holds. The number is the
 * one the model carries for the agent; a property's details carry none.
 */
class PropertySummaryCallMapper {

    fun toPropertySummaryCall(property: PropertySummary, userEmail: String?) = PropertySummaryCall(
        propertyId = property.identifier,
        branchId = property.branch.identifier,
        telephoneNumber = property.branch.contactTelephoneNumber,
        userEmail = userEmail,
        hasBrandPlus = property.branch.hasBrandPlus,
        isPremiumDisplay = property.isPremiumDisplay,
    )

    fun toPropertySummaryCall(property: Property, userEmail: String?) = PropertySummaryCall(
        propertyId = property.identifier,
        branchId = property.branch.identifier,
        telephoneNumber = null,
        userEmail = userEmail,
        hasBrandPlus = property.branch.hasBrandPlus,
        isPremiumDisplay = false,
    )

    /**
     * A saved property's branch carries no Brand Plus flags, so its calls count as plain listings.
     */
    @Suppress("UNUSED_PARAMETER") // transactionType: the call log takes no channel
    fun toPropertySummaryCall(
        savedProperty: SavedProperty,
        userEmail: String?,
        transactionType: TransactionType,
    ) = PropertySummaryCall(
        propertyId = savedProperty.id,
        branchId = savedProperty.branch.id,
        telephoneNumber = savedProperty.telephoneNumber,
        userEmail = userEmail,
        hasBrandPlus = false,
        isPremiumDisplay = false,
    )
}
