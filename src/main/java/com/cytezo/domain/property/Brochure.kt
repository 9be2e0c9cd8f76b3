/*
 * A property brochure: the link to open, with optional caption text.
 */
package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Brochure(
    val url: String,
    val caption: String?,
) : Parcelable
