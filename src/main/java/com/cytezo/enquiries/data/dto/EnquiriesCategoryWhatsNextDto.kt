/*
 * Holds the products list and an optional checklist flag, read from the "products" and
 * "canCreateChecklist" JSON keys.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class EnquiriesCategoryWhatsNextDto(
    @JsonProperty(value = "products")
    val products: List<EnquiriesCategoryProductDto>,
    @JsonProperty(value = "canCreateChecklist")
    val canCreateChecklist: Boolean?
)
