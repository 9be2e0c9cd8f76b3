/*
 * Renders a property's description card. DescriptionSection reads the model's state flow and
 * passes its fields to the stateless DescriptionBlock. DescriptionBlock stacks, in order: an
 * optional listed chip, key features (tablet only), the HTML description, a spacer and the agent
 * row. A click on the description is routed back to the model through a callback. A preview drives
 * the block with sample data inside the theme.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.uimodel.description.AgentUi
import com.cytezo.android.modules.property.presentation.uimodel.description.DescriptionUiModel
import com.cytezo.ui.Description
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun DescriptionSection(
    model: DescriptionUiModel,
) {
    // collectAsState turns the state flow into Compose state, so each new emission recomposes this
    // section with the latest values.
    val state by model.state.collectAsState()
    // The first four arguments are positional and must match DescriptionBlock's order: isListed,
    // features, description, agent. The click is wrapped in a lambda so DescriptionBlock never
    // sees the model type.
    DescriptionBlock(
        state.isListed,
        state.features,
        state.description,
        state.agent,
        onFullDescriptionClicked = { model.onFullDescriptionClicked() },
    )
}

/**
 * Takes only plain values and a callback, so previews and other callers can render it without a
 * DescriptionUiModel.
 */
@Composable
fun DescriptionBlock(
    isListed: Boolean,
    features: List<String>,
    description: String,
    agent: AgentUi,
    onFullDescriptionClicked: () -> Unit,
) {
    // Clip comes before background so the fill follows the medium shape. Padding comes after
    // background so the padded area is filled with the surface colour too.
    Column(
        modifier = Modifier
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.secondary)
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (isListed) {
            ListedChip()
        }
        // Both conditions must hold. On a phone, or with an empty features list, no key-features
        // block is emitted at all.
        if (RmTheme.isTablet() && features.isNotEmpty()) {
            KeyFeatures(features)
        }
        // The description text is handed over as HTML, and the same click callback fires from it.
        Description(
            html = description,
            onClick = onFullDescriptionClicked,
        )
        // The gap before the agent row is x3 on tablets and x2 otherwise, matching the extra
        // content that tablets show above.
        Spacer(
            modifier = Modifier.height(
                if (RmTheme.isTablet()) RmTheme.dimensions.x3 else RmTheme.dimensions.x2,
            ),
        )
        // The agent's address fills the subtitle slot under the name.
        AgentInfo(
            name = agent.displayName,
            subtitle = agent.address,
            imageUrl = agent.imageUrl,
        )
    }
}

@Composable
private fun ListedChip() {
    Row(
        modifier = Modifier.padding(bottom = RmTheme.dimensions.x2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The weighted spacer takes all the free width in the row, pushing the chip to the end
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier
                .clip(RmTheme.shapes.rounded)
                .background(MaterialTheme.colorScheme.outlineVariant)
                .padding(
                    horizontal = RmTheme.dimensions.x1_5,
                    vertical = RmTheme.dimensions.x0_25,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription means the icon has no accessibility label of its own; the
            // text next to it supplies the label.
            Icon(
                painter = painterResource(id = R.drawable.ic_castle),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
            Spacer(modifier = Modifier.width(RmTheme.dimensions.x0_5))
            Text(
                text = stringResource(id = R.string.property_details_listed_property),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.smallCopy,
            )
        }
    }
}

/**
 * isListed is true here, so the chip appears. The features list shows only when the preview
 * renders at a tablet size.
 */
@RmPreview
@Composable
fun DescriptionSectionPreview() {
    RmTheme {
        DescriptionBlock(
            isListed = true,
            features = listOf(
                "Modern one bedroom apartment formerly used for commercial purposes",
                "Central location close to local amenities",
                "Spacious with the feel of a three or four bedroom apartment",
            ),
            description = "MODERN ONE BEDROOM APARTMENT FORMERLY USED FOR " +
                "COMMERCIAL PURPOSES. CENTRALLY SITUATED CLOSE TO LOCAL " +
                "AMENITIES. THE ACCOMMODATION EXTENDS TO APPROXIMATELY 512 ",
            agent = AgentUi(
                displayName = "Sample Estates, Townsville",
                address = "1 Example Road Sampletown",
                imageUrl = "",
            ),
            onFullDescriptionClicked = {},
        )
    }
}
