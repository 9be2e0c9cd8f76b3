/*
 * Maps seek bar positions 1–3 to DAILY, THREE_DAYS and SEVEN_DAYS and back. Any other value,
 * including null, maps to INSTANT, and INSTANT maps to 0.
 */
@file:JvmName("SeekBarToFrequencyMapping")

package com.cytezo.android.modules.savedsearch.presentation.ui

import com.cytezo.android.modules.user.domain.Frequency

fun frequencyForSeekBarValue(value: Int?): Frequency = when (value) {
    1 -> Frequency.DAILY
    2 -> Frequency.THREE_DAYS
    3 -> Frequency.SEVEN_DAYS
    else -> Frequency.INSTANT
}

fun seekBarValueForFrequency(frequency: Frequency): Int = when (frequency) {
    Frequency.DAILY -> 1
    Frequency.THREE_DAYS -> 2
    Frequency.SEVEN_DAYS -> 3
    else -> 0
}
