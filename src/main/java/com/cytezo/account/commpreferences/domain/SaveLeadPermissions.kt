/*
 * Declares a single-method contract for saving a list of lead permissions.
 */
package com.cytezo.account.commpreferences.domain

import com.cytezo.domain.commspreferences.Permission

fun interface SaveLeadPermissions {
    fun savePermissions(permissions: List<Permission>)
}
