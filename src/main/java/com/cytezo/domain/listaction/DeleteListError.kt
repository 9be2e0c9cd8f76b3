/*
 * Enumerates the two failure kinds when deleting a list.
 */
package com.cytezo.domain.listaction

enum class DeleteListError {
    ConnectivityError,
    RequestedFailed
}
