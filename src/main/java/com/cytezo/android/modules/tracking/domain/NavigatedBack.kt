/*
 * Singleton action type whose type string is NAVIGATED_BACK.
 */
package com.cytezo.android.modules.tracking.domain

object NavigatedBack : ActionType {
    override val type: String
        get() = NAVIGATED_BACK
}
