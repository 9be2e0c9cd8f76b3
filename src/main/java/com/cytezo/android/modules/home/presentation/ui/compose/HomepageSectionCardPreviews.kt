/*
 * Builds two sample HomepageSectionCard layouts for design-time previews. Each sample is a
 * HomepageSection whose items carry start and end icons, a label resource and an empty onTap. The
 * samples are stored as composable lambdas, so each preview function only has to invoke one inside
 * RmPreviewColumn. One sample has a title and three external-link rows. The other has no title and
 * chevron rows, one of which adds a sub-label.
 */
package com.cytezo.android.modules.home.presentation.ui.compose

import androidx.compose.runtime.Composable
import com.cytezo.android.R
import com.cytezo.android.modules.home.presentation.ui.HomepageSection
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn

/**
 * All three items use the same external-link end icon, while their start icons come from both the
 * app and shared ui resource modules.
 */
private val moreFromRightmoveSection: @Composable () -> Unit = {
    HomepageSectionCard(
        section = HomepageSection(
            titleRes = R.string.homepage_more_from_rightmove_header_text,
            items = listOf(
                HomepageSection.Item(
                    startIconRes = com.cytezo.ui.R.drawable.ic_house_pound_regular,
                    endIconRes = com.cytezo.ui.R.drawable.ic_external_link,
                    labelRes = R.string.mortgage_in_principle_header,
                    onTap = {},
                ),
                HomepageSection.Item(
                    startIconRes = R.drawable.ic_search_dark,
                    endIconRes = com.cytezo.ui.R.drawable.ic_external_link,
                    labelRes = R.string.commercial_property_search_header,
                    onTap = {},
                ),
                HomepageSection.Item(
                    startIconRes = R.drawable.ic_sun,
                    endIconRes = com.cytezo.ui.R.drawable.ic_external_link,
                    labelRes = R.string.overseas_search_header,
                    onTap = {},
                ),
            ),
        ),
    )
}

/**
 * titleRes is null, so this sample renders the card with no header. The second item sets subLabel
 * as a plain string literal and sets endIconVisible explicitly.
 */
private val savedSearchesAndChecklistsSection: @Composable () -> Unit = {
    HomepageSectionCard(
        section = HomepageSection(
            titleRes = null,
            items = listOf(
                HomepageSection.Item(
                    startIconRes = R.drawable.ic_saved_searches,
                    endIconRes = com.cytezo.ui.R.drawable.ic_chevron_right,
                    labelRes = R.string.homepage_saved_searches_button,
                    onTap = {},
                ),
                HomepageSection.Item(
                    startIconRes = com.cytezo.enquiries.R.drawable.checklisttickedregular,
                    endIconRes = com.cytezo.ui.R.drawable.ic_chevron_right,
                    labelRes = R.string.homepage_renter_checklists,
                    subLabel = "Manage your move with a personalised checklist",
                    endIconVisible = true,
                    onTap = {},
                ),
            ),
        ),
    )
}

/**
 * Previews the titled card with external-link rows.
 */
@RmPreview
@Composable
private fun HomepageSectionCardPreview() {
    RmPreviewColumn {
        moreFromRightmoveSection()
    }
}

/**
 * Previews the untitled card, including the row with a sub-label.
 */
@RmPreview
@Composable
private fun RenterChecklistsPreview() {
    RmPreviewColumn {
        savedSearchesAndChecklistsSection()
    }
}
