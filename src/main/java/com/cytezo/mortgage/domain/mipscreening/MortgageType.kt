/*
 * The three mortgage kinds: first home, next home, or remortgage.
 */
package com.cytezo.mortgage.domain.mipscreening

enum class MortgageType {
    FIRST_HOME,
    NEXT_HOME,
    REMORTGAGE
}
