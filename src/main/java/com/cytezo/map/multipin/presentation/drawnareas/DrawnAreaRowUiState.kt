/*
 * Carries one drawn area's id, name and vertices as a parcelable row for the sheet's list.
 */
package com.cytezo.map.multipin.presentation.drawnareas

import android.os.Parcelable
import com.cytezo.map.multipin.domain.model.GeoPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrawnAreaRowUiState(
    val id: Long,
    val name: String,
    val vertices: List<GeoPoint>,
) : Parcelable
