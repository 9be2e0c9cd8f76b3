/*
 * Screen states for the saved hub; only Hub carries data, its list previews, while the other four
 * are singletons.
 */
package com.cytezo.android.modules.saved.hub.domain

sealed interface SavedHubDomain {
    data object Empty : SavedHubDomain
    data object Favourites : SavedHubDomain
    data object Unauthorised : SavedHubDomain
    data object Error : SavedHubDomain
    data class Hub(val lists: List<ListPreview>) : SavedHubDomain
}
