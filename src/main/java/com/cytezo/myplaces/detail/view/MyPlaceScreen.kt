/*
 * Shows the add and edit form for a saved place: a location picked from a modal, a name, a
 * transport mode, a privacy notice and Save and Delete buttons. MyPlaceScreen connects a
 * MyPlaceViewModel to the stateless MyPlaceContent. It collects state and snackbar, turns one-shot
 * commands into navigation results or a browser intent, and passes every user action back as a
 * MyPlaceUiEvent. The formAction in state controls the whole screen while a save or delete runs:
 * it sets the button spinners, the tap-blocking overlay, whether back presses are swallowed and
 * whether Close works.
 */
package com.cytezo.myplaces.detail.view

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.myplaces.R
import com.cytezo.myplaces.common.ui.MyPlacesNavigationResult
import com.cytezo.myplaces.detail.presentation.FormAction
import com.cytezo.myplaces.detail.presentation.FormType
import com.cytezo.myplaces.detail.presentation.LocationPickerErrorDialog
import com.cytezo.myplaces.detail.presentation.MyPlaceCommand
import com.cytezo.myplaces.detail.presentation.MyPlaceModalState
import com.cytezo.myplaces.detail.presentation.MyPlaceUiEvent
import com.cytezo.myplaces.detail.presentation.MyPlaceUiState
import com.cytezo.myplaces.detail.presentation.MyPlaceViewModel
import com.cytezo.myplaces.detail.presentation.OptionUiModel
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceFields
import com.cytezo.ui.AlertDialogConfig
import com.cytezo.ui.RmAlertDialog
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.colourLinks
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.setLink
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.text.LinkedText
import com.cytezo.ui.textfields.FormTextField
import com.cytezo.ui.textfields.TextFieldIcon
import com.cytezo.ui.textfields.TextField
import com.cytezo.ui.textfields.TextFieldState
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Placed on the form Column, so UI tests can find the screen's content.
 */
internal const val MY_PLACE_TEST_TAG = "MyPlaceScreen"

/**
 * Placed on LoadingOverlay, which is composed only while formAction is not NONE, so tests can
 * check for an action in progress by whether this tag exists.
 */
internal const val MY_PLACE_LOADING_OVERLAY_TEST_TAG = "MyPlaceLoadingOverlay"

/**
 * Add form at rest: no errors, public transport selected, formAction NONE. Save shows its text
 * label, there is no overlay, and Delete is hidden because formType is ADD.
 */
@RmPreview
@Composable
internal fun MyPlaceContentPreview() {
    MyPlaceContent(
        state = MyPlaceUiState(
            title = R.string.add_a_place_title,
            formType = FormType.ADD,
            formAction = FormAction.NONE
        ),
        ui = SnackbarUi.Inactive,
        modalState = MyPlaceModalState.Inactive,
        location = TextFieldValue("Location"),
        fields = MyPlaceFields(
            locationError = null,
            nameError = null,
            transportationModeError = null
        ),
        name = TextFieldValue("Work"),
        transportModes = listOf(
            OptionUiModel(
                text = R.string.my_places_transport_mode_public_transport,
                icon = com.cytezo.ui.R.drawable.ic_transport_public,
                isSelected = true
            ),
            OptionUiModel(
                text = R.string.my_places_transport_mode_driving,
                icon = com.cytezo.ui.R.drawable.ic_transport_car
            ),
            OptionUiModel(
                text = R.string.my_places_transport_mode_cycling,
                icon = com.cytezo.ui.R.drawable.ic_transport_cycle
            ),
            OptionUiModel(
                text = R.string.my_places_transport_mode_walking,
                icon = com.cytezo.ui.R.drawable.ic_transport_walk
            )
        ),
        onEvent = {},
        onNavigate = {}
    )
}

/**
 * Same data as the resting preview but with formAction DELETE. The overlay is drawn and back
 * presses are swallowed, while Save keeps its text, because only SAVE switches it to Loading. No
 * Delete spinner appears either, because formType ADD never composes the Delete button.
 */
