/*
 * Serializable household roles; kotlinx decodes each one by its constant name.
 */
package com.cytezo.android.modules.household.data.dto

import kotlinx.serialization.Serializable

@Serializable
enum class HouseholdRoleDto {
    OWNER, CO_OWNER
}
