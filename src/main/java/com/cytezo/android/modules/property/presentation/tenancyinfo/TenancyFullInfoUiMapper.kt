/*
 * Turns a tenancy info string into display state by splitting it at the first occurrence of the
 * localized disclaimer opening.
 */
package com.cytezo.android.modules.property.presentation.tenancyinfo

import com.cytezo.android.R
import com.cytezo.utility.android.StringResolver

class TenancyFullInfoUiMapper(private val stringResolver: StringResolver) {
    // Splits the text at the start of the disclaimer, if present
    fun toStateUi(text: String): TenancyFullInfoStateUi {
        val position = text.indexOf(stringResolver.resolve(R.string.tenancy_info_disclaimer_start))
        return if (position != -1) {
            // The marker stays with the disclaimer: for "Rent due. Note: fees" with marker
            // "Note:", text is "Rent due. " and disclaimer is "Note: fees".
            TenancyFullInfoStateUi(
                text = text.substring(0, position),
                disclaimer = text.substring(position)
            )
        } else {
            // Without the marker, the whole string is body text and the disclaimer is empty.
            TenancyFullInfoStateUi(
                text = text,
                disclaimer = ""
            )
        }
    }
}
