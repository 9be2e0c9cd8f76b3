/*
 * Draws a circular progress spinner in the theme's secondary colour; wrapContentSize and a test
 * tag are appended to any modifier the caller passes.
 */
package com.cytezo.android.activity.user.myrightmove.compose

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.cytezo.android.kanso.compose.KansoTheme

@Composable
fun ProgressIndicator(
    modifier: Modifier = Modifier
) {
    CircularProgressIndicator(
        modifier = modifier
            .wrapContentSize()
            .testTag("LoadingIndicatorTestTag"),
        color = KansoTheme.colors.secondary
    )
}
