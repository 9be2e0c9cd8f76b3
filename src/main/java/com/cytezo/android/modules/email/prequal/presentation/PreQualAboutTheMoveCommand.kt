package com.cytezo.android.modules.email.prequal.presentation

/**
 * One-off instructions from the "about the move" step to its fragment.
 */
sealed interface PreQualAboutTheMoveCommand {
    data object NavigateBack : PreQualAboutTheMoveCommand
    data object ClearFocus : PreQualAboutTheMoveCommand
    data object NavigateToPreQualAboutYou : PreQualAboutTheMoveCommand
}
