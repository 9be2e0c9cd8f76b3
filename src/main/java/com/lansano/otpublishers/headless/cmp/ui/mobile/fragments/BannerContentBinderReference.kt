package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import com.lansano.otpublishers.headless.databinding.OtBannerContentBinding

// Reference to OtBannerContentBinding.bind, binding the banner content layout to an existing view.
internal class BannerContentBinderReference : (View) -> OtBannerContentBinding {
    companion object {
        /**
         * The class holds no state, so one shared instance serves every caller.
         */
        val instance = BannerContentBinderReference()
    }

    /**
     * The view must already contain the banner content layout.
     */
    override fun invoke(view: View): OtBannerContentBinding = OtBannerContentBinding.bind(view)
}
