package com.cytezo.android.modules.saved.listaction.domain

/**
 * Separates a connectivity failure from a request that failed otherwise.
 */
enum class DeleteListError {
    ConnectivityError,
    RequestedFailed
}
