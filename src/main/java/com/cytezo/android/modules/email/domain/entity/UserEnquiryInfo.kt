package com.cytezo.android.modules.email.domain.entity

import com.cytezo.domain.user.UserFormPreferences

/**
 * What the app remembers from the user's last enquiry: contact details and the answers given.
 */
data class UserEnquiryInfo(
    val formPreferences: UserFormPreferences,
    val requestValuation: Boolean?,
    val sellingSituation: SellingSituationType?,
    val rentingSituation: RentingSituationType?,
)
