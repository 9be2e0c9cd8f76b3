/*
 * Gives previews every ManageSharedHouseholdMessage entry, in declaration order, so each message
 * can be rendered.
 */
package com.cytezo.household.presentation.manage

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

public class ManageSharedHouseholdMessagePreviewProvider :
    PreviewParameterProvider<ManageSharedHouseholdMessage> {
    override val values: Sequence<ManageSharedHouseholdMessage> =
        ManageSharedHouseholdMessage.entries.asSequence()
}
