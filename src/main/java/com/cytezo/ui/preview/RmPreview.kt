package com.cytezo.ui.preview

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.cytezo.ui.theme.RmTheme

/**
 * Annotate a component's composable with this to render it in the light and the dark theme.
 */
@Preview(
    name = "Light",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
    name = "Dark",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
annotation class RmPreview

/**
 * Annotate a whole screen with this to render it on a phone and on a tablet, each in the light and
 * the dark theme.
 */
@Preview(
    device = "id:Nexus 6P",
    name = "Phone",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
    device = "id:Nexus 6P",
    name = "Phone dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Preview(
    device = "spec:width=1280dp,height=800dp,dpi=240",
    name = "Tablet",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
    device = "spec:width=1280dp,height=800dp,dpi=240",
    name = "Tablet dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
annotation class RmScreenPreview

/**
 * Renders a screen on a phone under 667dp high, the height below which RmTheme.isSmallDevice
 * holds.
 */
@Preview(
    device = "spec:width=360dp,height=640dp,dpi=320",
    name = "Small phone",
)
annotation class RmSmallScreenPreview

/**
 * Stacks preview content in a padded column over a background colour, with a gap between items.
 */
@Composable
fun RmPreviewColumn(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.background,
    contentPadding: PaddingValues = PaddingValues(RmTheme.dimensions.x2),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(RmTheme.dimensions.x1),
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .background(backgroundColor)
            .padding(contentPadding),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        content()
    }
}
