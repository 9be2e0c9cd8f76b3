package com.cytezo.android.modules.email.domain.entity

/**
 * Answer to "Do you have a property to let?" on a lettings enquiry. The value is what the API
 * takes.
 */
enum class RentingSituationType(val value: String) {
    NO("NO"),
    INTEND_TO("INTEND_TO"),
    AVAILABLE_NOW("AVAILABLE_NOW"),
    AVAILABLE_SOON("AVAILABLE_SOON"),
    CURRENTLY_OCCUPIED("CURRENTLY_OCCUPIED"),
    ;

    companion object {
        fun from(value: String?): RentingSituationType? = entries.firstOrNull { it.value == value }
    }
}
