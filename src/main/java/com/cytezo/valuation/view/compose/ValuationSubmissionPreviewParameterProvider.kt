/*
 * Feeds the submission screen preview a series of ValuationSubmissionPreviewData samples, each
 * pairing a ValuationSubmissionUiState with the text in its fields. The preview tooling reads
 * values and draws the preview function once per element, in sequence order, for a parameter
 * marked @PreviewParameter with this class. The samples cover the three address variants, Static,
 * AddressFreeForm and AddressPicker, first without errors and then with validation messages, so
 * each layout and error state can be checked side by side. Field text an entry leaves out falls
 * back to the empty-string defaults of ValuationSubmissionPreviewData.
 */
package com.cytezo.valuation.view.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.domain.form.Address
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.valuation.R
import com.cytezo.valuation.presentation.submission.ValuationSubmissionAddress
import com.cytezo.valuation.presentation.submission.ValuationSubmissionUiState

/**
 * The tooling creates this class by reflection from its class reference, so it needs a public
 * constructor with no arguments. It holds no state, so every read of values gives the same sample
 * contents, and adding or removing an element changes how many preview instances appear.
 */
class ValuationSubmissionPreviewParameterProvider : PreviewParameterProvider<ValuationSubmissionPreviewData> {
    /**
     * Because this is a getter, the sequence and all its objects are built again on every access.
     * Entries one to four carry no errors: a Static address, a free-form address with its toggle
     * call to action and typed free-form text, and then a picker with one listed address and
     * loading off, which appears twice. The fifth sets every field error, flags the comments
     * counter with an extra message, adds an address error and leaves the first name empty, so
     * blank required fields sit beside their messages. The sixth is a picker whose only error is
     * on the address.
     */
    override val values: Sequence<ValuationSubmissionPreviewData>
        get() = sequenceOf(
            ValuationSubmissionPreviewData(
                uiState = ValuationSubmissionUiState(
                    stepTextRes = R.string.valuation_submission_step_three_of_three,
                    footerText = AnnotatedString("hello"),
                    commentsMessage = "40/90 characters",
                    commentsMessageIsError = false,
                    commentsExtraError = null,
                    address = ValuationSubmissionAddress.Static("1 Proper Address, Postcode")
                ),
                firstName = "Test",
                comments = "Not important"
            ),
            ValuationSubmissionPreviewData(
                uiState = ValuationSubmissionUiState(
                    stepTextRes = R.string.valuation_submission_step_three_of_three,
                    footerText = AnnotatedString("hello"),
                    commentsMessage = "40/90 characters",
                    commentsMessageIsError = false,
                    commentsExtraError = null,
                    address = ValuationSubmissionAddress.AddressFreeForm(
                        postcode = "121",
                        showToggleCta = true,
                        addressError = null
                    )
                ),
                firstName = "Test",
                comments = "Not important",
                freeformAddress = "Somewhere nice"
            ),
            ValuationSubmissionPreviewData(
                uiState = ValuationSubmissionUiState(
                    stepTextRes = R.string.valuation_submission_step_three_of_three,
                    footerText = AnnotatedString("hello"),
                    commentsMessage = "40/90 characters",
                    commentsMessageIsError = false,
                    commentsExtraError = null,
                    address = ValuationSubmissionAddress.AddressPicker(
                        selectedAddress = "Address 1",
                        addressList = Address(
                            fullPostcode = "121",
                            propertyAddresses = listOf(
                                PropertyAddress.Listed(
                                    id = "1",
                                    displayName = "Address1"
                                )
                            )
                        ),
                        postcode = "121",
                        addressError = null,
                        isLoading = false
                    )
                ),
                firstName = "Test",
                comments = "Not important"
            ),
            ValuationSubmissionPreviewData(
                uiState = ValuationSubmissionUiState(
                    stepTextRes = R.string.valuation_submission_step_three_of_three,
                    footerText = AnnotatedString("hello"),
                    commentsMessage = "40/90 characters",
                    commentsMessageIsError = false,
                    commentsExtraError = null,
                    address = ValuationSubmissionAddress.AddressPicker(
                        selectedAddress = "Address 1",
                        addressList = Address(
                            fullPostcode = "121",
                            propertyAddresses = listOf(
                                PropertyAddress.Listed(
                                    id = "1",
                                    displayName = "Address1"
                                )
                            )
                        ),
                        postcode = "121",
                        addressError = null,
                        isLoading = false
                    )
                ),
                firstName = "Test",
                comments = "Not important"
            ),
            ValuationSubmissionPreviewData(
                uiState = ValuationSubmissionUiState(
                    stepTextRes = R.string.valuation_submission_step_three_of_three,
                    footerText = AnnotatedString("hello"),
                    commentsMessage = "40/35 characters",
                    address = ValuationSubmissionAddress.AddressFreeForm(
                        postcode = "121",
                        showToggleCta = true,
                        addressError = "You need to select an address"
                    ),
                    commentsMessageIsError = true,
                    commentsExtraError = "Error with comments",
                    firstNameError = "You need to enter your first name",
                    lastNameError = "You need to enter your last name",
                    emailError = "You need to enter your email",
                    phoneError = "You need to enter your phone number",
                ),
                comments = "Not important"
            ),
            ValuationSubmissionPreviewData(
                uiState = ValuationSubmissionUiState(
                    stepTextRes = R.string.valuation_submission_step_three_of_three,
                    footerText = AnnotatedString("hello"),
                    commentsMessage = "40/90 characters",
                    commentsMessageIsError = false,
                    address = ValuationSubmissionAddress.AddressPicker(
                        selectedAddress = "Address 1",
                        addressList = Address(
                            fullPostcode = "121",
                            propertyAddresses = listOf(
                                PropertyAddress.Listed(
                                    id = "1",
                                    displayName = "Address1"
                                )
                            )
                        ),
                        postcode = "121",
                        addressError = "You need to select an address",
                        isLoading = false
                    )
                ),
                firstName = "Test",
                comments = "Not important"
            ),
        )
}
