/*
 * Lays out the body of an enquiry property card inside the caller's Column: a price line, a
 * one-line details block, then an optional call-to-action and a footer. External listings get an
 * external-link icon beside the price. A weighted spacer pushes the call-to-action and footer to
 * the bottom of the card. Footer shows an icon and one line of tertiary-coloured text.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.cytezo.ui.R
import com.cytezo.ui.propertycard.PriceText
import com.cytezo.ui.propertycard.PropertyDetailedInfo
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

/**
 * Declared on ColumnScope so its children stack in the caller's Column and can use weight;
 * footerIcon is a drawable resource id handed to Footer.
 */
@Composable
fun ColumnScope.EnquiriesPropertyCardContent(
    price: String,
    priceQualifier: String?,
    type: String,
    bedrooms: Int?,
    bathrooms: Int?,
    address: String,
    footerIcon: Int,
    footerText: String,
    isExternal: Boolean,
    cta: (@Composable () -> Unit)?,
) {
    if (isExternal) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the price all width the icon does not need, so the icon sits at the
            // row's end edge.
            PriceText(price, Modifier.weight(1f), priceQualifier)
            // A null contentDescription leaves the icon out of accessibility announcements.
            Icon(
                painter = painterResource(R.drawable.ic_external_link_bold),
                contentDescription = null,
                modifier = Modifier.size(RmTheme.dimensions.x3),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
    } else {
        PriceText(price, priceQualifier = priceQualifier)
    }

    Spacer(Modifier.height(RmTheme.dimensions.x1))

    PropertyDetailedInfo(
        propertyType = type,
        bedrooms = bedrooms,
        bathrooms = bathrooms,
        address = address,
        maxLines = 1,
        spacing = RmTheme.dimensions.x0_5,
    )

    // The fixed gap keeps a minimum space above the bottom section when the card has no spare
    // height.
    Spacer(Modifier.height(RmTheme.dimensions.x2))
    // Takes up any leftover height so the bottom section is pinned low; it only grows when the
    // parent Column has a bounded height.
    Spacer(Modifier.weight(1f))

    Column(
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.Start,
    ) {
        // When cta is null nothing is emitted, and spacedBy adds no gap for it, so the footer
        // stands alone.
        cta?.invoke()
        Footer(footerIcon, footerText)
    }
}

/**
 * freshness must be a valid drawable resource id, because painterResource loads it directly.
 */
@Composable
fun Footer(
    freshness: Int,
    freshnessText: String,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(freshness),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.contentTertiary,
        )
        // Long text is cut to one line with an ellipsis rather than wrapping.
        Text(
            text = freshnessText,
            color = MaterialTheme.colorScheme.contentTertiary,
            style = RmTheme.typography.smallCopy,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
