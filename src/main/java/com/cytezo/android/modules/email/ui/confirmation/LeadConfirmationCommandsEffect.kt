/*
 * Collects the view model's command flow and hands every command to a
 * LeadConfirmationCommandCollector built from the given context, launchers and finish callback.
 */
package com.cytezo.android.modules.email.ui.confirmation

import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher

import com.cytezo.domain.commspreferences.PathToConsent

internal suspend fun collectLeadConfirmationCommands(
    viewModel: LeadConfirmationViewModel,
    context: Context,
    valuationResultLauncher: ManagedActivityResultLauncher<String?, Boolean>,
    marketingPreferencesLauncher: ManagedActivityResultLauncher<PathToConsent, Unit>,
    finishActivity: () -> Unit,
) {
    // collect suspends while the flow stays active, so this call returns only when the flow
    // completes or the calling coroutine is cancelled.
    viewModel.commands.collect(
        collector =
            LeadConfirmationCommandCollector(
                context = context,
                valuationResultLauncher = valuationResultLauncher,
                marketingPreferencesLauncher = marketingPreferencesLauncher,
                finishActivity = finishActivity,
            ),
    )
}
