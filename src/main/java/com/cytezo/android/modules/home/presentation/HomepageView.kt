/*
 * Defines the home screen operations a caller drives: navigation by route or to search results,
 * URLs, onboarding, app rating and the recent-searches card.
 */
package com.cytezo.android.modules.home.presentation

import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.android.modules.search.domain.ResultsViewType
import com.cytezo.routes.Route

interface HomepageView {
  fun navigateToSignIn(route: Route)
  fun navigateTo(route: Route)
  fun navigateToResults(preference: ResultsViewType, criteria: PropertySearchCriteria)
  fun openUrl(url: String)
  fun displayOnBoarding()
  fun triggerAppRatingView()
  /**
   * Shows the card with the given models; hideRecentSearchView is the matching call that removes
   * it.
   */
  fun showRecentSearchView(models: List<RecentSearchModel>)
  fun hideRecentSearchView()
  fun showClearRecentSearchesDialog()
}
