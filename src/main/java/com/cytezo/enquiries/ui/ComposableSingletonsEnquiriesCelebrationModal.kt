/*
 * Holds reusable composable lambdas for the celebration modal: a themed share icon, one fixed
 * sample of the celebration content, and a preview that hosts that sample. The preview passes
 * celebrationContent in as its content instead of building its own, so any change to the sample
 * arguments also changes the preview. Each lambda lives in an object, so it is created once and
 * shared by every caller.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks

// Shared composable lambdas for the celebration modal and its preview.
internal object ComposableSingletonsEnquiriesCelebrationModal {
    /**
     * Sized from the theme's default icon dimension and tinted with the text-link colour; the null
     * content description marks the icon as decorative for accessibility services.
     */
    internal val shareIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_share_medium),
            contentDescription = null,
            modifier = Modifier.size(RmTheme.dimensions.defaultIconSize),
            tint = MaterialTheme.colorScheme.textLinks,
        )
    }

    /**
     * All arguments are positional, so they must follow the parameter order of
     * EnquiriesCelebrationContent; the many booleans share one type, so a reorder there would
     * still compile with wrong values. The two empty lambdas make both callbacks do nothing.
     */
    internal val celebrationContent: @Composable () -> Unit = {
        EnquiriesCelebrationContent(
            emptyList(),
            "12 Sample Road, Exampleton, AB1 2CD",
            true,
            true,
            true,
            false,
            true,
            true,
            true,
            "",
            "Explore resources",
            false,
            false,
            {},
            {},
        )
    }

    /**
     * Renders the shared sample on the dim primary-elevated surface colour.
     */
    internal val celebrationContentPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
            content = celebrationContent,
        )
    }
}
