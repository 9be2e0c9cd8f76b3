/*
 * Renders design-time previews of the pre-qualification screens. Each annotated function builds a
 * complete UI state by hand and passes it to an internal screen or section composable, along with
 * a text-field value and empty lambdas for every callback. No view model takes part, so taps and
 * typing in a preview change nothing. The three functions are private and independent, and preview
 * tooling invokes each one separately.
 */
package com.cytezo.android.modules.email.prequal.ui.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

import com.cytezo.android.R
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutTheMoveStateUi
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouStateUi
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

/**
 * Each radio list has exactly one item with its Boolean set to true. The tenant and occupant lists
 * flag the second item, and the tenancy list flags the first.
 */
@Composable
@Preview
private fun AboutTheMoveScreenInternalPreview() {
    // Arguments are positional: the state, the message text value, then twelve empty lambdas. They
    // must line up with the parameter order of AboutTheMoveScreenInternal, so reordering
    // parameters there changes which callback each stub fills.
    AboutTheMoveScreenInternal(
        PreQualAboutTheMoveStateUi(
            tenantSelectRadioOptions = listOf(
                RadioItemUi(false, {}, R.string.yes),
                RadioItemUi(true, {}, R.string.no),
            ),
            header = PreQualAboutTheMoveStateUi.Header(null, "£1,000 pcm", "123 Fake Street, London"),
            agent = PreQualAboutTheMoveStateUi.Agent(
                brandLogoUrl = null,
                brandName = "New Home Developments",
                brandBranchName = "London",
            ),
            moveInGroup = PreQualAboutTheMoveStateUi.MoveInGroup(
                stepPosition = 2,
                stepTotal = 2,
                error = null,
            ),
            tenancyRadioOptions = listOf(
                RadioItemUi(true, {}, R.string.yes),
                RadioItemUi(false, {}, R.string.no),
            ),
            message = PreQualAboutTheMoveStateUi.Message(
                error = null,
                counterText = "20 characters",
                showNotification = true,
            ),
            showMessage = true,
            stepTitle = "Step 2 of 5",
            stepHintText = "Select move in date",
            additionalOccupantsHintText = "Select length of tenancy",
            additionalOccupantsDescriptionText = "Select who you're moving in with",
            occupantsRadioOptions = listOf(
                RadioItemUi(false, {}, R.string.yes),
                RadioItemUi(true, {}, R.string.no),
            ),
            showAgentDetails = true
        ),
        TextFieldValue("I have a dog"),
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {}
    )
}

/**
 * completedProgress 0.33f matches stepTitle "Step 1 of 3", since 1 / 3 ≈ 0.33. isFormLoading is
 * true, so this preview shows the screen in its loading state.
 */
@Composable
@Preview
private fun AboutTheMoveAboutYouPreview() {
    // remember keeps a single SnackbarHostState across recompositions of the preview instead of
    // creating a new one each time.
    AboutYouScreenInternal(
        PreQualAboutYouStateUi(
            maximumBudget = null,
            userTriggeredError = null,
            privacyPolicyText = AnnotatedString("By proceeding, you agree to our Privacy Policy."),
            emailRadioSelected = true,
            phoneRadioSelected = false,
            property = PreQualAboutYouStateUi.Property(
               photo = "https://images.example/photo/101.jpg",
               displayPrice = "£500,000",
               displayAddress =  "123 Fake Street, London, SW1A 1AA"
            ),
            agent = PreQualAboutYouStateUi.Agent(
               logo = "https://images.example/photo/101.jpg",
               name = "John Smith",
               branch = "Fake Street Branch"
            ),
            stepTitle = "Step 1 of 3",
            message = PreQualAboutYouStateUi.Message.Visible(
               error = null,
               counterText = "0 of 500 characters used",
               showNotification = false
            ),
            commonErrorTitle = null,
            guarantorPosition = PreQualAboutYouStateUi.GuarantorPosition.Top,
            completedProgress = 0.33f,
            isFormLoading = true,
            minimumBudget = "£50,000",
            submitButtonLabel = "Next"
        ),
        TextFieldValue(""),
        remember { SnackbarHostState() },
        {},
        {},
        {},
        {},
        {},
        {}
    )
}

@Composable
@Preview
private fun AboutTheMoveMessageSectionPreview() {
    // Wrapping the section in RmPreviewColumn gives it the theme's primary surface colour as a
    // background, rather than the preview default.
    RmPreviewColumn(backgroundColor = RmTheme.componentColours.surfaces.default.primary) {
        // The empty value agrees with the counter text "0 of 500 characters used" passed on the
        // next call.
        val message = TextFieldValue("")
        // Arguments are positional: the text value, the counter text, false, null and three empty
        // callbacks, in the order MessageSection declares them.
        MessageSection(
            message,
            "0 of 500 characters used",
            false,
            null,
            {},
            {},
            {}
        )
    }
}
