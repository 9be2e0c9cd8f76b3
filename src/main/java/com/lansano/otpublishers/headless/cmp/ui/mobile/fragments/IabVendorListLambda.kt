/*
 * Forwards a vendor item list to the CmpFragment's IAB vendor adapter through submitList.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

internal class IabVendorListLambda(
    private val fragment: CmpFragment,
) : (List<ItemHolder>) -> Unit {
    override fun invoke(data: List<ItemHolder>) = fragment.iabVendorAdapter.submitList(data)
}
