/*
 * Sample data for previewing the agent information component: one lambda renders AgentInformation
 * with an image URL, agent name and branch name, and the preview lambda passes that lambda as the
 * content of an RmPreviewColumn on the default primary surface colour.
 */
package com.cytezo.android.modules.email.ui.compose

import androidx.compose.runtime.Composable
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

object ComposableSingletonsAgentInformation {

    // Sample agent details shown in the preview
    internal val agentInformation: @Composable () -> Unit = {
        AgentInformation(
            "https://images.listing.example/dir/crop/10:9-10:9/logos/branch_1.jpg",
            "John Doe",
            "Sample Lettings London",
        )
    }

    // Preview column hosting the sample agent details
    internal val agentInformationPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.default.primary,
            content = agentInformation,
        )
    }
}
