/*
 * Lists the kinds of lead confirmation and maps each one onto the tracking screen channel with the
 * same name.
 */
package com.cytezo.android.modules.email.ui.confirmation

import com.cytezo.track.domain.entity.ScreenChannel

enum class LeadConfirmationType {
    BUYING,
    LETTINGS,
    NEW_HOMES,
}

fun LeadConfirmationType.toScreenChannel() = when (this) {
    LeadConfirmationType.BUYING -> ScreenChannel.BUYING
    LeadConfirmationType.LETTINGS -> ScreenChannel.LETTINGS
    LeadConfirmationType.NEW_HOMES -> ScreenChannel.NEW_HOMES
}
