/*
 * Carries the whole checklist returned for a user: its type, title and steps, plus optional extras
 * such as the disclaimer, product, section tip and FAQs.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only duration, disclaimer, product, sectionTip and faqs accept null; product resolves to the
 * broadband or insurance DTO through the sealed product type's "type" discriminator.
 */
data class RenterChecklistsUserProgressionResponseDto(
    @param:JsonProperty("type") @field:JsonProperty("type") val type: String,
    @param:JsonProperty("title") @field:JsonProperty("title") val title: String,
    @param:JsonProperty("duration") @field:JsonProperty("duration") val duration: String?,
    @param:JsonProperty("steps") @field:JsonProperty("steps") val steps: List<RenterChecklistsUserProgressionStepDto>,
    @param:JsonProperty("disclaimer") @field:JsonProperty("disclaimer") val disclaimer: List<RichTextDto>?,
    @param:JsonProperty("product") @field:JsonProperty("product") val product: RenterChecklistsUserProgressionProductDto?,
    @param:JsonProperty("sectionTip") @field:JsonProperty("sectionTip") val sectionTip: SectionTipDto?,
    @param:JsonProperty("faqs") @field:JsonProperty("faqs") val faqs: List<RenterChecklistsUserProgressionFaqDto>?,
)
