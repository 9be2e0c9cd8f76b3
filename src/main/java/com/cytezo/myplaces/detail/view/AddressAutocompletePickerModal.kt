/*
 * Shows a full-screen bottom sheet where the user types a location query and picks one of the
 * autocomplete results. AddressAutocompletePickerModal is the stateful entry point: it gets
 * AddressAutocompleteViewModel through Hilt, collects its ui state, reads its searchTerm and wraps
 * both the view model and the parent's onUiEvent in callbacks for the stateless
 * AddressPickerModalContent. That content hosts the sheet and renders AddressPickerModalInternal,
 * which stacks the SearchBar above either a no-matches message or a lazy list of address rows.
 * Edits and clears of the query go to the view model as QueryChanged events, while selection, back
 * and dismissal go to the parent as MyPlaceUiEvent values. The two previews render the list and
 * no-match variants from fixed data.
 */
package com.cytezo.myplaces.detail.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.shape.CircleShape
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cytezo.myplaces.R
import com.cytezo.myplaces.detail.presentation.AddressAutocompleteUiEvent
import com.cytezo.myplaces.detail.presentation.AddressAutocompleteUiState
import com.cytezo.myplaces.detail.presentation.AddressAutocompleteViewModel
import com.cytezo.myplaces.detail.presentation.MyPlaceModalState
import com.cytezo.myplaces.detail.presentation.MyPlaceUiEvent
import com.cytezo.ui.icon.IconContainer
import com.cytezo.ui.icon.IconContainerIconSize
import com.cytezo.ui.icon.IconContainerSize
import com.cytezo.ui.icon.IconContainerStyle
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.textfields.TextFieldIcon
import com.cytezo.ui.textfields.TextField
import com.cytezo.ui.textfields.TextFieldState
import com.cytezo.ui.theme.RmTheme

/**
 * Attached to the search text field in SearchBar so UI tests within the module can find it.
 */
internal const val SEARCH_LOCATION_TEST_TAG = "SEARCH_LOCATION_TEST_TAG"

@Composable
fun AddressAutocompletePickerModal(
    state: MyPlaceModalState,
    onUiEvent: (MyPlaceUiEvent) -> Unit,
) {
    // Returning before hiltViewModel() means an Inactive modal composes nothing: no view model is
    // requested, no state is collected and no sheet is shown.
    val isVisible = state !is MyPlaceModalState.Inactive
    if (!isVisible) return

    // The view model is scoped to the nearest ViewModelStoreOwner, so its query and results
    // outlive recompositions of this function.
    val viewModel: AddressAutocompleteViewModel = hiltViewModel()
    // Collection is tied to the lifecycle, so updates stop being collected while the owner is
    // below STARTED.
    val addressAutocompleteUiState by viewModel.state.collectAsStateWithLifecycle()
    // The text field's value comes from searchTerm, not from the collected ui state, so the typed
    // text and the results are read from separate sources.
    val textFieldValue = viewModel.searchTerm

    // Each callback is wrapped in remember keyed on its dependency, so the same lambda instance is
    // reused until viewModel or onUiEvent changes. Clearing sends QueryChanged with an empty
    // TextFieldValue, the same path as erasing by typing. Back sends ModalDismissed(null, null),
    // while a pick sends ModalDismissed(displayText, upid), so the parent can tell them apart by
    // the null text.
    AddressPickerModalContent(
        state = state,
        value = textFieldValue,
        uiState = addressAutocompleteUiState,
        onQueryChanged = remember(viewModel) {
            { value -> viewModel.onUiEvent(AddressAutocompleteUiEvent.QueryChanged(value)) }
        },
        onClearQuery = remember(viewModel) {
            { viewModel.onUiEvent(AddressAutocompleteUiEvent.QueryChanged(TextFieldValue())) }
        },
        onHide = remember(onUiEvent) { { onUiEvent(MyPlaceUiEvent.HideModal) } },
        onAddressSelected = remember(onUiEvent) {
            { query, upid -> onUiEvent(MyPlaceUiEvent.ModalDismissed(query, upid)) }
        },
        onBack = remember(onUiEvent) { { onUiEvent(MyPlaceUiEvent.ModalDismissed(null, null)) } }
    )
}

