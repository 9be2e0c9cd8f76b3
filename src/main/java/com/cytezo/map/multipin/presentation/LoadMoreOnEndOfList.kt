/*
 * Hands end-of-list loading to the use case's automatic load-more.
 */
package com.cytezo.map.multipin.presentation

internal suspend fun MultiPinMapViewModel.loadMoreOnEndOfList() {
    useCase.autoLoadMore()
}