@RmPreview
@Composable
internal fun MyPlaceContentDeleteInProgressPreview() {
    MyPlaceContent(
        state = MyPlaceUiState(
            title = R.string.add_a_place_title,
            formType = FormType.ADD,
            formAction = FormAction.DELETE
        ),
        ui = SnackbarUi.Inactive,
        modalState = MyPlaceModalState.Inactive,
        location = TextFieldValue("Location"),
        fields = MyPlaceFields(
            locationError = null,
            nameError = null,
            transportationModeError = null
        ),
        name = TextFieldValue("Work"),
        transportModes = listOf(
            OptionUiModel(
                text = R.string.my_places_transport_mode_public_transport,
                icon = com.cytezo.ui.R.drawable.ic_transport_public,
                isSelected = true
            ),
            OptionUiModel(
                text = R.string.my_places_transport_mode_driving,
                icon = com.cytezo.ui.R.drawable.ic_transport_car
            ),
            OptionUiModel(
                text = R.string.my_places_transport_mode_cycling,
                icon = com.cytezo.ui.R.drawable.ic_transport_cycle
            ),
            OptionUiModel(
                text = R.string.my_places_transport_mode_walking,
                icon = com.cytezo.ui.R.drawable.ic_transport_walk
            )
        ),
        onEvent = {},
        onNavigate = {}
    )
}

/**
 * All three field errors are set and no mode is selected. The location and name fields show their
 * error state with the message, and the transport error text appears under the options.
 */
@RmPreview
@Composable
internal fun MyPlaceContentValidationPreview() {
    MyPlaceContent(
        state = MyPlaceUiState(
            title = R.string.add_a_place_title,
            formType = FormType.ADD,
            formAction = FormAction.NONE
        ),
        ui = SnackbarUi.Inactive,
        modalState = MyPlaceModalState.Inactive,
        location = TextFieldValue("Location"),
        fields = MyPlaceFields(
            locationError = "Address is required to save your place",
            nameError = "Please remove any special characters or numbers",
            transportationModeError = "Please select a mode of transport"
        ),
        name = TextFieldValue("Work"),
        transportModes = listOf(
            OptionUiModel(
                text = R.string.my_places_transport_mode_public_transport,
                icon = com.cytezo.ui.R.drawable.ic_transport_public
            ),
            OptionUiModel(
                text = R.string.my_places_transport_mode_driving,
                icon = com.cytezo.ui.R.drawable.ic_transport_car
            ),
            OptionUiModel(
                text = R.string.my_places_transport_mode_cycling,
                icon = com.cytezo.ui.R.drawable.ic_transport_cycle
            ),
            OptionUiModel(
                text = R.string.my_places_transport_mode_walking,
                icon = com.cytezo.ui.R.drawable.ic_transport_walk
            )
        ),
        onEvent = {},
        onNavigate = {}
    )
}

/**
 * Connects the view model to MyPlaceContent. The state and snackbar flows are collected only while
 * the lifecycle is active, and commands are handled one by one as they are emitted.
 */
@Composable
internal fun MyPlaceScreen(
    model: MyPlaceViewModel,
    onNavigate: (MyPlacesNavigationResult?) -> Unit
) {
    // Read during composition so that the command handler below can start an activity with it.
    val context = LocalContext.current
    val state by model.state.collectAsStateWithLifecycle()
    // Back and Error both navigate with null, so the caller gets the same result for leaving the
    // screen and for a failure. Added, Edited and Deleted each map to their own navigation result.
    CommandHandler(model.commands) { command ->
        when (command) {
            MyPlaceCommand.Back -> onNavigate(null)
            MyPlaceCommand.Added -> onNavigate(MyPlacesNavigationResult.Added)
            MyPlaceCommand.Edited -> onNavigate(MyPlacesNavigationResult.Edited)
            MyPlaceCommand.Deleted -> onNavigate(MyPlacesNavigationResult.Deleted)
            MyPlaceCommand.Error -> onNavigate(null)
            // Opens the same constant that the in-text link carries, through a plain ACTION_VIEW
            // intent started from the composition's context.
            MyPlaceCommand.ShowPrivacyPolicy -> context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(PRIVACY_POLICY_LINK)
                )
            )
        }
    }
    val snackbar by model.snackbar.collectAsStateWithLifecycle()
    // Location, modal, fields, name and transport modes are read straight off the model each time
    // this composes, not collected from flows like state and snackbar.
    MyPlaceContent(
        state = state,
        ui = snackbar,
        location = model.location,
        modalState = model.modal,
        fields = model.fields,
        name = model.name,
        transportModes = model.transportationMode,
        onEvent = model::onUiEvent,
        onNavigate = onNavigate
    )
}