@Composable
fun AddressPickerModalContent(
    state: MyPlaceModalState,
    value: TextFieldValue,
    uiState: AddressAutocompleteUiState,
    onQueryChanged: (TextFieldValue) -> Unit,
    onClearQuery: () -> Unit,
    onHide: () -> Unit,
    onAddressSelected: (String, String?) -> Unit,
    onBack: () -> Unit,
) {
    // The controller is nullable when no software keyboard controller is available, hence the safe
    // call below.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The content lambda casts state to LocationPicker, so whenever state is not Inactive it has
    // to be a LocationPicker, or the cast throws ClassCastException.
    RmModalBottomSheet(
        isShown = state !is MyPlaceModalState.Inactive,
        modifier = Modifier.fillMaxSize(),
        onDismissRequest = remember(keyboardController, onHide) {
            {
                // The keyboard is hidden before onHide so it does not stay open over the screen
                // once the sheet is gone.
                keyboardController?.hide()
                onHide()
            }
        },
        content = {
            AddressPickerModalInternal(
                locationPicker = state as MyPlaceModalState.LocationPicker,
                value = value,
                state = uiState,
                onQueryChanged = onQueryChanged,
                onClearQuery = onClearQuery,
                onAddressSelected = onAddressSelected,
                onBack = onBack
            )
        }
    )
}

@Composable
fun AddressPickerModalInternal(
    locationPicker: MyPlaceModalState.LocationPicker,
    value: TextFieldValue,
    state: AddressAutocompleteUiState,
    onQueryChanged: (TextFieldValue) -> Unit,
    onClearQuery: () -> Unit,
    onAddressSelected: (String, String?) -> Unit,
    onBack: () -> Unit,
) {
    Column {
        SearchBar(
            value = value,
            prompt = R.string.my_places_location_prompt,
            onBack = onBack,
            onQueryChanged = onQueryChanged,
            onClear = onClearQuery,
        )
        // The choice rests on the isEmpty flag alone, not on the size of addresses: with an empty
        // list and isEmpty = false, as in the first preview, only an empty LazyColumn appears
        // under the search bar.
        if (state.isEmpty) {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = RmTheme.dimensions.x2
                    )
                    .fillMaxSize()
                    .padding(
                        top = RmTheme.dimensions.x10
                    ),
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Modifier order sets the look: clip then background paints a circle of x8 by x8,
                // and the x2_5 padding on every side, applied last, shrinks the drawn glyph inside
                // that circle.
                Icon(
                    painter =
                    painterResource(id = com.cytezo.ui.R.drawable.ic_magnifying_glass_medium),
                    contentDescription = "",
                    modifier = Modifier
                        .width(RmTheme.dimensions.x8)
                        .height(RmTheme.dimensions.x8)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.background)
                        .padding(
                            start = RmTheme.dimensions.x2_5,
                            end = RmTheme.dimensions.x2_5,
                            bottom = RmTheme.dimensions.x2_5,
                            top = RmTheme.dimensions.x2_5
                        ),
                    tint = MaterialTheme.colorScheme.onSurface
                )
                // The message is formatted with state.query, the query the results belong to,
                // which can differ from the field's current text; the first preview has "Leyton"
                // typed and "Leaton" as the query.
                Text(
                    text = stringResource(
                        id = R.string.search_results_no_matches,
                        state.query
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.subTitle,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(id = R.string.search_results_no_matches_description),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copy
                )
            }
        } else {
            // The two padding calls add up. The bottom contentPadding sits inside the scrolling
            // area, so the last row can scroll clear of the sheet's lower edge.
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = RmTheme.dimensions.x1_5)
                    .padding(top = RmTheme.dimensions.x2),
                contentPadding = PaddingValues(
                    bottom = RmTheme.dimensions.x3
                ),
                verticalArrangement = Arrangement.spacedBy(
                    RmTheme.dimensions.x1
                )
            ) {
                // A tap hands the row's displayText as the query and domain.upid, which may be
                // null, to onAddressSelected.
                items(state.addresses) { address ->
                    ListRow(
                        iconRes = com.cytezo.ui.R.drawable.ic_location_pin_medium,
                        content = {
                            Text(
                                text = address.displayText,
                                modifier = Modifier
                                    .fillMaxWidth(),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = RmTheme.typography.copy,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis,
                            )
                        },
                        onClick = { onAddressSelected(address.displayText, address.domain.upid) },
                    )
                }
            }
        }
    }
}

