package com.cytezo.domain.property

/**
 * Who is buying, which sets the stamp duty rates: a first home, a next home, or an additional one.
 */
enum class StampDutyBuyerType {
    FirstHome,
    NextHome,
    AdditionalHome,
}
