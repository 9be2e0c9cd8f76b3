/*
 * Hosts a Compose row inside a RecyclerView item. bind installs KeywordFeedback, wrapped in
 * RmTheme, into the binding's contentView and passes the model's onFeedback callback through. The
 * row shows the feedback_keywords prompt beside two bordered thumb buttons, which call onFeedback
 * with true and false respectively. A preview renders the row on the theme background with a
 * callback that does nothing.
 */
package com.cytezo.android.modules.propertysearch.view.viewholder

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.cytezo.android.R
import com.cytezo.android.databinding.PropertySearchKeywordFeedbackBinding
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.KeywordFeedbackUi
import com.cytezo.android.modules.propertysearch.view.ResultViewHolder
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

class KeywordFeedbackViewHolder(
    private val view: PropertySearchKeywordFeedbackBinding,
) : ResultViewHolder<KeywordFeedbackUi>(view.root) {

    /**
     * setContent runs on every bind and replaces the composition with one that captures the new
     * model's callback, so a recycled holder reports to the model it currently shows.
     */
    override fun bind(model: KeywordFeedbackUi) {
        view.contentView.setContent {
            RmTheme {
                KeywordFeedback(model.onFeedback)
            }
        }
    }
}

@Composable
fun KeywordFeedback(onFeedback: (Boolean) -> Unit) {
    // Resources are read here because the semantics blocks below are not composable and cannot
    // call stringResource.
    val resources = LocalContext.current.resources

    // The row merges its descendants' semantics; its empty block adds no properties of its own.
    Row(
        modifier = Modifier
            .background(RmTheme.componentColours.surfaces.dim.primary)
            .semantics(mergeDescendants = true) { }
            .padding(RmTheme.dimensions.x2),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2)
    ) {
        // Weight 1f gives the text whatever width the two buttons leave, so a long prompt wraps
        // instead of pushing them out.
        Text(
            modifier = Modifier.weight(weight = 1f),
            text = stringResource(id = R.string.feedback_keywords),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copyMedium
        )
        // Positive button. Clipping before the border keeps the pressed feedback inside the same
        // medium shape that the 0.25-unit outline draws.
        IconButton(
            modifier = Modifier
                .clip(shape = RmTheme.shapes.medium)
                .border(
                    width = RmTheme.dimensions.x0_25,
                    color = MaterialTheme.colorScheme.onSurface,
                    shape = RmTheme.shapes.medium
                )
                .semantics {
                    // The button node gets the short yes/no label, while the inner Icon carries
                    // its own longer description.
                    contentDescription = resources.getString(R.string.yes)
                },
            onClick = { onFeedback(true) }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_thumb),
                contentDescription = stringResource(
                    id = R.string.keyword_feedback_yes_button_description
                )
            )
        }
        // remember keeps one MutableInteractionSource across recompositions. Only the negative
        // button passes one explicitly; the positive button uses IconButton's default.
        val interactionSource = remember { MutableInteractionSource() }
        IconButton(
            modifier = Modifier
                .clip(shape = RmTheme.shapes.medium)
                .border(
                    width = RmTheme.dimensions.x0_25,
                    color = MaterialTheme.colorScheme.onSurface,
                    shape = RmTheme.shapes.medium
                )
                .semantics {
                    contentDescription = resources.getString(R.string.no)
                },
            onClick = { onFeedback(false) },
            interactionSource = interactionSource
        ) {
            // The same thumb drawable is rotated 180 degrees to point the opposite way, so no
            // second icon asset is needed.
            Icon(
                modifier = Modifier.rotate(degrees = 180f),
                painter = painterResource(id = R.drawable.ic_thumb),
                contentDescription = stringResource(
                    id = R.string.keyword_feedback_no_button_description
                )
            )
        }
    }
}

@Composable
@RmPreview
private fun KeywordFeedbackPreview() {
    // The preview places the row on the background colour and gives it an empty callback, so taps
    // do nothing.
    RmTheme {
        Box(modifier = Modifier.background(color = MaterialTheme.colorScheme.background)) {
            KeywordFeedback(onFeedback = {})
        }
    }
}
