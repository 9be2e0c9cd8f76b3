/*
 * Jackson JSON shape for one permission, with its title, text and email/SMS flags, which converts
 * into the domain Permission.
 */
package com.cytezo.account.commpreferences.data.dto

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
    val sms: Boolean,
) {
    /**
     * Copies every field unchanged, by name, into a new domain Permission.
     */
    fun toEntity(): Permission =
        Permission(
            id = id,
            title = title,
            text = text,
            email = email,
            sms = sms,
        )
}
