/*
 * Supplies two fixed composable slots for the activity-centre screen. The first is a RowScope
 * lambda that draws nothing. The second is a toolbar overflow-menu icon.
 */
package com.cytezo.useractivity.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.cytezo.ui.R

public object ComposableSingletonsActivityCentreScreen {
  /**
   * Fills a RowScope slot with no content.
   */
  internal val emptyRowContent: @Composable RowScope.() -> Unit = @Composable {
  }


  /**
   * The drawable comes from com.cytezo.ui.R, but the content description comes from the
   * useractivity module's strings.
   */
  internal val menuIcon: @Composable () -> Unit = @Composable {
    // The tint reads onSurface from the current Material 3 colour scheme, so the icon colour
    // follows the active theme.
    Icon(
      painter = painterResource(id = R.drawable.more_vert_m3),
      contentDescription = stringResource(id = com.cytezo.useractivity.R.string.activity_centre_toolbar_menu_content_description),
      tint = MaterialTheme.colorScheme.onSurface
    )
  }
}
