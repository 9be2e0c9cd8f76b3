/*
 * Closed set of failures that list actions can report, so a `when` over them can cover every case
 * without an else branch.
 */
package com.cytezo.android.modules.saved.listaction.domain

sealed class ListActionError {
    data object ListNameAlreadyExists : ListActionError()
    data object MaxAmountOfListsReached : ListActionError()
    data object Unauthorised : ListActionError()
    data object ConnectivityError : ListActionError()
    data object RequestedFailed : ListActionError()
    data object ShareLinkFailed : ListActionError()
}
