package com.cytezo.android.modules.email.ui.confirmation

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase

private const val POST_MARKET_PREF_DESTINATION_PARAM = "MARKET_PREF_DESTINATION"

/**
 * True only when the params ask for it and the MultiApplicantLead remote flag is enabled.
 */
internal fun shouldShowHousehold(params: LeadConfirmationParams, remoteConfigUseCase: RemoteConfigUseCase): Boolean =
    params.shouldShowHousehold &&
        remoteConfigUseCase.getConfig(RemoteConfig.MultiApplicantLead::class.java).enabled
