package com.cytezo.android.modules.savedproperty.data

internal suspend fun FavouritePropertiesRepository.loadMoreIfNeeded() {
    // Load the next page, or retry after an error, unless a request is already running
    if (!metaData.isWaiting && (metaData.hasMore || metaData.isErrorOccurred)) {
        // Recorded before the fetch starts, so the next guard check reflects this request.
        metaData.requestInProgress()
        getSavedProperties()
    }
}
