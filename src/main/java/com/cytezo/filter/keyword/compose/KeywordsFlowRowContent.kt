/*
 * Lays out keyword chips followed by a single-line text field inside a flow row, and forwards chip
 * taps, text edits and the keyboard Done action to the supplied callbacks. Chips are drawn in the
 * set's iteration order before the field, so the field comes after the last chip and takes the
 * remaining row width through its weight. Focus and interaction state come from the caller's
 * FocusRequester and MutableInteractionSource, which lets the caller move focus into the field or
 * observe its interactions.
 */
package com.cytezo.filter.keyword.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import com.cytezo.domain.propertysearch.Keyword
import com.cytezo.ui_compose.theme.KansoTheme

private class KeywordsFlowRowContent(
    private val chips: Set<Keyword>,
    private val onDone: () -> Unit,
    private val focusRequester: FocusRequester,
    private val isError: Boolean,
    private val text: String,
    private val onTextValueChange: (String) -> Unit,
    private val interactionSource: MutableInteractionSource,
    private val onChipRemove: (Keyword) -> Unit,
) {
    @Composable
    @Suppress("LongMethod")
    fun FlowRowScope.Content() {
        // Each chip's click lambda is remembered with the callback and the chip as keys, so a chip
        // keeps the same lambda across recompositions until either of them changes.
        chips.forEach { chip ->
            KeywordChip(
                keyword = chip,
                onClicked = remember(onChipRemove, chip) { { onChipRemove(chip) } },
            )
        }

        // The cursor colour depends on isError, so an error state also recolours the cursor.
        BasicTextField(
            value = text,
            onValueChange = remember(onTextValueChange) { { onTextValueChange(it) } },
            modifier = Modifier
                .weight(weight = 1f)
                .padding(vertical = KansoTheme.dimensions.x1_5)
                .focusRequester(focusRequester),
            textStyle = KansoTheme.typography.copy,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(onDone) { { onDone() } },
            ),
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(
                value = KansoTheme.componentColours.textField
                    .cursorColor(isError = isError)
                    .value,
            ),
        )
    }
}
