/*
 * Singleton action type whose type string is NAVIGATED_TO.
 */
package com.cytezo.android.modules.tracking.domain

object NavigatedTo : ActionType {
    override val type: String
        get() = NAVIGATED_TO
}
