/*
 * Holds a sample MyPlacesSignInModal whose dismiss callback does nothing.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.runtime.Composable

internal val myPlacesSignInModalLambda: @Composable () -> Unit = { MyPlacesSignInModal(dismiss = {}) }
