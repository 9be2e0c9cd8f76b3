/*
 * Keeps two fixed composable lambdas as single shared instances: a plus-circle icon and a loading
 * screen meant to run as AnimatedVisibilityScope content.
 */
package com.cytezo.enquiries.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.R

object ComposableSingletonsEnquiriesListScreen {
    internal val addIcon: @Composable () -> Unit =
        @Composable {
            Icon(
                painter = painterResource(R.drawable.ic_circle_plus_medium),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onPrimaryFixed,
            )
        }

    internal val loadingScreen: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable {
            LoadingScreen()
        }
}
