package com.cytezo.android.modules.email.domain.entity

/**
 * Answer to "Do you have a property to sell?" on a buying enquiry. The value is what the API takes.
 */
enum class SellingSituationType(val value: String) {
    NO("NO"),
    ON_THE_MARKET("ON_THE_MARKET"),
    UNDER_OFFER("UNDER_OFFER"),
    EXCHANGED("EXCHANGED"),
    NOT_ON_THE_MARKET("NOT_ON_THE_MARKET"),
    ;

    companion object {
        fun from(value: String?): SellingSituationType? = entries.firstOrNull { it.value == value }
    }
}
