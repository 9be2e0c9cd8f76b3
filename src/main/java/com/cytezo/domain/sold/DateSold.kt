package com.cytezo.domain.sold

/**
 * How far back a sold prices search looks.
 */
enum class DateSold {
    LastYear,
    LastTwoYears,
    LastThreeYears,
    LastFiveYears,
    LastTenYears,
    LastFifteenYears,
    LastTwentyYears,
    LastThirtyYears,
}
