/*
 * Carries the choices made across the valuation screens: the address with its eligibility flag,
 * then the outcode and chosen agent ids. Nullable backing fields sit behind non-null getters that
 * throw IllegalStateException through checkNotNull when their setter has not yet run.
 */
package com.cytezo.valuation.presentation

import androidx.lifecycle.ViewModel
import com.cytezo.valuation.domain.address.ValuationAddress

class ValuationViewModel(
) : ViewModel() {

    private var _address: ValuationAddress? = null
    private var _agentIds: Set<Long>? = null
    private var _oavEligible: Boolean? = null
    private var _outcodeId: Long? = null

    // Each value must have been set before it is read
    val address: ValuationAddress
        get() = checkNotNull(_address)
    val oavEligible: Boolean
        get() = checkNotNull(_oavEligible)
    val outcodeId: Long
        get() = checkNotNull(_outcodeId)
    val agentIds: Set<Long>
        get() = checkNotNull(_agentIds)

    /**
     * Both values are set in one call, so address and oavEligible become readable together.
     */
    fun setAddress(
        address: ValuationAddress,
        oavEligible: Boolean,
    ) {
        this._address = address
        this._oavEligible = oavEligible
    }

    /**
     * Sets outcodeId and agentIds together; until then, reading either one throws.
     */
    fun setAgentIds(
        outcodeId: Long,
        agentIds: Set<Long>
    ) {
        this._outcodeId = outcodeId
        this._agentIds = agentIds
    }
}
