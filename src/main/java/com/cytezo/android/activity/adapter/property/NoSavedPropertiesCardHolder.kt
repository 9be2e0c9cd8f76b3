/*
 * Binds an empty-state card that offers sign-in and search actions. setView is the only entry
 * point. It hides the sign-in button for logged-in users and then wires both buttons to the
 * listener given at construction. Callers therefore only need to call setView each time the card
 * is bound.
 */
package com.cytezo.android.activity.adapter.property

import android.view.View
import android.widget.Button

import com.cytezo.android.R
import com.cytezo.android.activity.base.BaseViewHolder
import com.cytezo.android.activity.user.myrightmove.NoResultSavedPropertyListener

class NoSavedPropertiesCardHolder(private val view: View,
                                  private val listener: NoResultSavedPropertyListener
) : BaseViewHolder(view) {

    fun setView(isUserLoggedIn: Boolean) {
        setSignInButtonVisibility(isUserLoggedIn)
        setClickAction()
    }



    /**
     * Calling this again replaces the earlier click handlers rather than stacking them, because
     * setOnClickListener keeps only one listener per button.
     */
    private fun setClickAction() {
        view.findViewById<Button>(R.id.noSavedPropertiesSignInButton)
                .setOnClickListener {
                    listener.navigateToSignIn()
                }


        view.findViewById<Button>(R.id.noSavedPropertiesStartSearchButton).setOnClickListener {
            listener.navigateToSearch()
        }
    }

    /**
     * Both branches set visibility, so a reused holder cannot keep the sign-in button state from a
     * previous bind.
     */
    private fun setSignInButtonVisibility(isUserLoggedIn: Boolean) {
        val signInButton = view.findViewById<Button>(R.id.noSavedPropertiesSignInButton)
        if (isUserLoggedIn) {
            signInButton.visibility = View.GONE
        } else {
            signInButton.visibility = View.VISIBLE
        }
    }
}
