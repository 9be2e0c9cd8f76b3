package com.cytezo.android.modules.email.prequal.presentation

import com.cytezo.routes.Route

/**
 * One-off instructions from the soft credit check step to its fragment.
 */
sealed interface PreQualSoftCreditCheckCommand {
    data object NavigateBack : PreQualSoftCreditCheckCommand
    data class OpenWebsite(val url: String) : PreQualSoftCreditCheckCommand

    /** Opens a date picker on the given date (months counted from 0, as the picker does). */
    data class PickDateOfBirth(val year: Int, val monthOfYear: Int, val dayOfMonth: Int) : PreQualSoftCreditCheckCommand
    data object LogoutAndExit : PreQualSoftCreditCheckCommand
    data class Complete(val route: Route) : PreQualSoftCreditCheckCommand
}
