/*
 * User details from authentication responses. The first name may be null.
 */
package com.cytezo.account.authentication.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class AuthenticationUserDetailsDto(
    @JsonProperty("firstName") val firstName: String?
)
