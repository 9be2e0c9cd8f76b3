package com.cytezo.android.modules.property.presentation

import android.os.Parcelable
import com.cytezo.android.modules.property.domain.Station
import com.cytezo.domain.propertysearch.TransactionType
import kotlinx.parcelize.Parcelize

/**
 * What the full description screen of a property shows: its description and key features, its
 * tenure, the tenancy details of a property to rent, the agent's disclaimer and the stations
 * nearby. It travels in the screen's route.
 */
@Parcelize
data class PropertyDetailsDescriptionInfo(
    val fullDescription: String,
    val tenureDisplayType: String?,
    val letAvailable: String?,
    val deposit: String?,
    val disclaimer: String,
    val transactionType: TransactionType,
    val furnishType: String?,
    val keyFeatures: List<String>,
    val stations: List<Station>,
) : Parcelable
