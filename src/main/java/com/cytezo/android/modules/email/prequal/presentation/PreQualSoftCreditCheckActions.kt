package com.cytezo.android.modules.email.prequal.presentation

import com.cytezo.android.modules.email.prequal.domain.CreditHistory

/**
 * The view model's handler that the mapper puts behind the credit history options.
 */
data class PreQualSoftCreditCheckActions(
    val onCreditHistorySelected: (CreditHistory) -> Unit,
)
