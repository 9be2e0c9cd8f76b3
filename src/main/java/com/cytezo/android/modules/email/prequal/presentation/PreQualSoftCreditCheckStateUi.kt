package com.cytezo.android.modules.email.prequal.presentation

import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import com.cytezo.android.modules.email.prequal.ui.compose.RadioItemUi

/**
 * What the soft credit check screen shows. The date of birth row shows once the user agreed to
 * the check.
 */
data class PreQualSoftCreditCheckStateUi(
    val creditHistoryOptions: List<RadioItemUi> = emptyList(),
    @StringRes val creditHistoryError: Int? = null,
    val consentGiven: Boolean = false,
    val dateOfBirth: String = "",
    @StringRes val dateOfBirthError: Int? = null,
    val footer: AnnotatedString = AnnotatedString(""),
    val isSending: Boolean = false,
    val isSendError: Boolean = false,
)
