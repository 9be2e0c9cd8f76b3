/*
 * Holds composable lambdas that render the address autocomplete picker with fixed sample data.
 * Each preview lambda builds three things: a LocationPicker modal state, a TextFieldValue for the
 * field and an AddressAutocompleteUiState with two results. It passes them, with callbacks that do
 * nothing, to AddressPickerModalInternal inside a Column painted with the elevated primary surface
 * colour. Nothing is shared between the lambdas, so each one rebuilds its state on every
 * composition. backArrowIcon stands apart: neither preview here calls it.
 */
package com.cytezo.myplaces.detail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.domain.locationaddress.LocationAddress
import com.cytezo.myplaces.R
import com.cytezo.myplaces.detail.presentation.AddressAutocompleteUiState
import com.cytezo.myplaces.detail.presentation.AddressUiItem
import com.cytezo.myplaces.detail.presentation.MyPlaceModalState
import com.cytezo.ui.theme.RmTheme

@Suppress("ktlint:standard:naming", "TestFunctionName")
internal object AddressAutocompletePickerModalSingletons {
    /**
     * Tints the back arrow drawable from the shared ui module with the theme's onSurface colour.
     * With contentDescription null, accessibility services skip the icon, so whatever makes it
     * clickable must supply its own label.
     */
    val backArrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(com.cytezo.ui.R.drawable.ic_arrow_back),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
    /**
     * Shows the picker with two results and isValid false. It differs from validAddressPickerPreview
     * only in isValid, so change any shared values in both.
     */
    val invalidAddressPickerPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(RmTheme.componentColours.surfaces.default.primaryElevated),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // currentLocation and currentToken are the same values as the first result's address
            // and sessionToken, so the current location matches a listed result.
            val picker =
                MyPlaceModalState.LocationPicker(currentLocation = "1, Sample Close, Example Borough, Exampletown, AA1 1AA", currentToken = "jLbewOKAoXkcDw1k4YMmu4bC0kbXZ2Y=")
            // This TextFieldValue is separate from the String inputText in addressState. Both hold
            // the same text, and they should be changed together so the field and the state agree.
            // It is not remembered, and onInputTextChange is empty, so typing in the preview never
            // changes it.
            val inputText = TextFieldValue("London")
            // Each AddressUiItem takes its display text first and a LocationAddress second. Here
            // the display text equals the address, and each result carries its own sessionToken.
            val addressState =
                AddressAutocompleteUiState(
                    prompt = R.string.my_places_location_prompt,
                    inputText = "London",
                    results =
                        listOf(
                            AddressUiItem(
                                "1, Sample Close, Example Borough, Exampletown, AA1 1AA",
                                LocationAddress(
                                    sessionToken = "jLbewOKAoXkcDw1k4YMmu4bC0kbXZ2Y=",
                                    address = "1, Sample Close, Example Borough, Exampletown, AA1 1AA",
                                ),
                            ),
                            AddressUiItem(
                                "3, Sample Close, Example Borough, Exampletown, AA1 1AA",
                                LocationAddress(
                                    sessionToken = "pKugHMLgVd_5JgsNwexwr29S_CmXAyE=",
                                    address = "3, Sample Close, Example Borough, Exampletown, AA1 1AA",
                                ),
                            ),
                        ),
                    isValid = false,
                )

            // Each callback is wrapped in remember so the same lambda instance survives
            // recomposition. Each callback ignores its arguments, so typing, choosing an address,
            // closing and pressing back change nothing in the preview.
            AddressPickerModalInternal(
                picker = picker,
                inputText = inputText,
                addressState = addressState,
                onInputTextChange = remember { {} },
                onClosePicker = remember { {} },
                onAddressSelected = remember { { _, _ -> } },
                onBackPressed = remember { {} },
            )
        }
    }
    /**
     * Same content as invalidAddressPickerPreview, but with isValid true to show the valid state.
     */
    val validAddressPickerPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(RmTheme.componentColours.surfaces.default.primaryElevated),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Same picker state as the invalid preview; the current location again matches the
            // first result.
            val picker =
                MyPlaceModalState.LocationPicker(currentLocation = "1, Sample Close, Example Borough, Exampletown, AA1 1AA", currentToken = "jLbewOKAoXkcDw1k4YMmu4bC0kbXZ2Y=")
            val inputText = TextFieldValue("London")
            val addressState =
                AddressAutocompleteUiState(
                    prompt = R.string.my_places_location_prompt,
                    inputText = "London",
                    results =
                        listOf(
                            AddressUiItem(
                                "1, Sample Close, Example Borough, Exampletown, AA1 1AA",
                                LocationAddress(
                                    sessionToken = "jLbewOKAoXkcDw1k4YMmu4bC0kbXZ2Y=",
                                    address = "1, Sample Close, Example Borough, Exampletown, AA1 1AA",
                                ),
                            ),
                            AddressUiItem(
                                "3, Sample Close, Example Borough, Exampletown, AA1 1AA",
                                LocationAddress(
                                    sessionToken = "pKugHMLgVd_5JgsNwexwr29S_CmXAyE=",
                                    address = "3, Sample Close, Example Borough, Exampletown, AA1 1AA",
                                ),
                            ),
                        ),
                    isValid = true,
                )

            AddressPickerModalInternal(
                picker = picker,
                inputText = inputText,
                addressState = addressState,
                onInputTextChange = remember { {} },
                onClosePicker = remember { {} },
                onAddressSelected = remember { { _, _ -> } },
                onBackPressed = remember { {} },
            )
        }
    }
}
