package com.cytezo.android.modules.email.prequal.domain

/**
 * "When would you like to move in?" on a pre-qualified lettings enquiry.
 */
enum class PreQualMoveInDate {
    TWO_WEEKS,
    MONTH,
    WITHIN_3_MONTHS,
    WITHIN_3_TO_6_MONTHS,
    MORE_THAN_6_MONTHS,
    FLEXIBLE,
}
