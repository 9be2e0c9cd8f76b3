/*
 * Holds the JSON bodies of the branch details endpoint, which Jackson maps field by field through
 * the JsonProperty names. identifier, name and each phone entry's number have no default value.
 * Every other field falls back to null, false, 0.0 or an empty list. BranchDetailsApiRepository
 * turns these into the domain's BranchDetails and fills most null texts with empty strings.
 */
package com.cytezo.android.modules.branch.data.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A branch's details as the branch service sends them. The names follow the branch summary that
 * search results carry (identifier, development, branchLogo ...); unknown fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BranchDetailsDto(
    @JsonProperty("identifier") val identifier: Long,
    @JsonProperty("name") val name: String,
    @JsonProperty("brandName") val brandName: String? = null,
    @JsonProperty("development") val development: Boolean = false,
    @JsonProperty("branchLogo") val branchLogo: String? = null,
    @JsonProperty("largeBranchLogo") val largeBranchLogo: String? = null,
    @JsonProperty("brandPlusResale") val brandPlusResale: Boolean = false,
    @JsonProperty("brandPlusLettings") val brandPlusLettings: Boolean = false,
    @JsonProperty("hideReducedPropsFlag") val hideReducedPropsFlag: Boolean = false,
    @JsonProperty("address") val address: String? = null,
    @JsonProperty("summary") val summary: String? = null,
    @JsonProperty("resale") val resale: Boolean = false,
    @JsonProperty("lettings") val lettings: Boolean = false,
    @JsonProperty("email") val email: String? = null,
    @JsonProperty("branchPhoto") val branchPhoto: String? = null,
    @JsonProperty("fullDescription") val fullDescription: String? = null,
    @JsonProperty("latitude") val latitude: Double = 0.0,
    @JsonProperty("longitude") val longitude: Double = 0.0,
    @JsonProperty("telephoneNumbers") val telephoneNumbers: List<BranchTelephoneNumberDto> = emptyList(),
)

/**
 * One phone entry of a branch. A missing label stays null here. The repository turns it into an
 * empty string, and the screen then shows it as Tel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BranchTelephoneNumberDto(
    @JsonProperty("label") val label: String? = null,
    @JsonProperty("number") val number: String,
    @JsonProperty("main") val main: Boolean = false,
)
