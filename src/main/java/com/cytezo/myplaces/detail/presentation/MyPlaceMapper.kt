/*
 * Converts between the place-detail form's validation and form state and the UI and domain models.
 * A fixed list of four transport modes drives every option list and lookup, so the UI option order
 * comes from that list. A chosen option is matched back to its mode by label resource id.
 */
package com.cytezo.myplaces.detail.presentation

import com.cytezo.myplaces.R
import com.cytezo.myplaces.common.data.MyPlaceTransportMode
import com.cytezo.myplaces.common.domain.entity.MyPlace
import com.cytezo.myplaces.common.domain.entity.MyPlaceTravelTime
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceFields
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceForm
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceValidationMapper
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceValidator
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver

class MyPlaceMapper(
    private val validatorMapper: MyPlaceValidationMapper,
    private val stringResolver: StringResolver,
) {
    /**
     * Order here sets the order of every option list. Lookups match by label, so two modes sharing
     * a label would resolve to the first.
     */
    private val transportModeOptions = listOf(
        TransportMode.PublicTransport,
        TransportMode.Driving,
        TransportMode.Cycling,
        TransportMode.Walking,
    )

    /**
     * A field's error is null whenever its validator state has no invalid reason, so valid fields
     * show no message.
     */
    fun toUi(validatorState: MyPlaceValidator.State): MyPlaceFields = MyPlaceFields(
        locationError = validatorState.location.invalidReason
            ?.let { validatorMapper.toErrorMessage(it) },
        nameError = validatorState.placeName.invalidReason
            ?.let { validatorMapper.toErrorMessage(it) },
        transportationModeError = validatorState.transportationMode.invalidReason
            ?.let { validatorMapper.toErrorMessage(it) },
    )

    /**
     * Always yields all four options and only flags selection, e.g. [Driving] gives four options
     * with just the second selected.
     */
    fun mapTransportOptions(transportOptions: List<TransportMode>): List<OptionUiModel> =
        transportModeOptions.map { mode ->
            OptionUiModel(
                text = mode.label,
                icon = mode.icon,
                isSelected = mode in transportOptions,
            )
        }

    /**
     * Returns null when no option carries that label id.
     */
    fun getTransportMode(textResId: Int): TransportMode? = transportModeOptions.firstOrNull {
        it.label == textResId
    }

    fun transportModeToDomain(transportMode: TransportMode): MyPlaceTransportMode =
        transportMode.domain

    /**
     * Same shape as mapTransportOptions, but matches on each mode's domain value.
     */
    fun mapTransportModesToOptions(transportationMode: List<MyPlaceTransportMode>): List<OptionUiModel> =
        transportModeOptions.map { mode ->
            OptionUiModel(
                text = mode.label,
                icon = mode.icon,
                isSelected = mode.domain in transportationMode,
            )
        }

    /**
     * Null name, location and upid become empty strings, and travel times always start empty. The
     * property id travels alongside and may be null.
     */
    fun toDomain(state: MyPlaceForm.State): Pair<MyPlace, Long?> {
        val place = MyPlace(
            placeId = state.placeId,
            name = state.name.orEmpty(),
            transportModes = state.transportationMode,
            address = state.location.orEmpty(),
            upid = state.upid.orEmpty(),
            travelTimes = emptyList<MyPlaceTravelTime>(),
        )
        return place to state.propertyId
    }

    fun failedSnackbar(onRetryClick: () -> Unit) = SnackbarUi.Active(
        message = stringResolver.getString(R.string.my_places_snackbar_something_went_wrong),
        actionText = stringResolver.getString(R.string.my_places_snackbar_retry),
        actionClicked = onRetryClick,
    )
}
