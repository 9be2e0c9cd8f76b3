package com.cytezo.android.modules.propertysearch.data.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * A price as the listing service formats it, for example "£250,000" with the qualifier "Guide
 * Price". Serializable, as the summaries that hold it are parcelled with writeSerializable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DisplayPriceDto(
    @JsonProperty("displayPrice") val displayPrice: String,
    @JsonProperty("displayPriceQualifier") val displayPriceQualifier: String,
) : Serializable
