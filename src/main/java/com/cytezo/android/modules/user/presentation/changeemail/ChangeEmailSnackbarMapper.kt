package com.cytezo.android.modules.user.presentation.changeemail

import com.cytezo.android.R
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver

class ChangeEmailSnackbarMapper(private val stringResolver: StringResolver) {

    fun success(): SnackbarUi = SnackbarUi.Active(stringResolver.resolve(R.string.change_email_success))

    /**
     * A change the account may not make (for example an email already in use) says so, with an
     * action that dismisses it; anything else gets the general error.
     */
    fun failure(isForbidden: Boolean, onAction: () -> Unit): SnackbarUi = if (isForbidden) {
        SnackbarUi.Active(
            message = stringResolver.resolve(R.string.change_email_forbidden_error),
            actionText = stringResolver.resolve(R.string.change_email_forbidden_action),
            actionClicked = onAction,
        )
    } else {
        SnackbarUi.Active(stringResolver.resolve(R.string.change_email_error))
    }

    fun incorrectPassword(): String = stringResolver.resolve(R.string.incorrect_password)
}
