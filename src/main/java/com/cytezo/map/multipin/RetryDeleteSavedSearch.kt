package com.cytezo.map.multipin

/**
 * Retries deletion of saved search.
 */
internal suspend fun MultiPinMapViewModel.retryDeleteSavedSearch(fromModal: Boolean) {
    // Reuses the caller's fromModal flag without checking the skip-confirmation setting again.
    performDeleteSavedSearch(fromModal)
}
