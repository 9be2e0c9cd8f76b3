/*
 * Callbacks for showing a postcode address lookup outcome: connectivity failure, invalid postcode,
 * no matches, or a found address.
 */
package com.cytezo.android.modules.localvaluationalert.presentation.view

import com.cytezo.android.modules.address.domain.entity.Address

interface PropertyValuationAddressPickerView {
    fun showConnectivityError()
    fun showInvalidPostcodeError()
    fun showNoAddresses(postcode: String)
    fun showAddresses(address: Address)
}
