/*
 * Holds screen-level state with only the footer text, which is empty until a value is supplied.
 */
package com.cytezo.android.modules.user.presentation.createaccount

import androidx.compose.ui.text.AnnotatedString

data class CreateAccountUiState(
    val footer: AnnotatedString = AnnotatedString.Builder().toAnnotatedString()
)
