/*
 * Buying situations; each about-move entity holds exactly one non-null value.
 */
package com.cytezo.android.modules.email.newhomes.domain.entity

enum class NewHomesStatus {
    FirstTimeBuyer,
    PropertyToSell,
    SoldMyProperty,
    Investor,
    CashBuyer,
    Renter,
}
