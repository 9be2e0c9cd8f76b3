/*
 * Pairs each of the two sign-in sources with the property card action module, hide or like, that
 * it belongs to.
 */
package com.cytezo.android.modules.propertysearch.domain.track

enum class SearchResultsSignInSource(val content: SearchResultModule) {
    HideAttempt(SearchResultModule.PropertyCardImageHide),
    SaveAttempt(SearchResultModule.PropertyCardImageLike),
}
