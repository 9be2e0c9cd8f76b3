/*
 * Carries out each LeadConfirmationCommand collected from a flow. Depending on the command, it
 * starts an activity, launches one of two result launchers, or finishes the screen. Each command
 * is handled as it arrives, and no state is kept between emissions.
 */
package com.cytezo.android.modules.email.ui.confirmation

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher

import com.cytezo.android.modules.property.presentation.createPropertyDetailsRouteFromEnhancedLead
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.routes.startActivity

import kotlinx.coroutines.flow.FlowCollector

/**
 * The valuation launcher receives the command's postcode, which its type allows to be null. The
 * marketing launcher receives a PathToConsent.
 */
internal class LeadConfirmationCommandCollector(
    private val context: Context,
    private val valuationResultLauncher: ManagedActivityResultLauncher<String?, Boolean>,
    private val marketingPreferencesLauncher: ManagedActivityResultLauncher<PathToConsent, Unit>,
    private val finishActivity: () -> Unit,
) : FlowCollector<LeadConfirmationCommand> {
    /**
     * Runs in whichever coroutine collects the flow, and calls startActivity and launch directly
     * from there.
     */
    override suspend fun emit(value: LeadConfirmationCommand) {
        // The when covers every command listed. CloseOrBackPress is matched by equality rather
        // than by type.
        when (value) {
            is LeadConfirmationCommand.NavigateToRoute -> context.startActivity(value.route)
            is LeadConfirmationCommand.NavigateToLva -> valuationResultLauncher.launch(value.postcode)
            is LeadConfirmationCommand.NavigateToMarketPreferences ->
                marketingPreferencesLauncher.launch(value.pathToConsent)
            is LeadConfirmationCommand.Browser -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value.url)))
            is LeadConfirmationCommand.NavigateToProperty -> {
                // Close the confirmation screen before opening the property details.
                finishActivity()
                // The property details route is built from the property id alone.
                context.startActivity(createPropertyDetailsRouteFromEnhancedLead(value.propertyId))
            }
            LeadConfirmationCommand.CloseOrBackPress -> finishActivity()
        }
    }
}
