/*
 * Holds transport icon and label resource ids with a duration text.
 */
package com.cytezo.myplaces.property.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TransportTravelTime(@DrawableRes val icon: Int, @StringRes val transportLabel: Int, val duration: String)
