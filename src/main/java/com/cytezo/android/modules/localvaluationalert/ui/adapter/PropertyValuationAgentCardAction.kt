/*
 * Callback through which agent cards report a checkbox change by agent id.
 */
package com.cytezo.android.modules.localvaluationalert.ui.adapter

interface PropertyValuationAgentCardAction {
    fun toggleCheckBox(
        id: Long,
        checked: Boolean,
    )
}
