/*
 * Defines a sample that renders StampDutyCalculator from fixed values with no-op callbacks. It
 * also defines a preview that places that sample inside RmPreviewColumn, leaving the column's
 * other arguments at their defaults.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.modules.property.presentation.StampDutyCalculatorUi
import com.cytezo.ui.preview.RmPreviewColumn

internal val stampDutyCalculatorSample = @Composable {

    // The state pairs the BuyAdditional goal with a Visible result, so the price, disclaimer,
    // validation text and learn-more fields are all filled. The purchase price is passed
    // separately as a TextFieldValue, not inside the state.
    StampDutyCalculator(
        state = StampDutyCalculatorUi(
            type = StampDutyCalculatorUi.Goal.BuyAdditional,
            result = StampDutyCalculatorUi.Result.Visible(
                price = "£3,750",
                disclaimer = "This calculation is only a guide. We can't give financial advice, so always check with an adviser.",
                validationInformation = "Valid from 23 September 2022, it applies to UK residents buying residential properties in England and Northern Ireland. It doesn't apply if you're buying through a company.",
                learnMore = "Learn how it's calculated",
                learnMoreUrl = "Link URL",
            ),
        ),
        purchasePrice = TextFieldValue("64000"),
        onGoalSelect = {},
        onPriceChange = {},
        onNavigationClick = {},
        onPrivacyLinkClick = {},
        onLearnMoreClick = {},
    )
}

internal val stampDutyCalculatorPreview = @Composable {
    RmPreviewColumn(
        content = stampDutyCalculatorSample,
    )
}
