/*
 * JSON shape of one communication-permission entry; toEntity copies each of its five fields into
 * the domain Permission that the submission repository saves.
 */
package com.cytezo.valuation.data.submission

import com.fasterxml.jackson.annotation.JsonProperty
import com.cytezo.domain.commspreferences.Permission

data class PermissionDto(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("text")
    val text: String,
    @JsonProperty("email")
    val email: Boolean,
    @JsonProperty("sms")
    val sms: Boolean
) {
    /**
     * The mapping is field for field with named arguments, so any field added here must also be
     * passed to Permission.
     */
    fun toEntity() = with(this) {
        Permission(
            id = id,
            title = title,
            text = text,
            email = email,
            sms = sms
        )
    }
}
