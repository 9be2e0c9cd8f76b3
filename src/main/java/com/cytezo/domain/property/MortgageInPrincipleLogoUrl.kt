/*
 * Pairs light and dark logo URL strings; @Parcelize generates the Parcelable code.
 */
package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MortgageInPrincipleLogoUrl(
    val light: String,
    val dark: String,
) : Parcelable
