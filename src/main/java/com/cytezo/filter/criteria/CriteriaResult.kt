/*
 * Parcelable outcomes a criteria screen returns: a plain result or a search launch.
 */
package com.cytezo.filter.criteria

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface CriteriaResult : Parcelable {
    @Parcelize
    data object ForResult : CriteriaResult

    @Parcelize
    data object LaunchSearch : CriteriaResult
}
