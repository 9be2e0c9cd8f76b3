/*
 * Holds the share action for household member screens. An invite click passes the message text to
 * ShareHelper.share.
 */
package com.cytezo.household.presentation.common

import androidx.lifecycle.ViewModel

import com.cytezo.utility.share.ShareHelper

class HouseholdMembersViewModel(
    private val shareHelper: ShareHelper,
) : ViewModel() {

    fun onInviteClicked(inviteMessage: String) {
        shareHelper.share("", inviteMessage)
    }
}
