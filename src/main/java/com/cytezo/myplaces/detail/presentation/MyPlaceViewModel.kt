/*
 * Drives a screen that adds, edits or deletes one saved place. Every UI event enters through
 * onUiEvent, which hands it to a handler. Handlers update the mutable form, clear or run checks on
 * the validator, and republish Compose state (fields, location, name, transportationMode, modal),
 * the snackbar flow and the _state UI state. A null myPlaceId means add mode and any other value
 * means edit mode; this choice sets the title, the formType, the use case that saves and the
 * command emitted on success. On creation, init sets the title, and fetchData loads the existing
 * place (if any) before refresh copies the form into the text fields.
 */
package com.cytezo.myplaces.detail.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.myplaces.R
import com.cytezo.myplaces.common.data.MyPlaceTransportMode
import com.cytezo.myplaces.common.domain.entity.MyPlace
import com.cytezo.myplaces.common.domain.entity.MyPlacesError
import com.cytezo.myplaces.common.domain.usecase.AddMyPlaceUseCase
import com.cytezo.myplaces.common.domain.usecase.DeleteMyPlaceUseCase
import com.cytezo.myplaces.common.domain.usecase.EditMyPlaceUseCase
import com.cytezo.myplaces.common.domain.usecase.MyPlacesUseCase
import com.cytezo.myplaces.common.ui.MyPlacesPropertyDetails
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceFields
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceForm
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceValidator
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Suppress("TooManyFunctions")
class MyPlaceViewModel @AssistedInject constructor(
    @Assisted internal val myPlaceId: String?,
    @Assisted private val propertyId: Long?,
    @Assisted private val positionInList: Int?,
    @Assisted propertyDetails: MyPlacesPropertyDetails?,
    internal val form: MyPlaceForm,
    private val validator: MyPlaceValidator,
    internal val mapper: MyPlaceMapper,
    private val myPlacesUseCase: MyPlacesUseCase,
    internal val editMyPlaceUseCase: EditMyPlaceUseCase,
    internal val addMyPlaceUseCase: AddMyPlaceUseCase,
    internal val deleteMyPlaceUseCase: DeleteMyPlaceUseCase,
    private val trackerFactory: MyPlaceFormTracker.Factory,
    private val stringResolver: StringResolver,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<MyPlaceUiState, MyPlaceCommand>(
    MyPlaceUiState(
        title = R.string.my_places_title,
    ),
    dispatchers,
) {

    /**
     * Set only by fetchData in edit mode after a successful load; it stays null in add mode or
     * when loading fails. refresh passes it to form.load, so it has to be set before refresh runs
     * for saved values to appear.
     */
    var myPlace: MyPlace? = null
    /**
     * Built on first access. formType depends on myPlaceId alone, so it is right whether or not
     * myPlace has loaded.
     */
    internal val tracker: MyPlaceFormTracker by lazy {
        trackerFactory.create(
            form = form,
            positionInList = positionInList,
            formType = when (myPlaceId) {
                null -> FormType.ADD
                else -> FormType.EDIT
            },
            formContext = when (propertyId) {
                null -> FormContext.ACCOUNT
                else -> FormContext.PDP
            },
            propertyDetails = propertyDetails,
        )
    }

    @Suppress("CyclomaticComplexMethod")
    fun onUiEvent(event: MyPlaceUiEvent) {
        when (event) {
            MyPlaceUiEvent.BackClicked -> onBackClicked()
            is MyPlaceUiEvent.LocationChanged -> onLocationChanged(event.fieldValue)
            MyPlaceUiEvent.LocationFocused -> onLocationFocused()
            is MyPlaceUiEvent.NameChanged -> onNameChanged(event.fieldValue)
            MyPlaceUiEvent.NameFocused -> onNameFocused()
            MyPlaceUiEvent.NameUnfocused -> onNameUnfocused()
            MyPlaceUiEvent.PrivacyPolicyClicked -> onPrivacyPolicyClicked()
            is MyPlaceUiEvent.TransportationModelChanged -> onTransportationModeChanged(event.optionUiModel)
            MyPlaceUiEvent.PickLocation -> onPickLocationClicked()
            is MyPlaceUiEvent.ModalDismissed -> onPickLocationDismissed(event.label, event.upid)
            MyPlaceUiEvent.HideModal -> onHideModal()
            // The snackbar is reset here rather than in a handler, so a retry snackbar is not
            // shown again after the user dismisses it.
            MyPlaceUiEvent.SnackbarDismissed -> _snackbar.value = SnackbarUi.Inactive
            MyPlaceUiEvent.DeleteClicked -> onDeleteClicked()
            MyPlaceUiEvent.DeletePlaceDialogDismissClicked -> onDeletePlaceDialogDismissClicked()
            MyPlaceUiEvent.DeletePlaceDialogDeleteClicked -> onDeletePlaceDialogDeleteClicked()
            MyPlaceUiEvent.SaveClicked -> onSaveClicked()
            // Dismiss and "select another" share one handler; only tryAgain = true reopens the
            // picker after the dialog is hidden.
            MyPlaceUiEvent.LocationPickerDialogDismissClicked -> onLocationPickerDialogOptionClicked(tryAgain = false)
            MyPlaceUiEvent.LocationPickerDialogSelectAnotherClicked ->
                onLocationPickerDialogOptionClicked(tryAgain = true)
            // Both buttons of the max-limit dialog only clear locationPickerErrorDialog; the form
            // and the tracker are left untouched.
            MyPlaceUiEvent.SaveAPlaceMaxLimitErrorDismissClicked -> hideLocationPickerDialog()
            MyPlaceUiEvent.SaveAPlaceMaxLimitErrorOkClicked -> hideLocationPickerDialog()
        }
    }

    /**
     * A view of the validator's errors. It changes only through updateFields, so any handler that
     * alters validator state must call updateFields afterwards or stale errors stay on screen.
     */
    var fields: MyPlaceFields by mutableStateOf(MyPlaceFields())
        private set

    /**
     * Keeps the full TextFieldValue, including the selection, for the text field, while the form
     * receives only the text.
     */
    var location: TextFieldValue by mutableStateOf(TextFieldValue())
        private set

    var name: TextFieldValue by mutableStateOf(TextFieldValue())
        private set

    /**
     * Rebuilt from form.state.transportationMode whenever the selection changes or refresh runs;
     * it is never edited directly.
     */
    var transportationMode: List<OptionUiModel> by mutableStateOf(emptyList())
        private set

    var modal: MyPlaceModalState by mutableStateOf(MyPlaceModalState.Inactive)
        private set

    /**
     * Holds the retry snackbars for failed saves and deletes, kept apart from _state so they can
     * be dismissed on their own.
     */
    private val _snackbar = MutableStateFlow<SnackbarUi>(SnackbarUi.Inactive)
    val snackbar: StateFlow<SnackbarUi> = _snackbar.asStateFlow()

    /**
     * Title and formType in the UI state depend on myPlaceId alone, so they are right before the
     * place has loaded. The tracker's formType depends on myPlaceId as well.
     */
    init {
        _state.update {
            it.copy(
                title = when (myPlaceId) {
                    null -> R.string.add_a_place_title
                    else -> R.string.edit_place_title
                },
                formType = when (myPlaceId) {
                    null -> FormType.ADD
                    else -> FormType.EDIT
                },
                formAction = FormAction.NONE,
            )
        }

        // Runs after the state update, so the add or edit title is already set while loading is in
        // progress.
        fetchData()
    }

    private fun onHideModal() {
        modal = MyPlaceModalState.Inactive
    }

    private fun onBackClicked() {
        emitCommand(MyPlaceCommand.Back)
    }

    private fun onPrivacyPolicyClicked() {
        tracker.onNavigateToPrivacyPolicy()
        emitCommand(MyPlaceCommand.ShowPrivacyPolicy)
    }

    /**
     * Location errors are cleared without checking again, so location is checked only on save.
     * onPickLocationDismissed also calls this to apply a picked label.
     */
    private fun onLocationChanged(fieldValue: TextFieldValue) {
        location = fieldValue
        form.onLocationChanged(fieldValue.text)
        validator.clearLocation()
        updateFields()
    }

    private fun onLocationFocused() {
        validator.clearLocation()
        updateFields()
    }

    /**
     * Unlike location, the name is checked again on every keystroke, so a name error appears while
     * the user is typing.
     */
    private fun onNameChanged(fieldValue: TextFieldValue) {
        name = fieldValue
        form.onNameChanged(fieldValue.text)
        validator.clearPlaceName()
        validator.validateName(form.state)
        updateFields()
    }

    private fun onNameFocused() {
        validator.clearPlaceName()
        updateFields()
    }

    /**
     * Only reports the result of the last check to the tracker and does not validate. If the name
     * is invalid but has no invalidReason, nothing is tracked.
     */
    private fun onNameUnfocused() {
        val placeName = validator.state.placeName
        if (placeName.isValid) {
            tracker.onNameEditedSuccess()
            return
        }
        val invalidReason = placeName.invalidReason
        if (invalidReason != null) {
            tracker.onNameEditedError(invalidReason)
        }
    }

    /**
     * Sends the current selection as four flags. It runs after the form update, so it reports the
     * new set.
     */
    private fun onTransportationModeChanged() {
        val transportationMode = form.state.transportationMode
        val cycle = transportationMode.contains(MyPlaceTransportMode.CYCLING)
        val walk = transportationMode.contains(MyPlaceTransportMode.WALKING)
        val drive = transportationMode.contains(MyPlaceTransportMode.DRIVING)
        val publicTransport = transportationMode.contains(MyPlaceTransportMode.PUBLIC_TRANSPORT)

        tracker.onTransportModeEditedSuccess(cycle, walk, drive, publicTransport)
    }

    /**
     * Example: with [WALKING] selected, tapping walking gives [] and tapping cycling gives
     * [WALKING, CYCLING]. If the option text maps to no mode, the form is left unchanged, but the
     * list is still rebuilt and the error cleared.
     */
    private fun onTransportationModeChanged(optionUiModel: OptionUiModel) {
        // Toggles the selected transport mode on or off
        mapper.getTransportMode(optionUiModel.text)?.domain?.let { newTransportMode ->
            val isAlreadyAdded = form.state.transportationMode.contains(newTransportMode)
            form.onTransportationModeChanged(
                if (isAlreadyAdded) {
                    form.state.transportationMode.filterNot { it == newTransportMode }
                } else {
                    form.state.transportationMode + newTransportMode
                },
            )
        }
        transportationMode = mapper.mapTransportModesToOptions(form.state.transportationMode)
        validator.clearTransportationMode()
        updateFields()
        onTransportationModeChanged()
    }

    private fun updateFields() {
        fields = mapper.toUi(validator.state)
    }

    /**
     * Runs a full check, then refreshes fields so errors show before the attempt is tracked. On
     * failure, only the location and transport-mode error texts are joined with "|", for example
     * "a|b", or just "a" when only one is set.
     */
    private fun onSaveClicked() {
        validator.validate(form.state)
        updateFields()

        tracker.onPlaceSaveAttempt()
        if (validator.state.isValid()) {
            savePlace()
        } else {
            val mappedFields = mapper.toUi(validator.state)
            val fieldsWithErrors = listOfNotNull(
                mappedFields.locationError,
                mappedFields.transportationModeError,
            )
            tracker.onPlaceSaveError(fieldsWithErrors.joinToString(separator = "|"))
        }
    }

    /**
     * Does nothing in add mode, since there is no id. formAction is DELETE while the request runs
     * and returns to NONE on either outcome. The failure snackbar's action calls
     * deletePlace(true), so retries report the TryAgain tracker events.
     */
    private fun deletePlace(tryAgain: Boolean) {
        val myPlaceId = myPlaceId ?: return
        _state.update { it.copy(formAction = FormAction.DELETE) }
        ui {
            when (val result = io { deleteMyPlaceUseCase.deleteMyPlace(myPlaceId) }) {
                is Success -> {
                    _state.update { it.copy(formAction = FormAction.NONE) }
                    when (tryAgain) {
                        true -> tracker.onDeletePlaceTryAgainSuccess()
                        false -> tracker.onDeletePlaceSuccess()
                    }
                    emitCommand(MyPlaceCommand.Deleted)
                }
                is Error -> {
                    when (tryAgain) {
                        true -> tracker.onDeletePlaceTryAgainFailure(result.error.name)
                        false -> tracker.onDeletePlaceFailure(result.error.name)
                    }
                    _state.update { it.copy(formAction = FormAction.NONE) }
                    _snackbar.value = mapper.failedSnackbar {
                        tracker.onDeletePlaceTryAgain()
                        deletePlace(true)
                    }
                }
            }
        }
    }

    /**
     * MaxPlaces and PlaceAlreadyExists are shown as a dialog. The other three errors show a
     * snackbar whose action calls savePlace again, which reads form.state as it is at that moment.
     */
    internal fun handleSaveError(error: MyPlacesError) {
        _state.update { it.copy(formAction = FormAction.NONE) }
        when (error) {
            MyPlacesError.MaxPlaces -> showLocationPickerDialog(LocationPickerErrorDialog.MAX_PLACES)
            MyPlacesError.PlaceAlreadyExists -> {
                showLocationPickerDialog(LocationPickerErrorDialog.ALREADY_ADDED)
            }
            MyPlacesError.Server,
            MyPlacesError.Connection,
            MyPlacesError.NotAuthenticated,
            -> _snackbar.value = mapper.failedSnackbar { savePlace() }
        }
    }

    private fun hideLocationPickerDialog() {
        _state.update { it.copy(locationPickerErrorDialog = null) }
    }

    private fun onDeleteClicked() {
        tracker.onDeletePlaceSelected()
        _state.update { it.copy(showDeletePlaceDialog = true) }
    }

    /**
     * The confirmation dialog is closed before the delete starts. deletePlace(false) marks this as
     * a first attempt for tracking.
     */
    private fun onDeletePlaceDialogDeleteClicked() {
        tracker.onDeletePlaceConfirmed()
        _state.update { it.copy(showDeletePlaceDialog = false) }
        deletePlace(false)
    }

    private fun onDeletePlaceDialogDismissClicked() {
        tracker.onDeletePlaceCanceled()
        _state.update { it.copy(showDeletePlaceDialog = false) }
    }

    /**
     * formAction SAVE marks the request as running. The form is mapped to a place and a upid
     * inside io, and myPlaceId picks add or edit. On failure the error is tracked first, then
     * handleSaveError resets formAction and chooses a dialog or a snackbar.
     */
    private fun savePlace() {
        _state.update { it.copy(formAction = FormAction.SAVE) }
        ui {
            io {
                val (newMyPlace, upid) = mapper.toDomain(form.state)
                when (
                    val result = when (myPlaceId) {
                        null -> addMyPlaceUseCase.addMyPlace(newMyPlace, upid)
                        else -> editMyPlaceUseCase.editMyPlace(newMyPlace, upid)
                    }
                ) {
                    is Success -> {
                        _state.update { it.copy(formAction = FormAction.NONE) }
                        tracker.onPlaceSaveSuccess()
                        when (myPlaceId) {
                            null -> emitCommand(MyPlaceCommand.Added)
                            else -> emitCommand(MyPlaceCommand.Edited)
                        }
                    }
                    is Error -> {
                        tracker.onPlaceSaveError(result.error.name)
                        handleSaveError(result.error)
                    }
                }
            }
        }
    }

    private fun showLocationPickerDialog(type: LocationPickerErrorDialog) {
        _state.update { it.copy(locationPickerErrorDialog = type) }
    }

    /**
     * The picker opens with the current location text and no upid, so the user must pick again to
     * supply one.
     */
    private fun onPickLocationClicked() {
        modal = MyPlaceModalState.LocationPicker(
            label = form.state.location,
            upid = null,
        )
    }

    /**
     * The pick is checked only when both label and upid come back. The modal is closed in every
     * case, right away, while the duplicate check by label still runs inside ui. An accepted pick
     * sets the text, clears the location error through onLocationChanged, and then stores the upid
     * in the form.
     */
    private fun onPickLocationDismissed(label: String?, upid: String?) {
        if (label != null && upid != null) {
            ui {
                if (myPlacesUseCase.isThisPlaceAlreadyAdded(label)) {
                    tracker.onLocationEditedFailed(
                        stringResolver.resolve(R.string.location_picker_dialog_title),
                    )
                    showLocationPickerDialog(LocationPickerErrorDialog.ALREADY_ADDED)
                } else {
                    tracker.onLocationEditedSuccess()
                    onLocationChanged(TextFieldValue(label))
                    form.onUpidChanged(upid)
                }
            }
        }
        modal = MyPlaceModalState.Inactive
    }

    /**
     * The error dialog is always hidden first; when tryAgain is true, the picker opens again with
     * the current location.
     */
    private fun onLocationPickerDialogOptionClicked(tryAgain: Boolean) {
        hideLocationPickerDialog()
        if (tryAgain) {
            onPickLocationClicked()
        }
    }

    /**
     * In add mode the form is filled with myPlace still null. In edit mode a failed load emits
     * Error and refresh never runs, so the text fields keep their empty initial values.
     */
    private fun fetchData() {
        ui {
            io {
                if (myPlaceId == null) {
                    refresh()
                } else {
                    when (val result = editMyPlaceUseCase.getMyPlace(myPlaceId)) {
                        is Success -> {
                            myPlace = result.value
                            refresh()
                        }
                        is Error -> emitCommand(MyPlaceCommand.Error)
                    }
                }
            }
        }
    }

    /**
     * Replaces the text fields with new values, so any selection is lost; a null location or name
     * becomes empty text. form.load must run first because the lines below read form.state.
     */
    internal fun refresh() {
        form.load(
            myPlace = myPlace,
            propertyId = propertyId,
        )
        location = TextFieldValue(text = form.state.location ?: "")
        name = TextFieldValue(text = form.state.name ?: "")
        transportationMode = mapper.mapTransportModesToOptions(form.state.transportationMode)
    }

    /**
     * Takes the four runtime arguments; the dependency graph supplies the rest of the constructor.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            myPlaceId: String?,
            propertyId: Long?,
            positionInList: Int?,
            propertyDetails: MyPlacesPropertyDetails?,
        ): MyPlaceViewModel
    }
}
