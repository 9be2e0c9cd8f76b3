/*
 * Holds the validation outcome for the place name, the location and the transport modes, running
 * the three validators against a MyPlaceForm.State. `validate` checks all three fields at once and
 * `validateName` rechecks only the name. Each clear method sets one field back to NotValidated.
 * Every call replaces `state` with a new value.
 */
package com.cytezo.myplaces.detail.presentation.validation

import com.cytezo.validator.entity.ValidationState
import com.cytezo.validator.entity.ValidationState.NotValidated
import com.cytezo.validator.entity.ValidationState.Validated

class MyPlaceValidator(
    private val nameValidator: NameValidator,
    private val locationValidator: LocationValidator,
    private val transportationModeValidator: TransportationModeValidator,
) {

    data class State(
        val placeName: ValidationState<NameValidator.Reason> = NotValidated,
        val location: ValidationState<LocationValidator.Reason> = NotValidated,
        val transportationMode: ValidationState<TransportationModeValidator.Reason> = NotValidated,
    ) {
        fun isValid(): Boolean {
            return placeName.isValid
                    && location.isValid
                    && transportationMode.isValid
        }
    }

    var state: State = State()
        private set

    /**
     * A null name or location becomes an empty string. A null location therefore fails as Empty,
     * while a null name passes because NameValidator accepts empty text.
     */
    fun validate(formState: MyPlaceForm.State) {
        state = State(
            placeName = Validated(nameValidator.validate(formState.name.orEmpty())),
            location = Validated(locationValidator.validate(formState.location.orEmpty())),
            transportationMode = Validated(transportationModeValidator.validate(formState.transportationMode)),
        )
    }

    fun clearPlaceName() {
        state = state.copy(placeName = NotValidated)
    }

    fun validateName(formState: MyPlaceForm.State) {
        state = state.copy(placeName = Validated(nameValidator.validate(formState.name.orEmpty())))
    }

    fun clearLocation() {
        state = state.copy(location = NotValidated)
    }

    fun clearTransportationMode() {
        state = state.copy(transportationMode = NotValidated)
    }
}
