/*
 * Banner outcomes: loading, two distinct failure kinds, or a resolved ad ready to display.
 */
package com.cytezo.ads.presentation

import com.cytezo.ads.ui.BannerAdUi

sealed interface BannerAdState {
    object Loading : BannerAdState
    object NoAd : BannerAdState
    object NoSuitableCreative : BannerAdState
    data class Success(val ad: BannerAdUi) : BannerAdState
}
