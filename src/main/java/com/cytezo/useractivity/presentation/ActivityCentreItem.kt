package com.cytezo.useractivity.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.theme.RmTheme

/**
 * One activity row of a section: clicking it reports the activity's id to the view model.
 */
@Composable
internal fun ActivityCentreItem(
    item: ActivityCentreItemUiModel,
    onEvent: (ActivityCentreUiEvent) -> Unit,
) = ActivityCentreItem(
    imageUrl = item.imageUrl,
    chipLabel = item.chipLabel,
    title = item.title,
    transactionTypeLabel = item.transactionTypeLabel,
    timestamp = item.timestamp,
    isUnread = item.isUnread,
    onCardClick = { onEvent(ActivityCentreUiEvent.ItemClicked(item.id)) },
)

/**
 * A 100dp square thumbnail (the size ActivityCentreItemPlaceholder stands in for) beside the
 * chip, title and transaction type with its timestamp; an unread activity shows a dot at the end.
 */
@Composable
internal fun ActivityCentreItem(
    imageUrl: String?,
    chipLabel: String,
    title: String,
    transactionTypeLabel: String,
    timestamp: String,
    isUnread: Boolean,
    modifier: Modifier = Modifier,
    onCardClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onCardClick)
            .padding(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x1_5),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CustomImage(
            model = imageUrl,
            modifier = Modifier
                .width(100.dp)
                .aspectRatio(1f),
            contentScale = ContentScale.Crop,
            shape = RmTheme.shapes.extraLarge,
        )
        Spacer(modifier = Modifier.width(RmTheme.dimensions.x1_5))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
            horizontalAlignment = Alignment.Start,
        ) {
            RmTag(text = chipLabel, style = RmTagStyle.NeutralSecondary)
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = "$transactionTypeLabel · $timestamp",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.copy,
            )
        }
        if (isUnread) {
            Spacer(modifier = Modifier.width(RmTheme.dimensions.x1))
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(MaterialTheme.colorScheme.primary, CircleShape),
            )
        }
    }
}
