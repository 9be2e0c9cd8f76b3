/*
 * Builds the compact fact row for a property card: an optional label, bedroom and bathroom counts
 * and, in a second variant, a floor-plan label and a tenure item. Both public composables lay out
 * a horizontal Row and add one child for each non-null argument, so an omitted value leaves
 * neither an item nor a gap. Counts go through IconAndNumber and text facts through IconAndText.
 * Each of those wraps an icon, a spacer and a text in a Row that exposes a single content
 * description to accessibility services. The previews at the end try several counts and a missing
 * floor plan.
 */
package com.cytezo.ui.propertycard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow

import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * Lays out an optional label followed by the counts, spaced x2 apart; if all three arguments are
 * null the Row is empty but still takes the modifier.
 */
@Composable
fun BedRoomAndBathRoom(
    modifier: Modifier = Modifier,
    text: String? = null,
    bedrooms: Int? = null,
    bathrooms: Int? = null,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
    ) {
        if (text != null) {
            // weight(1F, fill = false) lets only the label shrink and ellipsize on one line when
            // space runs short, so the counts after it keep their width; fill = false keeps a
            // short label at its natural width instead of pushing the counts to the far end.
            Text(
                text = text,
                modifier = Modifier.weight(1F, fill = false),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RmTheme.typography.smallCopy,
            )
        }

        if (bedrooms != null) {
            // The count is passed twice: first to pick the plural form and then as the format
            // argument. For example, 1 selects the singular form and 3 the plural one, each with
            // the number filled in.
            IconAndNumber(
                iconRes = R.drawable.ic_bedrooms,
                number = bedrooms,
                description = pluralStringResource(
                    R.plurals.bedrooms_content_description,
                    bedrooms,
                    bedrooms,
                ),
            )
        }

        if (bathrooms != null) {
            IconAndNumber(
                iconRes = R.drawable.ic_bath_regular,
                number = bathrooms,
                description = pluralStringResource(
                    R.plurals.bathrooms_content_description,
                    bathrooms,
                    bathrooms,
                ),
            )
        }
    }
}

/**
 * Shows the same counts without a leading label and with tighter x1_5 spacing, plus optional
 * floor-plan and tenure items; tenureResId is a string resource id that is resolved here.
 */
@Composable
fun BedRoomBathRoomFloorPlan(
    modifier: Modifier = Modifier,
    bedrooms: Int? = null,
    bathrooms: Int? = null,
    floorPlan: String? = null,
    @StringRes tenureResId: Int? = null,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
    ) {
        if (bedrooms != null) {
            IconAndNumber(
                iconRes = R.drawable.ic_bedrooms,
                number = bedrooms,
                description = pluralStringResource(
                    R.plurals.bedrooms_content_description,
                    bedrooms,
                    bedrooms,
                ),
            )
        }

        if (bathrooms != null) {
            IconAndNumber(
                iconRes = R.drawable.ic_bath_regular,
                number = bathrooms,
                description = pluralStringResource(
                    R.plurals.bathrooms_content_description,
                    bathrooms,
                    bathrooms,
                ),
            )
        }

        if (floorPlan != null) {
            // floorPlan is inserted into floor_plan_label for the visible text, while the spoken
            // description comes from floor_plan_content_description, which is given no floorPlan
            // argument.
            val floorPlanDesc = stringResource(R.string.floor_plan_label, floorPlan)
            IconAndText(
                iconRes = R.drawable.ic_floorplan,
                text = floorPlanDesc,
                description = stringResource(R.string.floor_plan_content_description),
            )
        }

        if (tenureResId != null) {
            // The resolved tenure string serves as both the visible text and the description, so
            // it is announced exactly as shown.
            val tenureDesc = stringResource(tenureResId)
            IconAndText(
                iconRes = R.drawable.ic_tenure_key,
                text = tenureDesc,
                description = tenureDesc,
            )
        }
    }
}

/**
 * Every call in this file passes a description, so the number fallback below applies only when one
 * is omitted.
 */
@Composable
private fun IconAndNumber(
    @DrawableRes iconRes: Int,
    number: Int,
    description: String? = null,
) {
    Row(
        // Announced as a single element; falls back to the number itself
        modifier = Modifier.clearAndSetSemantics {
            contentDescription = description ?: number.toString()
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon's own description is null because the enclosing Row already supplies one;
        // clearAndSetSemantics also hides the Text's semantics, so the value is not read twice.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )

        // This x1 gap separates the icon from its value; the parent Row sets the wider gaps
        // between items.
        Spacer(Modifier.width(RmTheme.dimensions.x1))

        Text(
            text = number.toString(),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.smallCopy,
        )
    }
}

/**
 * Uses the same layout as IconAndNumber but for a string, and sets no line limit or overflow,
 * unlike the label in BedRoomAndBathRoom.
 */
@Composable
private fun IconAndText(
    @DrawableRes iconRes: Int,
    text: String,
    description: String? = null,
) {
    Row(
        // Announced as a single element; falls back to the visible text
        modifier = Modifier.clearAndSetSemantics {
            contentDescription = description ?: text
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )

        Spacer(Modifier.width(RmTheme.dimensions.x1))

        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.smallCopy,
        )
    }
}

@RmPreview
@Composable
fun BedRoomAndBathRoomPreview() {
    RmTheme {
        // SpaceBetween spreads three instances across the full width so that single-digit and
        // two-digit counts can be compared under a shared width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            BedRoomAndBathRoom(
                text = "Central Bath",
                bedrooms = 2,
                bathrooms = 1,
            )
            BedRoomAndBathRoom(
                text = "Central Bath",
                bedrooms = 3,
                bathrooms = 3,
            )
            BedRoomAndBathRoom(
                text = "Central Bath",
                bedrooms = 10,
                bathrooms = 15,
            )
        }
    }
}

@RmPreview
@Composable
fun BedRoomBathRoomFloorPlanPreview() {
    RmTheme {
        BedRoomBathRoomFloorPlan(
            bedrooms = 2,
            bathrooms = 2,
            floorPlan = "Floor Plan",
            tenureResId = R.string.tenure_freehold,
        )
    }
}

/**
 * floorPlan is null here and tenureResId keeps its null default, so only the two count items are
 * drawn.
 */
@RmPreview
@Composable
fun BedRoomBathRoomNoFloorPlanPreview() {
    RmTheme {
        BedRoomBathRoomFloorPlan(
            bedrooms = 2,
            bathrooms = 2,
            floorPlan = null,
        )
    }
}