/**
 * Lays out a leading icon container next to caller-supplied content in a tappable row.
 */
@Composable
private fun ListRow(
    @DrawableRes iconRes: Int,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clip comes before clickable so the press ripple stays inside the rounded shape, and padding
    // comes after it so the padded margin also takes taps.
    Row(
        modifier = modifier
            .clip(RmTheme.shapes.extraLarge)
            .clickable(onClick = onClick)
            .padding(RmTheme.dimensions.x0_5),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconContainer(
            iconRes = iconRes,
            style = IconContainerStyle.Neutral,
            size = IconContainerSize.Medium,
            iconSize = IconContainerIconSize.Mini,
        )
        content()
    }
}

/**
 * Lays out the back button and the single-line query field, and puts focus on the field when it
 * first appears.
 */
@Composable
private fun SearchBar(
    value: TextFieldValue,
    @StringRes prompt: Int,
    onBack: () -> Unit,
    onQueryChanged: (TextFieldValue) -> Unit,
    onClear: () -> Unit,
) {
    // remember keeps one FocusRequester across recompositions, so the instance attached to the
    // field is the one the effect asks for focus.
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, the effect runs once when SearchBar enters composition and does not rerun on
    // later recompositions; it runs after composition, once focusRequester is attached to the
    // field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = RmTheme.dimensions.x0_5,
                end = RmTheme.dimensions.x2,
            ),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The string is resolved here because stringResource is composable and cannot be called
        // inside the non-composable semantics block.
        val description = stringResource(com.cytezo.ui.R.string.generic_back)
        IconButton(
            onClick = onBack,
            modifier = Modifier.semantics { contentDescription = description }
        ) {
            // A null description keeps screen readers from announcing the arrow a second time,
            // since the button already carries the label.
            Icon(
                painter = painterResource(com.cytezo.ui.R.drawable.ic_arrow_back),
                contentDescription = null,
            )
        }

        val placeholder = stringResource(prompt)
        // The clear icon is rebuilt on every recomposition and calls onClear, which in the
        // stateful entry point sends an empty query to the view model.
        val clearIcon = TextFieldIcon(
            com.cytezo.ui.R.drawable.ic_close,
            contentDescription = stringResource(com.cytezo.ui.R.string.generic_clear),
            onClick = { onClear() },
        )
        // The clear icon is only offered once something has been typed
        TextField(
            state = TextFieldState(
                value = value,
                placeholder = placeholder,
                imeAction = ImeAction.None,
                isSingleLine = true,
                trailingIcon = if (value.text.isNotEmpty()) clearIcon else null,
            ),
            modifier = Modifier
                .background(
                    MaterialTheme.colorScheme.surface
                )
                .focusRequester(focusRequester)
                .testTag(SEARCH_LOCATION_TEST_TAG),
            onValueChange = onQueryChanged,
        )
    }
}

/**
 * Renders the list variant with isEmpty = false but no addresses, so it shows the search bar with
 * "Leyton" typed and an empty list under it.
 */
@RmPreview
@Composable
fun AddressPickerModalContentPreview() {
    RmTheme {
        AddressPickerModalContent(
            state = MyPlaceModalState.LocationPicker(label = "Leytonstone", upid = null),
            value = TextFieldValue("Leyton"),
            uiState = AddressAutocompleteUiState(R.string.my_places_location_prompt, "Leaton", emptyList(), isEmpty = false),
            onQueryChanged = {},
            onClearQuery = {},
            onHide = {},
            onAddressSelected = { _, _ -> },
            onBack = {}
        )
    }
}

/**
 * Renders the no-match variant, where isEmpty = true makes the message show with "bromley" as both
 * the typed text and the query.
 */
@RmPreview
@Composable
fun AddressPickerModalContentNotFoundPreview() {
    RmTheme {
        AddressPickerModalContent(
            state = MyPlaceModalState.LocationPicker(label = "bromley", upid = null),
            value = TextFieldValue("bromley"),
            uiState = AddressAutocompleteUiState(R.string.my_places_location_prompt, "bromley", emptyList(), isEmpty = true),
            onQueryChanged = {},
            onClearQuery = {},
            onHide = {},
            onAddressSelected = { _, _ -> },
            onBack = {}
        )
    }
}
