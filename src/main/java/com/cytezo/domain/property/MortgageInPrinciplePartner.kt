/*
 * Describes a partner by name and branding text, with an optional logo, made Parcelable through
 * @Parcelize.
 */
package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MortgageInPrinciplePartner(
    val name: String,
    val brandingText: String,
    val logoUrl: MortgageInPrincipleLogoUrl?,
) : Parcelable
