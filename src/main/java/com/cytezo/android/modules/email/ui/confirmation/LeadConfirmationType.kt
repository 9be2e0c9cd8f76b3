package com.cytezo.android.modules.email.ui.confirmation

/**
 * Each value maps to exactly one tracking screen channel.
 */
enum class LeadConfirmationType {
    BUYING,
    LETTINGS,
    NEW_HOMES,
}
