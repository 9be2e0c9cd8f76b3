/*
 * Display state; error fields are text, with null meaning no error.
 */
package com.cytezo.account.mfa.presentation.recovery

data class RecoverySetupUiState(
    val isLoading: Boolean = false,
    val accountEmail: String = "",
    val emailError: String? = null,
    val confirmEmailError: String? = null
)
