/*
 * Holds two composable lambdas for previews: the banner content built with the value 14 and no-op
 * callbacks, and the no-connection view with a no-op callback.
 */
package com.cytezo.account.dataconsent.view

import androidx.compose.runtime.Composable

object ComposableSingletonsDataConsentBannerScreen {
   internal val bannerContentPreview: @Composable () -> Unit = {
      DataConsentBannerContent(
         14,
         {},
         {},
         {},
         {},
         {}
      )
   }

   internal val noConnectionPreview: @Composable () -> Unit = {
      DataConsentNoConnection({})
   }
}
