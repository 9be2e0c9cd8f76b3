/*
 * Describes the tenancy section as either labelled value rows plus a flag for the details link, or
 * no data.
 */
package com.cytezo.android.modules.property.presentation.uimodel.tenancyinformation

import com.cytezo.android.modules.property.presentation.PropertyValueUi

sealed interface TenancyInfoUiState {
    data class Data(
        val infoSet: List<PropertyValueUi>,
        val showTenancyInformationCta: Boolean,
    ) : TenancyInfoUiState

    object NoData : TenancyInfoUiState
}
