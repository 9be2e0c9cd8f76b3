/*
 * Turns string resources into snackbar states; genericError resolves a generic failure message
 * into an active snackbar.
 */
package com.cytezo.android.modules.email.ui.confirmation

import com.cytezo.android.R
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver

class LeadConfirmationSnackbarMapper(
    private val stringResolver: StringResolver,
) {
    fun genericError() = SnackbarUi.Active(stringResolver.resolve(R.string.something_went_wrong))
}
