/*
 * Renders one step of a lazy list as a StepCard, picking the step by index and passing its fields
 * straight through. Checkbox changes are tagged with the step's alias before reaching the caller,
 * while CTA clicks are handed on unchanged as a two-string callback.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionStep
import com.cytezo.ui.theme.RmTheme

@Composable
fun LazyItemScope.RenterChecklistUserProgressionItem(index: Int, items: List<RenterChecklistUserProgressionStep>, onStepCtaClick: (String, String) -> Unit, onStepCheckedChange: (String, Boolean) -> Unit) {
    // The index must lie within items, or this throws.
    val step = items[index]
    // The width cap comes before padding and fillMaxWidth, so the card and its horizontal padding
    // fill the row only up to the theme's maximum width.
    StepCard(
        alias = step.alias,
        title = step.title,
        content = step.content,
        isChecked = step.isCompleted,
        isOptional = step.isOptional,
        providerLogoURL = step.providerLogoURL,
        callToAction = step.callToAction,
        onStepCtaClick = onStepCtaClick,
        onCheckedChange = { isChecked -> onStepCheckedChange(step.alias, isChecked) },
        modifier =
            Modifier
                .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                .padding(horizontal = RmTheme.dimensions.x2, vertical = 0.dp)
                .fillMaxWidth(),
    )
}
