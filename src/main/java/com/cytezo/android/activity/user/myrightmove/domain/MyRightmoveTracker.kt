/*
 * Declares parameterless tracking hooks, one per navigation or account action, for implementers to
 * record.
 */
package com.cytezo.android.activity.user.myrightmove.domain

interface MyRightmoveTracker {

    fun navigatedBack()
    fun registerView()
    fun savedProperties()
    fun savedSearches()
    fun communicationPreferences()
    fun changePassword()
    fun loggedOut()
}
