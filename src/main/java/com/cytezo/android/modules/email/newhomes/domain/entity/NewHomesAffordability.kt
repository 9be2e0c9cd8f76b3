/*
 * Affordability options, held in sets, so each option appears at most once per entity.
 */
package com.cytezo.android.modules.email.newhomes.domain.entity

enum class NewHomesAffordability {
    MiP,
    MortgageAdvice,
    MortgageCalculator,
    FamilyAndFriends,
    NotStated,
}
