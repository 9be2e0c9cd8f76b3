/*
 * Singleton action type whose type string is NAVIGATE_BACK.
 */
package com.cytezo.android.modules.tracking.domain

object NavigateBack : ActionType {
    override val type: String
        get() = NAVIGATE_BACK
}
