/*
 * Move time frames, declared from nearest to furthest, so ordinal and compareTo follow that order.
 */
package com.cytezo.android.modules.email.newhomes.domain.entity

enum class NewHomesUrgency {
    ZeroToThreeMonths,
    ThreeToSixMonths,
    SixToTwelveMonths,
    OneToTwoYears,
}
