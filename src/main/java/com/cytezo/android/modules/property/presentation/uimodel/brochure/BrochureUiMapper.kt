/*
 * Turns a Brochures collection into the title, description and button text of a BrochureUiState,
 * choosing developer or property wording and single or multiple brochure strings by item count. It
 * also builds the BrochureEnquiryInfo for a brochure enquiry from the property's identifiers,
 * branch and analytics info and the chosen brochure's url and caption. All text comes from the
 * StringResolver.
 */
package com.cytezo.android.modules.property.presentation.uimodel.brochure

import com.cytezo.android.R
import com.cytezo.android.modules.email.presentation.BrochureEnquiryInfo
import com.cytezo.domain.property.Brochure
import com.cytezo.domain.property.Brochures
import com.cytezo.domain.property.Property
import com.cytezo.utility.android.StringResolver

class BrochureUiMapper(private val stringRes: StringResolver) {

    fun toUiState(brochures: Brochures): BrochureUiState {
        val title = brochureTitle(isDeveloper = brochures.isDeveloper)
        // The developer-or-property word from brochureTitle is used only inside the description;
        // the state title is the brochures' own title for developers, otherwise a fixed resource
        // string.
        val brochure = if (brochures.isDeveloper) brochures.title else stringRes.resolve(R.string.brochures_title)

        // Exactly one item picks the single wording; any other count, including zero, formats the
        // plural string, e.g. three items give count 3 plus the title.
        val description = when (brochures.hasSingleBrochure()) {
            true -> stringRes.getString(R.string.single_brochure_description, title)
            false -> {
                val count = brochures.items.size
                stringRes.getString(R.string.multiple_brochure_description, count, title)
            }
        }

        val button = stringRes.resolve(
            if (brochures.hasSingleBrochure()) {
                R.string.single_brochure_button_text
            } else {
                R.string.multiple_brochures_button_text
            }
        )

        return BrochureUiState(
            title = brochure,
            description = description,
            button = button
        )
    }

    fun toBrochureEnquiryInfo(property: Property, brochure: Brochure): BrochureEnquiryInfo =
        BrochureEnquiryInfo(
            propertyId = property.identifier,
            branchId = property.branch.identifier,
            branchName = property.branch.name,
            fileUrl = brochure.url,
            analyticsInfo = property.analyticsInfo,
            caption = brochure.caption
        )

    private fun brochureTitle(isDeveloper: Boolean): String =
        when (isDeveloper) {
            true -> stringRes.resolve(R.string.brochure_development)
            false -> stringRes.resolve(R.string.brochure_property)
        }
}

/**
 * True only for exactly one item, so an empty list returns false.
 */
fun Brochures.hasSingleBrochure() = items.size == 1
