package com.cytezo.android.modules.email.newhomes.ui.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

import com.cytezo.android.modules.email.newhomes.presentation.MultipleChoiceOption
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveStateUi
import com.cytezo.android.modules.email.newhomes.presentation.buyerprofile.BuyerProfileAboutMoveStateUi
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouStateUi

/** Preview content for the buyer profile about-move screen, filled with sample data and no-op callbacks. */
internal val buyerProfileAboutMoveScreenPreview: @Composable () -> Unit = {
    val buyerProfileAboutMoveStateUi = BuyerProfileAboutMoveStateUi(
        isLoading = false,
        movingTimeframeSubtitle = "Within 3 months",
        movingTimeframeErrorMessage = null,
        reasonForMovingSubtitle = "First time buyer",
        reasonForMovingErrorMessage = null,
        affordabilityChecks = NewHomesAboutMoveStateUi.AffordabilityChecks.Visible(
            multipleChoiceOptions = listOf(
                MultipleChoiceOption(
                    "Mortgage agreed in principle",
                    true,
                ),
                MultipleChoiceOption(
                    "Have you sold your current property?",
                    false,
                ),
            ),
            errorMessage = null,
        ),
        message = PreQualAboutYouStateUi.Message.Visible(
            characterLimitText = "50/500 characters",
            showTextIndicatorBelow = false,
            indicatorText = null,
        ),
        header = NewHomesAboutMoveStateUi.Header(
            photoUrl = "https://media.example/dir/crop/10:9-10:9/111k/110k0/109k098/100k8e1/100k8e1.jpg",
            askingPrice = "£500,000",
            address = "123 Example Street, Exampletown, EX4 2MP",
        ),
        agent = NewHomesAboutMoveStateUi.Agent(
            imageUrl = "https://media.example/dir/crop/10:9-10:9/111k/110k0/109k098/100k8e1/100k8e1.jpg",
            agentName = "Example Estate Agents",
            agentBranchName = "Example Branch",
        ),
        termsOfService = AnnotatedString("Some text for the header"),
    )
    val screenModelText = TextFieldValue(
        "Looking to move in the next few months. Would like to know more about this property.",
    )
    val snackbarBarHostState = remember { SnackbarHostState() }
    BuyerProfileAboutMoveScreenInternal(
        uiState = buyerProfileAboutMoveStateUi,
        screenModelText = screenModelText,
        snackbarHostState = snackbarBarHostState,
        onClose = {},
        onMessageUpdated = {},
        onTermsOfServiceLinkClicked = {},
        onMovingTimeframeUpdated = {},
        onReasonUpdated = {},
        onAffordabilityChecksUpdated = {},
        onSnackbarDismiss = {},
        onSnackbarActionPerformed = {},
        onEmailButtonClicked = {},
    )
}
