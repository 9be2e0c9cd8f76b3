/*
 * Renders a bottom contact bar from the state flow of ContactBarUiModel. ContactBar collects the
 * state and picks a background colour, which it passes to SetNavigationBarIconsForBackground. Only
 * when the state is Visible does it lay out a row with an optional start item and a required end
 * item. Each item goes through ContactBarElement, which draws either a primary button or a
 * two-line label-and-phone block. In the Hidden state the bar draws nothing, but it still sets the
 * navigation bar icons for the dim surface colour.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cytezo.android.modules.property.presentation.contactbar.ContactBarUiItem
import com.cytezo.android.modules.property.presentation.contactbar.ContactBarUiState
import com.cytezo.android.modules.property.presentation.uimodel.contactbar.ContactBarUiModel
import com.cytezo.ui.SetNavigationBarIconsForBackground
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.theme.RmTheme

@Composable
fun ContactBar(
    model: ContactBarUiModel,
    modifier: Modifier,
) {
    // Collecting the flow makes the bar recompose whenever the model emits a new state.
    val uiState by model.state.collectAsState()

    val navigationBarColour = when (uiState) {
        is ContactBarUiState.Visible -> MaterialTheme.colorScheme.primaryFixed
        ContactBarUiState.Hidden -> RmTheme.componentColours.surfaces.dim.primary
    }

    // This runs for both states, so the navigation bar icons match whichever colour sits behind
    // them even while the bar is hidden.
    SetNavigationBarIconsForBackground(navigationBarColour)

    if (uiState is ContactBarUiState.Visible) {
        // The explicit cast is needed because uiState is a delegated property, so the is check
        // above does not smart-cast it.
        val visibleUiState = uiState as ContactBarUiState.Visible
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(color = navigationBarColour)
                .navigationBarsPadding()
                .padding(
                    horizontal = RmTheme.dimensions.x2,
                    vertical = RmTheme.dimensions.x1_5,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,

        ) {
            // On tablets each element is capped at the tablet button width. On phones each element
            // takes weight 1, so with two items they split the row equally. spaceModifier is a
            // plain Modifier in both branches.
            val elementModifier: Modifier
            val spaceModifier: Modifier
            if (RmTheme.isTablet()) {
                elementModifier = Modifier
                    .widthIn(max = RmTheme.dimensions.maxButtonWidthTablet)
                    .fillMaxWidth()
                spaceModifier = Modifier
            } else {
                elementModifier = Modifier.weight(1f)
                spaceModifier = Modifier
            }

            visibleUiState.startItem?.let {
                ContactBarElement(
                    item = it,
                    modifier = elementModifier,
                )
                Spacer(modifier = Modifier.width(RmTheme.dimensions.x2))
            } ?: Spacer(modifier = if (RmTheme.isTablet()) Modifier.weight(1f) else spaceModifier)

            ContactBarElement(
                item = visibleUiState.endItem,
                modifier = elementModifier,
            )
        }
    }
}

@Composable
private fun ContactBarElement(
    item: ContactBarUiItem,
    modifier: Modifier,
) {
    when (item) {
        is ContactBarUiItem.Button -> {
            // A non-null iconRes gives a LeadingIcon button with the same text; otherwise the
            // button shows text only.
            val buttonContent = item.iconRes?.let {
                ButtonContent.LeadingIcon(
                    icon = it,
                    text = item.text,
                )
            } ?: ButtonContent.Text(text = item.text)
            PrimaryButton(
                modifier = modifier,
                content = buttonContent,
                onClick = item.onClick,
            )
        }
        is ContactBarUiItem.Text -> {
            // The label sits above the phone number, and both use onPrimaryFixed so they read
            // against the primaryFixed background of the visible bar.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = item.label,
                    color = MaterialTheme.colorScheme.onPrimaryFixed,
                    style = RmTheme.typography.smallCopyMedium,
                )
                Text(
                    text = item.phone,
                    color = MaterialTheme.colorScheme.onPrimaryFixed,
                    style = RmTheme.typography.copy,
                )
            }
        }
    }
}
