/*
 * Shows a map message as a floating notification built from a MapMessageBannerUiState, plus two
 * previews covering the info and error styles. The banner style picks the notification style and
 * also decides whether a dismiss callback is passed. The state's action is forwarded through
 * onAction when the notification is clicked.
 */
package com.cytezo.map.multipin.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import com.cytezo.map.multipin.presentation.carousel.CarouselCta
import com.cytezo.map.multipin.presentation.map.MapMessageBannerStyle
import com.cytezo.map.multipin.presentation.map.MapMessageBannerUiState
import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle
import com.cytezo.ui.notification.NotificationType
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun MultiPinMapMessageBanner(
    state: MapMessageBannerUiState,
    onAction: (CarouselCta) -> Unit,
    onSecondaryAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The when has no else branch, so adding a new MapMessageBannerStyle stops compilation here
    // until it is mapped.
    val notificationStyle = when (state.style) {
        MapMessageBannerStyle.Info -> NotificationStyle.Info
        MapMessageBannerStyle.Error -> NotificationStyle.Error
    }

    // The title is left null, so only the message shows; actionText is wrapped as plain
    // AnnotatedString secondary text with no styling spans.
    Notification(
        title = null,
        message = state.message,
        style = notificationStyle,
        type = NotificationType.Floating,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = RmTheme.dimensions.x2),
        secondaryText = AnnotatedString(state.actionText),
        onClick = { onAction(state.action) },
        // Only info banners can be dismissed
        onDismiss = state.takeIf { it.style == MapMessageBannerStyle.Info }?.let { onSecondaryAction }
    )
}

/**
 * Uses the Info style, so onSecondaryAction is passed to the notification as its dismiss callback.
 */
@RmPreview
@Composable
fun MultiPinMapMessageBannerSearchFailedPreview() {
    RmTheme {
        MultiPinMapMessageBanner(
            state = MapMessageBannerUiState(
                message = "Search failed",
                style = MapMessageBannerStyle.Info,
                actionText = "Retry",
                action = CarouselCta.Retry
            ),
            onAction = {},
            onSecondaryAction = {}
        )
    }
}

/**
 * Uses the Error style, so the takeIf check fails and onDismiss is null.
 */
@RmPreview
@Composable
fun MultiPinMapMessageBannerNoResultsPreview() {
    RmTheme {
        MultiPinMapMessageBanner(
            state = MapMessageBannerUiState(
                message = "No results found",
                style = MapMessageBannerStyle.Error,
                actionText = "Zoom out",
                action = CarouselCta.ChangeFilters
            ),
            onAction = {},
            onSecondaryAction = {}
        )
    }
}
