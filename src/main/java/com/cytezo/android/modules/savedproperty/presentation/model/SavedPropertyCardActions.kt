package com.cytezo.android.modules.savedproperty.presentation.model

/**
 * What the parts of a saved-property card do when tapped.
 */
data class SavedPropertyCardActions(
    val onUnsaveClick: () -> Unit,
    val onEmailCLick: () -> Unit,
    val onCallClick: () -> Unit,
    val onShareClick: () -> Unit,
    val onCardClick: () -> Unit,
    val onNoteClick: () -> Unit,
    val onNoteIconClick: () -> Unit,
)
