/*
 * Draws skeleton placeholders for a loading screen: three composable lambdas each lay out
 * fixed-size blocks covered by the shimmer modifier in place of real content. Each lambda has a
 * ColumnScope receiver, so it must run inside a Column, and its rows and spacers stack in that
 * parent Column. Empty Text calls get their height from the typography style and their width from
 * an explicit width modifier. None of the buttons react to clicks.
 */
package com.cytezo.android.modules.enquiries.presentation.ui.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.buttons.TertiarySupportingButton
import com.cytezo.ui.propertycard.IconText
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

/**
 * Kept as a lambda value with a ColumnScope receiver so a caller can pass it as a Column's
 * content; the suppressions silence lint rules on composable lambda naming and parameter position.
 */
@SuppressLint("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition")
internal val loadingHeaderRow: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.heightIn(min = 40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With an empty string, the smallCopy style sets the line height and width(60.dp) sets the
        // width, so shimmer paints a 60dp-wide bar one text line tall.
        Text(
            "",
            style = RmTheme.typography.smallCopy,
            modifier = Modifier
                .width(60.dp)
                .shimmer(),
        )
        // Weight 1f takes all space left in the Row, which pushes the 80dp placeholder to the far
        // end.
        Spacer(Modifier.weight(1f))
        Text(
            "",
            style = RmTheme.typography.copyMedium,
            modifier = Modifier
                .width(80.dp)
                .shimmer(),
        )
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The real clock drawable is drawn under shimmer; contentDescription is null because the
        // placeholder has no meaning to announce.
        Icon(
            painter = painterResource(id = R.drawable.clockregular),
            contentDescription = null,
            modifier = Modifier.shimmer(),
        )

        Text(
            "",
            style = RmTheme.typography.smallCopy,
            modifier = Modifier
                .width(120.dp)
                .shimmer(),
            color = MaterialTheme.colorScheme.contentTertiary,
        )
    }
}

/**
 * Stacks an image placeholder, two text bars, an icon row, a divider and a button row, with theme
 * spacers between groups that set the vertical rhythm.
 */
@SuppressLint("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition")
internal val loadingDetailsSection: @Composable ColumnScope.() -> Unit = {
    ImagesLoading()
    Spacer(Modifier.height(RmTheme.dimensions.x2))
    Text(
        "",
        style = RmTheme.typography.subTitle,
        modifier = Modifier
            .width(90.dp)
            .shimmer(),
    )
    Text(
        "",
        style = RmTheme.typography.smallCopy,
        modifier = Modifier
            .width(140.dp)
            .shimmer(),
    )
    Spacer(Modifier.height(RmTheme.dimensions.x2))
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
    ) {
        // The house icon with an empty label is limited to 80dp so the shimmer covers a short chip
        // instead of the full Row.
        IconText(
            Modifier
                .width(80.dp)
                .shimmer(),
            icon = com.cytezo.android.R.drawable.ic_house,
            "",
            null,
        )
    }
    Spacer(Modifier.height(RmTheme.dimensions.x2))
    HorizontalDivider(
        color = MaterialTheme.colorScheme.outlineVariant,
    )
    Spacer(Modifier.height(RmTheme.dimensions.x1))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // onClick is a no-op, so tapping the placeholder does nothing; the 140dp width gives the
        // empty label a visible size.
        TertiarySupportingButton(
            modifier = Modifier
                .width(140.dp)
                .shimmer(),
            text = ButtonContent.Text(""),
            onClick = {},
        )
        // Unlike the other placeholders, this one uses the real go_to_property string, so its
        // width follows the localized label, not a fixed dp value.
        TertiaryButton(
            modifier = Modifier
                .shimmer(),
            text = ButtonContent.Text(stringResource(id = com.cytezo.android.R.string.go_to_property)),
            onClick = {},
        )
    }
    Spacer(Modifier.height(RmTheme.dimensions.x1))
}

/**
 * Lays out a right-aligned bar, a full-width bar, a divider, then a detail row and a row of two
 * buttons spaced by the theme's x1 gap.
 */
@SuppressLint("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition")
internal val loadingActionsSection: @Composable ColumnScope.() -> Unit = {
    Text(
        "",
        style = RmTheme.typography.smallCopy,
        modifier = Modifier
            .width(120.dp)
            .align(Alignment.End)
            .shimmer(),
    )
    Text(
        "",
        style = RmTheme.typography.copy,
        modifier = Modifier
            .fillMaxWidth()
            .shimmer(),
    )
    HorizontalDivider(
        color = MaterialTheme.colorScheme.outlineVariant,
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.Start,
    ) {
        // The Column with weight 1f takes the width left after the 99dp Box and the x2 gap, so the
        // Box always sits at the row's end.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    "",
                    style = RmTheme.typography.copy,
                    modifier = Modifier
                        .width(80.dp)
                        .shimmer(),
                )
                Text(
                    "",
                    style = RmTheme.typography.smallCopy,
                    modifier = Modifier
                        .width(80.dp)
                        .shimmer(),
                )
            }
            // A plain Box has no intrinsic size, so both width and height must be set or the
            // shimmer would cover nothing.
            Box(
                modifier = Modifier
                    .width(99.dp)
                    .height(40.dp)
                    .shimmer(),
            )
        }
        // SpaceBetween places the two fixed 120dp buttons at opposite edges of the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Both placeholder buttons use an empty label and a no-op click, so only their shimmer
            // shape shows.
            TertiarySupportingButton(
                modifier = Modifier
                    .width(120.dp)
                    .shimmer(),
                text = ButtonContent.Text(""),
                onClick = {},
            )
            TertiarySupportingButton(
                modifier = Modifier
                    .width(120.dp)
                    .shimmer(),
                text = ButtonContent.Text(""),
                onClick = {},
            )
        }
    }
}
