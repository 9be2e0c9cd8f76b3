/*
 * Bundles the screen, category, action, label and dimension formatting functions, and turns an
 * action plus a label into an Event.Action by applying each function to its input. No output is
 * cached: every createAction call runs every function again.
 */
package com.cytezo.android.modules.tracking.domain

import com.cytezo.android.modules.tracking.domain.entity.Dimension
import com.cytezo.android.modules.tracking.domain.entity.Event

class EventFormatter(
    val formatScreen: () -> String,
    val formatCategory: (ActionType) -> String,
    val formatAction: (ActionType) -> String,
    val formatLabel: (String) -> String,
    val formatDimensions: (ActionType) -> List<Dimension> = { listOf() }
) {
    // The screen name is read fresh on each call because formatScreen takes no input. Dimensions
    // are passed as the sixth argument and are an empty list unless a formatter is supplied.
    fun createAction(action: ActionType, label: Label, value: Int? = null): Event.Action {
        return Event.Action(
            screenName = formatScreen.invoke(),
            category = formatCategory.invoke(action),
            action = formatAction.invoke(action),
            label = when (label) {
                // Label.Empty gives a null label, so formatLabel runs only for Label.Value.
                Label.Empty -> null
                is Label.Value -> formatLabel.invoke(label.value)
            },
            value = value,
            formatDimensions.invoke(action)
        )
    }
}
