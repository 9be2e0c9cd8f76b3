/*
 * Turns the agent search JSON reply into a list of agent summaries, read from its branchList
 * field, as a RequestResult.
 */
package com.cytezo.android.modules.localvaluationalert.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.cytezo.android.arch.web.http.RequestResult
import com.cytezo.android.modules.branch.domain.LocalValuationAlertAgentSummary

/**
 * Unknown JSON fields are ignored, so extra server fields don't break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LocalValuationAlertAgentSearchResponse(
    @JsonProperty("branchList") val branches: List<LocalValuationAlertAgentSummary>
) : RequestResult()
