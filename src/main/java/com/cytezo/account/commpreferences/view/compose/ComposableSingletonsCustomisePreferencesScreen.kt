/*
 * Supplies a fixed preview lambda for the customise preferences content, built from sample data
 * rather than loaded state. It holds three sample preferences and passes empty callbacks, so
 * interacting with the preview changes nothing.
 */
package com.cytezo.account.commpreferences.view.compose

import androidx.compose.runtime.Composable
import com.cytezo.account.commpreferences.presentation.CommunicationPreferenceUI
import com.cytezo.account.commpreferences.presentation.CommunicationTypeUI
import com.cytezo.account.commpreferences.presentation.CustomisePreferencesStateUi

/**
 * Holding the lambda in an object val means it is created once and the same instance is reused by
 * every caller that reads it.
 */
object ComposableSingletonsCustomisePreferencesScreen {
    // Preview content with sample preferences and no-op callbacks
    internal val customisePreferencesPreview: @Composable () -> Unit = {
        CustomisePreferencesContent(
            CustomisePreferencesStateUi(
                listOf(
                    CommunicationPreferenceUI(
                        1L,
                        "Homefinder UK Newsletter",
                        "Receive property inspiration, dream homes, trends, guides, tips and tools for home moving and more from Homefinder, its members and partners.",
                        false,
                        CommunicationTypeUI.EmailAndSms,
                    ),
                    CommunicationPreferenceUI(
                        2L,
                        "UK renting and letting",
                        "Receive information about renting or letting a property, home moving services (such as broadband, insurance & utilities), mortgages, tools, tips, guides and more from Homefinder its members and partners. We might also ask fo your thoughts and opinions via survey.",
                        false,
                        CommunicationTypeUI.EmailAndSms,
                    ),
                    CommunicationPreferenceUI(
                        3L,
                        "UK buying and selling",
                        "Receive information from Homefinder about buying or selling a property, home moving services (such as broadband & utilities), mortgages and more from Homefinder, its members and partners. We might also ask fo your thoughts and opinions via survey.",
                        false,
                        CommunicationTypeUI.EmailAndSms,
                    ),
                ),
            ),
            { _, _ -> },
            { },
            { },
            { },
        )
    }
}
