package com.cytezo.android.modules.property.presentation.contactbar

import com.cytezo.android.R
import com.cytezo.domain.property.Property
import com.cytezo.utility.android.DeviceInfo
import com.cytezo.utility.android.StringResolver

/**
 * The bar at the foot of the details page. The property of this version carries no telephone
 * number, so the bar offers the email enquiry only and callAgentAction is never reached. A new
 * home's enquiry goes to its developer, any other to the agent. On a phone the button carries the
 * envelope icon, on a tablet (a wider, capped button) its text only.
 */
class ContactBarUiMapper(
    private val stringResolver: StringResolver,
    private val deviceInfo: DeviceInfo,
) {
    @Suppress("UNUSED_PARAMETER") // callAgentAction: no number to call in this version
    fun toContactBarUiState(
        property: Property,
        sendEmailAction: () -> Unit,
        callAgentAction: (String) -> Unit,
    ): ContactBarUiState =
        ContactBarUiState.Visible(
            endItem = ContactBarUiItem.Button(
                iconRes = if (deviceInfo.isTablet()) null else R.drawable.ic_closed_email,
                text = stringResolver.resolve(
                    if (property.isDevelopment) R.string.email_developer else R.string.email_agent,
                ),
                onClick = sendEmailAction,
            ),
        )
}
