package com.cytezo.domain.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The offer of a mortgage in principle shown with a property: where it leads, its heading, its
 * bullet points and button text, and the lender behind it when there is one.
 */
@Parcelize
data class MortgageInPrinciple(
    val url: String,
    val title: String,
    val bullets: List<String>,
    val cta: String,
    val partner: MortgageInPrinciplePartner?,
) : Parcelable
