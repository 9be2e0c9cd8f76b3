/*
 * Records in SharedPreferences whether the enquiries tooltip has been seen, so it keeps showing
 * until tooltipSeen is called.
 */
package com.cytezo.enquiries.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.cytezo.enquiries.domain.EnquiriesTooltipUseCase

private const val ENQUIRIES_TOOLTIP_SEEN = "EnquiriesTooltipSeen"

class EnquiriesTooltipRepository(private val sharedPreferences: SharedPreferences) :
    EnquiriesTooltipUseCase {

    /**
     * A missing key reads as false, so the tooltip shows on first use.
     */
    override fun shouldShowTooltip() = !sharedPreferences.getBoolean(ENQUIRIES_TOOLTIP_SEEN, false)

    override fun tooltipSeen() {
        sharedPreferences.edit {
            putBoolean(ENQUIRIES_TOOLTIP_SEEN, true)
        }
    }
}
