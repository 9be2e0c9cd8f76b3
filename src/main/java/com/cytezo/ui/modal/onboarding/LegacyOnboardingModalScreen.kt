/*
 * Renders a scrollable modal sheet with a drag handle, a heading, a list of text rows that may
 * have icons, and a full-width primary button. LegacyOnboardingModalScreen stacks DragHandle,
 * ContentArea and Cta in one column. ContentArea resolves each item's string resource and hands
 * the text to ContentItem. The caller passes every string as a resource id and handles the button
 * click.
 */
package com.cytezo.ui.modal.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun LegacyOnboardingModalScreen(
    titleRes: Int,
    items: List<OnboardingItemUi>,
    ctaTextRes: Int,
    onCtaClick: () -> Unit
) {
    // The nested-scroll interop connection comes before verticalScroll, so scroll deltas the
    // column does not use are passed to a View-based nested-scroll parent. Clip comes before
    // background, so the surface colour is cut to the top-large shape. The width is capped at the
    // theme's maximum item width.
    Column(
        modifier = Modifier
            .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
            .clip(RmTheme.shapes.topLarge)
            .background(MaterialTheme.colorScheme.surface)
            .wrapContentHeight()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DragHandle()
        ContentArea(titleRes = titleRes, items = items)
        Cta(textRes = ctaTextRes, onClick = onCtaClick)
    }
}

@Composable
private fun DragHandle() {
    // This is a full-width strip 25dp tall. The pill uses align(Center), so it is centred despite
    // the box's TopStart content alignment.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(25.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(width = 36.dp, height = 5.dp)
                .background(MaterialTheme.colorScheme.onSurfaceVariant, RmTheme.shapes.rounded)
        )
    }
}

@Composable
private fun ContentArea(
    titleRes: Int,
    items: List<OnboardingItemUi>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = RmTheme.dimensions.x4, vertical = RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x3)
    ) {
        Text(
            text = stringResource(titleRes),
            style = RmTheme.typography.title,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.semantics { heading() }
        )
        // An empty list shows only the title. Each ui.text is a string resource id that is
        // resolved during composition.
        items.forEach { ui: OnboardingItemUi ->
            ContentItem(
                icon = ui.icon,
                text = stringResource(ui.text)
            )
        }
    }
}

@Composable
private fun ContentItem(
    icon: Int?,
    text: String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With a null icon, the text starts at the row's left edge with no spacer. Otherwise a
        // 24dp icon and an x2 spacer come before it.
        if (icon != null) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the text.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.width(RmTheme.dimensions.x2))
        }
        Text(
            text = text,
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}

@Composable
private fun Cta(
    textRes: Int,
    onClick: () -> Unit
) {
    // Padding is applied before fillMaxWidth, so the button fills the width left after the x4 side
    // insets. It gets x2 above it and x4 below, which gives extra space at the sheet's bottom
    // edge.
    PrimaryButton(
        modifier = Modifier
            .padding(
                start = RmTheme.dimensions.x4,
                top = RmTheme.dimensions.x2,
                bottom = RmTheme.dimensions.x4,
                end = RmTheme.dimensions.x4
            )
            .fillMaxWidth(),
        content = ButtonContent.Text(stringResource(textRes)),
        onClick = onClick
    )
}

@RmScreenPreview
@Composable
fun LegacyOnboardingModalScreenPreview() = RmTheme {
    // This is sample data with two items, each with an icon, and an empty click handler so the
    // preview can be rendered on its own.
    LegacyOnboardingModalScreen(
        titleRes = R.string.optimal_search_modal_title,
        items = listOf(
            OnboardingItemUi(
                icon = com.cytezo.ui.R.drawable.rm_ic_round_verified_user_24,
                text = R.string.optimal_search_consumer_app_message_one
            ),
            OnboardingItemUi(
                icon = com.cytezo.ui.R.drawable.rm_ic_round_notifications_none_24,
                text = R.string.optimal_search_consumer_app_message_two
            )
        ),
        ctaTextRes = R.string.optimal_search_button_ok,
        onCtaClick = { }
    )
}
