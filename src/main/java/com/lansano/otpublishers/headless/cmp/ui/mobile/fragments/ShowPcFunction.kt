/*
 * Wraps the CmpBannerFragment's showPC call as a no-argument function value.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

internal class ShowPcFunction(
    private val receiver: CmpBannerFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.showPC()
    }
}
