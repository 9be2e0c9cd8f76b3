package com.cytezo.android.modules.email.prequal.domain

/**
 * The answer to "do you have an adverse credit history?"; the user may decline to say.
 */
enum class CreditHistory {
    YES,
    NO,
    PREFER_NOT_TO_SAY,
}
