/*
 * Renders a scrollable help screen about the estimate: a centred one-line title, four
 * heading-and-body sections and a small disclaimer, all taken from string resources.
 * SoldEstimateContent owns the Column and its scroll state. SoldEstimateSection has no layout of
 * its own, so its children go straight into that Column and stack vertically. The preview wraps
 * the content in RmTheme so the theme's dimensions and typography resolve.
 */
package com.cytezo.sold.details.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.rightmovd.sold.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun SoldEstimateContent() {
    // Padding comes before verticalScroll, so the inset stays around the scrolling viewport and
    // does not scroll with the text.
    Column(
        modifier =
            Modifier
                .padding(
                    start = RmTheme.dimensions.x2,
                    end = RmTheme.dimensions.x2,
                    bottom = RmTheme.dimensions.x2,
                )
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth lets TextAlign.Center centre the title across the screen; with maxLines 1,
        // a long translation ends in an ellipsis instead of wrapping.
        Text(
            text = stringResource(R.string.rightmove_estimate),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RmTheme.typography.copyMedium,
        )

        SoldEstimateSection(
            heading = stringResource(R.string.how_does_rightmove_calculate_how_much_a_house_is_worth),
            body = stringResource(R.string.a_rightmove_estimate_is_what_we_think_the_property_could_be_worth)
        )

        SoldEstimateSection(
            heading = stringResource(R.string.how_often_does_the_valuation_estimate_update),
            body = stringResource(R.string.every_30_days_about_4_and_a_half_weeks)
        )

        SoldEstimateSection(
            heading = stringResource(R.string.how_accurate_are_rightmoves_online_estimates_and_what_are_the_limitations),
            body = stringResource(R.string.our_estimate_isnt_the_same_as_an_estate_agents_valuation_it_cant_provide_an)
        )

        SoldEstimateSection(
            heading = stringResource(R.string.does_it_work_for_all_properties),
            body = stringResource(R.string.our_estimate_suits_properties_which_are_typical_for_their_area)
        )

        // Extra gap before the disclaimer, matching the gap each section puts above its heading.
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2_5))

        Text(
            text = stringResource(R.string.rightmove_takes_no_liability_for_your_use_of_this_information),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.smallCopy,
        )
    }
}

/**
 * Each call adds four children to the caller's Column: an x2_5 gap, the heading, another x2_5 gap
 * and the body. Called outside a vertical layout, these children would not stack as intended.
 */
@Composable
fun SoldEstimateSection(
    heading: String,
    body: String
) {
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x2_5))

    Text(
        text = heading,
        color = MaterialTheme.colorScheme.onSurface,
        style = RmTheme.typography.copyMedium,
    )

    Spacer(modifier = Modifier.height(RmTheme.dimensions.x2_5))

    Text(
        text = body,
        color = MaterialTheme.colorScheme.onSurface,
        style = RmTheme.typography.copy,
    )
}

/**
 * Preview-only entry point, themed the same way the screen needs at runtime.
 */
@RmPreview
@Composable
private fun SoldEstimateContentPreview() {
    RmTheme {
        SoldEstimateContent()
    }
}
