/*
 * Maps a titled status block whose content is a list of rich-text entries.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class RenterChecklistStatusDto(
    @JsonProperty("title")
    val title: String,
    @JsonProperty("content")
    val content: List<RichTextDto>,
)
