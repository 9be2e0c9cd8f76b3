/*
 * Declares a check for whether to show a tooltip and a call that marks it as seen.
 */
package com.cytezo.enquiries.domain

interface EnquiriesTooltipUseCase {
    fun shouldShowTooltip(): Boolean
    fun tooltipSeen()
}
