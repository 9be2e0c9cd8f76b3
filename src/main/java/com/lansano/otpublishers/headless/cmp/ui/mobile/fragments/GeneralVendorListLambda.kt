/*
 * Forwards a vendor item list to the CmpFragment's general vendor adapter through submitList.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

internal class GeneralVendorListLambda(
    private val fragment: CmpFragment,
) : (List<ItemHolder>) -> Unit {
    override fun invoke(data: List<ItemHolder>) = fragment.generalVendorAdapter.submitList(data)
}
