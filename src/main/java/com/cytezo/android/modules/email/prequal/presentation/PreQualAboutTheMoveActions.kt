package com.cytezo.android.modules.email.prequal.presentation

import com.cytezo.android.modules.email.prequal.domain.LengthOfTenancy
import com.cytezo.android.modules.email.prequal.domain.PreQualMoveInDate
import com.cytezo.android.modules.email.prequal.domain.PreQualMoveInWith

/**
 * The view model's selection handlers, handed to the mapper so the options it builds for modals
 * and radio groups report picks back to the view model.
 */
data class PreQualAboutTheMoveActions(
    val onMoveInDateSelected: (PreQualMoveInDate) -> Unit,
    val onLengthOfTenancySelected: (LengthOfTenancy) -> Unit,
    val onMoveInWithSelected: (PreQualMoveInWith) -> Unit,
    val onSmokersRadioButtonClicked: (Boolean) -> Unit,
    val onPetsRadioButtonClicked: (Boolean) -> Unit,
    val onRentingForTheFirstTimeUKRadioButtonClicked: (Boolean) -> Unit,
)
