package com.cytezo.android.activity.user.myrightmove

/**
 * Interface to attach implementation of actions attached to no results saved properties card view.
 */
interface NoResultSavedPropertyListener {

    /**
     * Navigate to location search screen.
     */
    fun navigateToSearch()

    /**
     * Navigate to sign in screen.
     */
    fun navigateToSignIn()

}
