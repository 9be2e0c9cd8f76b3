/*
 * Declares one operation for storing a list of permissions.
 */
package com.cytezo.domain.commspreferences

interface SaveLeadPermissions {
    fun savePermissions(permissions: List<Permission>)
}
