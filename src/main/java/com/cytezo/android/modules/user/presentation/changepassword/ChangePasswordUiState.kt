package com.cytezo.android.modules.user.presentation.changepassword

import com.cytezo.android.kanso.formfields.PasswordHintListStateUi
import com.cytezo.android.modules.user.ui.activity.PasswordSecureMessageStateUi
import com.cytezo.ui.snackbar.SnackbarUi

/**
 * What the change-password screen shows besides the typed values: each field's error, the new
 * password's rules, the advice on breached passwords, and the snackbar of a failed save.
 */
data class ChangePasswordUiState(
    val currentPasswordError: String? = null,
    val newPasswordError: String? = null,
    val showNewPasswordAsError: Boolean = false,
    val confirmPasswordError: String? = null,
    val passwordHintList: PasswordHintListStateUi? = null,
    val passwordSecurityMessage: PasswordSecureMessageStateUi? = null,
    val isLoading: Boolean = false,
    val snackbar: SnackbarUi = SnackbarUi.Inactive,
)
