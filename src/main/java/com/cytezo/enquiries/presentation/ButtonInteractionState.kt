/*
 * Lists the three states a button can be in: enabled, disabled or loading.
 */
package com.cytezo.enquiries.presentation

enum class ButtonInteractionState {
    Enabled,
    Disabled,
    Loading
}
