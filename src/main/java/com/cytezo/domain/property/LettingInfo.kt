package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The tenancy details of a property to rent, as text to show.
 */
@Parcelize
data class LettingInfo(
    val deposit: String,
    val furnishDisplayType: String,
    val letDateAvailable: String,
    val lettingFeesMessage: String?,
) : Parcelable
