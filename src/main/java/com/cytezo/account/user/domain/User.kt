/*
 * Immutable user record where email, firstName and isCustomer must be passed and the remaining
 * fields have defaults.
 */
package com.cytezo.account.user.domain

import com.cytezo.domain.auth.MfaMethod

data class User(
    val email: String,
    val firstName: String?,
    val isCustomer: Boolean?,
    val canUpdateUserDetails: Boolean = true,
    val showRenterChecklist: Boolean = false,
    val mfaMethod: MfaMethod? = null,
)
