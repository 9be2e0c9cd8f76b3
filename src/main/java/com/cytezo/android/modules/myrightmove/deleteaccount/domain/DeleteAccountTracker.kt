/*
 * Declares the tracking events the delete-account screen reports on navigation, and how its
 * outgoing URLs get decorated.
 */
package com.cytezo.android.modules.myrightmove.deleteaccount.domain

interface DeleteAccountTracker {

    suspend fun navigateBack()
    suspend fun navigateToPrivacyPolicy()
    suspend fun navigateToDeleteAccount()
    fun decorateUrl(uri: String): String

}

internal const val CONTENT_MY_RIGHTMOVE: String = "my rightmove"
