package com.cytezo.android.modules.email.prequal.presentation

/**
 * The view model's handlers that the mapper puts behind the options it builds.
 */
data class PreQualAboutYouActions(
    val onIncomeRadioButtonClicked: (Boolean) -> Unit,
)
