/*
 * Draws a fixed informational block with no parameters and no state: a title marked as an
 * accessibility heading, then five icon-and-text rows in a set order. Every drawable comes from
 * the shared UI resources imported as rmr, while every string comes from this module's R, so a new
 * row needs both imports resolved.
 */
package com.cytezo.household.presentation.accept.enquiries

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.cytezo.household.R
import com.cytezo.ui.R as rmr
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun HouseholdAcceptInviteBeforeYouJoinContent() {
    // The outer column adds only bottom padding, so any space above or at the sides must come from
    // whatever places this block.
    Column(
        modifier = Modifier.padding(bottom = RmTheme.dimensions.x1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading semantic lets screen readers announce the title as a heading and reach it by
        // heading navigation.
        Text(
            text = stringResource(id = R.string.household_enquiries_before_title),
            modifier = Modifier.semantics { heading() },
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.title
        )
        // spacedBy inserts the gap only between children, so five rows get four gaps and nothing
        // after the last row.
        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            horizontalAlignment = Alignment.Start
        ) {
            HouseholdAcceptInviteBeforeYouJoinRow(
                imageRes = rmr.drawable.people_outline_m3,
                textRes = R.string.household_enquiries_before_send
            )
            HouseholdAcceptInviteBeforeYouJoinRow(
                imageRes = rmr.drawable.email_m3,
                textRes = R.string.household_enquiries_before_email
            )
            HouseholdAcceptInviteBeforeYouJoinRow(
                imageRes = rmr.drawable.logout_m3,
                textRes = R.string.household_enquiries_before_leave
            )
            HouseholdAcceptInviteBeforeYouJoinRow(
                imageRes = rmr.drawable.lock_m3,
                textRes = R.string.household_enquiries_before_privacy
            )
            HouseholdAcceptInviteBeforeYouJoinRow(
                imageRes = rmr.drawable.phone_m3,
                textRes = R.string.household_enquiries_before_contact
            )
        }
    }
}
