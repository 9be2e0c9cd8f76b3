/*
 * Keeps the composable lambdas of the top app bar preview as values of one object, so each lambda
 * is created once and then reused. preview nests previewContent in RmPreviewColumn. previewContent
 * passes previewActions to the regular bar, and the buttons in previewActions show closeIcon1 and
 * closeIcon2.
 */
package com.cytezo.ui.toolbars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreviewColumn

public object ComposableSingletonsRMTopAppBarKt {
  internal val emptyActions: @Composable RowScope.() -> Unit = {
  }

  internal val emptyLightActions: @Composable RowScope.() -> Unit = {
  }

  internal val emptyContent: @Composable () -> Unit = {
  }

  /**
   * Uses the same drawable and tint as closeIcon2, and only the content description differs, so
   * accessibility services can tell the two buttons apart.
   */
  internal val closeIcon1: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_close),
        contentDescription = "Icon content description 1", tint =
        MaterialTheme.colorScheme.onPrimaryFixed)
  }

  internal val closeIcon2: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_close),
        contentDescription = "Icon content description 2", tint =
        MaterialTheme.colorScheme.onPrimaryFixed)
  }

  /**
   * Both click handlers do nothing, since this lambda only feeds the preview.
   */
  internal val previewActions: @Composable RowScope.() -> Unit = {
    IconButton(onClick = {}, content = closeIcon1)
    IconButton(onClick = {}, content = closeIcon2)
  }

  // Shows the regular and the light top app bar one below the other.
  internal val previewContent: @Composable () -> Unit = {
    RMTopAppBar(
        "Blueberry top app bar", TopAppBarNavigation.Back(onClick = {}), previewActions)
    RMTopAppBarLight(title =
        "Light top app bar", navigation = TopAppBarNavigation.Back(onClick = {}))
  }

  internal val preview: @Composable () -> Unit = {
    RmPreviewColumn(content = previewContent)
  }
}
