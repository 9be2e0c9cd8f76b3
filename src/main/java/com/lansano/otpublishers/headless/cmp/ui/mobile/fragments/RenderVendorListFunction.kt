/*
 * Wraps the CmpBannerFragment's renderVendorListFragment call as a no-argument function value.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

internal class RenderVendorListFunction(
    private val receiver: CmpBannerFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.renderVendorListFragment()
    }
}
