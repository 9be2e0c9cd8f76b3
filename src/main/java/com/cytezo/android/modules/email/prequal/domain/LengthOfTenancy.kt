package com.cytezo.android.modules.email.prequal.domain

/**
 * "How long would you like to rent for?" on a pre-qualified lettings enquiry.
 */
enum class LengthOfTenancy {
    SIX_MONTHS,
    TWELVE_MONTHS,
    EIGHTEEN_MONTHS,
    TWENTY_FOUR_MONTHS,
    OVER_TWENTY_FOUR_MONTHS,
}
