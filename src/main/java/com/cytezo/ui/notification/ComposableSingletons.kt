/*
 * Holds ready-made composable lambdas that draw the Notification component in fixed sample
 * configurations, plus a close icon. Each val stores one lambda, built once when the object is
 * initialised and reused on every call. The first group calls Notification directly with sample
 * text and no-op callbacks. The second group wraps one of those lambdas in RmPreviewColumn on the
 * theme's default primary surface colour. The wrappers read their content field when they run, not
 * when they are built, so the order of declarations does not affect them.
 */
package com.cytezo.ui.notification

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

object ComposableSingletons {
  /**
   * Baseline case: an Info style with a title and message, and neither onClick nor onDismiss
   * passed.
   */
  internal val infoNoActionNotification: @Composable () -> Unit = @Composable {
    Notification(
      title = "Info notification title",
      message = "Notification with no action",
      style = NotificationStyle.Info,
    )
  }

  /**
   * Same as the baseline, but with a no-op onDismiss, so only the dismiss path differs from
   * infoNoActionNotification.
   */
  internal val infoDismissNotification: @Composable () -> Unit = @Composable {
    Notification(
      title = "Info notification title",
      message = "Notification with a dismiss button",
      style = NotificationStyle.Info,
      onDismiss = {},
    )
  }

  /**
   * The message is joined from three literals into one long string, so the Warning style gets text
   * long enough to wrap next to the dismiss callback.
   */
  internal val longWarningDismissNotification: @Composable () -> Unit = @Composable {
    Notification(
      title = "Warning notification title",
      message = "This is a long notification description that wraps across " +
        "several lines to stress-test the layout when a dismiss button is present at a large " +
        "font scale",
      style = NotificationStyle.Warning,
      onDismiss = {},
    )
  }

  /**
   * The title comes from the enum name, so NotificationStyle.Warning gives "Warning notification
   * title". secondaryText is passed together with a no-op onClick.
   */
  internal val warningActionNotification: @Composable () -> Unit = @Composable {
    Notification(
      title = "${NotificationStyle.Warning.name} notification title",
      message = "This is a description of the notification",
      style = NotificationStyle.Warning,
      secondaryText = AnnotatedString("Action"),
      onClick = {},
    )
  }

  internal val allStylesNotifications: @Composable () -> Unit = @Composable {
    // Emits one Notification per NotificationStyle entry, in declaration order. Adding a style
    // adds a row here with no edits, and each title follows that entry's name.
    NotificationStyle.entries.forEach {
      Notification(
        title = "${it.name} notification title",
        message = "This is a description of the notification",
        style = it,
        secondaryText = AnnotatedString("Action"),
        onClick = {},
      )
    }
  }

  internal val allStylesFloatingNotifications: @Composable () -> Unit = @Composable {
    // Mirrors allStylesNotifications but passes NotificationType.Floating. The other samples leave
    // type at Notification's default.
    NotificationStyle.entries.forEach {
      Notification(
        title = "${it.name} floating notification title",
        message = "This is a description of the notification",
        type = NotificationType.Floating,
        style = it,
        secondaryText = AnnotatedString("Action"),
        onClick = {},
      )
    }
  }

  internal val notificationsOffNotification: @Composable () -> Unit = @Composable {
    // Passing title = null shows the message-only form, with "Settings" as the secondaryText
    // paired with onClick.
    Notification(
      title = null,
      message = "Notifications are off for this app. Go to your phone's settings to turn them on.",
      style = NotificationStyle.Warning,
      secondaryText = AnnotatedString("Settings"),
      onClick = {},
    )
  }

  internal val notificationsOffPreview: @Composable () -> Unit = @Composable {
    // Each wrapper passes its sample lambda as content, so a change to a sample shows up in its
    // preview as well.
    RmPreviewColumn(
      backgroundColor = RmTheme.componentColours.surfaces.default.primary,
      content = notificationsOffNotification,
    )
  }

  internal val infoDismissPreview: @Composable () -> Unit = @Composable {
    RmPreviewColumn(
      backgroundColor = RmTheme.componentColours.surfaces.default.primary,
      content = infoDismissNotification,
    )
  }

  internal val infoNoActionPreview: @Composable () -> Unit = @Composable {
    RmPreviewColumn(
      backgroundColor = RmTheme.componentColours.surfaces.default.primary,
      content = infoNoActionNotification,
    )
  }

  internal val allStylesPreview: @Composable () -> Unit = @Composable {
    RmPreviewColumn(
      backgroundColor = RmTheme.componentColours.surfaces.default.primary,
      content = allStylesNotifications,
    )
  }

  internal val allStylesFloatingPreview: @Composable () -> Unit = @Composable {
    RmPreviewColumn(
      backgroundColor = RmTheme.componentColours.surfaces.default.primary,
      content = allStylesFloatingNotifications,
    )
  }

  internal val warningActionPreview: @Composable () -> Unit = @Composable {
    RmPreviewColumn(
      backgroundColor = RmTheme.componentColours.surfaces.default.primary,
      content = warningActionNotification,
    )
  }

  internal val longWarningDismissPreview: @Composable () -> Unit = @Composable {
    RmPreviewColumn(
      backgroundColor = RmTheme.componentColours.surfaces.default.primary,
      content = longWarningDismissNotification,
    )
  }

  /**
   * A fixed 20 dp close icon tinted with MaterialTheme's onSurface colour. Its accessibility label
   * comes from a string resource, so it follows the app's localisation.
   */
  internal val closeIcon: @Composable () -> Unit = @Composable {
    Icon(
      painter = painterResource(R.drawable.ic_close),
      contentDescription = stringResource(R.string.accessibility_close),
      modifier = Modifier.size(20.dp),
      tint = MaterialTheme.colorScheme.onSurface,
    )
  }
}
