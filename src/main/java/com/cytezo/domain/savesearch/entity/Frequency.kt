/*
 * Lists the alert frequencies. Each pairs a numeric id with display text, and DoNotSend has a null
 * id and stands for alerts turned off.
 */
package com.cytezo.domain.savesearch.entity

enum class Frequency(
    val intValue: Int?,
    val alias: String,
) {
    Instant(0, "Instantly"),
    Daily(1, "Daily"),
    ThreeDays(3, "Every 3 days"),
    SevenDays(7, "Every 7 days"),
    DoNotSend(null, "Never");

    companion object {
        /**
         * Null matches DoNotSend directly, and any id without a match, such as 5, also falls back
         * to DoNotSend.
         */
        fun getFrequencyById(id: Int?): Frequency = entries.firstOrNull { it.intValue == id } ?: DoNotSend

        /**
         * Keeps declaration order: Instant, Daily, ThreeDays, SevenDays.
         */
        val activeFrequencies
            get() = entries.filter { it != DoNotSend }
    }

    val isActive
        get() = this != DoNotSend
}
