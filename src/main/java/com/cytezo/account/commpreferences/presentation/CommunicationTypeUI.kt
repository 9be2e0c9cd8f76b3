/*
 * The selectable communication types, each carrying the string resource the mapper resolves as its
 * option label.
 */
package com.cytezo.account.commpreferences.presentation

import com.cytezo.account.R

enum class CommunicationTypeUI(
    val resId: Int,
) {
    EmailAndSms(resId = R.string.comm_preferences_customise_screen_email_and_sms),
    Email(resId = R.string.comm_preferences_customise_screen_email),
}
