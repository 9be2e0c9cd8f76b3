/*
 * Builds the call log body for the two call sources. sourceViewName comes from PhoneCallSource's
 * apiValue, and the caller supplies the timestamp.
 */
package com.cytezo.android.modules.mis.data.repository

import com.cytezo.android.modules.mis.data.network.dto.MISCallBodyDto
import com.cytezo.android.modules.mis.domain.PhoneCallSource
import com.cytezo.android.modules.mis.domain.entity.BranchSummaryCall
import com.cytezo.android.modules.mis.domain.entity.PropertySummaryCall

/**
 * Holds no state, so one instance can map any number of calls.
 */
class MISCallBodyDtoMapper {

    /**
     * Copies the call's own flags: hasBrandPlus becomes brandPlusMobile and isPremiumDisplay
     * becomes premiumDisplayMobile. propertyId is filled only on this path.
     */
    fun toDto(call: PropertySummaryCall, timestamp: Long) = MISCallBodyDto(
        sourceViewName = PhoneCallSource.PROPERTY_DETAILS.apiValue,
        dialledNumber = call.telephoneNumber,
        branchId = call.branchId,
        propertyId = call.propertyId,
        userEmail = call.userEmail,
        brandPlusMobile = call.hasBrandPlus,
        premiumDisplayMobile = call.isPremiumDisplay,
        timestamp = timestamp,
    )

    /**
     * A branch's own page shows no premium listing, so that flag is always false.
     */
    fun toDto(call: BranchSummaryCall, timestamp: Long) = MISCallBodyDto(
        sourceViewName = PhoneCallSource.BRANCH_DETAILS.apiValue,
        dialledNumber = call.telephoneNumber,
        branchId = call.branchId,
        userEmail = call.userEmail,
        brandPlusMobile = call.hasBrandPlus,
        premiumDisplayMobile = false,
        timestamp = timestamp,
    )
}
