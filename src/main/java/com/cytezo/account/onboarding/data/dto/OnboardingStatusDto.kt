/*
 * Describes the onboarding status response body, with Jackson reading two nullable flags by their
 * JSON names.
 */
package com.cytezo.account.onboarding.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class OnboardingStatusDto(
    @JsonProperty("searchGoalsPopulated") val searchGoalsPopulated: Boolean?,
    @JsonProperty("consumerPermissionsPopulated") val consumerPermissionsPopulated: Boolean?
)
