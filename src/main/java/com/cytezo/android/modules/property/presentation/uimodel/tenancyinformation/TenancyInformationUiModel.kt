/*
 * Turns a property's letting info into a tenancy state exposed as a StateFlow and handles the tap
 * that opens the full tenancy text. The state is built once when the model is created: NoData
 * without letting info, otherwise Data rows. A click navigates with the letting fees message, then
 * tracks the open in the background; the back event is tracked only when the destination returns.
 */
package com.cytezo.android.modules.property.presentation.uimodel.tenancyinformation

import com.cytezo.android.R
import com.cytezo.android.modules.property.createPropertyDetailsTenancyFullInfo
import com.cytezo.android.modules.property.domain.track.TenancyInformationTracker
import com.cytezo.android.modules.property.presentation.PropertyValueUi
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.domain.property.LettingInfo
import com.cytezo.domain.property.LocalPropertyTax
import com.cytezo.domain.property.Property
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TenancyInformationUiModel(
    private val property: Property,
    private val scope: UiModelCoroutineScope,
    private val tracker: TenancyInformationTracker,
    private val navigateTo: (NavigationContract.Input) -> Unit,
    private val stringResolver: StringResolver,
) {

    /**
     * Set only here; nothing in this class assigns it again.
     */
    private val _state: MutableStateFlow<TenancyInfoUiState> =
        MutableStateFlow(property.lettingsInfo?.toDataState() ?: TenancyInfoUiState.NoData)
    val state: StateFlow<TenancyInfoUiState> = _state

    /**
     * The link flag depends only on the letting fees message being non-null, since that message is
     * what the click passes on. The deposit, availability and furnish type rows are always
     * included; only the council tax row can be dropped by listOfNotNull.
     */
    private fun LettingInfo.toDataState(): TenancyInfoUiState.Data = TenancyInfoUiState.Data(
        showTenancyInformationCta = lettingFeesMessage != null,
        infoSet = listOfNotNull(
            PropertyValueUi(
                title = stringResolver.resolve(R.string.property_details_tenancy_info_deposit),
                value = deposit,
            ),
            PropertyValueUi(
                title = stringResolver.resolve(R.string.property_details_tenancy_info_available_from),
                value = letDateAvailable,
            ),
            PropertyValueUi(
                title = stringResolver.resolve(R.string.property_details_tenancy_info_furnish_type),
                value = furnishDisplayType,
            ),
            (property.localPropertyTax as? LocalPropertyTax.CouncilTax)?.status?.let {
                // Built only for the CouncilTax variant with a non-null status; any other variant
                // or a null status gives null, which omits the row.
                PropertyValueUi(
                    title = stringResolver.resolve(R.string.property_details_tenancy_info_council_tax),
                    value = it,
                )
            },
        ),
    )

    fun onViewTenancyInfoClicked() {
        // onReturn is stored in the navigation input, so back tracking runs later, when the
        // destination returns.
        navigateTo.invoke(
            NavigationContract.Input(
                route = createPropertyDetailsTenancyFullInfo(
                    text = property.lettingsInfo?.lettingFeesMessage ?: "",
                ),
                onReturn = { scope.background { tracker.trackBackFromTenancyInformation() } },
            ),
        )
        // Runs after navigateTo returns and on the background scope, so tracking does not hold up
        // navigation.
        scope.background { tracker.trackOpenTenancyInformation() }
    }

    /**
     * The string resolver is not a parameter here, so each implementation must supply it.
     */
    fun interface Factory {
        fun create(
            property: Property,
            scope: UiModelCoroutineScope,
            tracker: TenancyInformationTracker,
            navigateTo: (NavigationContract.Input) -> Unit,
        ): TenancyInformationUiModel
    }
}