/**
 * A stateless form. Every user action goes out through onEvent, and the Close button is the only
 * place that calls onNavigate directly. Given the same arguments it draws the same UI, which is
 * why the previews can drive it with fixed values.
 */
@Composable
internal fun MyPlaceContent(
    state: MyPlaceUiState,
    ui: SnackbarUi,
    modalState: MyPlaceModalState,
    location: TextFieldValue,
    fields: MyPlaceFields,
    name: TextFieldValue,
    transportModes: List<OptionUiModel>,
    onEvent: (MyPlaceUiEvent) -> Unit,
    onNavigate: (MyPlacesNavigationResult?) -> Unit
) {

    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current

    // SnackbarHandler shows the given SnackbarUi in this remembered host. When a snackbar is
    // dismissed, it reports SnackbarDismissed so the model can reset its snackbar state.
    val snackbarHostState = remember { SnackbarHostState() }
    // Enabled only while a delete runs, and the empty callback consumes the back press so the
    // screen cannot be left mid-delete. During SAVE or NONE the handler is disabled, and back goes
    // to whatever handler comes next.
    BackHandler(state.formAction == FormAction.DELETE) {}
    SnackbarHandler(
        snackbarUi = ui,
        snackbarHostState = snackbarHostState,
        onDismissed = { onEvent.invoke(MyPlaceUiEvent.SnackbarDismissed) }
    )

    RmTheme {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                RMTopAppBarLight(
                    title = stringResource(id = state.title),
                    navigation = TopAppBarNavigation.Close(
                        onClick = {
                            if (state.formAction == FormAction.NONE) {
                                // Runs only when formAction is NONE, so a Close tap during a save
                                // or delete does nothing. Otherwise it exits with no result, the
                                // same as the Back command.
                                onNavigate(null)
                            }
                        }
                    )
                )
            },
            snackbarHost = rmSnackbarHost(hostState = snackbarHostState),
            containerColor = RmTheme.componentColours.surfaces.default.primary
        ) { paddings ->

            Box(
                modifier = Modifier
                    .padding(paddings)
                    .background(RmTheme.componentColours.surfaces.default.primary)
                    .fillMaxSize()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .verticalScroll(scrollState)
                    // Tapping outside of a field clears the focus
                    .pointerInput(Unit) {
                        detectTapGestures(onTap = { focusManager.clearFocus() })
                    }
            ) {
                // The Box centres this card-width Column horizontally. Its children are stacked
                // top to bottom and spaced with the theme's dimension steps.
                Column(
                    modifier = Modifier
                        .testTag(MY_PLACE_TEST_TAG)
                        .cardWidth()
                        .fillMaxHeight()
                        .padding(horizontal = RmTheme.dimensions.x2),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.size(RmTheme.dimensions.x2))

                    LocationField(modifier = Modifier.align(Alignment.CenterHorizontally))

                    Spacer(modifier = Modifier.size(RmTheme.dimensions.x4))

                    // One string serves as both the visible label and the merged content
                    // description, so accessibility treats the label, field and covering Box as a
                    // single described element.
                    val locationLabel = stringResource(id = R.string.add_a_place_enter_location)
                    Box(
                        modifier = Modifier
                            .semantics(mergeDescendants = true) {
                                contentDescription = locationLabel
                            }
                    ) {
                        // The empty description keeps the icon silent, because the merged Box
                        // description already names the field.
                        val editIcon = TextFieldIcon(
                            iconRes = com.cytezo.ui.R.drawable.ic_edit_collaborators,
                            tint = MaterialTheme.colorScheme.textLinks,
                            contentDescription = ""
                        )
                        // Read-only, so typing never changes it; the value shown is whatever
                        // location the model holds. For example, empty text shows no trailing
                        // icon, and any picked address shows the edit icon. An error comes from
                        // fields.locationError, and null means no error with an empty message.
                        TextField(
                            state = TextFieldState(
                                value = location,
                                isError = fields.locationError != null,
                                label = locationLabel,
                                message = fields.locationError ?: "",
                                readOnly = true,
                                leadingIcon = TextFieldIcon(
                                    iconRes = com.cytezo.ui.R.drawable.ic_magnifying_glass_medium,
                                    contentDescription = ""
                                ),
                                trailingIcon = if (location.text.isNotEmpty()) editIcon else null
                            ),
                            onValueChange = {
                                onEvent(MyPlaceUiEvent.LocationChanged(it))
                            },
                            onFocused = {
                                onEvent(MyPlaceUiEvent.LocationFocused)
                            },
                            onUnfocused = {}
                        )

                        // Covers the field so that a tap opens the location picker
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .clickable(interactionSource = null, indication = null) {
                                    // Every tap anywhere on the field area sends PickLocation. The
                                    // null interaction source and indication mean no ripple is
                                    // drawn over the field.
                                    onEvent(MyPlaceUiEvent.PickLocation)
                                }
                        )
                    }

                    Spacer(modifier = Modifier.size(RmTheme.dimensions.x3))

                    // This field forwards focus, change and blur. The location field above ignores
                    // blur.
                    val label = stringResource(id = R.string.add_a_place_enter_place_name)
                    TextField(
                        state = TextFieldState(
                            value = name,
                            label = label,
                            isError = fields.nameError != null,
                            message = fields.nameError.orEmpty(),
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        onFocused = { onEvent(MyPlaceUiEvent.NameFocused) },
                        onValueChange = { onEvent(MyPlaceUiEvent.NameChanged(it)) },
                        onUnfocused = { onEvent(MyPlaceUiEvent.NameUnfocused) }
                    )

                    Spacer(modifier = Modifier.size(RmTheme.dimensions.x1))

                    // Hint text shown under the name field in the surface text colour, separate
                    // from any name error message.
                    Text(
                        text = stringResource(id = R.string.add_a_place_enter_place_name_advice),
                        style = RmTheme.typography.smallCopy,
                        color = MaterialTheme.colorScheme.onSurface
                    )

                    Spacer(modifier = Modifier.size(RmTheme.dimensions.x3))

                    // A null error means no error highlight and no message. Any non-null string
                    // sets hasError on the option box and is printed underneath it. A click sends
                    // TransportationModelChanged with the clicked option model.
                    TransportModesContent(
                        options = transportModes,
                        errorMessage = fields.transportationModeError,
                        onSelect = {
                            onEvent(MyPlaceUiEvent.TransportationModelChanged(it))
                        }
                    )

                    Spacer(modifier = Modifier.size(RmTheme.dimensions.x1))

                    // The notice prose is followed by the link text, which is tagged with the
                    // policy constant, and colourLinks gives the link its colour. A click only
                    // sends PrivacyPolicyClicked. The browser opens when MyPlaceScreen receives
                    // the ShowPrivacyPolicy command.
                    val privacyPolicy = buildAnnotatedString {
                        append(stringResource(id = R.string.add_a_place_privacy_policy))
                        setLink(
                            text = stringResource(id = R.string.add_a_place_privacy_policy_link),
                            link = PRIVACY_POLICY_LINK
                        )
                    }.colourLinks()
                    LinkedText(
                        string = privacyPolicy,
                        onLinkClicked = { onEvent(MyPlaceUiEvent.PrivacyPolicyClicked) }
                    )

                    Spacer(modifier = Modifier.size(RmTheme.dimensions.x3))

                    // Shows a spinner while formAction is SAVE and the label otherwise. The click
                    // clears focus before sending SaveClicked, so whichever field was focused
                    // loses focus first.
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .zIndex(if (state.formAction == FormAction.SAVE) 1f else 0f),
                        content = if (state.formAction == FormAction.SAVE) {
                            ButtonContent.Loading
                        } else {
                            ButtonContent.Text(stringResource(id = R.string.add_a_place_save))
                        },
                        onClick = {
                            focusManager.clearFocus()
                            onEvent(MyPlaceUiEvent.SaveClicked)
                        }
                    )

                    Spacer(modifier = Modifier.size(RmTheme.dimensions.x2))

                    // Delete exists only on the edit form. In an add flow there is no delete
                    // button, even when formAction is DELETE, as the second preview shows.
                    if (state.formType == FormType.EDIT) {
                        // Styled as destructive. The click only sends DeleteClicked. The
                        // confirmation dialog appears when state.showDeletePlaceDialog becomes
                        // true, and the spinner appears when formAction is DELETE.
                        SecondaryButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .zIndex(if (state.formAction == FormAction.DELETE) 1f else 0f),
                            content = if (state.formAction == FormAction.DELETE) {
                                ButtonContent.Loading
                            } else {
                                ButtonContent.Text(stringResource(id = R.string.edit_delete_place))
                            },
                            isDestructive = true,
                            onClick = {
                                onEvent(MyPlaceUiEvent.DeleteClicked)
                            }
                        )

                        Spacer(modifier = Modifier.size(RmTheme.dimensions.x2))
                    }

                    // Bottom padding, so the last button does not sit flush against the end of the
                    // scroll area.
                    Spacer(modifier = Modifier.size(RmTheme.dimensions.x3))
                }
            }

            // Disable pointer events on the screen while a form action is in progress
            if (state.formAction != FormAction.NONE) {
                // Composed after the scrolling Box in the same Scaffold body, so it is drawn over
                // the form. The scaffold paddings keep it below the top bar, which leaves Close
                // tappable, and that is why the Close handler also checks formAction.
                LoadingOverlay(
                    modifier = Modifier
                        .padding(paddings)
                        .zIndex(0f)
                )
            }
            // Confirm-delete dialog. Delete sends DeletePlaceDialogDeleteClicked and Cancel sends
            // DeletePlaceDialogDismissClicked. onDismiss sends nothing, so only the two buttons
            // tell the model anything, and the dialog stays while showDeletePlaceDialog is true.
            if (state.showDeletePlaceDialog) {
                RmAlertDialog(
                    config = AlertDialogConfig(
                        title = stringResource(id = R.string.delete_dialog_title),
                        message = stringResource(id = R.string.delete_dialog_message),
                        positiveButtonText = stringResource(id = R.string.delete_dialog_delete),
                        isPositiveButtonDestructive = true,
                        negativeButtonText = stringResource(id = com.cytezo.ui.R.string.cancel),
                        isCancelable = true
                    ),
                    doOnPositiveAction = { _ -> onEvent(MyPlaceUiEvent.DeletePlaceDialogDeleteClicked) },
                    doOnNegativeAction = { onEvent(MyPlaceUiEvent.DeletePlaceDialogDismissClicked) },
                    onDismiss = {}
                )
            }

            // Always composed. It gets the modal state, which includes an Inactive value, and
            // sends its events through the same onEvent as the form.
            AddressAutocompletePickerModal(state = modalState, onUiEvent = onEvent)

            // Null shows no dialog, and each non-null value maps to exactly one dialog below.
            when (state.locationPickerErrorDialog) {
                null -> {}
                // Shown when the picked location is ALREADY_ADDED. Cancel and dismissing from
                // outside both send LocationPickerDialogDismissClicked, and the positive button
                // sends LocationPickerDialogSelectAnotherClicked.
                LocationPickerErrorDialog.ALREADY_ADDED -> {
                    RmAlertDialog(
                        config = AlertDialogConfig(
                            title = stringResource(id = R.string.location_picker_dialog_title),
                            message = stringResource(id = R.string.location_picker_dialog_message),
                            positiveButtonText = stringResource(id = R.string.location_picker_dialog_select_another),
                            negativeButtonText = stringResource(id = com.cytezo.ui.R.string.cancel),
                            isCancelable = true
                        ),
                        doOnPositiveAction = { _ ->
                            onEvent(MyPlaceUiEvent.LocationPickerDialogSelectAnotherClicked)
                        },
                        doOnNegativeAction = { onEvent(MyPlaceUiEvent.LocationPickerDialogDismissClicked) },
                        onDismiss = {
                            onEvent(MyPlaceUiEvent.LocationPickerDialogDismissClicked)
                        }
                    )
                }
                // Shown for the MAX_PLACES limit, with only an OK button. OK and dismissing from
                // outside send two different events, so the model can tell them apart.
                LocationPickerErrorDialog.MAX_PLACES -> {
                    RmAlertDialog(
                        config = AlertDialogConfig(
                            title = stringResource(id = R.string.add_a_place_max_limit_error_title),
                            message = stringResource(id = R.string.add_a_place_max_limit_error_description),
                            positiveButtonText = stringResource(id = com.cytezo.ui.R.string.ok),
                            isCancelable = true
                        ),
                        doOnPositiveAction = { _ -> onEvent(MyPlaceUiEvent.SaveAPlaceMaxLimitErrorOkClicked) },
                        onDismiss = {
                            onEvent(MyPlaceUiEvent.SaveAPlaceMaxLimitErrorDismissClicked)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Emits the title, option box and optional error directly into the caller's Column. There is no
 * wrapping layout, so the caller's spacing and alignment apply to each piece.
 */
@Composable
private fun TransportModesContent(
    options: List<OptionUiModel>,
    errorMessage: String?,
    onSelect: (OptionUiModel) -> Unit,
) {
    Text(
        text = stringResource(id = R.string.add_a_place_choose_mode),
        style = RmTheme.typography.copy,
        color = MaterialTheme.colorScheme.onSurface
    )
    Spacer(modifier = Modifier.size(RmTheme.dimensions.x0_5))

    TransportationModeMultipleOptionBox(
        options = options,
        hasError = errorMessage != null,
        onOptionClick = onSelect
    )

    Spacer(modifier = Modifier.size(RmTheme.dimensions.x1))

    // Only a non-null message adds text. The spacer above is always present, so the gap under the
    // options is the same with or without an error.
    errorMessage?.let {
        Text(
            text = errorMessage,
            style = RmTheme.typography.smallCopy,
            color = MaterialTheme.colorScheme.error
        )
    }
}

/**
 * A 104 dp rounded tile with the pin illustration centred by the image's own align. The null
 * content description leaves it out of accessibility as decoration.
 */
@Composable
private fun LocationField(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(104.dp)
            .background(
                RmTheme.componentColours.surfaces.default.secondary,
                RmTheme.shapes.rounded
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            modifier = Modifier
                .size(RmTheme.dimensions.x7)
                .align(Alignment.Center),
            painter = painterResource(com.cytezo.ui.R.drawable.illustration_location_pin),
            contentDescription = null
        )
    }
}

/**
 * A half-transparent wash of the primary surface colour. Its tap detector has no callbacks, so
 * taps end on the overlay instead of reaching the buttons and fields underneath.
 */
@Composable
private fun LoadingOverlay(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .testTag(MY_PLACE_LOADING_OVERLAY_TEST_TAG)
            .fillMaxSize()
            .background(
                color = RmTheme.componentColours.surfaces.default.primary.copy(alpha = 0.5f)
            )
            // Consume pointer up taps
            .pointerInput(Unit) { detectTapGestures {} }
    )
}

/**
 * Used both as the annotation on the in-text link and as the URI of the ACTION_VIEW intent, so the
 * two always point to the same page.
 */
private const val PRIVACY_POLICY_LINK = "https://www.homefinder.example/this-site/privacy-policy.html"
