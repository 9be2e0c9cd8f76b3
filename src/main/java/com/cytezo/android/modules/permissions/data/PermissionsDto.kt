/*
 * Maps the permissions JSON payload to domain Permission objects, reading only the residential
 * list.
 */
package com.cytezo.android.modules.permissions.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.cytezo.account.commpreferences.data.dto.PermissionDto
import com.cytezo.domain.commspreferences.Permission

@JsonIgnoreProperties(ignoreUnknown = true)
data class PermissionsDto(
    @JsonProperty("residential")
    val residential: List<PermissionDto>? = null,
) {
    fun toPermissionsList(): List<Permission> {
        // A missing or null residential field gives an empty list, never null.
        return residential?.map { permissionDto -> permissionDto.toEntity() } ?: emptyList()
    }
}
