/*
 * Builds a navigation route to the home page activity, carrying an optional deeplink string
 * parameter.
 */
package com.cytezo.android.modules.home

import com.cytezo.android.modules.home.presentation.ui.HomepageActivity
import com.cytezo.routes.Route

fun createHomePageRoute(deeplink: String? = null): Route = Route
  .to(HomepageActivity::class.java)
  .param("HomepageActivityDeeplinkKey", deeplink)
  .create()
