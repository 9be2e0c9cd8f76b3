/*
 * Renders separator rows in a property search result list by hosting Compose content inside a
 * view-binding layout. The view holder's bind picks one of three composables by the item model's
 * runtime type. These are a divider with a one-line label, an illustration with a "no more
 * matches" message, or an illustration with a title, a description and an edit button wired to the
 * model's callback. The composables read spacing and typography from RmTheme, so bind and every
 * preview wrap them in RmTheme.
 */
package com.cytezo.android.modules.propertysearch.view.viewholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.cytezo.android.R
import com.cytezo.android.databinding.PropertySearchKeywordSeparatorBinding
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.KeywordSeparatorUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.NoKeywordMatchSeparatorUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.NoMoreKeywordMatchesSeparatorUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertySearchItemUi
import com.cytezo.android.modules.propertysearch.view.ResultViewHolder
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimarySupportingButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * Passes the binding's root to ResultViewHolder, so the holder's item view is the inflated
 * separator layout and the Compose host inside it is reached through contentView.
 */
class KeywordSeparatorViewHolder(
    private val view: PropertySearchKeywordSeparatorBinding
) : ResultViewHolder<PropertySearchItemUi>(view.root) {

    /**
     * Each call sets fresh content on contentView, so a recycled holder draws whatever model it is
     * bound to now.
     */
    override fun bind(model: PropertySearchItemUi) {
        view.contentView.setContent {
            RmTheme {
                // The first two branches are type checks, while NoMoreKeywordMatchesSeparatorUi is
                // matched by equality against that value rather than by type; any other
                // PropertySearchItemUi leaves the composition empty.
                when (model) {
                    is KeywordSeparatorUi -> KeywordSeparator(
                        ui = model,
                    )
                    is NoKeywordMatchSeparatorUi -> {
                        // Only the model's onEditKeywords callback is forwarded, so the button
                        // runs whatever action the producer of the list item attached.
                        NoKeywordMatchSeparator(
                            onClick = model.onEditKeywords
                        )
                    }
                    NoMoreKeywordMatchesSeparatorUi -> NoMoreKeywordMatchesSeparator()
                    else -> {
                        // Nothing
                    }
                }
            }
        }
    }
}

/**
 * Draws a full-width divider, a gap, then the label from ui.textResId, clipped to one line with an
 * ellipsis so a long label cannot make the row taller.
 */
@Composable
internal fun KeywordSeparator(ui: KeywordSeparatorUi) {
    Column(
        modifier = Modifier.padding(RmTheme.dimensions.x1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(modifier = Modifier.fillMaxWidth())
        Spacer(Modifier.height(RmTheme.dimensions.x2))
        Text(
            text = stringResource(ui.textResId),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RmTheme.typography.subTitle
        )
    }
}

/**
 * Centres a decorative illustration and a fixed message. The image has a null contentDescription,
 * so accessibility services announce only the text.
 */
@Composable
internal fun NoMoreKeywordMatchesSeparator() {
    Column(
        modifier = Modifier.padding(
            horizontal = RmTheme.dimensions.x3,
            vertical = RmTheme.dimensions.x5
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.illustartion_papers_house),
            contentDescription = null
        )
        Spacer(Modifier.height(RmTheme.dimensions.x2))
        Text(
            text = stringResource(R.string.keywords_separator_no_more_matches),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = RmTheme.typography.subTitle
        )
    }
}

/**
 * Uses the same padding and image as the "no more matches" layout, but with a smaller gap under
 * the image. It then adds a title, a description in copy style and a button that invokes onClick.
 */
@Composable
internal fun NoKeywordMatchSeparator(onClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(
            horizontal = RmTheme.dimensions.x3,
            vertical = RmTheme.dimensions.x5
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.illustartion_papers_house),
            contentDescription = null
        )
        Spacer(Modifier.height(RmTheme.dimensions.x1_5))
        Text(
            text = stringResource(R.string.keywords_separator_no_matches_title),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = RmTheme.typography.subTitle
        )
        Spacer(Modifier.height(RmTheme.dimensions.x1))
        Text(
            text = stringResource(R.string.keywords_separator_no_matches_description),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = RmTheme.typography.copy
        )
        Spacer(Modifier.height(RmTheme.dimensions.x2))
        // The button's icon comes from the shared UI module's resources, while its label comes
        // from this app's string resources.
        PrimarySupportingButton(
            onClick = onClick,
            content = ButtonContent.LeadingIcon(
                icon = com.cytezo.ui.R.drawable.ic_edit_note,
                text = stringResource(R.string.keywords_separator_no_matches_cta)
            )
        )
    }
}

/**
 * Passes a fixed id and an existing string resource, so the divider and label can be previewed
 * without a real search result.
 */
@RmPreview
@Composable
fun KeywordSeparatorPreview() {
    RmTheme {
        KeywordSeparator(
            ui = KeywordSeparatorUi(
                id = "keyword_separator_preview",
                textResId = R.string.property_list_separator_request_error
            )
        )
    }
}

@RmPreview
@Composable
fun NoMoreKeywordMatchesSeparatorPreview() {
    RmTheme {
        NoMoreKeywordMatchesSeparator()
    }
}

@RmPreview
@Composable
fun NoKeywordMatchSeparatorPreview() {
    RmTheme {
        // An empty lambda is enough here, because the preview only shows the layout and the button
        // does nothing.
        NoKeywordMatchSeparator(onClick = { })
    }
}
