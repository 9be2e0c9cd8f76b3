/*
 * Provides a composable lambda that draws a plus-in-circle icon, tinted with the theme's
 * onPrimaryFixed colour and with no accessibility description.
 */
package com.cytezo.sold.tracked.view

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.cytezo.ui.R

internal val addTrackedPropertyIcon: @Composable () -> Unit = {

        Icon(
            painter = painterResource(R.drawable.ic_circle_plus_medium),

            contentDescription = null,

            tint = MaterialTheme.colorScheme.onPrimaryFixed,

            )

    }
