/*
 * Jackson-mapped branch record in which the JSON key identifier fills id, and contactTelephone is
 * the only field that may be null.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class BranchDto(
    @JsonProperty("identifier")
    val id: Long,
    @JsonProperty("brandName")
    val brandName: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("branchLogo")
    val branchLogo: String,
    @JsonProperty("contactTelephone")
    val contactTelephone: String?,
    @JsonProperty("developer")
    val developer: Boolean,
)
